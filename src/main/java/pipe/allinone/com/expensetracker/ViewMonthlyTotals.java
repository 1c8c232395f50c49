/*
 * Shows this year's money per calendar month as expense, deposit or the balance of the two, plus
 * one summary line. onCreate binds the views, gathers this year's month keys from DatabaseHelper
 * and runs one expense query and one deposit query per key. resetMonths then writes "0.00" into
 * all 24 month strings on Singleton.getInstance(), before handleExpense and handleDeposit
 * overwrite the months that have data and sum tempExpTotal and tempDepTotal. setTotalInTextView
 * draws one of eleven modes from those strings and totals, with modes 3 to 10 querying one
 * category's yearly sum instead. The drop-down button shows or hides the mode list, and each mode
 * entry hides it and redraws.
 */
package pipe.allinone.com.expensetracker;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import pipe.allinone.com.R;
import pipe.allinone.com.expensetracker.database.DatabaseHelper;

public class ViewMonthlyTotals extends Activity {
    /**
     * Month keys from the grouped query whose first four characters equal the current year, kept
     * in cursor order. handleExpense and handleDeposit read characters 4 and 5 of each key as the
     * month number.
     */
    public ArrayList<String> currentYearMonthsFromDatabase;
    /**
     * One String.valueOf(float) sum per month key whose expense query returned a row, appended in
     * the same order as the keys. handleExpense takes entry i as the amount for key i.
     */
    public ArrayList<String> currentYearMonthsExpenseFromDatabase;
    /**
     * Deposit counterpart of the expense list, filled by the same loop pattern and read by
     * handleDeposit with the same index pairing to the key list.
     */
    public ArrayList<String> currentYearMonthsDepositFromDatabase;
    public ArrayList<String> currentYearMonthsLodgingFromDatabase;
    public ArrayList<String> currentYearMonthsToolsFromDatabase;
    public ArrayList<String> currentYearMonthsFoodFromDatabase;
    public ArrayList<String> currentYearMonthsCashAdvanceFromDatabase;
    public ArrayList<String> currentYearMonthsAutoRepairsFromDatabase;
    public ArrayList<String> currentYearMonthsClothingFromDatabase;
    public ArrayList<String> currentYearMonthsFuelFromDatabase;
    public ArrayList<String> currentYearMonthsMiscFromDatabase;
    RelativeLayout LayoutYTDMonthlytotals;
    /**
     * Created in onCreate before initialize and before any query. It answers the month-key query,
     * the per-month expense and deposit queries and the yearly category query in categoryTotal.
     */
    DatabaseHelper dh;
    /**
     * Open or closed flag for the mode list: 0 means hidden and 1 means shown. It starts at 0 to
     * match initialize hiding the list. Every mode entry sets it back to 0 when it hides the list,
     * so after a choice the next drop-down press opens the list.
     */
    double ViewMonthTotals = 0;
    /**
     * Container of the mode entries. Its visibility is changed only together with ViewMonthTotals,
     * in initialize, the drop-down listener and the mode listeners.
     */
    ScrollView LayoutCriteriaButtons;
    /**
     * Pressing it opens or closes the mode list.
     */
    Button ButtonDropDownMonthTotals;
    /**
     * Heading text. Each mode entry replaces it with the name of the chosen mode before redrawing.
     */
    TextView TitleMonthTotals;
    /**
     * Entries in the mode list for mode 0 (balance), mode 1 (expenses) and mode 2 (deposits).
     */
    TextView SelectYTDonly,SelectExpensesonly,SelectDepositsonly;
    /**
     * The twelve month views and the summary line that setTotalInTextView rewrites. The month
     * views keep whatever the last of modes 0 to 2 wrote, because modes 3 to 10 change only the
     * summary line.
     */
    TextView TotalSelectionCriteria,TotalJan,TotalFeb,TotalMar,TotalApr,TotalMay,TotalJune,
    TotalJuly,TotalAug,TotalSept,TotalOct,TotalNov,TotalDec;
    /**
     * Running sum of this year's monthly expense amounts, built by handleExpense and read by modes
     * 0 and 1. It starts at 0 for each new instance and nothing here sets it back, so it holds the
     * single pass handleExpense makes in onCreate.
     */
    public float tempExpTotal = 0;
    /**
     * Deposit counterpart of tempExpTotal, built by handleDeposit and read by modes 0 and 2.
     */
    public float tempDepTotal = 0;
    /**
     * Each category field holds the last yearly sum categoryTotal returned for its mode, from mode
     * 3 for Lodging to mode 10 for Misc. Each is written just before the summary line shows it.
     */
    public float tempLodgingTotal = 0;
    public float tempToolsTotal = 0;
    public float tempFoodTotal = 0;
    public float tempCashAdvanceTotal = 0;
    public float tempAutoRepairsTotal = 0;
    public float tempClothingTotal = 0;
    public float tempFuelTotal = 0;
    public float tempMiscTotal = 0;
    /**
     * Entries in the mode list for modes 3 to 10, one per expense category. Each has its own
     * listener that passes a fixed mode code.
     */
    TextView SelectLodgingonly,SelectToolsonly,SelectFoodonly,SelectCashAdvanceonly,
    SelectAutoRepairsonly,SelectMisconly,SelectClothingonly,SelectFuelonly;
    /**
     * Cancel view. Its click resets the month strings and finishes the activity.
     */
    TextView AddNewCancel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before initialize, because findViewById looks views up in the
        // layout set here.
        setContentView(R.layout.expense_view_month_totals);
        dh = new DatabaseHelper(this);
        initialize();
        // Populate the view
        // Get an array list of months
        long tempFirstDateTime=System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("MMM d, yyyy");
        String     tempFirstDate = formatter.format(tempFirstDateTime);
        // I get current year months with Expense and deposit from database
        currentYearMonthsFromDatabase = new ArrayList<String>();
        currentYearMonthsExpenseFromDatabase = new ArrayList<String>();
        currentYearMonthsDepositFromDatabase = new ArrayList<String>();
        currentYearMonthsLodgingFromDatabase = new ArrayList<String>();
        currentYearMonthsToolsFromDatabase = new ArrayList<String>();
        currentYearMonthsFoodFromDatabase = new ArrayList<String>();
        currentYearMonthsCashAdvanceFromDatabase = new ArrayList<String>();
        currentYearMonthsAutoRepairsFromDatabase = new ArrayList<String>();
        currentYearMonthsClothingFromDatabase = new ArrayList<String>();
        currentYearMonthsFuelFromDatabase = new ArrayList<String>();
        currentYearMonthsMiscFromDatabase = new ArrayList<String>();
        
        // The year comes from the device clock in the default time zone. Only month keys that
        // start with this year are kept.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        
        // Column 1 of each row is read as the month key. Other columns of the row are not used
        // here.
        Cursor allMonths = dh.getCurrentYearMonthBroupByMonth();
        // A null or empty cursor leaves the month list empty. Every later loop then does nothing,
        // all month strings stay "0.00" and both totals stay 0, so mode 0 shows 0.0 everywhere.
        if (allMonths != null && allMonths.getCount() > 0) {
            if (allMonths.moveToFirst()) {
                // loop till end
                for (int i = 0; i < allMonths.getCount(); i++) {
                    // The first four characters are parsed as the year. A key shorter than four
                    // characters throws StringIndexOutOfBoundsException, and a non-numeric prefix
                    // throws NumberFormatException. Either one propagates out of onCreate.
                    int currentYear = Integer.valueOf(allMonths.getString(1).substring(0, 4));
                    if(currentYear == year){
                      // The whole key is stored, not just its year, because characters 4 and 5 are
                      // parsed later as the month.
                      currentYearMonthsFromDatabase.add(allMonths.getString(1));
                    }
                    allMonths.moveToNext();
                }
            }
        }
        if (allMonths != null) {
            // Closed on every path that got a cursor, whether or not any row matched the current
            // year.
            allMonths.close();
        }
        // Debugging
        for (int i = 0 ; i < currentYearMonthsFromDatabase.size(); i++) {
        	// Debug output only: each kept key is printed to standard output.
        	System.out.println("Print current year month from db: " + currentYearMonthsFromDatabase.get(i));
        	
        }
        System.out.println("*************************DONE  MONTHS********************************");
        // One expense query per kept key, run in the same order as the key list.
        for(int i = 0;i<currentYearMonthsFromDatabase.size();i++) {

            //Expense
                    String yearMonth=currentYearMonthsFromDatabase.get(i);
            System.out.println("yearMonth :" + yearMonth);
            // Only the float in column 0 of the first row is used, as that month's expense sum.
            Cursor monthwiseexpense = dh.getMonthlyExpense(yearMonth);
            System.out.println("returned cursor expense :getColumnCount " + monthwiseexpense.getColumnCount());
            System.out.println("returned cursor expense :getCount " + monthwiseexpense.getCount());
            // When the query yields no row, nothing is appended for that key in this loop.
            if (monthwiseexpense != null && monthwiseexpense.getCount() > 0) {
                if (monthwiseexpense.moveToFirst()) {
                    // The float is kept as text, so 120.5f becomes "120.5" and 100f becomes
                    // "100.0". setTotalInTextView later parses it back for mode 0 or shows it as
                    // it is in mode 1.
                    currentYearMonthsExpenseFromDatabase.add(String.valueOf(monthwiseexpense.getFloat(0)));
                }
            }
            // Closed after each key, so only one expense cursor is open at a time.
            monthwiseexpense.close();
        }
        // Debugging
        for (int i = 0 ; i < currentYearMonthsExpenseFromDatabase.size(); i++) {
            System.out.println("Print current year month EXPENSE from db: " + currentYearMonthsExpenseFromDatabase.get(i));

        }
        System.out.println("*************************DONE EXPENSE********************************");
        ////////////////////Deposit
        for (int i = 0; i < currentYearMonthsFromDatabase.size(); i++) {

            String yearMonth=currentYearMonthsFromDatabase.get(i);
            System.out.println("yearMonth :" + yearMonth);
            Cursor monthwiseArray = dh.getMonthlyDeposit(yearMonth);
            System.out.println("returned cursor Deposit: getColumnCount"+monthwiseArray.getColumnCount());
            System.out.println("returned cursor Deposit: getCount"+monthwiseArray.getCount());
            // A key whose deposit query yields no row appends no deposit entry.
            if (monthwiseArray != null && monthwiseArray.getCount() > 0) {
                if (monthwiseArray.moveToFirst()) {
                    currentYearMonthsDepositFromDatabase.add(String.valueOf(monthwiseArray.getFloat(0)));
                }
            }
            // Closed inside the loop, like the expense cursor, once its value has been copied out.
            monthwiseArray.close();
        }
        // Debugging
        for (int i = 0 ; i < currentYearMonthsDepositFromDatabase.size(); i++) {
            System.out.println("Print current year month DEPOSIT from db: " + currentYearMonthsDepositFromDatabase.get(i));
        }
        System.out.println("*************************DONE DEPOSIT********************************");
        
        // Read current month totals.
        resetMonths();
		// Expense and deposit may run in either order. Each handler writes only its own twelve
		// fields and its own total.
		handleExpense();
      		handleDeposit();
    
       // Add amount in total/jan/feb/mar text field
		setTotalInTextView(0);  // Read Year to date.
		 
    }
      /**
       * Redraws the month views and the summary line for one mode: 0 balance, 1 expenses, 2
       * deposits, 3 to 10 one category's yearly sum. A code outside 0 to 10 matches no case and
       * leaves the screen unchanged. Modes 0 to 2 only read the strings and totals filled in
       * onCreate and run no query.
       */
      private void setTotalInTextView(int view) {
    	  switch (view) {
    	  case 0:  // Y T D 
    		  System.out.println("case 000");
    		  // When the expense is above the deposit, the text is red with "-" put in front of
    		  // the positive difference. For example, jan "120.5" and janDep "100.0" show "-20.5".
    		  // When the deposit is higher, the text is black and shows deposit minus expense. The
    		  // text comes from String.valueOf(float), so 20.5 shows as "20.5", not "20.50".
    		  // Equal amounts show a balance of 0.0.
    		  if(Float.parseFloat(Singleton.getInstance().jan)>Float.parseFloat(Singleton.getInstance().janDep)){
				  TotalJan.setTextColor(Color.RED);
				  TotalJan.setText("-"+String.valueOf(Float.parseFloat(Singleton.getInstance().jan)-Float.parseFloat(Singleton.getInstance().janDep)));
			  }  else if (Float.parseFloat(Singleton.getInstance().jan)<Float.parseFloat(Singleton.getInstance().janDep)){
				  TotalJan.setTextColor(Color.BLACK);
				  TotalJan.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().janDep)-Float.parseFloat(Singleton.getInstance().jan)));
			 
			   
			   } else {
				  TotalJan.setTextColor(Color.BLACK);
				  TotalJan.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().janDep)-Float.parseFloat(Singleton.getInstance().jan)));
			   }
    	
			    // February through December repeat January's three-way comparison, each with its
			    // own expense string, deposit string and view.
			    if(Float.parseFloat(Singleton.getInstance().feb  )>Float.parseFloat(Singleton.getInstance().febDep)){
					  TotalFeb.setTextColor(Color.RED);
					  TotalFeb.setText("-"+String.valueOf(Float.parseFloat(Singleton.getInstance().feb)-Float.parseFloat(Singleton.getInstance().febDep)));
				  } else if (Float.parseFloat(Singleton.getInstance().feb)<Float.parseFloat(Singleton.getInstance().febDep)){
					  TotalFeb.setTextColor(Color.BLACK);
					  TotalFeb.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().febDep)-Float.parseFloat(Singleton.getInstance().feb)));
				   } else {
					   TotalFeb.setTextColor(Color.BLACK);
					   TotalFeb.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().febDep)-Float.parseFloat(Singleton.getInstance().feb)));
				   }
			    if(Float.parseFloat(Singleton.getInstance().mar)>Float.parseFloat(Singleton.getInstance().marDep)){
					  TotalMar.setTextColor(Color.RED);
					  TotalMar.setText("-"+String.valueOf(Float.parseFloat(Singleton.getInstance().mar)-Float.parseFloat(Singleton.getInstance().marDep)));
				  }else if (Float.parseFloat(Singleton.getInstance().mar)<Float.parseFloat(Singleton.getInstance().marDep)){
					  TotalMar.setTextColor(Color.BLACK);
					  TotalMar.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().marDep)-Float.parseFloat(Singleton.getInstance().mar)));
					   } else {
						   TotalMar.setTextColor(Color.BLACK);
						   TotalMar.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().marDep)-Float.parseFloat(Singleton.getInstance().mar)));
					   }
				    if(Float.parseFloat(Singleton.getInstance().apr)>Float.parseFloat(Singleton.getInstance().aprDep)){
						  TotalApr.setTextColor(Color.RED);
						  TotalApr.setText("-"+String.valueOf(Float.parseFloat(Singleton.getInstance().apr)-Float.parseFloat(Singleton.getInstance().aprDep)));
					  }else if (Float.parseFloat(Singleton.getInstance().apr)<Float.parseFloat(Singleton.getInstance().aprDep)){
						  TotalApr.setTextColor(Color.BLACK);
						  TotalApr.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().aprDep)-Float.parseFloat(Singleton.getInstance().apr)));
						   } else {
							   TotalApr.setTextColor(Color.BLACK);
							   TotalApr.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().aprDep)-Float.parseFloat(Singleton.getInstance().apr)));
						   }
						    if(Float.parseFloat(Singleton.getInstance().may)>Float.parseFloat(Singleton.getInstance().mayDep)){
								  TotalMay.setTextColor(Color.RED);
								  TotalMay.setText("-"+String.valueOf(Float.parseFloat(Singleton.getInstance().may)-Float.parseFloat(Singleton.getInstance().mayDep)));
							  }else if (Float.parseFloat(Singleton.getInstance().may)<Float.parseFloat(Singleton.getInstance().mayDep)){
								  TotalMay.setTextColor(Color.BLACK);
								  TotalMay.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().mayDep)-Float.parseFloat(Singleton.getInstance().may)));
								   }else {
									   TotalMay.setTextColor(Color.BLACK);
									   TotalMay.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().mayDep)-Float.parseFloat(Singleton.getInstance().may)));
								   }
							    if(Float.parseFloat(Singleton.getInstance().jun)>Float.parseFloat(Singleton.getInstance().junDep)){
									  TotalJune.setTextColor(Color.RED);
									  TotalJune.setText("-"+String.valueOf(Float.parseFloat(Singleton.getInstance().jun)-Float.parseFloat(Singleton.getInstance().junDep)));
								  } else if (Float.parseFloat(Singleton.getInstance().jun)<Float.parseFloat(Singleton.getInstance().junDep)){
									  TotalJune.setTextColor(Color.BLACK);
									  TotalJune.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().junDep)-Float.parseFloat(Singleton.getInstance().jun)));
									   } else {
										   TotalJune.setTextColor(Color.BLACK);
										   TotalJune.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().junDep)-Float.parseFloat(Singleton.getInstance().jun)));
									   }
    	if(Float.parseFloat(Singleton.getInstance().jul)>Float.parseFloat(Singleton.getInstance().julDep)){
			  TotalJuly.setTextColor(Color.RED);
			  TotalJuly.setText("-"+String.valueOf(Float.parseFloat(Singleton.getInstance().jul)-Float.parseFloat(Singleton.getInstance().julDep)));
		  } else if (Float.parseFloat(Singleton.getInstance().jul)<Float.parseFloat(Singleton.getInstance().julDep)){
			  TotalJuly.setTextColor(Color.BLACK);
			  TotalJuly.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().julDep)-Float.parseFloat(Singleton.getInstance().jul)));
			   } else {
				   TotalJuly.setTextColor(Color.BLACK);
				   TotalJuly.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().julDep)-Float.parseFloat(Singleton.getInstance().jul)));
			   }
    	 if(Float.parseFloat(Singleton.getInstance().aug)>Float.parseFloat(Singleton.getInstance().augDep)){
			  TotalAug.setTextColor(Color.RED);
			  TotalAug.setText("-"+String.valueOf(Float.parseFloat(Singleton.getInstance().aug)-Float.parseFloat(Singleton.getInstance().augDep)));
		 } else if (Float.parseFloat(Singleton.getInstance().aug)<Float.parseFloat(Singleton.getInstance().augDep)){
			  TotalAug.setTextColor(Color.BLACK);
			  TotalAug.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().augDep)-Float.parseFloat(Singleton.getInstance().aug)));
				  } else {
				  TotalAug.setTextColor(Color.BLACK);
				  TotalAug.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().augDep)-Float.parseFloat(Singleton.getInstance().aug)));
				  }		  
    	 	if(Float.parseFloat(Singleton.getInstance().sep)>Float.parseFloat(Singleton.getInstance().sepDep)){
			  TotalSept.setTextColor(Color.RED);
			  TotalSept.setText("-"+String.valueOf(Float.parseFloat(Singleton.getInstance().sep)-Float.parseFloat(Singleton.getInstance().sepDep)));
		 } else if (Float.parseFloat(Singleton.getInstance().sep)<Float.parseFloat(Singleton.getInstance().sepDep)){
			  TotalSept.setTextColor(Color.BLACK);
			  TotalSept.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().sepDep)-Float.parseFloat(Singleton.getInstance().sep)));
				  } else {
				  TotalSept.setTextColor(Color.BLACK);
				  TotalSept.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().sepDep)-Float.parseFloat(Singleton.getInstance().sep)));
			
				  }		  
    	 
    	 if(Float.parseFloat(Singleton.getInstance().oct)>Float.parseFloat(Singleton.getInstance().octDep)){
			  TotalOct.setTextColor(Color.RED);
			  TotalOct.setText("-"+String.valueOf(Float.parseFloat(Singleton.getInstance().oct)-Float.parseFloat(Singleton.getInstance().octDep)));
		 } else if (Float.parseFloat(Singleton.getInstance().oct)<Float.parseFloat(Singleton.getInstance().octDep)){
			  TotalOct.setTextColor(Color.BLACK);
			  TotalOct.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().octDep)-Float.parseFloat(Singleton.getInstance().oct)));
			 			  } else {
			 			   TotalOct.setTextColor(Color.BLACK);
			 			   TotalOct.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().octDep)-Float.parseFloat(Singleton.getInstance().oct)));
						 			  }		  
    	 
    	 if(Float.parseFloat(Singleton.getInstance().nov)>Float.parseFloat(Singleton.getInstance().novDep)){
			  TotalNov.setTextColor(Color.RED);
			  TotalNov.setText("-"+String.valueOf(Float.parseFloat(Singleton.getInstance().nov)-Float.parseFloat(Singleton.getInstance().novDep)));
		 } else if (Float.parseFloat(Singleton.getInstance().nov)<Float.parseFloat(Singleton.getInstance().novDep)){
			  TotalNov.setTextColor(Color.BLACK);
			  TotalNov.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().novDep)-Float.parseFloat(Singleton.getInstance().nov)));
			   } else {
			   TotalNov.setTextColor(Color.BLACK);
			   TotalNov.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().novDep)-Float.parseFloat(Singleton.getInstance().nov)));
			   }		  
    	 
		    if(Float.parseFloat(Singleton.getInstance().dec)>Float.parseFloat(Singleton.getInstance().decDep)){
				  TotalDec.setTextColor(Color.RED);
				  TotalDec.setText("-"+String.valueOf(Float.parseFloat(Singleton.getInstance().dec)-Float.parseFloat(Singleton.getInstance().decDep)));
			  }  else if (Float.parseFloat(Singleton.getInstance().dec)<Float.parseFloat(Singleton.getInstance().decDep)){
				  TotalDec.setTextColor(Color.BLACK);
				  TotalDec.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().decDep)-Float.parseFloat(Singleton.getInstance().dec)));
			 
			   
			   } else {
				  TotalDec.setTextColor(Color.BLACK);
				  TotalDec.setText(String.valueOf(Float.parseFloat(Singleton.getInstance().decDep)-Float.parseFloat(Singleton.getInstance().dec)));
			   }
    	    
			  // The summary compares the float totals, not the month strings. For example,
			  // tempExpTotal 300 and tempDepTotal 250 give a red "YTD Balance : -50.0", while 250
			  // against 300 gives a black "YTD Balance : 50.0".
			  if(tempExpTotal>tempDepTotal){
				  TotalSelectionCriteria.setTextColor(Color.RED);
				  TotalSelectionCriteria.setText("YTD Balance : -" +String.valueOf(tempExpTotal-tempDepTotal));
			  }  else if (tempExpTotal<tempDepTotal){
				  TotalSelectionCriteria.setTextColor(Color.BLACK);
				  TotalSelectionCriteria.setText("YTD Balance : " +String.valueOf(tempDepTotal-tempExpTotal));
			 
			   
			   } else {
				  // Equal totals show "YTD Balance : 0.0" in black. This includes both totals
				  // being 0 when no month keys were found.
				  TotalSelectionCriteria.setTextColor(Color.BLACK);
				  TotalSelectionCriteria.setText("YTD Balance : " +String.valueOf(tempDepTotal-tempExpTotal));
			   }
  		  break;
    	  case 1:
    		  
  		
    		  // Mode 1 paints every month and the summary red whatever the amount, so a "0.00"
    		  // month is red too.
    		  TotalJan.setTextColor(Color.RED);
       		  TotalFeb.setTextColor(Color.RED);
       		  TotalMar.setTextColor(Color.RED);
       		  TotalApr.setTextColor(Color.RED);
       		  TotalMay.setTextColor(Color.RED);
       		  TotalJune.setTextColor(Color.RED);
       		  TotalJuly.setTextColor(Color.RED);
       		  TotalAug.setTextColor(Color.RED);
       		  TotalSept.setTextColor(Color.RED);
       		  TotalOct.setTextColor(Color.RED);
       		  TotalNov.setTextColor(Color.RED);
       		  TotalDec.setTextColor(Color.RED);
       		  TotalSelectionCriteria.setTextColor(Color.RED);
       		  
    	 
        // Every month goes through the same three branches. Null shows "0.00", text that already
        // has a dot is shown as it is, and text without a dot gets ".00" appended, so "75" shows
        // as "75.00". "120.5" stays "120.5" rather than becoming "120.50".
        if (Singleton.getInstance().jan==null) {
        	TotalJan.setText("0.00");
          }  // if date available for Jan
          else if (Singleton.getInstance().jan.contains(".")) {   // Expense Jan available
        	  TotalJan.setText(Singleton.getInstance().jan);
          } else  {
        	  TotalJan.setText(Singleton.getInstance().jan+".00"); 
          }
        if (Singleton.getInstance().feb==null) {
        	TotalFeb.setText("0.00");
          }  // if date available for feb
          else if (Singleton.getInstance().feb.contains(".")) {   // Expense feb available
       	   TotalFeb.setText(Singleton.getInstance().feb);
          } else  {
       	   TotalFeb.setText(Singleton.getInstance().feb+".00"); 
          }
        if (Singleton.getInstance().mar==null) {
        	TotalMar.setText("0.00");
          }  // if date available for Mar
          else if (Singleton.getInstance().mar.contains(".")) {   // Expense mar available
       	   TotalMar.setText(Singleton.getInstance().mar);
          } else  {
       	   TotalMar.setText(Singleton.getInstance().mar+".00"); 
          }
        if (Singleton.getInstance().apr==null) {
        	TotalApr.setText("0.00");
          }  // if date available for apr
          else if (Singleton.getInstance().apr.contains(".")) {   // Expense apr available
       	   TotalApr.setText(Singleton.getInstance().apr);
          } else  {
       	   TotalApr.setText(Singleton.getInstance().apr+".00"); 
          }
        
        if (Singleton.getInstance().may==null) {
        	TotalMay.setText("0.00");
          }  // if date available for may
          else if (Singleton.getInstance().may.contains(".")) {   // Expense may available
       	   TotalMay.setText(Singleton.getInstance().may);
          } else  {
       	   TotalMay.setText(Singleton.getInstance().may+".00"); 
          }
        if (Singleton.getInstance().jun==null) {
        	TotalJune.setText("0.00");
          }  // if date available for jun
          else if (Singleton.getInstance().jun.contains(".")) {   // Expense jun available
       	   TotalJune.setText(Singleton.getInstance().jun);
          } else  {
       	   TotalJune.setText(Singleton.getInstance().jun+".00"); 
          }
        if (Singleton.getInstance().jul==null) {
        	TotalJuly.setText("0.00");
          }  // if date available for jul
          else if (Singleton.getInstance().jul.contains(".")) {   // Expense jul available
       	   TotalJuly.setText(Singleton.getInstance().jul);
          } else  {
       	   TotalJuly.setText(Singleton.getInstance().jul+".00"); 
          }
        if (Singleton.getInstance().aug==null) {
        	TotalAug.setText("0.00");
          }  // if date available for aug
          else if (Singleton.getInstance().aug.contains(".")) {   // Expense aug available
       	   TotalAug.setText(Singleton.getInstance().aug);
          } else  {
       	   TotalAug.setText(Singleton.getInstance().aug+".00"); 
          }
        if (Singleton.getInstance().sep==null) {
        	TotalSept.setText("0.00");
          }  // if date available for sep
          else if (Singleton.getInstance().sep.contains(".")) {   // Expense sep available
       	   TotalSept.setText(Singleton.getInstance().sep);
          } else  {
       	   TotalSept.setText(Singleton.getInstance().sep+".00"); 
          }
        if (Singleton.getInstance().oct==null) {
        	TotalOct.setText("0.00");
          }  // if date available for oct
          else if (Singleton.getInstance().oct.contains(".")) {   // Expense oct available
       	   TotalOct.setText(Singleton.getInstance().oct);
          } else  {
       	   TotalOct.setText(Singleton.getInstance().oct+".00"); 
          }
        if (Singleton.getInstance().nov==null) {
        	TotalNov.setText("0.00");
          }  // if date available for nov
          else if (Singleton.getInstance().nov.contains(".")) {   // Expense nov available
       	   TotalNov.setText(Singleton.getInstance().nov);
          } else  {
       	   TotalNov.setText(Singleton.getInstance().nov+".00"); 
          }
        if (Singleton.getInstance().dec==null) {
        	TotalDec.setText("0.00");
          }  // if date available for dec
          else if (Singleton.getInstance().dec.contains(".")) {   // Expense dec available
       	   TotalDec.setText(Singleton.getInstance().dec);
          } else  {
       	   TotalDec.setText(Singleton.getInstance().dec+".00"); 
          }
        
          // A minus sign is put before the positive sum, so a total of 300.0 gives "Total
          // Expenses: -300.0", and a total of 0 gives "Total Expenses: -0.0".
          TotalSelectionCriteria.setText("Total Expenses: -" +String.valueOf(tempExpTotal));
  		  break;
    	  case 2:  // Deposits only
    		  // Mode 2 sets black on every month and on the summary, replacing any red left by
    		  // mode 0 or mode 1.
    		  TotalJan.setTextColor(Color.BLACK);
    		  TotalFeb.setTextColor(Color.BLACK);
         		  TotalMar.setTextColor(Color.BLACK);
                  TotalApr.setTextColor(Color.BLACK);
                  TotalMay.setTextColor(Color.BLACK);
                  TotalJune.setTextColor(Color.BLACK);
                  TotalJuly.setTextColor(Color.BLACK);
                  TotalAug.setTextColor(Color.BLACK);
                  TotalSept.setTextColor(Color.BLACK);
                  TotalOct.setTextColor(Color.BLACK);
                  TotalNov.setTextColor(Color.BLACK);
                  TotalDec.setTextColor(Color.BLACK);
                  TotalSelectionCriteria.setTextColor(Color.BLACK);
                  
    	  // Deposit strings follow the same null, dot and ".00" rules as the expense strings in
    	  // mode 1.
    	  if (Singleton.getInstance().janDep==null) {
          	TotalJan.setText("0.00");
            }  // if date available for jan
            else if (Singleton.getInstance().janDep.contains(".")) {   // Deposit jan available
         	   TotalJan.setText(Singleton.getInstance().janDep);
            } else  {
           	   TotalJan.setText(Singleton.getInstance().janDep+".00"); 
              }
          if (Singleton.getInstance().febDep==null) {
          	TotalFeb.setText("0.00");
            }  // if date available for feb
            else if (Singleton.getInstance().febDep.contains(".")) {   // Deposit feb available
         	   TotalFeb.setText(Singleton.getInstance().febDep);
            } else  {
           	   TotalFeb.setText(Singleton.getInstance().febDep+".00"); 
              }
          if (Singleton.getInstance().marDep==null) {
           	TotalMar.setText("0.00");
             }  // if date available for mar
             else if (Singleton.getInstance().marDep.contains(".")) {   // Deposit mar available
          	   TotalMar.setText(Singleton.getInstance().marDep);
             } else  {
            	  TotalMar.setText(Singleton.getInstance().marDep+".00"); 
               }
          if (Singleton.getInstance().aprDep==null) {
           	TotalApr.setText("0.00");
             }  // if date available for apr
             else if (Singleton.getInstance().aprDep.contains(".")) {   // Deposit apr available
          	   TotalApr.setText(Singleton.getInstance().aprDep);
             } else  {
            	  TotalApr.setText(Singleton.getInstance().aprDep+".00"); 
               }
          
          if (Singleton.getInstance().mayDep==null) {
           	TotalMay.setText("0.00");
             }  // if date available for may
             else if (Singleton.getInstance().mayDep.contains(".")) {   // Deposit may available
          	   TotalMay.setText(Singleton.getInstance().mayDep);
             } else  {
            	  TotalMay.setText(Singleton.getInstance().mayDep+".00"); 
               }
          if (Singleton.getInstance().junDep==null) {
           	TotalJune.setText("0.00");
             }  // if date available for jun
             else if (Singleton.getInstance().junDep.contains(".")) {   // Deposit jun available
          	   TotalJune.setText(Singleton.getInstance().junDep);
             } else  {
            	  TotalJune.setText(Singleton.getInstance().junDep+".00"); 
               }
          if (Singleton.getInstance().julDep==null) {
           	TotalJuly.setText("0.00");
             }  // if date available for jul
             else if (Singleton.getInstance().julDep.contains(".")) {   // Deposit jul available
          	   TotalJuly.setText(Singleton.getInstance().julDep);
             } else  {
            	  TotalJuly.setText(Singleton.getInstance().julDep+".00"); 
               }
          
          if (Singleton.getInstance().augDep==null) {
           	TotalAug.setText("0.00");
             }  // if date available for aug
             else if (Singleton.getInstance().augDep.contains(".")) {   // Deposit aug available
          	   TotalAug.setText(Singleton.getInstance().augDep);
             } else  {
            	  TotalAug.setText(Singleton.getInstance().augDep+".00"); 
               }
          if (Singleton.getInstance().sepDep==null) {
           	TotalSept.setText("0.00");
             }  // if date available for sep
             else if (Singleton.getInstance().sepDep.contains(".")) {   // Deposit sep available
          	   TotalSept.setText(Singleton.getInstance().sepDep);
             } else  {
            	  TotalSept.setText(Singleton.getInstance().sepDep+".00"); 
               }
          if (Singleton.getInstance().octDep==null) {
           	TotalOct.setText("0.00");
             }  // if date available for oct
             else if (Singleton.getInstance().octDep.contains(".")) {   // Deposit oct available
          	   TotalOct.setText(Singleton.getInstance().octDep);
             } else  {
            	  TotalOct.setText(Singleton.getInstance().octDep+".00"); 
               }
          if (Singleton.getInstance().novDep==null) {
           	TotalNov.setText("0.00");
             }  // if date available for nov
             else if (Singleton.getInstance().novDep.contains(".")) {   // Deposit nov available
          	   TotalNov.setText(Singleton.getInstance().novDep);
             } else  {
            	  TotalNov.setText(Singleton.getInstance().novDep+".00"); 
               }
          if (Singleton.getInstance().decDep==null) {
           	TotalDec.setText("0.00");
             }  // if date available for dec
             else if (Singleton.getInstance().decDep.contains(".")) {   // Deposit dec available
          	   TotalDec.setText(Singleton.getInstance().decDep);
             } else  {
            	  TotalDec.setText(Singleton.getInstance().decDep+".00"); 
               }
                  
                  // No sign is added for deposits, so a total of 250.0 gives "Total Deposits:
                  // 250.0".
                  TotalSelectionCriteria.setText("Total Deposits: " +String.valueOf(tempDepTotal));
     		  break;
    	  case 3:	
    		 
    		  // Modes 3 to 10 pass the mode minus one as the category id, so mode 3 asks for
    		  // category 2 and mode 10 for category 9. Only the summary text changes: the month
    		  // views and every text color stay as the previous mode left them.
    		  tempLodgingTotal = categoryTotal(2);
    		  TotalSelectionCriteria.setText("YTD Lodging: " +String.valueOf(tempLodgingTotal));
  		  break;
    	  case 4:	
   		  
    		  tempToolsTotal = categoryTotal(3);
    		  TotalSelectionCriteria.setText("YTD Tools: " +String.valueOf(tempToolsTotal));
  		  break;
    	  case 5:
   		  
    		  tempFoodTotal = categoryTotal(4);
    		  TotalSelectionCriteria.setText("YTD Food: " + String.valueOf(tempFoodTotal));
  		  break;
    	  case 6:
   		  
    		  tempCashAdvanceTotal = categoryTotal(5);
    		  TotalSelectionCriteria.setText("YTD Cash Advance: " + String.valueOf(tempCashAdvanceTotal));
  		  break;
    	  case 7:
   		  
    		  tempAutoRepairsTotal = categoryTotal(6);
    		  TotalSelectionCriteria.setText("YTD Auto Repairs: " + String.valueOf(tempAutoRepairsTotal));
  		  break;
    	  case 8:
   		  
    		  tempClothingTotal = categoryTotal(7);
    		  TotalSelectionCriteria.setText("YTD Clothing: " + String.valueOf(tempClothingTotal));
  		  break;
    	  case 9:
   		  
    	 	 tempFuelTotal = categoryTotal(8);
    	 	 TotalSelectionCriteria.setText("YTD Fuel: " + String.valueOf(tempFuelTotal));
  		  break;
    	  case 10:
   		  
    		  tempMiscTotal = categoryTotal(9);
    		  TotalSelectionCriteria.setText("YTD Misc: " + String.valueOf(tempMiscTotal));
  		  break;
    	  }
      }
	/** This year's total of one category (2 Lodging to 9 Misc.), from the database. */
	private float categoryTotal(int catId) {
		// Reads the current year again from the device clock and passes it along with the category
		// id.
		Cursor c = dh.getYearlyCategoryTotal(Calendar.getInstance().get(Calendar.YEAR), catId);
		// A null cursor, or one with no rows, gives 0, so a category with nothing recorded shows
		// "0.0" in the summary. Otherwise column 0 of the first row is the sum.
		float total = c != null && c.moveToFirst() ? c.getFloat(0) : 0;
		// Closed only after getFloat, which needs the cursor still open.
		if (c != null) {
			c.close();
		}
		return total;
	}
	/**
	 * Maps each month key to its deposit field by the 1-based month in characters 4 and 5, so "01"
	 * goes to janDep, and adds the amount to tempDepTotal. Months with no key keep the "0.00" that
	 * resetMonths set. If a month key appears twice, the field keeps the later value but the
	 * total counts both.
	 */
	private void handleDeposit() {
		for (int i = 0; i < currentYearMonthsFromDatabase.size(); i++) {
			// substring(4, 6) needs a key of at least six characters, or it throws
			// StringIndexOutOfBoundsException. A non-numeric pair of characters throws
			// NumberFormatException.
			int currentMonth = Integer.valueOf(currentYearMonthsFromDatabase.get(i).substring(
					4, 6));
			// A month number outside 1 to 12, for example from the characters "00" or "13",
			// matches none of the twelve checks. It is skipped and adds nothing to tempDepTotal.
			System.out.println("Current month "+ currentMonth);
			
			/** Jan deposit */
			if (currentMonth==1) {
				System.out.println("1 if");
				// Entry i of the deposit list is taken as the sum for key i. A key whose
				// characters 4 and 5 are "01", paired with entry "250.0", makes janDep "250.0".
				Singleton.getInstance().janDep=currentYearMonthsDepositFromDatabase.get(i);
				// Add it to  tempDepTotal
				if(Singleton.getInstance().janDep!=null) {
				// Float.valueOf throws on null, so only a non-null string is added. For example,
				// January "250.0" followed by February "100.0" raises tempDepTotal from 0 to
				// 350.0.
				tempDepTotal = tempDepTotal + Float.valueOf(Singleton.getInstance().janDep);
				}
			} 
			/** Feb deposit */
			if (currentMonth==2) {
				// The other eleven months follow the January pattern with their own deposit field.
				// The checks are separate ifs, but a given month number can match only one of
				// them.
				System.out.println("2 if");
				Singleton.getInstance().febDep=currentYearMonthsDepositFromDatabase.get(i);
				// Add it to  tempDepTotal
				if(Singleton.getInstance().febDep!=null){
				tempDepTotal = tempDepTotal + Float.valueOf(Singleton.getInstance().febDep);
				}
			} 
			/** Mar deposit */
			if (currentMonth==3) {
				System.out.println("3 if");
				Singleton.getInstance().marDep=currentYearMonthsDepositFromDatabase.get(i);
				// Add it to  tempDepTotal
				if(Singleton.getInstance().marDep!=null){
				tempDepTotal = tempDepTotal + Float.valueOf(Singleton.getInstance().marDep);
				}
			} 
			/** Apr deposit */
			if (currentMonth==4) {
				System.out.println("4 if");
				Singleton.getInstance().aprDep=currentYearMonthsDepositFromDatabase.get(i);
				// Add it to  tempDepTotal
				if(Singleton.getInstance().aprDep!=null){
				tempDepTotal = tempDepTotal + Float.valueOf(Singleton.getInstance().aprDep);
				}
			} 
			/** May deposit */
			if (currentMonth==5) {
				System.out.println("5 if");
				Singleton.getInstance().mayDep=currentYearMonthsDepositFromDatabase.get(i);
				// Add it to  tempDepTotal
				if(Singleton.getInstance().mayDep!=null){
				tempDepTotal = tempDepTotal + Float.valueOf(Singleton.getInstance().mayDep);
				}
			} 
			/** June deposit */
			if (currentMonth==6) {
				System.out.println("6 if");
				Singleton.getInstance().junDep=currentYearMonthsDepositFromDatabase.get(i);
				// Add it to  tempDepTotal
				if(Singleton.getInstance().junDep!=null){
				tempDepTotal = tempDepTotal + Float.valueOf(Singleton.getInstance().junDep);
				}
			} 
			/** July deposit */
			if (currentMonth==7) {
				System.out.println("7 if");
				Singleton.getInstance().julDep=currentYearMonthsDepositFromDatabase.get(i);
				// Add it to  tempDepTotal
				if(Singleton.getInstance().julDep!=null){
				tempDepTotal = tempDepTotal + Float.valueOf(Singleton.getInstance().julDep);
				}
			} 
			/** Aug deposit */
			if (currentMonth==8) {
				System.out.println("8 if");
				Singleton.getInstance().augDep=currentYearMonthsDepositFromDatabase.get(i);
				// Add it to  tempDepTotal
				if(Singleton.getInstance().augDep!=null){
				tempDepTotal = tempDepTotal + Float.valueOf(Singleton.getInstance().augDep);
				}
			} 
			/** Sept deposit */
			if (currentMonth==9) {
				System.out.println("9 if");
				Singleton.getInstance().sepDep=currentYearMonthsDepositFromDatabase.get(i);
				// Add it to  tempDepTotal
				if(Singleton.getInstance().sepDep!=null){
				tempDepTotal = tempDepTotal + Float.valueOf(Singleton.getInstance().sepDep);
				}
			} 
			/** Oct deposit */
			if (currentMonth==10) {
				System.out.println("10 if");
				Singleton.getInstance().octDep=currentYearMonthsDepositFromDatabase.get(i);
				// Add it to  tempDepTotal
				if(Singleton.getInstance().octDep!=null){
				tempDepTotal = tempDepTotal + Float.valueOf(Singleton.getInstance().octDep);
				}
			} 
			/** Nov deposit */
			if (currentMonth==11) {
				System.out.println("11 if");
				Singleton.getInstance().novDep=currentYearMonthsDepositFromDatabase.get(i);
				// Add it to  tempDepTotal
				if(Singleton.getInstance().novDep!=null){
				tempDepTotal = tempDepTotal + Float.valueOf(Singleton.getInstance().novDep);
				}
			} 
			/** Dec deposit */
			if (currentMonth==12) {
				System.out.println("12 if");
				Singleton.getInstance().decDep=currentYearMonthsDepositFromDatabase.get(i);
				// Add it to  tempDepTotal
				if(Singleton.getInstance().decDep!=null){
				tempDepTotal = tempDepTotal + Float.valueOf(Singleton.getInstance().decDep);
				}
			} 
			
		}
			// The printed sum includes every matched month, and counts a repeated month once per
			// occurrence.
			System.out.println("TOTAL Deposit : "+tempDepTotal) ;
	}
	/**
	 * Works like handleDeposit but for the expense strings and tempExpTotal, except that the month
	 * number is shifted to the range 0 to 11 before the checks. A key whose characters 4 and 5 are
	 * "03" becomes index 2 and fills mar. For a repeated month, the field keeps the last value
	 * while the total counts each occurrence.
	 */
	private void handleExpense() {
		for (int i = 0; i < currentYearMonthsFromDatabase.size(); i++) {
			// The same six-character minimum and numeric month rules as in handleDeposit apply
			// here.
			int currentMonth = Integer.valueOf(currentYearMonthsFromDatabase.get(i).substring(
					4, 6));
			// zero-based month index
			currentMonth=currentMonth-1;
			// After the shift, values outside 0 to 11 match no check and are skipped; for example,
			// "00" gives -1.
			System.out.println("Current month "+ currentMonth);
			
			
			/**Jan */
			if (currentMonth==0) {
				System.out.println("1 if");
				// Entry i of the expense list is taken as the sum for key i.
				Singleton.getInstance().jan=currentYearMonthsExpenseFromDatabase.get(i);
				// Add it to  tempExpTotal
				if(Singleton.getInstance().jan!=null){
				// Only non-null strings are parsed and added. For example, jan "120.5" and mar
				// "79.5" bring tempExpTotal from 0 to 200.0.
				tempExpTotal = tempExpTotal + Float.valueOf(Singleton.getInstance().jan);
				}
			} 
			/**Feb */
			if (currentMonth==1) {
				System.out.println("2 if");
				Singleton.getInstance().feb=currentYearMonthsExpenseFromDatabase.get(i);
				// Add it to  tempExpTotal
				if(Singleton.getInstance().feb!=null){
				tempExpTotal = tempExpTotal + Float.valueOf(Singleton.getInstance().feb);
				}
			} 
			/**Mar */
			if (currentMonth==2) {
				System.out.println("3 if");
				Singleton.getInstance().mar=currentYearMonthsExpenseFromDatabase.get(i);
				// Add it to  tempExpTotal
				if(Singleton.getInstance().mar!=null) {
				tempExpTotal = tempExpTotal + Float.valueOf(Singleton.getInstance().mar);
				}
			} 
			/**Apr */
			if (currentMonth==3) {
				System.out.println("4 if");
				Singleton.getInstance().apr=currentYearMonthsExpenseFromDatabase.get(i);
				// Add it to  tempExpTotal
				if(Singleton.getInstance().apr!=null) {
				tempExpTotal = tempExpTotal + Float.valueOf(Singleton.getInstance().apr);
				}
			} 
			/**May */
			if (currentMonth==4) {
				System.out.println("5 if");
				Singleton.getInstance().may=currentYearMonthsExpenseFromDatabase.get(i);
				// Add it to  tempExpTotal
				if(Singleton.getInstance().may!=null){
				tempExpTotal = tempExpTotal + Float.valueOf(Singleton.getInstance().may);
				}
			} 
			/**June */
			if (currentMonth==5) {
				System.out.println("6 if");
				Singleton.getInstance().jun=currentYearMonthsExpenseFromDatabase.get(i);
				// Add it to  tempExpTotal
				if(Singleton.getInstance().jun!=null) {
				tempExpTotal = tempExpTotal + Float.valueOf(Singleton.getInstance().jun);
				}
			} 
			/**July */
			if (currentMonth==6) {
				System.out.println("7 if");
				Singleton.getInstance().jul=currentYearMonthsExpenseFromDatabase.get(i);
				// Add it to  tempExpTotal
				if(Singleton.getInstance().jul!=null){
				tempExpTotal = tempExpTotal + Float.valueOf(Singleton.getInstance().jul);
				}
			} 
			/**Aug */
			if (currentMonth==7) {
				System.out.println("8 if");
				Singleton.getInstance().aug=currentYearMonthsExpenseFromDatabase.get(i);
				// Add it to  tempExpTotal
				if(Singleton.getInstance().aug!=null){
				tempExpTotal = tempExpTotal + Float.valueOf(Singleton.getInstance().aug);
				}
			} 
			/**Sept */
			if (currentMonth==8) {
				System.out.println("9 if");
				Singleton.getInstance().sep=currentYearMonthsExpenseFromDatabase.get(i);
				// Add it to  tempExpTotal
				if(Singleton.getInstance().sep!=null){
				tempExpTotal = tempExpTotal + Float.valueOf(Singleton.getInstance().sep);
				}
			} 
			/**Oct */
			if (currentMonth==9) {
				System.out.println("10 if");
				Singleton.getInstance().oct=currentYearMonthsExpenseFromDatabase.get(i);
				// Add it to  tempExpTotal
				if(Singleton.getInstance().oct!=null){
				tempExpTotal = tempExpTotal + Float.valueOf(Singleton.getInstance().oct);
				}
			} 
			/**Nov */
			if (currentMonth==10) {
				System.out.println("11 if");
				Singleton.getInstance().nov=currentYearMonthsExpenseFromDatabase.get(i);
				// Add it to  tempExpTotal
				if(Singleton.getInstance().nov!=null){
				tempExpTotal = tempExpTotal + Float.valueOf(Singleton.getInstance().nov);
				}
			} 
			/**Dec */
			if (currentMonth==11) {
				System.out.println("12 if");
				Singleton.getInstance().dec=currentYearMonthsExpenseFromDatabase.get(i);
				// Add it to  tempExpTotal
				if(Singleton.getInstance().dec!=null) {
				tempExpTotal = tempExpTotal + Float.valueOf(Singleton.getInstance().dec);
				}
			} 
			
		}
			System.out.println("TOTAL Expense : "+tempExpTotal) ;
	}

	  /**
	   * Looks up each view by id in the layout set in onCreate, hides the mode list and attaches
	   * the click listeners. The listener fields are instance field initializers, so they already
	   * exist when this runs inside onCreate. A missing id gives null, and the first call on that
	   * view throws NullPointerException.
	   */
	  private void initialize() {
		  AddNewCancel  = (TextView) findViewById(R.id.addNewCancel);
		  AddNewCancel.setOnClickListener(clickAddNewCancel);
		  
		  LayoutYTDMonthlytotals = (RelativeLayout) findViewById(R.id.layoutYTDMonthlytotals);
		  
		  LayoutCriteriaButtons = (ScrollView) findViewById(R.id.layoutCriteriaButtons);
		  // Hidden at the start to match ViewMonthTotals being 0. If the list started visible, the
		  // first drop-down press would set the flag to 1 and leave the screen looking unchanged.
		  LayoutCriteriaButtons.setVisibility(View.GONE);
		  
		  ButtonDropDownMonthTotals = (Button) findViewById(R.id.buttonDropDownMonthTotals);
		  // The drop-down button is the only control that shows the list. Both this button and the
		  // mode entries can hide it.
		  ButtonDropDownMonthTotals.setOnClickListener(clickButtonDropDownMonthTotals);
		  
		  TitleMonthTotals = (TextView) findViewById(R.id.titleMonthTotals);
		  
		  // These thirteen views are the ones setTotalInTextView writes text and colors into.
		  TotalSelectionCriteria = (TextView) findViewById(R.id.totalSelectionCriteria);
		  TotalJan = (TextView) findViewById(R.id.totalJan);
		  TotalFeb = (TextView) findViewById(R.id.totalFeb);
		  TotalMar = (TextView) findViewById(R.id.totalMar);
		  TotalApr = (TextView) findViewById(R.id.totalApr);
		  TotalMay = (TextView) findViewById(R.id.totalMay);
		  TotalJune = (TextView) findViewById(R.id.totalJune);
		  TotalJuly = (TextView) findViewById(R.id.totalJuly);
		  TotalAug = (TextView) findViewById(R.id.totalAug);
		  TotalSept = (TextView) findViewById(R.id.totalSept);
		  TotalOct = (TextView) findViewById(R.id.totalOct);
		  TotalNov = (TextView) findViewById(R.id.totalNov);
		  TotalDec = (TextView) findViewById(R.id.totalDec);
		  
		  // Each mode entry gets its own listener, which passes a fixed mode code to
		  // setTotalInTextView.
		  SelectYTDonly = (TextView) findViewById(R.id.selectYTDonlyTotal);
		  SelectYTDonly.setOnClickListener(clickSelectYTDonly);
		  
		  SelectExpensesonly = (TextView) findViewById(R.id.selectExpensesonlyTotal);
		  SelectExpensesonly.setOnClickListener(clickSelectExpensesonly);
		  
		  SelectDepositsonly = (TextView) findViewById(R.id.selectDepositsonlyTotal);
		  SelectDepositsonly.setOnClickListener(clickSelectDepositsonly);
		  
		  SelectLodgingonly  = (TextView) findViewById(R.id.selectLodgingTotal);
		  SelectLodgingonly .setOnClickListener(clickSelectLodgingonly);
		  
		  SelectToolsonly   = (TextView) findViewById(R.id.selectToolsTotal);
		  SelectToolsonly .setOnClickListener(clickSelectToolsonly);
		  
		  SelectFoodonly  = (TextView) findViewById(R.id.selectFoodTotal);
		  SelectFoodonly .setOnClickListener(clickSelectFoodonly);
		  
		  SelectCashAdvanceonly = (TextView) findViewById(R.id.selectCashAdvanceTotal);
		  SelectCashAdvanceonly .setOnClickListener(clickSelectCashAdvanceonly);
		  
		  SelectAutoRepairsonly = (TextView) findViewById(R.id.selectAutoRepairsTotal);
		  SelectAutoRepairsonly .setOnClickListener(clickSelectAutoRepairsonly);
		  
		  // Misc is wired before Clothing and Fuel here, but the mode codes are set inside each
		  // listener: Clothing 8, Fuel 9, Misc 10.
		  SelectMisconly  = (TextView) findViewById(R.id.selectMiscTotal);
		  SelectMisconly .setOnClickListener(clickSelectMisconly);
		  
		  SelectClothingonly = (TextView) findViewById(R.id.selectClothingTotal);
		  SelectClothingonly .setOnClickListener(clickSelectClothingonly);
		  
		  SelectFuelonly  = (TextView) findViewById(R.id.selectFuelTotal);
		  SelectFuelonly .setOnClickListener(clickSelectFuelonly);
	}
	  /**
	   * Mode 0 entry. Like every entry below, it clears ViewMonthTotals and hides the list in the
	   * same step, so the flag and the list stay in agreement. It then sets the title and redraws.
	   */
	  private OnClickListener clickSelectYTDonly = new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	ViewMonthTotals=0;
	        	// GONE removes the list from the layout once a choice is made, so it no longer
	        	// takes space above the totals.
	        	LayoutCriteriaButtons.setVisibility(View.GONE);
	        	TitleMonthTotals.setText("Year to Date");
	        	// No query runs: mode 0 reuses the strings and totals filled in onCreate.
	        	setTotalInTextView(0);
	        }
	     };
	    
	     /**
	      * Mode 1 entry: shows each month's expense text in red.
	      */
	     private OnClickListener clickSelectExpensesonly = new OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	ViewMonthTotals=0;
		        	LayoutCriteriaButtons.setVisibility(View.GONE);
		        	 TitleMonthTotals.setText("Expenses Only");
		        	 setTotalInTextView(1);
		        }
		     };
	    
	     /**
	      * Mode 2 entry: shows each month's deposit text in black.
	      */
	     private OnClickListener clickSelectDepositsonly = new OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	ViewMonthTotals=0;
		        	LayoutCriteriaButtons.setVisibility(View.GONE);
		        	 TitleMonthTotals.setText("Deposits Only");
		        	 setTotalInTextView(2);
		        }
		     };
			     
		     /**
		      * Mode 3 entry, category 2. Each press runs one database query through categoryTotal.
		      */
		     private OnClickListener clickSelectLodgingonly = new OnClickListener() {
			        @Override
			        public void onClick(View v) {
			        	ViewMonthTotals=0;
			        	LayoutCriteriaButtons.setVisibility(View.GONE);
			        	 TitleMonthTotals.setText("Expenses - Lodging");
			        	 setTotalInTextView(3);
			        }
			     };
			     /**
			      * Mode 4 entry, category 3, which queries again on each press.
			      */
			     private OnClickListener clickSelectToolsonly = new OnClickListener() {
				        @Override
				        public void onClick(View v) {
				        	ViewMonthTotals=0;
				        	LayoutCriteriaButtons.setVisibility(View.GONE);
				        	 TitleMonthTotals.setText("Expenses - Tools");
				        	 setTotalInTextView(4);
				        }
				     };	 
				     /**
				      * Mode 5 entry, category 4.
				      */
				     private OnClickListener clickSelectFoodonly = new OnClickListener() {
					        @Override
					        public void onClick(View v) {
					        	ViewMonthTotals=0;
					        	LayoutCriteriaButtons.setVisibility(View.GONE);
					        	 TitleMonthTotals.setText("Expenses - Food");
					        	 setTotalInTextView(5);
					        }
					     };		     
					     /**
					      * Mode 6 entry, category 5.
					      */
					     private OnClickListener clickSelectCashAdvanceonly = new OnClickListener() {
						        @Override
						        public void onClick(View v) {
						        	ViewMonthTotals=0;
						        	LayoutCriteriaButtons.setVisibility(View.GONE);
						        	 TitleMonthTotals.setText("Expenses - Cash Advance");
						        	 setTotalInTextView(6);
						        }
						     };		     
						     /**
						      * Mode 7 entry, category 6.
						      */
						     private OnClickListener clickSelectAutoRepairsonly = new OnClickListener() {
							        @Override
							        public void onClick(View v) {
							        	ViewMonthTotals=0;
							        	LayoutCriteriaButtons.setVisibility(View.GONE);
							        	 TitleMonthTotals.setText("Expenses - Auto Repairs");
							        	 setTotalInTextView(7);
							        }
							     };		     
							     /**
							      * Mode 8 entry, category 7.
							      */
							     private OnClickListener clickSelectClothingonly = new OnClickListener() {
								        @Override
								        public void onClick(View v) {
								        	ViewMonthTotals=0;
								        	LayoutCriteriaButtons.setVisibility(View.GONE);
								        	 TitleMonthTotals.setText("Expenses - Clothing");
								        	 setTotalInTextView(8);
								        }
								     };		     
								     /**
								      * Mode 9 entry, category 8.
								      */
								     private OnClickListener clickSelectFuelonly = new OnClickListener() {
									        @Override
									        public void onClick(View v) {
									        	ViewMonthTotals=0;
									        	LayoutCriteriaButtons.setVisibility(View.GONE);
									        	 TitleMonthTotals.setText("Expenses - Fuel");
									        	 setTotalInTextView(9);
									        }
									     };		     
									     /**
									      * Mode 10 entry, category 9. It is the highest code
									      * setTotalInTextView handles.
									      */
									     private OnClickListener clickSelectMisconly = new OnClickListener() {
										        @Override
										        public void onClick(View v) {
										        	ViewMonthTotals=0;
										        	LayoutCriteriaButtons.setVisibility(View.GONE);
										        	 TitleMonthTotals.setText("Expenses - Misc.");
										        	 setTotalInTextView(10);
										        }
										     };
  	    
	    // Toggles the selection criteria list
	    private OnClickListener clickButtonDropDownMonthTotals = new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	// A flag of 0 means the list is hidden, so a press shows it and sets the flag to
	        	// 1. Any other value hides the list and sets the flag back to 0.
	        	if (ViewMonthTotals == 0){
	        		ViewMonthTotals = 1;
	        		// VISIBLE puts the entries back in the layout, where they can take clicks.
	        		LayoutCriteriaButtons.setVisibility(View.VISIBLE);
	        	} else {
	        		ViewMonthTotals=0;
	        		LayoutCriteriaButtons.setVisibility(View.GONE);
	        	}
	        }
	     };
	     // Resets all monthly totals and closes the screen
	     private OnClickListener clickAddNewCancel = new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	// The month strings on Singleton.getInstance() are set to "0.00" before finish
	        	// closes this screen. A new instance resets and refills them in its own onCreate.
	        	resetMonths();
	        	finish();
	        }
	     };
	     // The fields are set to "0.00" rather than null, so case 0 can still parse them. onCreate
	     // runs this first, so months with no rows show 0. tempExpTotal and tempDepTotal are left
	     // as they are.
	     private void resetMonths() {
	        	
	        	/** Jan */
	        	Singleton.getInstance().jan="0.00";
	        	/** Feb*/
	        	Singleton.getInstance().feb="0.00";
				/** Mar*/
	        	Singleton.getInstance().mar= "0.00";
				/** Apr*/
	        	Singleton.getInstance().apr="0.00";
				/** may*/
	        	Singleton.getInstance().may="0.00";
				/** June*/
	        	Singleton.getInstance().jun= "0.00";
				/** July*/
	        	Singleton.getInstance().jul= "0.00";
				/** Aug*/
	        	Singleton.getInstance().aug= "0.00";
				/** Sept*/
	        	Singleton.getInstance().sep= "0.00";
				/** Oct*/
	        	Singleton.getInstance().oct= "0.00";
				/** Nov	*/
	        	Singleton.getInstance().nov= "0.00";	
				/** Dec*/
	        	Singleton.getInstance().dec= "0.00";

				/** Jan DEPOSIT   */
	        	Singleton.getInstance().janDep= "0.00";
	        	/** Feb DEPOSIT*/
	        	Singleton.getInstance().febDep= "0.00";
	        	/** Mar DEPOSIT*/
	        	Singleton.getInstance().marDep= "0.00";
	        	/** Apr DEPOSIT*/
	        	Singleton.getInstance().aprDep= "0.00";
	        	/**may DEPOSIT*/
	        	Singleton.getInstance().mayDep= "0.00";
	        	/** June DEPOSIT*/
	        	Singleton.getInstance().junDep= "0.00";
	        	/** July DEPOSIT*/
	    		Singleton.getInstance().julDep= "0.00";
	    		/** aug deposit*/
	    		Singleton.getInstance().augDep= "0.00";
	    		/** 	Sept deposit*/
	    		Singleton.getInstance().sepDep= "0.00";
	    		/**   Oct deposit*/
	    		Singleton.getInstance().octDep= "0.00";
	    		/** Nov deposit*/
	    		Singleton.getInstance().novDep= "0.00";
	    		/** dec deposit*/
	    		Singleton.getInstance().decDep= "0.00";
	     }
	     
}

/*
 * Lays out equally spaced marks around a pipe header. The entered outside diameter times pi is
 * split into 8, 16, 32, 64 or 128 equal steps, and the running totals from zero to the full
 * circumference are listed. onCreate wires the unit, format and count buttons to onClick and shows
 * an all-zero list. Picking a count reads the diameter; once it is positive, CalculationWorked is
 * set. From then on resultsArray rebuilds the list on count or format changes, and the
 * imperial/metric choice is locked. Values are converted by 25.4 when the chosen format belongs to
 * the other unit system.
 */
package pipe.allinone.com.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.NonScrollListView;
import pipe.allinone.com.reused.SharingOption;

public class ToolsPipeLayoutIncrement extends AppCompatActivity implements
        View.OnClickListener {



    TextView SelectImperial;
    TextView SelectMetric;
    /**
     * Becomes true the first time a count is picked with a positive diameter. Nothing in this
     * class sets it back to false, so from then on unit switches are refused and format changes
     * redraw the list.
     */
    Boolean CalculationWorked;
    /**
     * Holds "imperial" or "metric". resultsArray compares it with FormatUsed to decide whether to
     * multiply or divide by 25.4.
     */
    String UnitsUsed;
    /**
     * Holds "feet", "inch", "cm" or "mm". It selects both the ConvertUnit method for the second
     * column and the highlighted format button.
     */
    String FormatUsed;

    //Conversion Selections
    TextView ConvertFt;
    TextView ConvertIn;
    TextView ConvertCm;
    TextView ConvertMm;

    //Ordinate Selections
    TextView SelectOrdinate8;
    TextView SelectOrdinate16;
    TextView SelectOrdinate32;
    TextView SelectOrdinate64;
    TextView SelectOrdinate128;

    EditText InputHeaderOD;
    /**
     * Last value read by getInputData. Only setOrdinateButtonColors refreshes it, so a format
     * change reuses the diameter read at the last count click.
     */
    double HeaderOD;
    /**
     * Number of equal steps around the circumference. It is kept as a double because it divides
     * the circumference directly, and it is cast to int for the array size.
     */
    double ordinatesNeeded;

    /**
     * Cumulative positions, with one more entry than the step count so that both the start (0) and
     * the full circumference appear.
     */
    double[] valuesActual;

    SimpleAdapter adapterResults;
    Context context;

    WebView mainImage;

    //Unit conversion
    ConvertUnit conv;


    NonScrollListView listResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_pipe_layout_increment);
        getSupportActionBar();



        //Unit conversion
        conv = new ConvertUnit();


        this.context=this;
        // Defaults match the first-run screen: imperial units, inch format and 8 steps, with no
        // calculation yet.
        CalculationWorked = false;
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        ordinatesNeeded = 8;


        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectImperial.setOnClickListener(this);
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectMetric.setOnClickListener(this);

        //Convert
        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertMm = (TextView) findViewById(R.id.convertMm);

        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        //ordinates
        SelectOrdinate8 = (TextView) findViewById(R.id.rsrOrdinate8);
        SelectOrdinate16 = (TextView) findViewById(R.id.rsrOrdinate16);
        SelectOrdinate32 = (TextView) findViewById(R.id.rsrOrdinate32);
        SelectOrdinate64 = (TextView) findViewById(R.id.rsrOrdinate64);
        SelectOrdinate128 = (TextView) findViewById(R.id.rsrOrdinate128);

        //Set listener
        SelectOrdinate8.setOnClickListener(this);
        SelectOrdinate16.setOnClickListener(this);
        SelectOrdinate32.setOnClickListener(this);
        SelectOrdinate64.setOnClickListener(this);
        SelectOrdinate128.setOnClickListener(this);

        InputHeaderOD = (EditText) findViewById(R.id.inputHeaderOD);

        listResults = (NonScrollListView) findViewById(R.id.listResultsOutput);

        //Load image
        mainImage = (WebView) findViewById(R.id.webLayoutInputWebview);

        mainImage.getSettings().setLoadWithOverviewMode(true);
        mainImage.getSettings().setUseWideViewPort(true);

        // Loads a bundled picture from the assets folder; overview mode and the wide viewport
        // scale it to the view width.
        mainImage.loadUrl("file:///android_asset/mitered/spacingMain.png");



        // Runs with CalculationWorked false, so the list shows nine rows (0 to 8) of zero until a
        // count is picked.
        resultsArray();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();


        // Count buttons store the count and try to calculate. Format buttons store the format and
        // redraw only if a calculation already exists. Unit buttons change units only before the
        // first calculation.
        switch(id)
        {
            case R.id.rsrOrdinate8:
                ordinatesNeeded = 8;
                setOrdinateButtonColors();
                break;
            case R.id.rsrOrdinate16:
                ordinatesNeeded = 16;
                setOrdinateButtonColors();
                break;
            case R.id.rsrOrdinate32:
                ordinatesNeeded = 32;
                setOrdinateButtonColors();
                break;
            case R.id.rsrOrdinate64:
                ordinatesNeeded = 64;
                setOrdinateButtonColors();
                break;

            case R.id.rsrOrdinate128:
                ordinatesNeeded = 128;
                setOrdinateButtonColors();
                break;
            case R.id.convertFtIn:
                FormatUsed = "feet";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertIn:
                FormatUsed = "inch";
                setFeetInchCmMmButtons();
                break;

            case R.id.convertCm:
                FormatUsed = "cm";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertMm:
                FormatUsed = "mm";
                setFeetInchCmMmButtons();
                break;

            case R.id.selectImperial:
                // Before any result exists the unit switch is free, and the two buttons swap their
                // highlight.
                if (!CalculationWorked) {
                    SelectImperial.setBackgroundColor(Color.rgb(102, 102, 102));
                    SelectMetric.setBackgroundResource(R.drawable.shape_headerodid_dkr);

                    UnitsUsed = "imperial";

                }else{
                    // After a result exists, asking for the other unit shows a toast and leaves
                    // UnitsUsed unchanged; tapping the unit already in use does nothing.
                    if (UnitsUsed.equals("metric")){
                        Toast.makeText(this, getString(R.string.toastClearBeforeStartNew),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.selectMetric:
                if (!CalculationWorked) {
                    SelectMetric.setBackgroundResource(R.drawable.shape_headerodid_hlr);
                    SelectImperial.setBackgroundColor(Color.rgb(51, 102, 153));

                    UnitsUsed = "metric";

                }else{
                    if (UnitsUsed.equals("imperial")){
                        Toast.makeText(this, getString(R.string.toastClearBeforeStartNew),
                                Toast.LENGTH_LONG).show();
                    }
                }

                break;
            default:
                break;
        }
    }

    public void passIntentToMarket(String appName){
        // Opens the store page for the given package id. Any exception from startActivity, such as
        // no app handling market links, is swallowed so the screen stays open.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + appName));
            startActivity(intent);
        }
        catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Empty text or a lone decimal point counts as a zero diameter, which setOrdinateButtonColors
     * treats as missing input.
     */
    private void getInputData(){


        if (!InputHeaderOD.getText().toString().equals("")&&
                !InputHeaderOD.getText().toString().equals(".")) {
            HeaderOD = Double.parseDouble(InputHeaderOD.getText().toString());
        }else {
            HeaderOD = 0;
        }

    }

    /**
     * Builds the rows and a new adapter on each call, so every recompute replaces the whole list.
     * Example: HeaderOD 10 with 8 steps gives a step of 10*pi/8 ≈ 3.927 and rows 0, 3.927, 7.854 …
     * 31.416, the last equal to the full circumference.
     */
    private void resultsArray(){
        //startValue is (H*pi)/ordinates
        double startValue = (HeaderOD*Math.PI)/(ordinatesNeeded);

        // Maximum and minimum are both three fraction digits, so the exact column always shows
        // three decimals; for example, 3.92699 becomes 3.927.
        DecimalFormat fmt4Digit = new DecimalFormat("#.###");
        fmt4Digit.setMinimumFractionDigits(3);

        valuesActual = new double[(int) ordinatesNeeded+1];
        valuesActual[0] = 0;

        // Without a calculation the array keeps Java's initial zeros, so the list still has one
        // row per mark.
        if (CalculationWorked)
        {
            valuesActual[1] = startValue;
            // The loop stops one short of the end, and the last entry is filled after it with the
            // same step. For 8 steps the loop fills indices 2 to 7 and the following statement
            // fills index 8.
            for (int i=2; i<valuesActual.length -1; i++){
                //each value adds one increment to the previous one
                valuesActual[i] = valuesActual[i-1] + startValue;
            }
            valuesActual[valuesActual.length - 1] =
                    valuesActual[valuesActual.length - 2] + startValue;
        }


        List<HashMap<String, String>> aList = new ArrayList<>();

        //Populate array for list view
        for(int i = 0; i<valuesActual.length; i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("rowid", i+":");

            // Imperial input shown in a metric format: each value is multiplied by 25.4 first,
            // e.g. 3.927 becomes about 99.746. That same product goes to getMmString or
            // getCmString and is shown to three decimals in the third column.
            if (UnitsUsed.equals("imperial")&&(FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {

                if (FormatUsed.equals("mm"))
                    hm.put("col_1", ""  +
                            conv.getMmString(valuesActual[i] * 25.4));
                if (FormatUsed.equals("cm"))
                    hm.put("col_1", ""  +
                            conv.getCmString(valuesActual[i] * 25.4));

                          //use rounded decimal value column
                hm.put("col_2", ""  +
                        fmt4Digit.format(valuesActual[i] * 25.4));

            }else if (UnitsUsed.equals("metric")&&(FormatUsed.equals("feet") ||
                    FormatUsed.equals("inch"))){

                // Metric input shown in feet or inches: each value is divided by 25.4, e.g. 99.746
                // becomes about 3.927, for both the formatted and the decimal column.
                if (FormatUsed.equals("inch"))
                    hm.put("col_1", ""  +
                            conv.getInchString(valuesActual[i]/25.4));
                if (FormatUsed.equals("feet"))
                    hm.put("col_1", ""  +
                            conv.getFeetString(valuesActual[i]/25.4));

                hm.put("col_2", ""  +
                        fmt4Digit.format(valuesActual[i]/25.4));

            }else {
                // The format already belongs to the input's unit system (imperial with feet or
                // inch, metric with cm or mm), so values go to ConvertUnit unchanged.
                if (FormatUsed.equals("mm"))
                    hm.put("col_1", ""  +
                            conv.getMmString(valuesActual[i]));
                if (FormatUsed.equals("cm"))
                    hm.put("col_1", ""  +
                            conv.getCmString(valuesActual[i]));
                if (FormatUsed.equals("inch"))
                    hm.put("col_1", ""  +
                            conv.getInchString(valuesActual[i]));
                if (FormatUsed.equals("feet"))
                    hm.put("col_1", ""  +
                            conv.getFeetString(valuesActual[i]));

                hm.put("col_2", ""  +
                        fmt4Digit.format(valuesActual[i]));
            }
            aList.add(hm);
        }

        // Keys used in Hashmap
        String[] from = {"rowid","col_1", "col_2"};

        // Ids of views in the row layout
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};

        // Instantiating an adapter to store each items
        // R.layout.miter_results_list_3columns defines the layout of each item

        adapterResults = new SimpleAdapter(this, aList, R.layout.miter_results_list_3columns, from, to) {
            @Override
            public View getView(int pos, View inView, ViewGroup parent) {
                View v = super.getView(pos, inView, parent);

                // Even positions get the lighter gray and odd positions a slightly darker one.
                // Both branches set a color, so a reused row view never keeps the shade of its
                // previous position.
                if (pos%2==0){
                    v.setBackgroundColor(Color.rgb(247, 247, 247));
                }else{
                    v.setBackgroundColor(Color.rgb(239,239,239));
                }

                return v;
            }

        };

        listResults.setAdapter(adapterResults);
    }

    /**
     * Resets all four format buttons and highlights the one matching FormatUsed. It redraws only
     * when a calculation already exists, so the list stays all-zero before that.
     */
    private void setFeetInchCmMmButtons(){

        ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (FormatUsed.equals("feet")) {
            ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }if (FormatUsed.equals("inch")) {
            ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }if (FormatUsed.equals("cm")) {
            ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }if (FormatUsed.equals("mm")) {
            ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        if (CalculationWorked)
            resultsArray();
    }

    /**
     * Runs on every count click. It reads the diameter first, so the check below and resultsArray
     * use the current input, then highlights only the chosen count button.
     */
    private void setOrdinateButtonColors(){

        getInputData();

        SelectOrdinate8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate16.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate32.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate64.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate128.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

        SelectOrdinate8.setTextColor(ContextCompat.getColor(this,R.color.colorViegaC6));
        SelectOrdinate16.setTextColor(ContextCompat.getColor(this,R.color.colorViegaC6));
        SelectOrdinate32.setTextColor(ContextCompat.getColor(this,R.color.colorViegaC6));
        SelectOrdinate64.setTextColor(ContextCompat.getColor(this,R.color.colorViegaC6));
        SelectOrdinate128.setTextColor(ContextCompat.getColor(this,R.color.colorViegaC6));

        if (ordinatesNeeded==8){
            SelectOrdinate8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate8.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
        }else if (ordinatesNeeded==16){
            SelectOrdinate16.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate16.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
        }else if (ordinatesNeeded==32){
            SelectOrdinate32.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate32.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
        }else if (ordinatesNeeded==64){
            SelectOrdinate64.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate64.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
        }else if (ordinatesNeeded==128){
            SelectOrdinate128.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate128.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
        }


        // A positive diameter enables calculation, while a zero one only shows a toast. An earlier
        // success keeps the flag set, however, so the list is then rebuilt from a zero diameter
        // and shows all zeros.
        if (HeaderOD>0) {
            CalculationWorked = true;
        } else{
            Toast.makeText(this.context, "Enter Header OD", Toast.LENGTH_SHORT).show();
        }

        if (CalculationWorked)
            resultsArray();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);

        // Enables icons on overflow menu items, which MenuBuilder does not show otherwise.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each entry hands the activity to a new SharingOption. All but the web entry return true;
        // the web entry breaks and falls through to the superclass call.
        switch (id) {
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


}

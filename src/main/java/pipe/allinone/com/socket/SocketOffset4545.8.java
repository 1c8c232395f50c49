package pipe.allinone.com.socket;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import java.text.DecimalFormat;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

/**
 * Activity that turns the held run, rise, travel, offset values and cut lengths into text for its
 * output fields and result popups. The plain fields hold the working values, and the Final* fields
 * hold the copies that OutputResults formats.
 */
public class SocketOffset4545 extends AppCompatActivity implements View.OnClickListener 
{
	/**
	 * SwapMI 1 selects inch/feet formatting and 2 selects mm/cm. SwapFeetCm 1 selects the small
	 * unit (inch or mm) and 2 the large one (feet or cm). OutputResults formats Takeout45 as it
	 * is, with no conversion.
	 */
	double SwapMI = 1, SwapFeetCm = 1, iPS = 0, Takeout45 = 0;
	ConvertUnit conv;



	double
		Cutlength1 = 0,
		Cutlength2 = 0,
		Cutlength3 = 0;

	double
		FinalCutlength1 = 0,
		FinalCutlength2 = 0,
		FinalCutlength3 = 0;


	double
		TempA = 0,
		TempB = 0,
		TempC = 0,
		TempG = 0,
		TempH = 0,
		TempJ = 0,
		TempK = 0,
		TempL = 0;

	double
		FinalTempA = 0,
		FinalTempB = 0,
		FinalTempC = 0,
		FinalTempG = 0,
		FinalTempH = 0,
		FinalTempJ = 0,
		FinalTempK = 0,
		FinalTempL = 0;

	/**
	 * Output_1 to Output_8 receive A, B, C, G, H, J, K and L, in that order.
	 */
	TextView Output_1, Output_2, Output_3, Output_4, Output_5, Output_6, Output_7, Output_8;
	TextView OutputFitting1, OutputFitting2, OutputFitting3, OutputCutpipe1, OutputCutpipe2, OutputCutpipe3;

	/**
	 * Shows only cut lengths 2 and 3, under the labels "Cut Length 1" and "Cut Length 2". It reads
	 * the Temp and Cutlength fields directly, so it does not depend on FinalOutput having run.
	 */
	private void PopupCut23() 
	{
		String pSize, pA, pB, pC, pCL2, pCL3;
		DecimalFormat twoDecimalPlaces = new DecimalFormat(".##");
		twoDecimalPlaces.setMinimumFractionDigits(2);

		// Any SwapMI other than 1 takes the metric branch here. OutputResults, by contrast, writes
		// nothing for values outside 1 and 2.
		if(SwapMI == 1)
		{
			pSize = conv.getInchString(iPS);

			pA   = conv.getFeetString(TempA);
			pB   = conv.getFeetString(TempB);
			pC   = conv.getFeetString(TempC);
			pCL2 = conv.getFeetString(Cutlength2);
			pCL3 = conv.getFeetString(Cutlength3);
		}
		else
		{
			pSize = conv.getMmString(iPS);

			pA   = conv.getCmString(TempA);
			pB   = conv.getCmString(TempB);
			pC   = conv.getCmString(TempC);
			pCL2 = conv.getCmString(Cutlength2);
			pCL3 = conv.getCmString(Cutlength3);
		}

		new AlertDialog.Builder(this)
		.setTitle("Results")
		.setMessage("Pipe Size" + pSize +
				"\nRun A: " + pA +
				"\nRise B: " + pB +
				"\nTravel C: " + pC +
				"\nCut Length 1: " + pCL2 +
				"\nCut Length 2: " + pCL3)
		.setNeutralButton("Close",null).show();

	}

	/**
	 * Same as PopupCut23 but lists all three cut lengths under their own numbers.
	 */
	private void PopupCut123() 
	{
		String pSize, pA, pB, pC, pCL1, pCL2, pCL3;
		DecimalFormat twoDecimalPlaces = new DecimalFormat(".##");
		twoDecimalPlaces.setMinimumFractionDigits(2);

		if(SwapMI == 1)
		{
			pSize = conv.getInchString(iPS);

			pA   = conv.getFeetString(TempA);
			pB   = conv.getFeetString(TempB);
			pC   = conv.getFeetString(TempC);
			pCL1 = conv.getFeetString(Cutlength1);
			pCL2 = conv.getFeetString(Cutlength2);
			pCL3 = conv.getFeetString(Cutlength3);
		}
		else
		{
			pSize = conv.getMmString(iPS);

			pA   = conv.getCmString(TempA);
			pB   = conv.getCmString(TempB);
			pC   = conv.getCmString(TempC);
			pCL1 = conv.getCmString(Cutlength1);
			pCL2 = conv.getCmString(Cutlength2);
			pCL3 = conv.getCmString(Cutlength3);
		}

		new AlertDialog.Builder(this)
		.setTitle("Results")
		.setMessage("Pipe Size" + pSize +
				"\nRun A: " + pA +
				"\nRise B: " + pB +
				"\nTravel C: " + pC +
				"\nCut Length 1: " + pCL1 +
				"\nCut Length 2: " + pCL2 +
				"\nCut Length 3: " + pCL3)
		.setNeutralButton("Close",null).show();			
	}

	/**
	 * OutputResults reads only the Final* fields. Run this after every change to the Temp or
	 * Cutlength fields, or the screen shows the previous values.
	 */
	private void FinalOutput() 
	{
		// in both unit systems the values are passed through unchanged;
		// the converting branches are never reached
		if(SwapMI == 1)
		{
			if(SwapMI == 2)
			{
				FinalTempA = TempA * 25.4;
				FinalTempB = TempB * 25.4;
				FinalTempC = TempC * 25.4;

				FinalTempG = TempG * 25.4;
				FinalTempH = TempH * 25.4;
				FinalTempJ = TempJ * 25.4;
				FinalTempK = TempK * 25.4;
				FinalTempL = TempL * 25.4;

				FinalCutlength1 = Cutlength1 * 25.4;
				FinalCutlength2 = Cutlength2 * 25.4;
				FinalCutlength3 = Cutlength3 * 25.4;
			}
			else if(SwapMI == 1)
			{
				FinalTempA = TempA;
				FinalTempB = TempB;
				FinalTempC = TempC;

				FinalTempG = TempG;
				FinalTempH = TempH;
				FinalTempJ = TempJ;
				FinalTempK = TempK;
				FinalTempL = TempL;

				FinalCutlength1 = Cutlength1;
				FinalCutlength2 = Cutlength2;
				FinalCutlength3 = Cutlength3;
			}
		}
		else
		{
			if(SwapMI == 1)
			{
				FinalTempA = TempA / 25.4;
				FinalTempB = TempB / 25.4;
				FinalTempC = TempC / 25.4;

				FinalTempG = TempG / 25.4;
				FinalTempH = TempH / 25.4;
				FinalTempJ = TempJ / 25.4;
				FinalTempK = TempK / 25.4;
				FinalTempL = TempL / 25.4;

				FinalCutlength1 = Cutlength1 / 25.4;
				FinalCutlength2 = Cutlength2 / 25.4;
				FinalCutlength3 = Cutlength3 / 25.4;
			}
			else if(SwapMI == 2)
			{
				FinalTempA = TempA;
				FinalTempB = TempB;
				FinalTempC = TempC;

				FinalTempG = TempG;
				FinalTempH = TempH;
				FinalTempJ = TempJ;
				FinalTempK = TempK;
				FinalTempL = TempL;

				FinalCutlength1 = Cutlength1;
				FinalCutlength2 = Cutlength2;
				FinalCutlength3 = Cutlength3;
			}
		}
	}

	/**
	 * Formats the Final* values and Takeout45 with the converter method chosen by SwapMI and
	 * SwapFeetCm. If either flag is outside 1 and 2, no TextView is updated and the old text
	 * stays.
	 */
	private void OutputResults() 
	{   
		DecimalFormat twoDecimalPlaces = new DecimalFormat(".##");
		twoDecimalPlaces.setMinimumFractionDigits(2);

		DecimalFormat threeDec = new DecimalFormat(".###");
		threeDec.setMinimumFractionDigits(3);

		String outA, outB, outC, outG, outH, outJ, outK, outL, outCL1, outCL2, outCL3, outET;

		if(SwapMI == 1)
		{
			if(SwapFeetCm == 1)
			{
				outA   = conv.getInchString(FinalTempA);
				outB   = conv.getInchString(FinalTempB);
				outC   = conv.getInchString(FinalTempC);
				outG   = conv.getInchString(FinalTempG);
				outH   = conv.getInchString(FinalTempH);
				outJ   = conv.getInchString(FinalTempJ);
				outK   = conv.getInchString(FinalTempK);
				outL   = conv.getInchString(FinalTempL);
				outCL1 = conv.getInchString(FinalCutlength1);
				outCL2 = conv.getInchString(FinalCutlength2);
				outCL3 = conv.getInchString(FinalCutlength3);
				// The same takeout text goes into all three fitting fields.
				outET  = conv.getInchString(Takeout45);

				Output_1.setText(outA);
				Output_2.setText(outB);
				Output_3.setText(outC);
				Output_4.setText(outG);
				Output_5.setText(outH);
				Output_6.setText(outJ);
				Output_7.setText(outK);
				Output_8.setText(outL);

				OutputCutpipe1.setText(outCL1);
				OutputCutpipe2.setText(outCL2);
				OutputCutpipe3.setText(outCL3);

				// Each fitting field gets the same takeout value, because all three fittings use
				// the one Takeout45.
				OutputFitting1.setText(outET);
				OutputFitting2.setText(outET);
				OutputFitting3.setText(outET);
			}
			else if (SwapFeetCm == 2)
			{
				outA   = conv.getFeetString(FinalTempA);
				outB   = conv.getFeetString(FinalTempB);
				outC   = conv.getFeetString(FinalTempC);
				outG   = conv.getFeetString(FinalTempG);
				outH   = conv.getFeetString(FinalTempH);
				outJ   = conv.getFeetString(FinalTempJ);
				outK   = conv.getFeetString(FinalTempK);
				outL   = conv.getFeetString(FinalTempL);
				outCL1 = conv.getFeetString(FinalCutlength1);
				outCL2 = conv.getFeetString(FinalCutlength2);
				outCL3 = conv.getFeetString(FinalCutlength3);
				outET  = conv.getFeetString(Takeout45);

				Output_1.setText(outA);
				Output_2.setText(outB);
				Output_3.setText(outC);
				Output_4.setText(outG);
				Output_5.setText(outH);
				Output_6.setText(outJ);
				Output_7.setText(outK);
				Output_8.setText(outL);

				OutputCutpipe1.setText(outCL1);
				OutputCutpipe2.setText(outCL2);
				OutputCutpipe3.setText(outCL3);

				OutputFitting1.setText(outET);
				OutputFitting2.setText(outET);
				OutputFitting3.setText(outET);				
			}
		}			


		// This is a separate check, not an else. The two blocks cannot both run only because
		// SwapMI holds a single value.
		if(SwapMI == 2)
		{
			if(SwapFeetCm == 1)
			{
				outA   = conv.getMmString(FinalTempA);
				outB   = conv.getMmString(FinalTempB);
				outC   = conv.getMmString(FinalTempC);
				outG   = conv.getMmString(FinalTempG);
				outH   = conv.getMmString(FinalTempH);
				outJ   = conv.getMmString(FinalTempJ);
				outK   = conv.getMmString(FinalTempK);
				outL   = conv.getMmString(FinalTempL);
				outCL1 = conv.getMmString(FinalCutlength1);
				outCL2 = conv.getMmString(FinalCutlength2);
				outCL3 = conv.getMmString(FinalCutlength3);
				outET  = conv.getMmString(Takeout45);

				Output_1.setText(outA);
				Output_2.setText(outB);
				Output_3.setText(outC);
				Output_4.setText(outG);
				Output_5.setText(outH);
				Output_6.setText(outJ);
				Output_7.setText(outK);
				Output_8.setText(outL);

				OutputCutpipe1.setText(outCL1);
				OutputCutpipe2.setText(outCL2);
				OutputCutpipe3.setText(outCL3);

				OutputFitting1.setText(outET);
				OutputFitting2.setText(outET);
				OutputFitting3.setText(outET);
			}
			else if (SwapFeetCm == 2)
			{
				outA   = conv.getCmString(FinalTempA);
				outB   = conv.getCmString(FinalTempB);
				outC   = conv.getCmString(FinalTempC);
				outG   = conv.getCmString(FinalTempG);
				outH   = conv.getCmString(FinalTempH);
				outJ   = conv.getCmString(FinalTempJ);
				outK   = conv.getCmString(FinalTempK);
				outL   = conv.getCmString(FinalTempL);
				outCL1 = conv.getCmString(FinalCutlength1);
				outCL2 = conv.getCmString(FinalCutlength2);
				outCL3 = conv.getCmString(FinalCutlength3);
				outET  = conv.getCmString(Takeout45);

				Output_1.setText(outA);
				Output_2.setText(outB);
				Output_3.setText(outC);
				Output_4.setText(outG);
				Output_5.setText(outH);
				Output_6.setText(outJ);
				Output_7.setText(outK);
				Output_8.setText(outL);

				OutputCutpipe1.setText(outCL1);
				OutputCutpipe2.setText(outCL2);
				OutputCutpipe3.setText(outCL3);

				OutputFitting1.setText(outET);
				OutputFitting2.setText(outET);
				OutputFitting3.setText(outET);				
			}
		} 


	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.iconmenu, menu);


		// setOptionalIconsVisible exists only on MenuBuilder, which is a restricted
		// support-library class. The instanceof check keeps other Menu implementations from
		// throwing a ClassCastException. The call makes item icons show in the overflow list.
		if(menu instanceof MenuBuilder){
			@SuppressLint("RestrictedApi") MenuBuilder m = (MenuBuilder) menu;
			m.setOptionalIconsVisible(true);
		}    


		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

			case R.id.action_share:
				new SharingOption().showSharingOption(SocketOffset4545.this);
				return true;

			case R.id.iconYoutube:
				new SharingOption().openYouTube(SocketOffset4545.this);
				return true;

			case R.id.iconFacebook:
				new SharingOption().openFacebookPage(SocketOffset4545.this);
				return true;

			case R.id.iconTwitter:
				new SharingOption().openTwitter(SocketOffset4545.this);
				return true;

			case R.id.iconLinkedin:
				new SharingOption().openLinkedIn(SocketOffset4545.this);
				return true;

			case R.id.iconGoogleplay:
				new SharingOption().openAppGooglePlay(SocketOffset4545.this);
				return true;

			// This case has no return of its own, so after opening the website the result comes
			// from the superclass call.
			case R.id.iconWeb:
				new SharingOption().openWebsite(SocketOffset4545.this);

		}

		return super.onOptionsItemSelected(item);
	}

	private void CalculateOffset2() {}

}

package pipe.allinone.com.pressfit;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Works out the lengths A to G of a 90 degree offset and the pipe cut lengths between the four
 * fittings. Each "Good" flag is 0 when a spacing is shorter than the fitting's socket depth, and 1
 * otherwise.
 */
public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
	CheckBox CheckboxUseFit1;
    CheckBox CheckboxUseFit4;
	Integer BrandsSpinnerPosition=0;
    Integer SpinnerPosition =0;
	double Fit1A,Fit2A,Fit3A,Fit4A,Fit2L1,Fit3L1;
	double TempA,TempB,TempD,TempE,TempF,TempG;
	String KnownValuesPosition="A";
	String Fit2Selected,Fit3Selected,Fitting2Direction,Fitting3Direction;
	double ValueA;
	double ValueB;
	double ValueC;
	double ValueD;
	double ValueE;
	double ValueF;
	double ValueG;
	double Cutlength1;
	double Cutlength2;
	double Cutlength3;
	double Cutlength1Good;
	double Cutlength2Good;
	double Cutlength3Good;
	double SpaceBetween12;
	double SpaceBetween23;
	double SpaceBetween34;

	String UnitsUsed;

	/**
	 * A and B are always equal, so C is the hypotenuse A times root two. For example, A=10 gives
	 * C≈14.142. The fitting strings must be non-null or equals/contains throws.
	 */
	private void calculateAllValuesBothChecked() {
		//Figure out the easy values A,B,&C first.
		if (TempA>0){ValueA=TempA;
			ValueB=TempA;
			ValueC=Math.sqrt((TempA*TempA)+(TempA*TempA));}
		// When both TempA and TempB are positive, TempB wins because it is applied last.
		if (TempB>0){ValueA=TempB;
			ValueB=TempB;
			ValueC=Math.sqrt((TempB*TempB)+(TempB*TempB));}

		// Fitting 2 is tested first. If both fittings run vertically, only this branch runs and G
		// is set to 0.
		if (Fitting2Direction.equals("north") || Fitting2Direction.equals("vert")) {
			//Calculate based on values D & E having changed.
			if (KnownValuesPosition.contains("D") && KnownValuesPosition.contains("E")){
				// A known D and E override A, B and C from above. For example, E=30 and D=20 give
				// A=B=10 and C≈14.14.
				ValueA=TempE-TempD;
				ValueB=TempE-TempD;
				ValueC=Math.sqrt((ValueA*ValueA)+(ValueB*ValueB));
			}
			if (!Fit2Selected.contains("Street") && TempD>0){
				ValueD=TempD;
			}else if (!Fit2Selected.contains("Street")){
				if (TempE>0){
					// With E known but D not, D is what remains of E after the A rise.
					ValueD = TempE- ValueA;
				}else{
                    // A street fitting, or one with no D or E entered, falls back to the fitting's
                    // L1 plus Fit1A.
                    ValueD =Fit2L1 +Fit1A;
				}
			}else
				ValueD = Fit2L1 +Fit1A;
			if (TempE>0){ValueE=TempE;} else{ValueE=ValueA+ValueD;}
			if (!Fit3Selected.contains("Street")){
				ValueF = TempF;
			}else {
                ValueF =Fit3L1 +Fit4A;
			}
			ValueG = 0;
		}else if (Fitting3Direction.equals("north") || Fitting3Direction.equals("vert")) {
			if (KnownValuesPosition.contains("F") && KnownValuesPosition.contains("G")){
				ValueA=TempG-TempF;
				ValueB=TempG-TempF;
				ValueC=Math.sqrt((ValueA*ValueA)+(ValueB*ValueB));
			}
			if (!Fit2Selected.contains("Street")){
				ValueD = TempD;
			}else {
				ValueD =Fit2L1 +Fit1A;
			}
			ValueE = 0;
			if (!Fit3Selected.contains("Street") && TempF>0){
				ValueF=TempF;
			}else if (!Fit3Selected.contains("Street")){
				if (TempG>0){
					ValueF = TempG-ValueA;
				}else{
					ValueF = Fit3L1 +Fit4A;
				}
			}else
				ValueF = Fit3L1 +Fit4A;
			// G is the sum of the A rise and the F leg when not entered directly.
			if (TempG>0){ValueG=TempG;}else{ValueG=ValueA+ValueF;}
		}else
		{
			//Neither fitting runs vertically, so E & G stay zero.
			if (!Fit2Selected.contains("Street")){
				ValueD = TempD;
			}else {
				ValueD = Fit2L1 +Fit1A;
			}
			ValueE = 0;
			if (!Fit3Selected.contains("Street")){
				ValueF = TempF;
			}else {
				ValueF = Fit3L1 +Fit4A;
			}
			ValueG = 0;
		}
	}

	/**
	 * Each cut is the centre span minus the take-offs of the two fittings at its ends. For
	 * example, D=20, Fit1A=2 and Fit2A=3 give a cut of 15. Street fittings and unused end fittings
	 * get a cut of 0.
	 */
	private void CalculateCutLengths() {
		if (CheckboxUseFit1.isChecked()){
			if (Fit2Selected.contains("Street")){
				Cutlength1=0;
			}else
				Cutlength1 = ValueD -Fit1A -Fit2A;

		}else
			Cutlength1 = 0;

		// The middle cut is always computed, whatever the checkboxes say.
		Cutlength2 = ValueC -Fit2A -Fit3A;

		if (CheckboxUseFit4.isChecked()){
			if (Fit3Selected.contains("Street")){
				Cutlength3=0;
			}else
				Cutlength3 = ValueF -Fit3A -Fit4A;
		}else
			Cutlength3 = 0;
	}

	private void CheckCutlength() {
		double sockdepth = 0;
		// Socket depths are given in inches. Sizes not listed keep a depth of 0, so any spacing
		// passes.
		if (BrandsSpinnerPosition ==0 || BrandsSpinnerPosition ==2){
			if (SpinnerPosition ==3){
				sockdepth = .4375;
			}else if (SpinnerPosition ==4){
				sockdepth = .625;
			}else if (SpinnerPosition ==5){
				sockdepth = .75;
			}
		}else if (BrandsSpinnerPosition ==1 || BrandsSpinnerPosition ==3 || SpinnerPosition ==3){
			sockdepth = .625;
		}else if (SpinnerPosition ==4){
			sockdepth = .75;
		}

		// Converts inches to millimetres, so 0.625 becomes 15.875.
		if (UnitsUsed.equals("metric")){
            sockdepth = sockdepth *25.4;
        }

		// A spacing equal to the socket depth still counts as good.
		if (CheckboxUseFit1.isChecked() && !Fit2Selected.contains("Street") && sockdepth > SpaceBetween12){
			Cutlength1Good = 0;
		}else
            Cutlength1Good = 1;
		if (sockdepth > SpaceBetween23){
			Cutlength2Good = 0;
		}else
            Cutlength2Good = 1;
		if (CheckboxUseFit4.isChecked() && !Fit3Selected.contains("Street") && sockdepth > SpaceBetween34){
			Cutlength3Good = 0;
		}else
            Cutlength3Good = 1;
	}

	/**
	 * Same rule as CheckCutlength for fitting 1, but the thresholds are compared in inches only.
	 */
	private void CheckCutlength1() {
		if (CheckboxUseFit1.isChecked() && !Fit2Selected.contains("Street")){
			if (BrandsSpinnerPosition ==0 || BrandsSpinnerPosition ==2){
				if (SpinnerPosition ==3){
					if (SpaceBetween12 < .4375){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}else if (SpinnerPosition ==4){
					if (SpaceBetween12 < .625){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}else if (SpinnerPosition ==5){
					if (SpaceBetween12 < .75){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}else {
					// A threshold of 0 passes any spacing that is not negative.
					if (SpaceBetween12 < 0){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}
			}else if (BrandsSpinnerPosition ==1 || BrandsSpinnerPosition ==3){
				if (SpaceBetween12 < .625){
                    Cutlength1Good = 0;
				}else
                    Cutlength1Good = 1;
			}else {
				if (SpinnerPosition ==3){
					if (SpaceBetween12 < .625){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}else if (SpinnerPosition ==4){
					if (SpaceBetween12 < .75){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}else {
					if (SpaceBetween12 < 0){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}
			}
		}else
            Cutlength1Good = 1;
	}

	/**
	 * Unlike cuts 1 and 3, this check does not depend on a checkbox or a street fitting.
	 */
	private void CheckCutlength2() {
		if (BrandsSpinnerPosition ==0 || BrandsSpinnerPosition ==2){
			if (SpinnerPosition ==3){
				if (SpaceBetween23 < .4375){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}else if (SpinnerPosition ==4){
				if (SpaceBetween23 < .625){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}else if (SpinnerPosition ==5){
				if (SpaceBetween23 < .75){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}else {
				if (SpaceBetween23 < 0){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}
		}else if (BrandsSpinnerPosition ==1 || BrandsSpinnerPosition ==3){
			if (SpaceBetween23 < .625){
                Cutlength2Good = 0;
			}else
                Cutlength2Good = 1;
		}else {
			if (SpinnerPosition ==3){
				if (SpaceBetween23 < .625){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}else if (SpinnerPosition ==4){
				if (SpaceBetween23 < .75){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}else {
				if (SpaceBetween23 < 0){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}
		}
	}

	private void CheckCutlength3() {
		if (CheckboxUseFit4.isChecked() && !Fit3Selected.contains("Street")){
			if (BrandsSpinnerPosition ==0 || BrandsSpinnerPosition ==2){
				if (SpinnerPosition ==3){
					if (SpaceBetween34 < .4375){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}else if (SpinnerPosition ==4){
					if (SpaceBetween34 < .625){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}else if (SpinnerPosition ==5){
					if (SpaceBetween34 < .75){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}else {
					if (SpaceBetween34 < 0){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}
			}else if (BrandsSpinnerPosition ==1 || BrandsSpinnerPosition ==3){
				if (SpaceBetween34 < .625){
                    Cutlength3Good = 0;
				}else
                    Cutlength3Good = 1;
			}else {
				if (SpinnerPosition ==3){
					if (SpaceBetween34 < .625){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}else if (SpinnerPosition ==4){
					if (SpaceBetween34 < .75){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}else {
					if (SpaceBetween34 < 0){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}
			}
		}else
            Cutlength3Good = 1;
	}
}

package pipe.allinone.com.pressfit;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Works out offset dimensions A to H, the pipe cut lengths between fittings, and whether each cut
 * leaves enough space. The Good flags are doubles where 0 means too short and 1 means acceptable.
 */
public class AdvancedOffset extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

	CheckBox CheckboxUseFit1, CheckboxUseFit4;

	Integer SpinnerPosition = 0, BrandsSpinnerPosition = 0;

	String UnitsUsed, Fit2Selected, Fit3Selected, KnownValuesPosition = "A";

	double TempA, TempB, TempD, TempE, TempF, TempG, TempH;
	double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH;
	double Fit1A, Fit2A, Fit3A, Fit4A;
	double Fit2L1, Fit3L1;
	double OffsetOption;
	double Cutlength1, Cutlength2, Cutlength3;
	double SpaceBetween12, SpaceBetween23, SpaceBetween34;
	double Cutlength1Good, Cutlength2Good, Cutlength3Good;

	/**
	 * Used when only fitting 1 is in use. A and B fall back on each other, so a single known leg
	 * gives equal legs. If neither is known, E minus D is used for both.
	 */
	private void calculateAllValuesFit1Checked() {
		if (TempA > 0) {
			ValueA = TempA;
		} else {
			if (TempB > 0) {
				ValueA = TempB;
			} else {
				ValueA = TempE - TempD;
			}
		}

		if (TempB > 0) {
			ValueB = TempB;
		} else {
			if (TempA > 0) {
				ValueB = TempA;
			} else {
				ValueB = TempE - TempD;
			}
		}

		// C is the diagonal from the two legs, for example A=3 and B=4 give C=5.
		ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);

		// If neither D nor E was entered, D defaults to Fit1A + Fit2L1 and E is then A plus that
		// sum. For example, A=10, Fit1A=1.5 and Fit2L1=2 give D=3.5 and E=13.5.
		if (TempE > 0 && TempD == 0)
			ValueD = TempE - ValueA;
		else if (TempE == 0 && TempD == 0)
			ValueD = Fit1A + Fit2L1;
		else
			ValueD = TempD;

		if (TempE == 0 && TempD > 0) {
			ValueE = ValueA + TempD;
		} else if (TempE == 0 && TempD == 0) {
			ValueE = ValueA + Fit1A + Fit2L1;
		} else
			ValueE = TempE;

		// F, G and H do not apply when fitting 4 is unused, so they are zeroed.
		ValueF = 0;
		ValueG = 0;
		ValueH = 0;
	}

	/**
	 * Mirror of the fitting 1 case. It uses F and G with Fit3L1 + Fit4A as the default F, and it
	 * zeroes D and E.
	 */
	private void calculateAllValuesFit4Checked() {
		if (TempA > 0) {
			ValueA = TempA;
		} else {
			if (TempB > 0) {
				ValueA = TempB;
			} else {
				ValueA = TempG - TempF;
			}
		}

		if (TempB > 0) {
			ValueB = TempB;
		} else {
			if (TempA > 0) {
				ValueB = TempA;
			} else {
				ValueB = TempG - TempF;
			}
		}

		ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);
		ValueD = 0;
		ValueE = 0;
		if (TempF == 0 && TempG > 0)
			ValueF = TempG - ValueA;
		else if (TempF == 0 && TempG == 0)
			ValueF = Fit3L1 + Fit4A;
		else
			ValueF = TempF;

		if (TempF > 0 && TempG == 0) {
			ValueG = ValueA + TempF;
		} else if (TempF == 0 && TempG == 0) {
			ValueG = ValueA + Fit3L1 + Fit4A;
		} else
			ValueG = TempG;
	}

	private void calculateAllValuesBothChecked() {
		// contains() also matches the combined keys such as "A & D" or "B,E & H", but not "H". A,
		// B and C change only when exactly one of TempA or TempB is positive. Otherwise they keep
		// their earlier values.
		if (KnownValuesPosition.contains("A") || KnownValuesPosition.contains("B")) {
			if (TempA > 0 && TempB == 0) {
				ValueA = TempA;
				ValueB = TempA;
				ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);
			}
			if (TempA == 0 && TempB > 0) {
				ValueA = TempB;
				ValueB = TempB;
				ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);
			}
		}

		if (KnownValuesPosition.equals("A")) {
			ValueD = Fit1A + Fit2L1;
			ValueE = TempA + ValueD;
			ValueF = Fit3L1 + Fit4A;
			ValueG = TempA + ValueF;

			ValueH = ValueD + ValueA + ValueF;
		}
		if (KnownValuesPosition.equals("B")) {
			ValueD = Fit1A + Fit2L1;
			ValueE = TempB + ValueD;
			ValueF = Fit3L1 + Fit4A;
			ValueG = TempB + ValueF;

			ValueH = ValueD + ValueA + ValueF;
		}
		if (KnownValuesPosition.equals("H")) {
			// With only H known, each leg is H minus both fitting allowances. For example, H=20
			// with allowances 3.5 and 4 gives A=B=12.5.
			ValueA = TempH - (Fit1A + Fit2L1) - (Fit3L1 + Fit4A);
			ValueB = TempH - (Fit1A + Fit2L1) - (Fit3L1 + Fit4A);
			ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);

			ValueD = Fit1A + Fit2L1;
			ValueE = ValueA + ValueD;
			ValueF = Fit3L1 + Fit4A;
			ValueG = ValueB + ValueF;

			ValueH = TempH;
		}

		if (KnownValuesPosition.equals("A & D") || KnownValuesPosition.equals("B & D")) {
			ValueD = TempD;
			ValueE = ValueA + ValueD;
			ValueF = Fit3L1 + Fit4A;
			ValueG = ValueA + ValueF;

			ValueH = ValueD + ValueA + ValueF;
		}

		// This block runs when fitting 3 is a street fitting. The block for a street fitting 2
		// comes later, so if both are street, that one's values win.
		if ((KnownValuesPosition.equals("A & H") || KnownValuesPosition.equals("B & H")) && Fit3Selected.contains("Street")) {
			ValueD = TempH - ValueA - (Fit3L1 + Fit4A);
			ValueE = TempH - (Fit3L1 + Fit4A);
			ValueF = Fit3L1 + Fit4A;
			ValueG = ValueA + ValueF;
			ValueH = TempH;
		}

		if (KnownValuesPosition.equals("A & E") || KnownValuesPosition.equals("B & E")) {
			ValueD = TempE - ValueA;
			ValueE = TempE;
			ValueF = Fit3L1 + Fit4A;
			ValueG = ValueA + ValueF;

			ValueH = TempE + ValueF;
		}

		if (KnownValuesPosition.equals("A & F") || KnownValuesPosition.equals("B & F")) {
			ValueD = Fit1A + Fit2L1;
			ValueE = ValueA + ValueD;
			ValueF = TempF;
			ValueG = ValueA + ValueF;

			ValueH = ValueD + ValueA + ValueF;
		}

		if (KnownValuesPosition.equals("A & G") || KnownValuesPosition.equals("B & G")) {
			ValueD = Fit1A + Fit2L1;
			ValueE = ValueA + ValueD;
			ValueF = TempG - ValueA;
			ValueG = TempG;

			ValueH = ValueD + ValueA + ValueF;
		}

		if ((KnownValuesPosition.equals("A & H") || KnownValuesPosition.equals("B & H")) && Fit2Selected.contains("Street")) {
			ValueD = Fit1A + Fit2L1;
			ValueE = ValueA + ValueD;
			ValueF = TempH - ValueD - ValueA;
			ValueG = ValueA + ValueF;
			ValueH = TempH;
		}

		if (KnownValuesPosition.equals("A,D & H") || KnownValuesPosition.equals("B,D & H")) {
			ValueD = TempD;
			ValueE = ValueA + ValueD;
			ValueF = TempH - ValueA - ValueD;
			ValueG = TempH - ValueD;
			ValueH = TempH;
		}

		if (KnownValuesPosition.equals("A,E & H") || KnownValuesPosition.equals("B,E & H")) {
			ValueD = TempE - ValueA;
			ValueE = TempE;
			ValueF = TempH - ValueE;
			ValueG = TempH - ValueD;
			ValueH = TempH;
		}

		if (KnownValuesPosition.equals("A,F & H") || KnownValuesPosition.equals("B,F & H")) {
			ValueD = TempH - ValueA - TempF;
			ValueE = TempH - TempF;
			ValueF = TempF;
			ValueG = ValueA + TempF;
			ValueH = TempH;
		}

		if (KnownValuesPosition.equals("A,G & H") || KnownValuesPosition.equals("B,G & H")) {
			ValueD = TempH - TempG;
			ValueE = TempH - (TempG - ValueA);
			ValueF = TempG - ValueA;
			ValueG = TempG;
			ValueH = TempH;
		}

		if (KnownValuesPosition.equals("A,D & F") || KnownValuesPosition.equals("B,D & F")) {
			ValueD = TempD;
			ValueE = ValueA + ValueD;
			ValueF = TempF;
			ValueG = ValueB + ValueF;

			ValueH = ValueD + ValueA + ValueF;
		}

		if (KnownValuesPosition.equals("A,E & F") || KnownValuesPosition.equals("B,E & F")) {
			ValueD = TempE - ValueA;
			ValueE = TempE;
			ValueF = TempF;
			ValueG = ValueB + ValueF;

			ValueH = ValueD + ValueA + ValueF;
		}

		if (KnownValuesPosition.equals("A,D & G") || KnownValuesPosition.equals("B,D & G")) {
			ValueD = TempD;
			ValueE = ValueA + ValueD;
			ValueF = TempG - ValueB;
			ValueG = TempG;

			ValueH = ValueD + ValueA + ValueF;
		}

		// Options 2 and 3 always clear H, whatever the known-values branch set.
		if ((OffsetOption == 2) || (OffsetOption == 3))
			ValueH = 0;
	}

	/**
	 * Each cut is the span minus the two adjoining fittings' A values, for example D=10 with 1.5
	 * and 1.5 gives 7. A street fitting or an unused end fitting gets no cut, so that cut length
	 * is 0.
	 */
	private void CalculateCutLengths() {
		if (CheckboxUseFit1.isChecked()) {
			if (Fit2Selected.contains("Street")) {
				Cutlength1 = 0;
			} else {
				Cutlength1 = ValueD - Fit1A - Fit2A;
			}
		} else {
			Cutlength1 = 0;
		}
		// The middle cut is always computed, because fittings 2 and 3 are always present.
		Cutlength2 = ValueC - Fit2A - Fit3A;
		if (CheckboxUseFit4.isChecked()) {
			if (Fit3Selected.contains("Street")) {
				Cutlength3 = 0;
			} else {
				Cutlength3 = ValueF - Fit3A - Fit4A;
			}
		} else {
			Cutlength3 = 0;
		}
	}

	/**
	 * Checks all three spaces against one brand and size minimum at once. If no branch matches,
	 * the minimum stays 0 and every space passes.
	 */
	private void CheckCutlength() {

		// minimum space needed between fittings, by selected brand and size (in inches)
		double thickness = 0;
		if (BrandsSpinnerPosition == 0 || BrandsSpinnerPosition == 2) {

			if (SpinnerPosition == 3) {

				thickness = .4375;

			} else if (SpinnerPosition == 4) {

				thickness = .625;

			} else if (SpinnerPosition == 5) {

				thickness = .75;

			}


		} else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3 || SpinnerPosition == 3) {

			thickness = .625;

		} else if (SpinnerPosition == 4) {
			thickness = .75;
		}

		// The minimums are in inches. Metric scales them, so 0.625 in becomes 15.875 mm.
		if (UnitsUsed.equals("metric"))
			thickness = thickness * 25.4;

		if (CheckboxUseFit1.isChecked() && !Fit2Selected.contains("Street") && (thickness > SpaceBetween12))
			Cutlength1Good = 0;
		else Cutlength1Good = 1;
		if (thickness > SpaceBetween23)
			Cutlength2Good = 0;
		else Cutlength2Good = 1;
		if (CheckboxUseFit4.isChecked() && !Fit3Selected.contains("Street") && (thickness > SpaceBetween34))
			Cutlength3Good = 0;
		else Cutlength3Good = 1;
	}

	/**
	 * An unused fitting 1 or a street fitting 2 means there is no cut to check, so it passes.
	 */
	private void CheckCutlength1() {
		if (!CheckboxUseFit1.isChecked() || Fit2Selected.contains("Street"))
			Cutlength1Good = 1;
		else if (BrandsSpinnerPosition == 0 || BrandsSpinnerPosition == 2) {
			if (SpinnerPosition == 3) {
				if (SpaceBetween12 < 0.4375)
					Cutlength1Good = 0;
				else Cutlength1Good = 1;
			} else if (SpinnerPosition == 4) {
				if (SpaceBetween12 < 0.625)
					Cutlength1Good = 0;
				else Cutlength1Good = 1;
			} else if (SpinnerPosition == 5) {
				if (SpaceBetween12 < 0.75)
					Cutlength1Good = 0;
				else Cutlength1Good = 1;
			} else {
				// Sizes without a listed minimum fail only on a negative space.
				if (SpaceBetween12 < 0.0)
					Cutlength1Good = 0;
				else Cutlength1Good = 1;
			}

		} else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {

			if (SpaceBetween12 < 0.625)
				Cutlength1Good = 0;
			else Cutlength1Good = 1;

		} else {
			if (SpinnerPosition == 3) {

				if (SpaceBetween12 < 0.625)
					Cutlength1Good = 0;
				else Cutlength1Good = 1;

			} else if (SpinnerPosition == 4) {
				if (SpaceBetween12 < 0.75)
					Cutlength1Good = 0;
				else Cutlength1Good = 1;
			} else if (SpaceBetween12 < 0.0) {
				Cutlength1Good = 0;
			} else Cutlength1Good = 1;
		}
	}

	/**
	 * There is no unused or street bypass here, because the middle cut always exists.
	 */
	private void CheckCutlength2() {

		if (BrandsSpinnerPosition == 0 || BrandsSpinnerPosition == 2) {
			if (SpinnerPosition == 3) {
				if (SpaceBetween23 < 0.4375)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;
			} else if (SpinnerPosition == 4) {
				if (SpaceBetween23 < 0.625)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;
			} else if (SpinnerPosition == 5) {
				if (SpaceBetween23 < 0.75)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;
			} else {
				if (SpaceBetween23 < 0.0)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;
			}

		} else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {

			if (SpaceBetween23 < 0.625)
				Cutlength2Good = 0;
			else Cutlength2Good = 1;

		} else {
			if (SpinnerPosition == 3) {

				if (SpaceBetween23 < 0.625)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;

			} else if (SpinnerPosition == 4) {
				if (SpaceBetween23 < 0.75)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;
			} else {
				if (SpaceBetween23 < 0.0)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;
			}
		}
	}

	private void CheckCutlength3() {
		// An unused fitting 4 or a street fitting 3 means there is no cut to check, so it passes.
		if (!CheckboxUseFit4.isChecked() || Fit3Selected.contains("Street"))
			Cutlength3Good = 1;
		else if (BrandsSpinnerPosition == 0 || BrandsSpinnerPosition == 2) {
			if (SpinnerPosition == 3) {
				if (SpaceBetween34 < 0.4375)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;
			} else if (SpinnerPosition == 4) {
				if (SpaceBetween34 < 0.625)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;
			} else if (SpinnerPosition == 5) {
				if (SpaceBetween34 < 0.75)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;
			} else {
				if (SpaceBetween34 < 0.0)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;
			}

		} else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {

			if (SpaceBetween34 < 0.625)
				Cutlength3Good = 0;
			else Cutlength3Good = 1;

		} else {
			if (SpinnerPosition == 3) {

				if (SpaceBetween34 < 0.625)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;

			} else if (SpinnerPosition == 4) {
				if (SpaceBetween34 < 0.75)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;
			} else {
				if (SpaceBetween34 < 0.0)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;
			}
		}
	}

}

package pipe.allinone.com.pressfit;
import static pipe.allinone.com.pressfit.PipefitterChartlist.*;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that loads the dimensions of two fittings from the PipefitterChartlist tables. The size
 * row comes from SpinnerPosition and the table from BrandsSpinnerPosition; TxtFit3_cp and
 * TxtFit4_cp show which fitting type was matched.
 */
public class AdvancedOffset extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
	TextView TxtFit3_cp, TxtFit4_cp;

	String Fit3Selected, Fit4Selected;

	/**
	 * Row index shared by every table, so one size must sit on the same row in each brand's table.
	 * The only exception is the flange table for brand 0.
	 */
	Integer SpinnerPosition=0;
	/**
	 * Values 0 to 5 pick the table. Any other value matches no branch, so the A, L and L1 fields
	 * keep whatever they held before.
	 */
	Integer BrandsSpinnerPosition=0;

	/**
	 * Each field holds whatever was last parsed from the tables, which is inches, or millimetres
	 * after the metric step. L1 is read only for street fittings; every other type sets it to 0.
	 */
	double Fit3A, Fit3L, Fit3L1;
	double Fit4A, Fit4L, Fit4L1;

	/**
	 * Only the exact string "metric" triggers conversion; anything else leaves values in inches.
	 * Must be non-null, since equals is called on it.
	 */
	String UnitsUsed;

	/**
	 * Fitting 3 handles only the four 45-degree keys. Any other key leaves the label and all three
	 * values unchanged. Fit3Selected must be non-null.
	 */
	private void setFitting3data() {

		if (Fit3Selected.equals("45")){
			TxtFit3_cp.setText("45 STD");

			// Column 9 is read into A and column 10 into L. A cell that is not a number makes
			// parseDouble throw NumberFormatException.
			if (BrandsSpinnerPosition == 0) {
				Fit3A  = Double.parseDouble(fitPropress45[SpinnerPosition][9]);
				Fit3L  = Double.parseDouble(fitPropress45[SpinnerPosition][10]);
				Fit3L1 = 0;
			}
			if (BrandsSpinnerPosition == 1) {
				Fit3A  = Double.parseDouble(fitPropressXL45[SpinnerPosition][9]);
				Fit3L  = Double.parseDouble(fitPropressXL45[SpinnerPosition][10]);
				Fit3L1 = 0;
			}
			if (BrandsSpinnerPosition == 2) {
				Fit3A = Double.parseDouble(fitMegaPress45[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPress45[SpinnerPosition][10]);
				Fit3L1 = 0;
			}
			if (BrandsSpinnerPosition == 3) {
				Fit3A = Double.parseDouble(fitMegaPressXL45[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPressXL45[SpinnerPosition][10]);
				Fit3L1 = 0;
			}
			if (BrandsSpinnerPosition == 4) {
				Fit3A = Double.parseDouble(fitMegaPress45304s[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPress45304s[SpinnerPosition][10]);
				Fit3L1 = 0;
			} // Mega Press 45 304s
			if (BrandsSpinnerPosition == 5) {
				Fit3A = Double.parseDouble(fitMegaPress45316s[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPress45316s[SpinnerPosition][10]);
				Fit3L1 = 0;
			}//  Mega Press 45 316s
		}
		else if (Fit3Selected.equals("45Short")){
			TxtFit3_cp.setText("45 SHORT");
			Fit3A  = Double.parseDouble(fitPropress45Short[SpinnerPosition][9]);
			Fit3L  = Double.parseDouble(fitPropress45Short[SpinnerPosition][10]);
			Fit3L1 = 0;
		}
		else if (Fit3Selected.equals("45Street")){
			TxtFit3_cp.setText("45 STREET");
			// Street fittings also read column 11 into L1.
			if (BrandsSpinnerPosition == 0) {
				Fit3A  = Double.parseDouble(fitPropress45Street[SpinnerPosition][9]);
				Fit3L  = Double.parseDouble(fitPropress45Street[SpinnerPosition][10]);
				Fit3L1 = Double.parseDouble(fitPropress45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 1) {
				Fit3A  = Double.parseDouble(fitPropressXL45Street[SpinnerPosition][9]);
				Fit3L  = Double.parseDouble(fitPropressXL45Street[SpinnerPosition][10]);
				Fit3L1 = Double.parseDouble(fitPropressXL45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 2) {
				Fit3A = Double.parseDouble(fitMegaPress45Street[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPress45Street[SpinnerPosition][10]);
				Fit3L1 = Double.parseDouble(fitMegaPress45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 3) {
				Fit3A = Double.parseDouble(fitMegaPressXL45Street[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPressXL45Street[SpinnerPosition][10]);
				Fit3L1 = Double.parseDouble(fitMegaPressXL45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 4) {
				Fit3A = Double.parseDouble(fitMegaPress45Street304s[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPress45Street304s[SpinnerPosition][10]);
				Fit3L1 = Double.parseDouble(fitMegaPress45Street304s[SpinnerPosition][11]);
			} // Mega Press 45 304s
			if (BrandsSpinnerPosition == 5) {
				Fit3A = Double.parseDouble(fitMegaPress45Street316s[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPress45Street316s[SpinnerPosition][10]);
				Fit3L1 = Double.parseDouble(fitMegaPress45Street316s[SpinnerPosition][11]);
			}//  Mega Press 45 316s

		}
		else if (Fit3Selected.equals("45StreetShort")){
			TxtFit3_cp.setText("45 SHORT STREET");
			Fit3A  = Double.parseDouble(fitPropress45StreetShort[SpinnerPosition][9]);
			Fit3L  = Double.parseDouble(fitPropress45StreetShort[SpinnerPosition][10]);
			Fit3L1 = Double.parseDouble(fitPropress45StreetShort[SpinnerPosition][11]);
		}
		// Scaling runs on every call, so it has to come after the lookup that refreshes the
		// values. If no branch refreshed them, values already in millimetres are multiplied again.
		// Example: 1.5 in becomes 38.1 mm.
		if (UnitsUsed.equals("metric")) {
			Fit3A = Fit3A * 25.4; // convert inches (default) into mm
			Fit3L = Fit3L * 25.4; // convert inches (default) into mm
			Fit3L1 = Fit3L1 * 25.4; // convert inches (default) into mm
		}
	}

	/**
	 * Fitting 4 accepts the same 45-degree keys plus 90-degree, flange and pipe. Any unknown key
	 * falls to the final else and is zeroed, so, unlike fitting 3, it never keeps stale values.
	 * Fit4Selected must be non-null.
	 */
	private void setFitting4data() {

		if (Fit4Selected.equals("45")){
			TxtFit4_cp.setText("45 STD");
			if (BrandsSpinnerPosition == 0) {
				Fit4A = Double.parseDouble(fitPropress45[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitPropress45[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 1) {
				Fit4A = Double.parseDouble(fitPropressXL45[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitPropressXL45[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 2) {
				Fit4A = Double.parseDouble(fitMegaPress45[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress45[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 3) {
				Fit4A = Double.parseDouble(fitMegaPressXL45[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPressXL45[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 4) {
				Fit4A = Double.parseDouble(fitMegaPress45304s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress45304s[SpinnerPosition][10]);
				Fit4L1 = 0;
			} // Mega Press 45 304s
			if (BrandsSpinnerPosition == 5) {
				Fit4A = Double.parseDouble(fitMegaPress45316s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress45316s[SpinnerPosition][10]);
				Fit4L1 = 0;
			}//  Mega Press 45 316s

		}
		else if (Fit4Selected.equals("45Short")){
			TxtFit4_cp.setText("45 SHORT");
			Fit4A  = Double.parseDouble(fitPropress45Short[SpinnerPosition][9]);
			Fit4L  = Double.parseDouble(fitPropress45Short[SpinnerPosition][10]);
			Fit4L1 = 0;

		}
		else if (Fit4Selected.equals("45Street")){
			TxtFit4_cp.setText("45 STREET");
			if (BrandsSpinnerPosition == 0) {
				Fit4A  = Double.parseDouble(fitPropress45Street[SpinnerPosition][9]);
				Fit4L  = Double.parseDouble(fitPropress45Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitPropress45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 1) {
				Fit4A  = Double.parseDouble(fitPropressXL45Street[SpinnerPosition][9]);
				Fit4L  = Double.parseDouble(fitPropressXL45Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitPropressXL45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 2) {
				Fit4A = Double.parseDouble(fitMegaPress45Street[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress45Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPress45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 3) {
				Fit4A = Double.parseDouble(fitMegaPressXL45Street[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPressXL45Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPressXL45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 4) {
				Fit4A = Double.parseDouble(fitMegaPress45Street304s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress45Street304s[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPress45Street304s[SpinnerPosition][11]);
			} // Mega Press 45 304s
			if (BrandsSpinnerPosition == 5) {
				Fit4A = Double.parseDouble(fitMegaPress45Street316s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress45Street316s[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPress45Street316s[SpinnerPosition][11]);
			}//  Mega Press 45 316s
		}
		else if (Fit4Selected.equals("45StreetShort")){
			TxtFit4_cp.setText("45 SHORT STREET");
			Fit4A  = Double.parseDouble(fitPropress45StreetShort[SpinnerPosition][9]);
			Fit4L  = Double.parseDouble(fitPropress45StreetShort[SpinnerPosition][10]);
			Fit4L1 = Double.parseDouble(fitPropress45StreetShort[SpinnerPosition][11]);
		}
		else if (Fit4Selected.equals("90")){
			TxtFit4_cp.setText("90 STD");
			if (BrandsSpinnerPosition == 0) {
				Fit4A = Double.parseDouble(fitPropress90[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitPropress90[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 1) {
				Fit4A = Double.parseDouble(fitPropressXL90[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitPropressXL90[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 2) {
				Fit4A = Double.parseDouble(fitMegaPress90[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress90[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 3) {
				Fit4A = Double.parseDouble(fitMegaPressXL90[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPressXL90[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 4) {
				Fit4A = Double.parseDouble(fitMegaPress90304s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress90304s[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 5) {
				Fit4A = Double.parseDouble(fitMegaPress90316s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress90316s[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
		}
		else if (Fit4Selected.equals("90Short")){
			TxtFit4_cp.setText("90 SHORT");
			Fit4A  = Double.parseDouble(fitPropress90Short[SpinnerPosition][9]);
			Fit4L  = Double.parseDouble(fitPropress90Short[SpinnerPosition][10]);
			Fit4L1 = 0;
		}
		else if (Fit4Selected.equals("90Street")){
			TxtFit4_cp.setText("90 STREET");
			if (BrandsSpinnerPosition == 0) {
				Fit4A  = Double.parseDouble(fitPropress90Street[SpinnerPosition][9]);
				Fit4L  = Double.parseDouble(fitPropress90Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitPropress90Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 1) {
				Fit4A  = Double.parseDouble(fitPropressXL90Street[SpinnerPosition][9]);
				Fit4L  = Double.parseDouble(fitPropressXL90Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitPropressXL90Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 2) {
				Fit4A = Double.parseDouble(fitMegaPress90Street[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress90Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPress90Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 3) {
				Fit4A = Double.parseDouble(fitMegaPressXL90Street[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPressXL90Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPressXL90Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 4) {
				Fit4A = Double.parseDouble(fitMegaPress90Street304s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress90Street304s[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPress90Street304s[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 5) {
				Fit4A = Double.parseDouble(fitMegaPress90Street316s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress90Street316s[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPress90Street316s[SpinnerPosition][11]);
			}

		}
		else if (Fit4Selected.equals("90StreetShort")){
			TxtFit4_cp.setText("90 SHORT STREET");
			Fit4A  = Double.parseDouble(fitPropress90StreetShort[SpinnerPosition][9]);
			Fit4L  = Double.parseDouble(fitPropress90StreetShort[SpinnerPosition][10]);
			Fit4L1 = Double.parseDouble(fitPropress90StreetShort[SpinnerPosition][11]);
		}
		else if (Fit4Selected.equals("flange")){
			TxtFit4_cp.setText("Flange");
			// Because of the two-row shift, SpinnerPosition must be at least 2 for this brand.
			// Position 0 or 1 gives a negative index and throws ArrayIndexOutOfBoundsException.
			// Other brands index their flange tables directly.
			if (BrandsSpinnerPosition == 0) {
				// ProPress flange table is indexed two rows behind the size spinner
				Fit4A = Double.parseDouble(flangeProPress[SpinnerPosition-2][7]);
				Fit4L = Double.parseDouble(flangeProPress[SpinnerPosition-2][8]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 1) {
				Fit4A = Double.parseDouble(flangeProPressXL[SpinnerPosition][7]);
				Fit4L = Double.parseDouble(flangeProPressXL[SpinnerPosition][8]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 2) {
				Fit4A = Double.parseDouble(flangeMegaPress[SpinnerPosition][7]);
				Fit4L = Double.parseDouble(flangeMegaPress[SpinnerPosition][8]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 3) {
				Fit4A = Double.parseDouble(flangeMegaPressXL[SpinnerPosition][7]);
				Fit4L = Double.parseDouble(flangeMegaPressXL[SpinnerPosition][8]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 4) {
				Fit4A = Double.parseDouble(flangeMegaPress304s[SpinnerPosition][7]);
				Fit4L = Double.parseDouble(flangeMegaPress304s[SpinnerPosition][8]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 5) {
				Fit4A = Double.parseDouble(flangeMegaPress316s[SpinnerPosition][7]);
				Fit4L = Double.parseDouble(flangeMegaPress316s[SpinnerPosition][8]);
				Fit4L1 = 0;
			}

		}
		else if (Fit4Selected.equals("pipe")){
			TxtFit4_cp.setText("Pipe");
			Fit4A = 0;
			Fit4L = 0;
			Fit4L1 = 0;
		}
		else {
			TxtFit4_cp.setText("N/A");
			Fit4A = 0;
			Fit4L = 0;
			Fit4L1 = 0;
		}
		// As with fitting 3, conversion must follow the lookup. Each call re-reads from the tables
		// or zeroes first, so values are scaled once per call. Example: 2.0 in becomes 50.8 mm.
		if (UnitsUsed.equals("metric")) {
			Fit4A = Fit4A * 25.4; // convert inches (default) into mm
			Fit4L = Fit4L * 25.4; // convert inches (default) into mm
			Fit4L1 = Fit4L1 * 25.4; // convert inches (default) into mm
		}
	}



}

package pipe.allinone.com.tools;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pipe.allinone.com.tools.ToolsMenuTest.open;

/** Each converter: a value in one unit, read in another unit from the results list. */
@RunWith(RobolectricTestRunner.class)
public class UnitConvertTest {

    static Activity start(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Picks the spinner unit, types the value and reads the value of the row titled toUnit. */
    static String convert(Activity a, int fromUnit, String value, String toUnit) {
        Spinner unit = a.findViewById(R.id.selectConvertValue);
        unit.setSelection(fromUnit);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.inputConvertValue)).setText(value);
        shadowOf(Looper.getMainLooper()).idle();
        return row(a.findViewById(R.id.listConvertChart), toUnit);
    }

    static String row(ListView list, String title) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            android.view.View v = adapter.getView(i, null, list);
            if (title.equals(((TextView) v.findViewById(R.id.data2)).getText().toString())) {
                return ((TextView) v.findViewById(R.id.data1)).getText().toString();
            }
        }
        throw new AssertionError("no row " + title);
    }

    static double num(String text) {
        return Double.parseDouble(text.replace(",", ""));
    }

    /** Some converters use factors rounded to four figures, hence the 0.05% tolerance. */
    static void check(Class<? extends Activity> screen, int fromUnit, String value, String toUnit, double expected) {
        assertEquals(screen.getSimpleName(), expected, num(convert(start(screen), fromUnit, value, toUnit)), expected * 5e-4);
    }

    @Test
    public void lengthFootToInch() {
        check(ToolsUnitConvertLength.class, 19, "2", "inch (in)", 24);
    }

    @Test
    public void speedMphToKmh() {
        check(ToolsUnitConvertSpeed.class, 3, "60", "kilometer per hour", 96.56064);
    }

    @Test
    public void massPoundToOunce() {
        check(ToolsUnitConvertMass.class, 8, "3", "ounce (oz)", 48);
    }

    @Test
    public void areaSquareFootToSquareInch() {
        check(ToolsUnitConvertArea.class, 10, "2", "square inch (in\u00b2)", 288);
    }

    /** 1 acre, then 1 m²: the imperial rows follow the m² (10.764 ft², factors to four figures), not the acre. */
    @Test
    public void areaMetricInputRefreshesImperialRows() throws Exception {
        Activity a = open(0, 3);
        convert(a, 5, "1", "acre");
        assertEquals(10.764, num(convert(a, 18, "1", "square foot (ft\u00b2)")), 0.01);
    }

    /** 2 ft², then the field cleared: the rows go back to 0.0, not the last results. */
    @Test
    public void areaClearedInputShowsZeros() {
        Activity a = start(ToolsUnitConvertArea.class);
        convert(a, 10, "2", "square inch (in\u00b2)");
        ((EditText) a.findViewById(R.id.inputConvertValue)).setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.0", row(a.findViewById(R.id.listConvertChart), "square inch (in\u00b2)"));
    }

    /** Angle, force and speed: after 45 is converted, a cleared field, a 0 or the prompt row shows 0.0, not the last results. */
    @Test
    public void clearedZeroOrPromptShowsZeros() {
        Object[][] screens = {{ToolsUnitConvertAngle.class, 1, "Radians"}, {ToolsUnitConvertForce.class, 8, "newton (N)"},
                {ToolsUnitConvertSpeed.class, 3, "kilometer per hour"}};
        for (Object[] s : screens) {
            for (String then : new String[]{"", "0", "prompt"}) {
                Activity a = start((Class<? extends Activity>) s[0]);
                convert(a, (Integer) s[1], "45", (String) s[2]);
                String shown = then.equals("prompt") ? convert(a, 0, "45", (String) s[2]) : convert(a, (Integer) s[1], then, (String) s[2]);
                assertEquals(s[0] + " " + then, "0.0", shown);
            }
        }
    }

    /** A petroleum barrel holds 42 US gallons. */
    @Test
    public void volumeBarrelToGallon() {
        check(ToolsUnitConvertVolume.class, 20, "1", "US liquid gallon", 42);
    }

    @Test
    public void volumeGallonToQuart() {
        check(ToolsUnitConvertVolume.class, 2, "2", "US liquid quart", 8);
    }

    @Test
    public void temperatureCelsiusToFahrenheit() {
        check(ToolsUnitConvertTemperature.class, 2, "100", "degrees Fahrenheit (°F)", 212);
    }

    /** 0 °C is a temperature like any other: 32 °F. */
    @Test
    public void temperatureZeroCelsiusToFahrenheit() {
        check(ToolsUnitConvertTemperature.class, 2, "0", "degrees Fahrenheit (°F)", 32);
    }

    @Test
    public void forceKilonewtonToNewton() {
        check(ToolsUnitConvertForce.class, 8, "1.5", "newton (N)", 1500);
    }

    @Test
    public void timeDayToHour() {
        check(ToolsUnitConvertTime.class, 7, "2", "hour", 48);
    }

    /** A year holds 13.37 syderic months and 13.26 anomalistic months, so each count gives one year. */
    @Test
    public void lunarMonthsToYears() {
        check(ToolsUnitConvertTime.class, 17, "13.37", "syderic year", 1);
        check(ToolsUnitConvertTime.class, 18, "13.26", "Gregorian year", 1);
    }

    @Test
    public void pressureBarToKilopascal() {
        check(ToolsUnitConvertPressure.class, 12, "2", "kilopascal (kPa)", 200);
    }

    /** 1 kgf/cm² is 1000 gf/cm². */
    @Test
    public void pressureKilogramToGramPerSquareCentimeter() {
        check(ToolsUnitConvertPressure.class, 19, "1", "gram per square centimeter (gf/cm\u00B2)", 1000);
    }

    @Test
    public void fuelLitrePer100kmToKmPerLitre() {
        check(ToolsUnitConvertFuel.class, 10, "5", "km per litre (km/l)", 20);
    }

    @Test
    public void angleDegreeToSlopeAndRadians() {
        Activity a = start(ToolsUnitConvertAngle.class);
        assertEquals(100, num(convert(a, 1, "45", "Percent Slope (%)")), 1e-6);
        assertEquals(Math.PI / 4, num(row(a.findViewById(R.id.listConvertChart), "Radians")), 1e-6);
    }

    /** Length's second definitions group has no list: tapped, it shows nothing under it. Fuel's eighth shows its one definition. */
    @Test
    public void definitionsGroupWithoutListShowsNoChildren() throws Exception {
        for (int[] screenAndGroup : new int[][]{{0, 1, 0}, {9, 7, 1}}) {
            Activity a = open(0, screenAndGroup[0]);
            ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
            ExpandableListView list = a.findViewById(R.id.expandableListView);
            list.performItemClick(null, screenAndGroup[1], screenAndGroup[1]);
            assertEquals(list.getExpandableListAdapter().getGroupCount() + screenAndGroup[2], list.getAdapter().getCount());
        }
    }

    /** A number typed before a unit is picked: the prompt row asks for a unit, results stay 0. */
    @Test
    public void valueWithoutUnitAsksForUnit() {
        Activity a = start(ToolsUnitConvertAngle.class);
        ((EditText) a.findViewById(R.id.inputConvertValue)).setText("45");
        Spinner unit = a.findViewById(R.id.selectConvertValue);
        unit.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        unit.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Select a Unit from the list", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0", row(a.findViewById(R.id.listConvertChart), "Radians"));
    }
}

/*
 * Drives the tools menu and its screens through Robolectric. open walks from the launcher into the
 * tools list and returns the screen a row starts; UnitConvertTest and PipeToolsTest reuse it.
 * everyRowOpensItsScreen checks a table of classes in menu order against the group count, child
 * counts and started intents. shape selects a shape, fills up to three fields with the
 * LayoutIncrementTest helpers, presses calculate and reads the result text for the 2D and 3D
 * screens. After every spinner change the main looper is idled, so selection listeners run before
 * the next step reads or types.
 */
package pipe.allinone.com.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.LauncherTest;
import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pipe.allinone.com.tools.LayoutIncrementTest.click;
import static pipe.allinone.com.tools.LayoutIncrementTest.text;
import static pipe.allinone.com.tools.LayoutIncrementTest.type;

/** The tools menu's routing, the shapes screens and the thermal expansion chart. */
@RunWith(RobolectricTestRunner.class)
public class ToolsMenuTest {

    /** Launcher (first run) → PIPE OFFSET CALCULATORS → MISC PIPE TOOLS → the group's row: the screen it opens. */
    static Activity open(int group, int child) {
        // The result of each LauncherTest call feeds the next one, so the two indices are taken in
        // that order: 2 picks the first menu's entry, then 1 picks the next screen's entry.
        Activity tools = LauncherTest.open(LauncherTest.open(LauncherTest.launch(), 2), 1);
        ExpandableListView list = tools.findViewById(R.id.expandableListView);
        // The group is expanded first so that its children get flat list positions;
        // performItemClick works on those positions, not on packed ones.
        list.expandGroup(group);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        return LauncherTest.next(tools);
    }

    /** Each row of each group, in menu order, opens its own screen. */
    @Test
    public void everyRowOpensItsScreen() {
        // Rows of this table are menu groups and columns are their children, both in menu order; a
        // row added to or moved in the menu must be changed here too, or the count or class checks
        // fail.
        Class<?>[][] screens = {
                {ToolsUnitConvertLength.class, ToolsUnitConvertSpeed.class, ToolsUnitConvertMass.class,
                        ToolsUnitConvertArea.class, ToolsUnitConvertVolume.class, ToolsUnitConvertTemperature.class,
                        ToolsUnitConvertForce.class, ToolsUnitConvertTime.class, ToolsUnitConvertPressure.class,
                        ToolsUnitConvertFuel.class, ToolsUnitConvertAngle.class},
                {EngineerBarlowBurstPressure.class, EngineerBarlowWallThick.class, EngineerBarlowMillTest.class,
                        DrawingScaleConversion.class, ToolsHydrotestCalcVolume.class},
                {ToolsPipeCalcPipeWeight.class, PipeWeightSimple.class, PipePipePitch.class,
                        ToolsPlateLayoutIncrement.class, ToolsPipeLayoutIncrement.class, ToolsCutListMainMenu.class},
                {SheetMetalBendAllowance.class, SheetMetalSpringBack.class, SheetMetalVBengingForce.class,
                        SheetMetalWipeBend.class, SheetMetalDeepDraw.class}};
        Activity menu = Robolectric.setupActivity(ToolsMainMenu.class);
        ExpandableListView list = menu.findViewById(R.id.expandableListView);
        // Checking the group count first makes an extra or missing group fail before any click is
        // made.
        assertEquals(screens.length, list.getExpandableListAdapter().getGroupCount());
        for (int g = 0; g < screens.length; g++) {
            list.expandGroup(g);
            assertEquals(screens[g].length, list.getExpandableListAdapter().getChildrenCount(g));
            for (int c = 0; c < screens[g].length; c++) {
                int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                list.performItemClick(null, position, c);
                // getNextStartedActivity hands out each started intent once, so every click is
                // compared with the intent that click produced.
                Intent started = shadowOf(menu).getNextStartedActivity();
                assertEquals(screens[g][c].getName(), started.getComponent().getClassName());
            }
        }
    }

    /** Picks a shape, types its dimensions, presses calculate and returns the result text. */
    static String shape(Activity a, int index, String... values) {
        ((Spinner) a.findViewById(R.id.selectShape)).setSelection(index);
        // Idling lets the shape listener act on the new selection before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        int[] inputs = {R.id.inputValue1, R.id.inputValue2, R.id.inputValue3};
        // Only as many fields are typed as values are given; two values, as for the rectangle,
        // leave the third field untouched.
        for (int i = 0; i < values.length; i++) {
            type(a, inputs[i], values[i]);
        }
        click(a, R.id.pressCalculate);
        return text(a, R.id.resultsShape);
    }

    /** Rectangle 3 x 4: area 12, perimeter 14; a 3, 4, 8 triangle cannot close. */
    @Test
    public void planeShapes() {
        Activity a = Robolectric.setupActivity(Shapes2DMainMenu.class);
        // Index 1 is read as a rectangle: area 3 x 4 = 12, perimeter 2 x (3 + 4) = 14.
        assertEquals("Area: 12\nPerimeter: 14", shape(a, 1, "3", "4"));
        // 3 + 4 = 7 is less than 8, so the sides cannot meet; only the toast is checked, not the
        // result text.
        shape(a, 3, "3", "4", "8");
        assertEquals("These dimensions do not make a Triangle", ShadowToast.getTextOfLatestToast());
    }

    /** Cylinder r 1, h 2: volume 2 pi = 6.2832, surface 2 pi x 1 x 3 = 18.8496. */
    @Test
    public void solidShapes() {
        assertEquals("Volume: 6.2832\nSurface Area: 18.8496", shape(Robolectric.setupActivity(Shapes3DMainMenu.class), 2, "1", "2"));
    }

    /** Picking Steel fills its coefficient per °C (11 - 12.5: 11.75), then per °F (6.11); the chart lists every material. */
    @Test
    public void thermalCoefficientFollowsMaterial() {
        Activity a = Robolectric.setupActivity(LinearThermalExpansion.class);
        Spinner material = a.findViewById(R.id.selectMaterial);
        // Steel is found by its label, so reordering the material list does not break the test.
        int steel = 0;
        while (!material.getItemAtPosition(steel).equals("Steel")) {
            steel++;
        }
        material.setSelection(steel);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("11.75", ((EditText) a.findViewById(R.id.inputCoefficient)).getText().toString());
        ((Spinner) a.findViewById(R.id.selectUnitDegree)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6.11", ((EditText) a.findViewById(R.id.inputCoefficient)).getText().toString());
        // The chart holds one row for each spinner entry.
        assertEquals(material.getCount(), ((ListView) a.findViewById(R.id.listCoefficientChart)).getAdapter().getCount());
    }
}

/*
 * Robolectric tests that drive ImperialCalculatorActivity by key presses and compare the display
 * text. Before each test, start() builds the calculator from the intent the launcher produces when
 * its CALCULATOR item is tapped. press() clicks keys by view id, idles after each one and returns
 * the display, so a test reads as a key sequence followed by the expected display. Two tests call
 * Operation and MetricOperation directly rather than through keys. One test destroys the
 * controller and calls start() again to check what survives a restart.
 */
package pipe.allinone.com.basiccalc;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.LauncherTest;
import pipe.allinone.com.R;
import pipe.allinone.com.basiccalc.button.ButtonCalculatorAdapter;
import pipe.allinone.com.basiccalc.mode.MetricOperation;
import pipe.allinone.com.basiccalc.mode.Operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Kept so a test can drive the lifecycle, as savedAnswerOpensAfterRestart does before building
     * a new activity.
     */
    private ActivityController<ImperialCalculatorActivity> controller;
    private ImperialCalculatorActivity activity;

    /** Starts the launcher (its first run stores 3 free calculations) and taps CALCULATOR. */
    @Before
    public void start() {
        // The calculator is built from the intent the launcher's tapped item produced rather than
        // from a bare intent.
        controller = Robolectric.buildActivity(ImperialCalculatorActivity.class,
                LauncherTest.tap(LauncherTest.launch(), 1)).setup();
        activity = controller.get();
    }

    /** Presses keys by their view ids, as a user does. */
    private String press(int... ids) {
        // Idling after every click lets each key's posted work finish before the next key is
        // pressed.
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Called with no ids, press just reads the current display.
        return ((TextView) activity.findViewById(R.id.textView_integer)).getText().toString();
    }

    @Test
    public void basicArithmeticKeepsPrecedence() {
        // The display shows the typed expression with spaced operators; 26 is 12 + (7 * 2) = 12 +
        // 14, so * binds before +.
        assertEquals("12 + 7 * 2", press(R.id.button_num1, R.id.button_num2, R.id.button_plus,
                R.id.button_num7, R.id.button_mult, R.id.button_num2));
        assertEquals("26", press(R.id.button_enter));
        // C clears the previous result first; 100 / 8 = 12.5.
        assertEquals("12.5", press(R.id.button_c, R.id.button_num1, R.id.button_num0, R.id.button_num0,
                R.id.button_div, R.id.button_num8, R.id.button_enter));
        // 1 ÷ 3 rounds to ten places; (2 + 6)^2 via brackets and x²
        assertEquals("0.3333333333", press(R.id.button_c, R.id.button_num1, R.id.button_div,
                R.id.button_num3, R.id.button_enter));
        // The brackets give 8, and x² then squares the shown result: 8 * 8 = 64.
        assertEquals("64", press(R.id.button_c, R.id.button_bracket_open, R.id.button_num2,
                R.id.button_plus, R.id.button_num6, R.id.button_bracket_close, R.id.button_enter,
                R.id.button_x2));
    }

    @Test
    public void trigKeyAndItsShiftedKey() {
        // 30 followed by sin gives 0.5, so angles are taken in degrees.
        assertEquals("0.5", press(R.id.button_num3, R.id.button_num0, R.id.button_sin));
        // shift turns sin into sin⁻¹: sin⁻¹(0.5) = 30°
        assertEquals("30", press(R.id.button_c, R.id.button_dot, R.id.button_num5,
                R.id.button_shift, R.id.button_sin));
        // shifting back gives tan again: tan 45° = 1
        assertEquals("1", press(R.id.button_c, R.id.button_num4, R.id.button_num5,
                R.id.button_shift, R.id.button_tan));
        // travel of a 45° offset is offset x sqrt 2: 10 x 1.41421356237... = 14.1421356237
        assertEquals("14.1421356237", press(R.id.button_c, R.id.button_num1, R.id.button_num0,
                R.id.button_travel_ro_45));
    }

    @Test
    public void fractionThenFeetInchConversion() {
        // The fraction key opens a dialog of fractions that adds the picked one to the typed 27.
        press(R.id.button_num2, R.id.button_num7, R.id.button_fraction);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(7); // 1/2
        shadowOf(Looper.getMainLooper()).idle();
        // No keys are pressed here; this only reads the display after the dialog choice: 27 + 0.5.
        assertEquals("27.5", press());
        // 27.5 in = 2 ft 3 1/2 in
        assertEquals("2' 3 - 1/2″", press(R.id.button_FtCm));
        // shifted: 123.4 mm = 12 cm 3.4 mm
        assertEquals("12㎝ 3.4㎜", press(R.id.button_num1, R.id.button_num2, R.id.button_num3,
                R.id.button_dot, R.id.button_num4, R.id.button_shift, R.id.button_FtCm));
    }

    /** Inch strings round to the nearest 1/32; 63/64 or more carries to the next inch. */
    @Test
    public void inchConversionRounding() {
        // 2.3 in: 0.3 * 32 = 9.6, which rounds to 10/32 and is shown reduced as 5/16.
        assertEquals("2 - 5/16″", press(R.id.button_num2, R.id.button_dot, R.id.button_num3,
                R.id.button_InMm));
        // 11.99 in: 0.99 * 32 = 31.68 rounds to 32/32, which carries into a whole 12.
        assertEquals("12″", press(R.id.button_num1, R.id.button_num1, R.id.button_dot,
                R.id.button_num9, R.id.button_num9, R.id.button_InMm));
        // The same 11.99 through the feet key becomes 12 in, shown as one foot and 0 inches.
        assertEquals("1' 0″", press(R.id.button_num1, R.id.button_num1, R.id.button_dot,
                R.id.button_num9, R.id.button_num9, R.id.button_FtCm));
    }

    /** 99.97 mm rounds to 10.0 mm past 9 cm, which carries: 10 cm. */
    @Test
    public void cmConversionCarriesARoundedCentimetre() {
        // 99.97 mm is 9 cm plus 9.97 mm; that rounds to 10.0 mm, which carries to 10 cm, and the
        // trailing space is left with no millimetre part after it.
        assertEquals("10㎝ ", press(R.id.button_num9, R.id.button_num9, R.id.button_dot, R.id.button_num9,
                R.id.button_num7, R.id.button_shift, R.id.button_FtCm));
    }

    /** ± negates only the number being typed: 5 + -3 = 2. */
    @Test
    public void signNegatesTheTypedNumberOnly() {
        // ± after 3 turns only the 3 into -3; the 5 and the + are untouched.
        assertEquals("5 + -3", press(R.id.button_num5, R.id.button_plus, R.id.button_num3, R.id.button_neg));
        assertEquals("2", press(R.id.button_enter));
    }

    /** After C, a result, a conversion or a backspace to nothing, the next keys start a clean entry. */
    @Test
    public void keysAfterClearResultConversionOrBackspace() {
        // C drops the open bracket, so the following ) has none to close and the display stays 0.
        assertEquals("0", press(R.id.button_bracket_open, R.id.button_c, R.id.button_bracket_close));
        // The first entry gives 5; the ( that follows starts a new expression instead of extending
        // that result, which again gives 5.
        assertEquals("5", press(R.id.button_num2, R.id.button_plus, R.id.button_num3, R.id.button_enter,
                R.id.button_bracket_open, R.id.button_num2, R.id.button_plus, R.id.button_num3,
                R.id.button_bracket_close, R.id.button_enter));
        // After a feet-inch conversion the dot starts a new number, so .5 then = gives 0.5.
        assertEquals("0.5", press(R.id.button_FtCm, R.id.button_dot, R.id.button_num5, R.id.button_enter));
        // Backspace removes the 5 entirely, so the + has no left operand and the entry evaluates
        // to 3.
        assertEquals("3", press(R.id.button_c, R.id.button_num5, R.id.button_clr, R.id.button_plus,
                R.id.button_num3, R.id.button_enter));
        // π is removed by one backspace, just as a single digit is.
        assertEquals("3", press(R.id.button_c, R.id.button_pi, R.id.button_clr, R.id.button_plus,
                R.id.button_num3, R.id.button_enter));
    }

    @Test
    public void savedAnswerOpensAfterRestart() {
        // 2 + 3 = 5 is stored as a saved answer.
        press(R.id.button_num2, R.id.button_plus, R.id.button_num3, R.id.button_enter, R.id.button_save);
        assertEquals("Answer saved", ShadowToast.getTextOfLatestToast());
        // destroy is followed by start(), which builds a new activity, so the answer must come
        // from storage and not from memory.
        controller.pause().stop().destroy(); // onStop stores the answers
        start();
        // Shift with save opens the saved-answer list instead of saving.
        press(R.id.button_num7, R.id.button_mult, R.id.button_shift, R.id.button_save);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = (ListView) shadowOf(dialog).getView();
        // Position 0 is the only answer saved, the 5, which is then appended after "7 * ".
        list.performItemClick(null, 0, 0);
        assertEquals("7 * 5", press());
        assertEquals("35", press(R.id.button_enter));
    }

    @Test
    public void helpKeyOpensHelpScreen() {
        // The help key starts HelpActivity, which is then built from the started intent to check
        // its text.
        press(R.id.button_help);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
        assertTrue(((TextView) help.findViewById(R.id.calc_help_text)).getText().toString()
                .startsWith("Calculator help"));
    }

    /** getOperation gives the stacked entry joined in push order and leaves the stack empty. */
    @Test
    public void getOperationJoinsTheStack() {
        // Operation is built as an anonymous subclass with stub methods; the null constructor
        // argument is enough for the push and join calls used here.
        Operation op = new Operation(null) {
            public String getUnit(String value) { return null; }
            public void resetUnitButton() { }
        };
        op.pushOperationElement("12");
        op.pushOperationElement("+");
        op.pushOperationElement("7");
        // The elements are joined in push order with no separators.
        assertEquals("12+7", op.getOperation());
        assertTrue(op.isEmptyStack());
    }

    /** The metric mode reads its entries' cm and mm as millimetres. */
    @Test
    public void metricModeAddsCentimetresAndMillimetres() {
        // MetricOperation needs a ButtonCalculatorAdapter over the live activity's content view.
        Operation op = new MetricOperation(
                new ButtonCalculatorAdapter(activity.findViewById(android.R.id.content)));
        op.pushOperationElement("12cm");
        op.pushOperationElement("+");
        op.pushOperationElement("5mm");
        // The last push is the whole entry as displayed.
        op.pushOperationElement("12cm + 5mm");
        // 12 cm is 120 mm; 120 + 5 = 125 mm, shown back as 12cm 5mm.
        assertEquals("12cm 5mm", op.doOperation(true));
    }

    /** An operator with no operand replaces the last one; an unmatched ) and a second . are refused. */
    @Test
    public void refusedInput() {
        // * right after + replaces it, leaving "5 * ".
        assertEquals("5 * ", press(R.id.button_num5, R.id.button_plus, R.id.button_mult));
        // No bracket is open, so ) changes nothing.
        assertEquals("5 * ", press(R.id.button_bracket_close));
        // The second dot is ignored, so the number becomes 3.5.
        assertEquals("5 * 3.5", press(R.id.button_num3, R.id.button_dot, R.id.button_dot,
                R.id.button_num5));
        // 5 * 3.5 = 17.5.
        assertEquals("17.5", press(R.id.button_enter));
    }
}

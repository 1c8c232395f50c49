/*
 * Works in millimetres for the metric mode, with cm and mm unit buttons, and also holds a static
 * nested feet-and-inches calculator class. doOperation pops the full formula from the top of the
 * inherited stack and converts each remaining non-operator token to millimetres. It splices that
 * number into the formula text, Expression evaluates it, and doubleToString writes the millimetres
 * back as whole centimetres and millimetres. getUnit disables unit buttons as they are used, and
 * resetUnitButton enables them again.
 */
package pipe.allinone.com.basiccalc.mode;

import net.java.dev.eval.Expression;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pipe.allinone.com.basiccalc.button.ButtonCalculator;
import pipe.allinone.com.basiccalc.button.ButtonCalculatorAdapter;
import pipe.allinone.com.math.Decimal2Fraction;
import pipe.allinone.com.math.Fraction;

public class MetricOperation extends Operation {

    private ButtonCalculator[] m_calculatorButtons = {
            ButtonCalculator.BASIC,
            ButtonCalculator.CONVERT_TO,
            ButtonCalculator.SHIFT,
            ButtonCalculator.LR,
            ButtonCalculator._3R,
            ButtonCalculator.TRAVEL_RO_45,
            ButtonCalculator.HELP,
            ButtonCalculator.CM,
            ButtonCalculator.MM,
            ButtonCalculator.PI,
            ButtonCalculator.SAVE,
            ButtonCalculator.BRACKET_OPEN,
            ButtonCalculator.BRACKET_CLOSE,
            ButtonCalculator.BACKSPACE,
            ButtonCalculator.C,
            ButtonCalculator.NUM7,
            ButtonCalculator.NUM8,
            ButtonCalculator.NUM9,
            ButtonCalculator.DIV,
            ButtonCalculator.NUM4,
            ButtonCalculator.NUM5,
            ButtonCalculator.NUM6,
            ButtonCalculator.MULTIPLY,
            ButtonCalculator.POW2,
            ButtonCalculator.NUM1,
            ButtonCalculator.NUM2,
            ButtonCalculator.NUM3,
            ButtonCalculator.MINUS,
            ButtonCalculator.SQRT,
            ButtonCalculator.DECIMAL,
            ButtonCalculator.NUM0,
            ButtonCalculator.SIGN,
            ButtonCalculator.PLUS,
            ButtonCalculator.CALCULATE,
    };

    public MetricOperation(ButtonCalculatorAdapter adapter) {
        super(adapter);
        // Turns off the X_Y, FRACTION, SPACE and POW flags on the shared static ButtonCalculator
        // constants. The imperial constructors set the first three true, so a mode built later
        // overwrites the flags of one built earlier.
        ButtonCalculator.X_Y.enabled = false;
        ButtonCalculator.FRACTION.enabled = false;
        ButtonCalculator.SPACE.enabled = false;
        ButtonCalculator.POW.enabled = false;
        buttonAdapter.initializeButtons(m_calculatorButtons);
        buttonAdapter.setButtonPressed(ButtonCalculator.BASIC, false);
    }

    @Override
    public String doOperation(boolean save) {
        String strFormula = null;
        double result = Double.NaN;

        if (isEmptyStack())
            return strFormula;

        //pop formula
        strFormula = popOperationElement();
        // Each non-operator token passes through stringToDouble, which reads its cm and mm as
        // millimetres. Its text is then replaced by Double.toString of the result.
        String[] strElements = stackToArray();
        // pos keeps each search after the text just inserted: with formula 5+5 and tokens 5, +, 5,
        // the first 5 becomes 5.0 with pos at 3, so the second 5 is then found at index 4.
        int pos = 0;
        for (String element : strElements) {
            if (!isOperator(element)) {
                double dVal = this.stringToDouble(element);
                int idx = strFormula.indexOf(element, pos);
                if (idx >= 0) {
                    String strVal = Double.toString(dVal);
                    strFormula = strFormula.substring(0, idx) + strVal + strFormula.substring(idx + element.length());
                    pos = idx + strVal.length();
                }
            }
        }

        // The DIV button text becomes "/" and a caret becomes pow for Expression; every length was
        // already converted to millimetres, so the value it gives is read back as millimetres.
        strFormula = strFormula.replaceAll(ButtonCalculator.DIV.getText().toString(), "/");
        strFormula = strFormula.replaceAll("\\^", "pow");
        Expression exp = new Expression(strFormula);

        result = exp.eval().doubleValue();

        strFormula = this.doubleToString(result);
        return strFormula;
    }

    @Override
    public double stringToDouble(String value) {
        // Millimetres: "12cm 3mm" and "12cm3mm" give 123, a number without a unit counts as mm.
        // Text with no number gives NaN.
        double mm = Double.NaN;
        // Group 1 is a signed number such as 12, 1.5, 3. or .5, and group 2 is an optional unit
        // after optional spaces, so "1.5cm" gives 15. Each match adds to the total, and any text
        // between matches is skipped.
        Matcher m = Pattern.compile("(-?\\d+\\.?\\d*|-?\\.\\d+)\\s*(cm|mm)?").matcher(value);
        while (m.find()) {
            double number = Double.parseDouble(m.group(1));
            // mm starts at NaN and becomes 0 only at the first match, which is how text with no
            // number stays NaN.
            mm = (Double.isNaN(mm) ? 0 : mm) + ("cm".equals(m.group(2)) ? number * 10 : number);
        }
        return mm;
    }

    @Override
    public String doubleToString(double value) {
        // Whole centimetres are value/10 cut toward zero, and the rest, value % 10, is also cut to
        // whole millimetres, so 123.7 gives 12cm 3mm and the 0.7 is dropped.
        long dCm = (long) (value / 10);
        double remain = value % 10;

        // The space after cm stays even when no mm part follows, so 120 gives "12cm ". A NaN value
        // casts to 0 in both parts and shows as "0", and -123 gives "-12cm -3mm" because % keeps
        // the sign.
        String strValue = dCm != 0 ? Long.toString(dCm) + "cm " : "";

        long dMM = (long) remain;
        strValue += dMM != 0 ? Long.toString(dMM) + "mm" : "";

        strValue = strValue.length() == 0 ? "0" : strValue;
        return strValue;
    }

    @Override
    public String getUnit(String value) {
        // Returns the button text itself as the unit suffix. CM disables only CM, while MM
        // disables both, so a cm part can come before mm but not after it. A disabled button or
        // any other text gives an empty string.
        if(value.equals(ButtonCalculator.CM.getText().toString()) && ButtonCalculator.CM.enabled){
            buttonAdapter.disableButton(ButtonCalculator.CM);
            return value;
        }
        else if(value.equals(ButtonCalculator.MM.getText().toString()) && ButtonCalculator.MM.enabled){
            buttonAdapter.disableButton(ButtonCalculator.CM);
            buttonAdapter.disableButton(ButtonCalculator.MM);
            return value;
        }
        return "";
    }

    @Override
    public void resetUnitButton() {
        // Re-enables both unit buttons that getUnit disables.
        buttonAdapter.enableButton(ButtonCalculator.CM);
        buttonAdapter.enableButton(ButtonCalculator.MM);
    }

    /**
     * Static nested feet-and-inches mode that needs no outer MetricOperation instance. It turns
     * entered lengths into inches, evaluates the formula, and writes the result back as feet plus
     * a fractional inch part.
     */
    public static class ImperialOperation extends Operation {

        private ButtonCalculator[] m_calculatorButtons = {
                ButtonCalculator.BASIC,
                ButtonCalculator.CONVERT_TO,
                ButtonCalculator.SHIFT,
                ButtonCalculator.LR,
                ButtonCalculator._3R,
                ButtonCalculator.TRAVEL_RO_45,
                ButtonCalculator.HELP,
                ButtonCalculator.FT,
                ButtonCalculator.IN,
                ButtonCalculator.X_Y,
                ButtonCalculator.PI,
                ButtonCalculator.SAVE,
                ButtonCalculator.BRACKET_OPEN,
                ButtonCalculator.BRACKET_CLOSE,
                ButtonCalculator.FRACTION,
                ButtonCalculator.BACKSPACE,
                ButtonCalculator.C,
                ButtonCalculator.NUM7,
                ButtonCalculator.NUM8,
                ButtonCalculator.NUM9,
                ButtonCalculator.DIV,
                ButtonCalculator.SPACE,
                ButtonCalculator.NUM4,
                ButtonCalculator.NUM5,
                ButtonCalculator.NUM6,
                ButtonCalculator.MULTIPLY,
                ButtonCalculator.POW2,
                ButtonCalculator.NUM1,
                ButtonCalculator.NUM2,
                ButtonCalculator.NUM3,
                ButtonCalculator.MINUS,
                ButtonCalculator.SQRT,
                ButtonCalculator.DECIMAL,
                ButtonCalculator.NUM0,
                ButtonCalculator.SIGN,
                ButtonCalculator.PLUS,
                ButtonCalculator.CALCULATE,

        };

        /**
         * Formats the inch remainder for doubleToString.
         */
        private Decimal2Fraction decimal2Fraction;

        public ImperialOperation(ButtonCalculatorAdapter adapter) {
            super(adapter);
            // Sets the shared static flags back on for the fraction and space input this mode
            // accepts, overwriting whatever the metric constructor set.
            ButtonCalculator.X_Y.enabled = true;
            ButtonCalculator.FRACTION.enabled = true;
            ButtonCalculator.SPACE.enabled = true;
            ButtonCalculator.POW.enabled = false;
            buttonAdapter.initializeButtons(m_calculatorButtons);
            buttonAdapter.setButtonPressed(ButtonCalculator.BASIC, false);
            decimal2Fraction = new Decimal2Fraction();
        }

        @Override
        public String doOperation(boolean save) {
            String strFormula = null;
            double result = Double.NaN;

            if (isEmptyStack())
                return strFormula;

            //pop formula
            strFormula = popOperationElement();
            // The remaining stack tokens are converted to inches. Each is found as literal text
            // after the previous replacement and replaced by the Double.toString form.
            String[] strElements = stackToArray();
            // With formula 2+2 and tokens 2, +, 2, the first 2 becomes 2.0 and pos moves to 3, so
            // the second 2 is found at index 4 rather than inside 2.0.
            int pos = 0;
            for (String element : strElements) {
                if (!isOperator(element)) {
                    double dVal = this.stringToDouble(element);
                    int idx = strFormula.indexOf(element, pos);
                    if (idx >= 0) {
                        String strVal = Double.toString(dVal);
                        strFormula = strFormula.substring(0, idx) + strVal + strFormula.substring(idx + element.length());
                        pos = idx + strVal.length();
                    }
                }
            }

            // The division sign and caret are rewritten for Expression; the value it gives is in
            // inches, which doubleToString then splits into feet and inches.
            strFormula = strFormula.replaceAll(ButtonCalculator.DIV.getText().toString(), "/");
            strFormula = strFormula.replaceAll("\\^", "pow");

            Expression exp = new Expression(strFormula);
            result = exp.eval().doubleValue();

            strFormula = this.doubleToString(result);
            return strFormula;
        }

        @Override
        public double stringToDouble(String value) {

            String feet = "0";
            String inch = "0";
            int intVal = 0;
            int fracNum = 0;
            int fracDen = 1;
            double decVal = 0;

            // Space-separated tokens, where a later one of the same kind wins. A fraction part
            // (with or without an inch mark) that is not an integer throws NumberFormatException.
            String[] strValues = value.split(" ");
            for (String strVal : strValues) {
                if (strVal.contains("'") && strVal.contains("\"")) {
                    feet = strVal.substring(0, strVal.indexOf("'"));
                    inch = strVal.substring(strVal.indexOf("'") + 1, strVal.indexOf("\""));
                } else if (strVal.contains("'")) {
                    feet = strVal.replace("'", "");
                } else if (strVal.contains("\"") && !strVal.contains("/")) {
                    inch = strVal.replace("\"", "");
                } else if (strVal.contains("/")) {
                    String[] vals = strVal.replace("\"", "").split("/");
                    fracNum = Integer.parseInt(vals[0]);
                    fracDen = Integer.parseInt(vals[1]);
                } else if (strVal.contains(".")) {
                    decVal = Double.parseDouble(strVal);
                } else {
                    intVal = Integer.parseInt(strVal);
                }
            }

            Fraction fraction = new Fraction(intVal, fracNum, fracDen);
            return Double.parseDouble(feet) * 12 + Double.parseDouble(inch) + fraction.toDouble() + decVal;
        }

        @Override
        public String doubleToString(double value) {
            // Feet are value/12 cut toward zero, and value % 12 keeps the sign of value. So 30
            // gives 2' plus the text for 6.0, and -30 gives -2' plus the text for -6.0.
            long dFeet = (long) (value / 12);
            String strValue = dFeet != 0 ? Long.toString(dFeet) + "'" : "";
            strValue += decimal2Fraction.getFraction(value % 12);
            // With no feet and an empty fraction text, "0" is returned.
            strValue = strValue.length() == 0 ? "0" : strValue;
            return strValue;
        }

        @Override
        public String getUnit(String value) {
            // X_Y gives "/" and blocks both unit marks after a fraction, FT gives the foot mark
            // and blocks another, and IN gives the inch mark and blocks both. A disabled button or
            // unknown text gives "".
            if (value.equals(ButtonCalculator.X_Y.getText().toString()) && ButtonCalculator.X_Y.enabled) {
                buttonAdapter.disableButton(ButtonCalculator.X_Y);
                buttonAdapter.disableButton(ButtonCalculator.FT);
                buttonAdapter.disableButton(ButtonCalculator.IN);
                return "/";
            } else if (value.equals(ButtonCalculator.FT.getText().toString()) && ButtonCalculator.FT.enabled) {
                buttonAdapter.disableButton(ButtonCalculator.FT);
                return "'";
            } else if (value.equals(ButtonCalculator.IN.getText().toString()) && ButtonCalculator.IN.enabled) {
                buttonAdapter.disableButton(ButtonCalculator.FT);
                buttonAdapter.disableButton(ButtonCalculator.IN);
                return "\"";
            }
            return "";
        }

        @Override
        public void resetUnitButton() {
            // Re-enables the three unit buttons that getUnit disables.
            buttonAdapter.enableButton(ButtonCalculator.X_Y);
            buttonAdapter.enableButton(ButtonCalculator.FT);
            buttonAdapter.enableButton(ButtonCalculator.IN);
        }

    }
}

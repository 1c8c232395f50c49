/*
 * Holds the shared input stack and arithmetic for the calculator modes. Input pieces are pushed as
 * strings. doOperation(boolean) pops up to four of them, applies one binary operator through
 * doOperation(String, String, String), and pushes the result back with what should follow it,
 * while doFunction applies a one-argument function. Numbers pass through stringToDouble and
 * doubleToString, which subclasses may override to read and write their own units, and getUnit and
 * resetUnitButton are left to each mode.
 */
package pipe.allinone.com.basiccalc.mode;

import android.util.Log;

import java.math.BigDecimal;
import java.util.Stack;

import pipe.allinone.com.basiccalc.button.ButtonCalculator;
import pipe.allinone.com.basiccalc.button.ButtonCalculatorAdapter;

public abstract class Operation {

    /**
     * The bottom holds the earliest input; pop, and the size switch in doOperation, read from the
     * top.
     */
    private Stack<String> m_OperationStack = new Stack<String>();
    protected boolean m_bShift;
    protected ButtonCalculatorAdapter buttonAdapter;

    public Operation(ButtonCalculatorAdapter adapter) {
        buttonAdapter = adapter;
    }

    public void pushOperationElement(String input) {
        if (input == null)
            return;
        // An empty string is stored as "0", while null is dropped, which doOperation relies on
        // when it pushes values that may be null.
        if (input.length() == 0)
            input = "0";
        m_OperationStack.add(input);
        Log.d("ImperialCalculator", "Push Stack= " + m_OperationStack.toString());
    }

    public String popOperationElement() {
        String poppedInput = null;
        // Returns null on an empty stack instead of letting Stack.pop throw.
        if (m_OperationStack.isEmpty())
            return null;
        poppedInput = m_OperationStack.pop();
        Log.d("ImperialCalculator", "Pop Stack= " + m_OperationStack.toString());
        return poppedInput;
    }

    public boolean isEmptyStack() {
        return m_OperationStack.isEmpty();
    }

    public int sizeStack() {
        return m_OperationStack.size();
    }

    public void clearStack() {
        m_OperationStack.clear();
    }

    /**
     * Array order is push order, oldest entry first, which is the order the subclasses walk the
     * tokens in.
     */
    public String[] stackToArray() {
        return m_OperationStack.toArray(new String[m_OperationStack.size()]);
    }

    public String doOperation(boolean save) {
        //pop up to four elements; if a second operand is present, do the operation
        String strA = null;
        String strB = null;
        String stroperand = null;
        String saved = null;
        String strResult = null;

        if (isEmptyStack())
            return null;

        // With four entries pushed as 5, +, 3, * the pops give strA = *, strB = 3, stroperand = +
        // and saved = 5. Three entries lack strA and two lack strB; any other size pops nothing.
        switch (m_OperationStack.size()) {
            case 4:
                strA = popOperationElement();
                strB = popOperationElement();
                stroperand = popOperationElement();
                saved = popOperationElement();
                break;
            case 3:
                strB = popOperationElement();
                stroperand = popOperationElement();
                saved = popOperationElement();
                break;
            case 2:
                stroperand = popOperationElement();
                saved = popOperationElement();
                break;
            default:
                break;
        }

        if (strB != null) {
            strResult = doOperation(saved, stroperand, strB);
        } else {
            // Reached with two entries, which are pushed back in their order. With one entry or
            // more than four, saved and stroperand are still null and are dropped, leaving the
            // stack empty.
            clearStack();
            pushOperationElement(saved);//recover saved value
            pushOperationElement(stroperand);
        }

        // For 5, +, 3, * the result 8 is pushed with * when save is false, leaving 8 and *. With
        // save true, 8, + and 3 stay, so another call gives 11. A null result leaves the stack
        // empty, since every entry was popped.
        if (strResult != null) {
            clearStack();
            pushOperationElement(strResult);

            //if save is true, keep the operator, otherwise push strA
            if (save)
                pushOperationElement(stroperand);
            else
                pushOperationElement(strA);

            //if save is true, keep the second operand
            if (strB != null && save)
                pushOperationElement(strB);
        }
        return strResult;
    }


    /**
     * Only the PLUS, MINUS, MULTIPLY, DIV and POW2 texts are matched, and any other operand leaves
     * NaN. In the base doubleToString both NaN and the infinity from dividing by zero become null.
     */
    public String doOperation(String A, String operand, String B) {
        double dResult = Double.NaN;
        double dA = stringToDouble(A);
        double dB = stringToDouble(B);
        if (operand.equals(ButtonCalculator.PLUS.getText().toString())) {
            dResult = dA + dB;
        } else if (operand.equals(ButtonCalculator.MINUS.getText().toString())) {
            dResult = dA - dB;
        } else if (operand.equals(ButtonCalculator.MULTIPLY.getText().toString())) {
            dResult = dA * dB;
        } else if (operand.equals(ButtonCalculator.DIV.getText().toString())) {
            dResult = dA / dB;
        } else if (operand.equals(ButtonCalculator.POW2.getText().toString())) {
            dResult = Math.pow(dA, dB);
        }
        return doubleToString(dResult);
    }

    public String doFunction(String A, String function) {
        String strResult = null;
        double tmpVal = Double.NaN;
        double dA = stringToDouble(A);
        if (Double.isNaN(dA)) return strResult;
        // Angles are taken and given in degrees. LR scales by 1.5 and 3R by 3, and TRAVEL_RO_45
        // gives A·sqrt(2), e.g. 10 gives 14.142135623... An unknown function yields null.
        double radian = Math.toRadians(dA);
        if (function.equals(ButtonCalculator.POW2.getText().toString())) {
            tmpVal = dA * dA;
        } else if (function.equals(ButtonCalculator.SQRT.getText().toString())) {
            tmpVal = Math.sqrt(dA);
        } else if (function.equals(ButtonCalculator.SIN.getText().toString())) {
            // Math.sin of 30 degrees is 0.49999999999999994, which the base doubleToString rounds
            // to 0.5.
            tmpVal = Math.sin(radian);
        } else if (function.equals(ButtonCalculator.ASIN.getText().toString())) {
            tmpVal = Math.toDegrees(Math.asin(dA));
        } else if (function.equals(ButtonCalculator.COS.getText().toString())) {
            tmpVal = Math.cos(radian);
        } else if (function.equals(ButtonCalculator.ACOS.getText().toString())) {
            tmpVal = Math.toDegrees(Math.acos(dA));
        } else if (function.equals(ButtonCalculator.TAN.getText().toString())) {
            tmpVal = Math.tan(radian);
        } else if (function.equals(ButtonCalculator.ATAN.getText().toString())) {
            tmpVal = Math.toDegrees(Math.atan(dA));
        } else if (function.equals(ButtonCalculator.LR.getText().toString())) {
            tmpVal = dA * 1.5;
        } else if (function.equals(ButtonCalculator._3R.getText().toString())) {
            tmpVal = dA * 3;
        } else if (function.equals(ButtonCalculator.TAN_2.getText().toString())) {
            // Takes the tangent of half the angle, so 90 gives 0.9999999999999999, shown as 1
            // after rounding.
            tmpVal = Math.tan(radian / 2);
        } else if (function.equals(ButtonCalculator.TRAVEL_RO_45.getText().toString())) {
            tmpVal = Math.sqrt(2) * dA;
        }

        strResult = doubleToString(tmpVal);
        return strResult;
    }

    /**
     * Any parse failure, including null input, gives NaN rather than an exception; strings such as
     * "Infinity" and "NaN" parse as those values.
     */
    public double stringToDouble(String value) {
        double strValue = Double.NaN;
        try {
            strValue = Double.parseDouble(value);
        } catch (Exception e) {

        }
        return strValue;
    }

    public String doubleToString(double dResult) {
        // NaN gives null up front, and an infinite value makes the BigDecimal constructor throw,
        // which the catch also turns into null.
        if (Double.isNaN(dResult))
            return null;

        String strResult = null;
        try {
            // BigDecimal keeps the exact binary value of the double, so 1/3
            // (0.33333333333333331...) becomes 0.3333333333.
            BigDecimal bigDecimal = new BigDecimal(dResult);

            //round to 10 decimal places, half away from zero
            bigDecimal = bigDecimal.setScale(10, BigDecimal.ROUND_HALF_UP);
            // A rounded value with no fraction prints without a decimal point, so 2.00000000001
            // gives "2" while 2.5 gives "2.5". Values past the long range fail the check and print
            // through Double.toString, e.g. 1.0E20.
            double dTruncated = bigDecimal.doubleValue();
            long tmpLongVal = (long) dTruncated;
            if (tmpLongVal == dTruncated) {
                strResult = Long.toString(tmpLongVal);
            } else {
                strResult = Double.toString(dTruncated);
            }
        } catch (Exception e) {
        }
        return strResult;
    }

    /**
     * Empties the stack, prepending each popped entry, so entries 5, +, 3 give "5+3".
     */
    public String getOperation() {
        StringBuffer buffer = new StringBuffer();
        String value;
        while (!isEmptyStack()) {
            value = popOperationElement();
            buffer.insert(0, value);
        }
        return buffer.toString();
    }

    public abstract String getUnit(String value);

    public abstract void resetUnitButton();

    /**
     * Only the PLUS, MINUS, MULTIPLY, DIV and POW texts count; brackets and all other entries go
     * to stringToDouble in the subclasses' token loops.
     */
    public boolean isOperator(String value) {
        boolean bOp = false;
        if (value.equals(ButtonCalculator.PLUS.getText().toString()) ||
                value.equals(ButtonCalculator.MINUS.getText().toString()) ||
                value.equals(ButtonCalculator.MULTIPLY.getText().toString()) ||
                value.equals(ButtonCalculator.DIV.getText().toString()) ||
                value.equals(ButtonCalculator.POW.getText().toString()))
            bOp = true;
        return bOp;
    }
}

/*
 * Basic mode shows its own button set and evaluates the whole typed expression in one step.
 * doOperation pops only the top stack element, which is treated as the full expression text. It
 * rewrites the divide glyph and the caret into the evaluator's syntax, then formats the result
 * with the inherited doubleToString. Unit handling does nothing in this mode.
 */
package com.quatevio.calculator.mode;

import android.widget.Button;

import com.quatevio.calculator.button.ButtonCalculator;
import com.quatevio.calculator.button.ButtonCalculatorAdapter;

import net.java.dev.eval.Expression;

/**
 * This class has implemented the operation for Basic mode
 * 
 */
public class BasicOperation extends Operation {

	Button COnvertInchCm;
	Button ConvertFeetCm;

	public BasicOperation(ButtonCalculatorAdapter buttonAdapter) {

		super(buttonAdapter);

		// This flag lives on a shared enum constant, so it stays set after a mode switch until
		// another mode changes it; Metric mode turns it off.
		ButtonCalculator.FRACTION.enabled = true;

		buttonAdapter.initializeButtons(m_calculatorButtons);

		buttonAdapter.setButtonPressed(ButtonCalculator.BASIC, true);
	}

	/**
	 * Field initializers run after super() returns but before the rest of the constructor, so this
	 * array is filled by the time initializeButtons uses it.
	 */
	private ButtonCalculator[] m_calculatorButtons = {
			ButtonCalculator.BASIC, ButtonCalculator.FT_IN_CONVERT,
			ButtonCalculator.IN_CONVERT, ButtonCalculator.SHIFT,
			ButtonCalculator.HELP, ButtonCalculator.SIN, ButtonCalculator.COS,
			ButtonCalculator.TAN, ButtonCalculator.PI, ButtonCalculator.SAVE,
			ButtonCalculator.LR, ButtonCalculator._3R, ButtonCalculator.TAN_2,
			ButtonCalculator.TRAVEL_RO_45, ButtonCalculator.BRACKET_OPEN,
			ButtonCalculator.BRACKET_CLOSE, ButtonCalculator.POW,
			ButtonCalculator.POW2, ButtonCalculator.SQRT, ButtonCalculator.NUM7,
			ButtonCalculator.NUM8, ButtonCalculator.NUM9,
			ButtonCalculator.BACKSPACE, ButtonCalculator.C,
			ButtonCalculator.NUM4, ButtonCalculator.NUM5,
			ButtonCalculator.NUM6, ButtonCalculator.MULTIPLY,
			ButtonCalculator.DIV, ButtonCalculator.NUM1, ButtonCalculator.NUM2,
			ButtonCalculator.NUM3, ButtonCalculator.PLUS,
			ButtonCalculator.MINUS, ButtonCalculator.DECIMAL,
			ButtonCalculator.NUM0, ButtonCalculator.SIGN,
			ButtonCalculator.CALCULATE, ButtonCalculator.FRACTION
	};

	@Override
	public String doOperation(boolean bEqual) {
		String strValue = null;

		if (!isEmptyStack()) {
			// get exp to calculate
			String strExp = popOperationElement();

			// change Operator to real format
			strExp = strExp.replaceAll(ButtonCalculator.DIV.getText()
					.toString(), "/");
			// The caret is escaped because replaceAll treats its first argument as a regular
			// expression.
			strExp = strExp.replaceAll("\\^", "pow");

			Expression exp = new Expression(strExp);

			double fvalue = exp.eval().doubleValue();

			// A NaN result becomes null; a whole number such as 3.0 is printed as "3".
			strValue = doubleToString(fvalue);
		}
		return strValue;
	}

	@Override
	public String getUnit(String ButtonUnit) {
		// Returns null for every button, so no unit text is ever added.
		return null;
	}

	@Override
	public void resetUnitButton() {

	}

}

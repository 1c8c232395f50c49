package com.quatevio.calculator.mode;

import com.quatevio.calculator.button.ButtonCalculator;
import com.quatevio.calculator.button.ButtonCalculatorAdapter;

import math.Decimal2Fraction;
import math.Fraction;

import net.java.dev.eval.Expression;

/**
 * This class has implemented the operation for Imperial mode When doOperation
 * is called, all operator and value are calculated.
 * 
 */
public class ImperialOperation extends Operation {

	private Decimal2Fraction decimal2Fraction;

	public ImperialOperation(ButtonCalculatorAdapter buttonAdapter) {

		super(buttonAdapter);

		// These flags are shared across modes, so Imperial sets each one it depends on.
		ButtonCalculator.X_Y.enabled = true;
		ButtonCalculator.FRACTION.enabled = true;
		ButtonCalculator.SPACE.enabled = true;
		ButtonCalculator.POW.enabled = false;

		buttonAdapter.initializeButtons(m_calculatorButtons);

		buttonAdapter.setButtonPressed(ButtonCalculator.BASIC, false);

		decimal2Fraction = new Decimal2Fraction();
	}

	/**
	 * Button of Imperial Operation
	 */
	private ButtonCalculator[] m_calculatorButtons = {
			ButtonCalculator.BASIC, ButtonCalculator.CONVERT_TO,
			ButtonCalculator.SHIFT, ButtonCalculator.LR, ButtonCalculator._3R,
			ButtonCalculator.TRAVEL_RO_45, ButtonCalculator.HELP,
			ButtonCalculator.FT, ButtonCalculator.IN, ButtonCalculator.X_Y,
			ButtonCalculator.PI, ButtonCalculator.SAVE,
			ButtonCalculator.BRACKET_OPEN, ButtonCalculator.BRACKET_CLOSE,
			ButtonCalculator.FRACTION, ButtonCalculator.BACKSPACE,
			ButtonCalculator.C, ButtonCalculator.NUM7, ButtonCalculator.NUM8,
			ButtonCalculator.NUM9, ButtonCalculator.DIV,
			ButtonCalculator.SPACE, ButtonCalculator.NUM4,
			ButtonCalculator.NUM5, ButtonCalculator.NUM6,
			ButtonCalculator.MULTIPLY, ButtonCalculator.POW2,
			ButtonCalculator.NUM1, ButtonCalculator.NUM2,
			ButtonCalculator.NUM3, ButtonCalculator.MINUS,
			ButtonCalculator.SQRT, ButtonCalculator.DECIMAL,
			ButtonCalculator.NUM0, ButtonCalculator.SIGN,
			ButtonCalculator.PLUS, ButtonCalculator.CALCULATE,
	};

	@Override
	public String doOperation(boolean bEqual) {
		if (!isEmptyStack()) {
			// get exp to calculate
			String strExp = popOperationElement();

			// change number foot to doublevalue
			String[] elements = stackToArray();
			// Each stored non-operator element is converted to inches and substituted for its
			// first textual match after the previous substitution, so the evaluator sees plain
			// decimals. The element is matched as literal text.
			int nFrom = 0;
			for (String element : elements) {
				if (!isOperator(element)) {
					double fValue = stringToDouble(element);
					String strValue = Double.toString(fValue);

					// replace in original exp
					int nPos = strExp.indexOf(element, nFrom);
					if (nPos >= 0) {
						strExp = strExp.substring(0, nPos) + strValue
								+ strExp.substring(nPos + element.length());
						nFrom = nPos + strValue.length();
					}
				}
			}

			// change Operator to real format
			strExp = strExp.replaceAll(ButtonCalculator.DIV.getText()
					.toString(), "/");
			strExp = strExp.replaceAll("\\^", "pow");

			// evaluate
			Expression exp = new Expression(strExp);

			double fValue = exp.eval().doubleValue();

			return doubleToString(fValue);
		}

		return null;
	}

	/**
	 * Parses a foot-and-inch string into total inches: feet times 12, plus the inch text, plus a
	 * fraction built from the bare whole number and the a/b part. For 3'4" this gives 3*12 + 4 =
	 * 40, plus that fraction's value. A bare decimal such as 2.5 is added as inches.
	 */
	@Override
	public double stringToDouble(String string) {
		// format exp = 1' 2 1/2" or 2 1/2" or 1' 1/2" or 1/2"
		String[] strPart = string.split(" ");
		String strFT = "0";
		String strIN = "0";
		// The denominator starts at 1, so an input without an a/b part never builds a fraction
		// over zero.
		int wholeNumber = 0, numerator = 0, denominator = 1;
		double fDecimal = 0;
		for (String part : strPart) {
			if (part.contains("'") && part.contains("\"")) {
				// 1'2"
				strFT = part.substring(0, part.indexOf("'"));
				strIN = part.substring(part.indexOf("'") + 1, part
						.indexOf("\""));
			} else if (part.contains("'")) {
				// 1'
				strFT = part.replace("'", "");
			} else if (part.contains("\"")) {
				// 1/2"
				strIN = part.replace("\"", "");
				if (strIN.contains("/")) {
					String[] fraction = strIN.split("/");
					numerator = Integer.parseInt(fraction[0]);
					denominator = Integer.parseInt(fraction[1]);
					strIN = "0";
				}
			} else {
				if (part.contains("/")) {
					// 1/2 => fraction
					String[] fraction = part.split("/");
					numerator = Integer.parseInt(fraction[0]);
					denominator = Integer.parseInt(fraction[1]);
				} else if (part.contains(".")) {
					// 2.5 => decimal inches
					fDecimal = Double.parseDouble(part);
				} else {
					// get whole number
					wholeNumber = Integer.parseInt(part);
				}
			}
		}

		// create fraction object
		Fraction frac = new Fraction(wholeNumber, numerator, denominator);

		// convert to inch
		double fvalue = Double.parseDouble(strFT) * 12
				+ Double.parseDouble(strIN) + frac.toDouble() + fDecimal;

		return fvalue;
	}

	/**
	 * Splits inches into whole feet and a remainder: 30 gives 2' followed by the fraction text for
	 * 6. The cast truncates toward zero and % keeps the dividend's sign, so -30 gives -2 and -6.
	 */
	@Override
	public String doubleToString(double fValue) {
		String strValue = "";

		// foot
		long nFoot = (long) (fValue / 12);

		// inch
		double fInch = fValue % 12;

		if (nFoot != 0) {
			strValue = nFoot + "'";
		}

		// inch
		String strInch = decimal2Fraction.getFraction(fInch);
		strValue += strInch;

		// Zero feet with empty fraction text would otherwise return an empty string.
		if (strValue.length() == 0) {
			strValue = "0";
		}

		return strValue;
	}

	/**
	 * X_Y returns "/" and locks X_Y, FT and IN. FT locks only FT, and IN locks FT and IN. A
	 * disabled or unmatched button returns an empty string. resetUnitButton reopens all three.
	 */
	@Override
	public String getUnit(String strButtonUnit) {
		String strUnit = "";
		if (strButtonUnit.equals(ButtonCalculator.X_Y.getText().toString())
				&& ButtonCalculator.X_Y.enabled) {
			strUnit = "/";
			buttonAdapter.disableButton(ButtonCalculator.X_Y);
			buttonAdapter.disableButton(ButtonCalculator.FT);
			buttonAdapter.disableButton(ButtonCalculator.IN);
		} else if (strButtonUnit.equals(ButtonCalculator.FT.getText()
				.toString())
				&& ButtonCalculator.FT.enabled) {
			strUnit = "'";
			buttonAdapter.disableButton(ButtonCalculator.FT);
		} else if (strButtonUnit.equals(ButtonCalculator.IN.getText()
				.toString())
				&& ButtonCalculator.IN.enabled) {
			strUnit = "\"";
			buttonAdapter.disableButton(ButtonCalculator.FT);
			buttonAdapter.disableButton(ButtonCalculator.IN);
		}

		return strUnit;
	}

	@Override
	public void resetUnitButton() {
		buttonAdapter.enableButton(ButtonCalculator.X_Y);
		buttonAdapter.enableButton(ButtonCalculator.FT);
		buttonAdapter.enableButton(ButtonCalculator.IN);
	}
}

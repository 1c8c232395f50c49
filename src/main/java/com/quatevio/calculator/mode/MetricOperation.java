package com.quatevio.calculator.mode;

import com.quatevio.calculator.button.ButtonCalculator;
import com.quatevio.calculator.button.ButtonCalculatorAdapter;

import net.java.dev.eval.Expression;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class has implemented the operation for Metric mode When doOperation is
 * called, all operator and value are calculated.
 * 
 */
public class MetricOperation extends Operation {
	public MetricOperation(ButtonCalculatorAdapter buttonAdapter) {
		super(buttonAdapter);

		// These flags are shared across modes, so Metric turns off the fraction and space input
		// that Imperial turns on.
		ButtonCalculator.X_Y.enabled = false;
		ButtonCalculator.FRACTION.enabled = false;
		ButtonCalculator.SPACE.enabled = false;
		ButtonCalculator.POW.enabled = false;

		buttonAdapter.initializeButtons(m_calculatorButtons);

		buttonAdapter.setButtonPressed(ButtonCalculator.BASIC, false);
	}

	private ButtonCalculator[] m_calculatorButtons = {
		ButtonCalculator.BASIC, ButtonCalculator.CONVERT_TO,
		ButtonCalculator.SHIFT, ButtonCalculator.LR, ButtonCalculator._3R,
		ButtonCalculator.TRAVEL_RO_45, ButtonCalculator.HELP,
		ButtonCalculator.CM, ButtonCalculator.MM, ButtonCalculator.PI,
		ButtonCalculator.SAVE, ButtonCalculator.BRACKET_OPEN,
		ButtonCalculator.BRACKET_CLOSE,
		ButtonCalculator.BACKSPACE, ButtonCalculator.C, ButtonCalculator.NUM7,
		ButtonCalculator.NUM8, ButtonCalculator.NUM9, ButtonCalculator.DIV,
		ButtonCalculator.NUM4, ButtonCalculator.NUM5, ButtonCalculator.NUM6,
		ButtonCalculator.MULTIPLY, ButtonCalculator.POW2, ButtonCalculator.NUM1,
		ButtonCalculator.NUM2, ButtonCalculator.NUM3, ButtonCalculator.MINUS,
		ButtonCalculator.SQRT, ButtonCalculator.DECIMAL, ButtonCalculator.NUM0,
		ButtonCalculator.SIGN, ButtonCalculator.PLUS, ButtonCalculator.CALCULATE };

	/**
	 * Calculate by system function.
	 */
	@Override
	public String doOperation(boolean bEqual) {
		// get exp to calculate
		if (!isEmptyStack()) {
			String strExp = popOperationElement();

			// change number cm to doublevalue
			String[] elements = stackToArray();
			int nPos = 0;
			// stringToDouble reads each element's cm and mm as millimetres. Text with no number
			// becomes NaN and is substituted as "NaN".
			for (String element : elements) {
				if (!isOperator(element)) {
					double fValue = stringToDouble(element);

					// replace in original exp, after the previously substituted operand
					String strValue = Double.toString(fValue);
					int nIndex = strExp.indexOf(element, nPos);
					if (nIndex >= 0) {
						strExp = strExp.substring(0, nIndex) + strValue
								+ strExp.substring(nIndex + element.length());
						nPos = nIndex + strValue.length();
					}
				}
			}

			// change Operator to real format
			strExp = strExp.replaceAll(ButtonCalculator.DIV.getText().toString(), "/");
			strExp = strExp.replaceAll("\\^", "pow");

			// evaluate
			Expression exp = new Expression(strExp);

			double fValue = exp.eval().doubleValue();

			return doubleToString(fValue);
		}

		return null;
	}

	/**
	 * Convert "2cm 5mm" to millimetres, 25; a number without a unit counts as mm.
	 */
	@Override
	public double stringToDouble(String value) {
		double mm = Double.NaN;
		Matcher m = Pattern.compile("(-?\\d+\\.?\\d*|-?\\.\\d+)\\s*(cm|mm)?").matcher(value);
		while (m.find()) {
			double number = Double.parseDouble(m.group(1));
			mm = (Double.isNaN(mm) ? 0 : mm) + ("cm".equals(m.group(2)) ? number * 10 : number);
		}
		return mm;
	}

	/**
	 * Convert double value to String. For example: 25 = 2cm 5mm
	 */
	@Override
	public String doubleToString(double fValue) {
		String strValue = "";

		// cm
		long nCm = (long) (fValue / 10);

		// mm
		double fMm = fValue % 10;

		if (nCm != 0) {
			strValue = nCm + "cm ";
		}

		// The truncated value is compared, so a remainder under 1 mm prints nothing.
		if ((long) fMm != 0) {
			strValue += (long) fMm + "mm";
		}

		if (strValue.length() == 0) {
			strValue = "0";
		}

		return strValue;
	}

	/**
	 * If user touch on cm or mm unit button, then disable and return cm or mm
	 */
	@Override
	public String getUnit(String strButtonUnit) {
		// A match returns the button's own text. cm locks only CM, while mm locks both, so cm
		// cannot follow mm. Unmatched or disabled buttons return "".
		if (strButtonUnit.equals(ButtonCalculator.CM.getText().toString())
				&& ButtonCalculator.CM.enabled) {
			buttonAdapter.disableButton(ButtonCalculator.CM);
		} else if (strButtonUnit.equals(ButtonCalculator.MM.getText()
				.toString())
				&& ButtonCalculator.MM.enabled) {
			buttonAdapter.disableButton(ButtonCalculator.CM);
			buttonAdapter.disableButton(ButtonCalculator.MM);
		} else {
			strButtonUnit = "";
		}

		return strButtonUnit;
	}

	/**
	 * Let metric mode enable its unit buttons
	 */
	@Override
	public void resetUnitButton() {
		buttonAdapter.enableButton(ButtonCalculator.CM);
		buttonAdapter.enableButton(ButtonCalculator.MM);
	}
}

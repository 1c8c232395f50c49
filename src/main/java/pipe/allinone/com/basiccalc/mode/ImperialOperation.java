/*
 * Works in feet and inches: entered lengths are turned into inches, the formula is evaluated, and
 * the result is written back as feet plus a fractional inch part. doOperation pops the full
 * formula from the top of the inherited stack, then walks the tokens left underneath. It converts
 * each non-operator with stringToDouble and splices that number into the formula text before
 * Expression evaluates it. getUnit and resetUnitButton work as a pair: each unit button disables
 * itself and the ones that may not follow it, until reset enables them again.
 */
package pipe.allinone.com.basiccalc.mode;

import net.java.dev.eval.Expression;

import pipe.allinone.com.basiccalc.button.ButtonCalculator;
import pipe.allinone.com.basiccalc.button.ButtonCalculatorAdapter;
import pipe.allinone.com.math.Decimal2Fraction;
import pipe.allinone.com.math.Fraction;

public class ImperialOperation extends Operation {
	
	private ButtonCalculator [] m_calculatorButtons = {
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
	 * Formats the inch remainder in doubleToString.
	 */
	private Decimal2Fraction decimal2Fraction;
	
	public ImperialOperation(ButtonCalculatorAdapter adapter) {
		super(adapter);
		// These flags live on the static ButtonCalculator constants and are shared by every mode,
		// so this constructor sets its own values for X_Y, FRACTION, SPACE and POW.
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
		
		if(isEmptyStack())
			return strFormula;
		
		//pop formula
		strFormula = popOperationElement();
		// What is left on the stack after the pop is the typed tokens. Each non-operator is turned
		// into inches and textually replaces its next match after the previous replacement, e.g.
		// 1'6" becomes 18.0. The token is matched as plain text.
		String [] strElements = stackToArray();
		// With the formula 6+6 and tokens 6, +, 6, the first 6 becomes 6.0, giving 6.0+6 with
		// searchFrom at 3, so the second 6 is found at index 4 and not inside the 6.0 just
		// written.
		int searchFrom = 0;
		for(String element : strElements){
			if(!isOperator(element)){
				double dVal = this.stringToDouble(element);
				String strDVal = Double.toString(dVal);
				int idx = strFormula.indexOf(element, searchFrom);
				if(idx >= 0){
					strFormula = strFormula.substring(0, idx) + strDVal + strFormula.substring(idx + element.length());
					searchFrom = idx + strDVal.length();
				}
			}
		}
		
		strFormula = strFormula.replaceAll(ButtonCalculator.DIV.getText().toString(), "/");
		strFormula = strFormula.replaceAll("\\^", "pow");

		Expression exp = new Expression(strFormula);
		result = exp.eval().doubleValue();
		strFormula = this.doubleToString(result);
		return strFormula;
	}

	/**
	 * Sums feet times 12, the inches, the Fraction built from the whole-number and x/y parts, and
	 * any decimal token. For 1'6" the first branch sets feet to 1 and inch to 6, adding 12 + 6 =
	 * 18; 1' 6" reaches the same values through the second and third branches.
	 */
	@Override
	public double stringToDouble(String value){
		
		String feet = "0";
		String inch = "0";
		int intVal = 0;
		int fracNum = 0;
		int fracDen = 1;
		double decVal = 0;
		
		// Tokens are split on spaces, and a later token of the same kind overwrites an earlier
		// one. A bare number without a decimal point, or x/y (with or without an inch mark), must
		// parse as int or parseInt throws, and "3/" with no denominator throws on vals[1].
		String [] strValues = value.split(" ");
		for(String strVal : strValues){
			if(strVal.contains("'") && strVal.contains("\"")){
				feet = strVal.substring(0, strVal.indexOf("'"));
				inch = strVal.substring(strVal.indexOf("'") + 1, strVal.indexOf("\""));
			}
			else if(strVal.contains("'")){
				feet = strVal.replace("'", "");
			}
			else if(strVal.contains("\"") && !strVal.contains("/")){
				inch = strVal.replace("\"", "");
			}
			else if(strVal.contains("/")){ 
				String [] vals = strVal.replace("\"", "").split("/");
				fracNum = Integer.parseInt(vals[0]);
				fracDen = Integer.parseInt(vals[1]);
			}
			else if(strVal.contains(".")){
				decVal = Double.parseDouble(strVal);
			}
			else{
				intVal = Integer.parseInt(strVal);
			}
		}

		Fraction fraction = new Fraction(intVal, fracNum, fracDen);
		return Double.parseDouble(feet)*12 + Double.parseDouble(inch) + fraction.toDouble() + decVal;
	}
	
	@Override
	public String doubleToString(double value){
		// Feet are value/12 cut toward zero and the rest goes to Decimal2Fraction as value % 12.
		// So 30 gives 2' followed by the text for 6.0, and -30 gives -2' with -6.0 passed on,
		// since % keeps the sign of value.
		long dFeet = (long)(value/12);
		String strValue = dFeet != 0 ? Long.toString(dFeet) + "'" : "";
		strValue += decimal2Fraction.getFraction(value%12);
		// If there are no feet and getFraction gives an empty string, "0" is shown.
		strValue = strValue.length() == 0 ? "0" : strValue;
		return strValue;
	}
	
	@Override
	public String getUnit(String value) {
		// X_Y returns the fraction bar and also disables FT and IN, so no unit mark can follow a
		// fraction; FT blocks a second foot mark; IN blocks both marks. A button whose enabled
		// flag is false, or any other text, gives an empty string.
		if(value.equals(ButtonCalculator.X_Y.getText().toString()) && ButtonCalculator.X_Y.enabled){
			buttonAdapter.disableButton(ButtonCalculator.X_Y);
			buttonAdapter.disableButton(ButtonCalculator.FT);
			buttonAdapter.disableButton(ButtonCalculator.IN);
			return "/";
		}
		else if(value.equals(ButtonCalculator.FT.getText().toString()) && ButtonCalculator.FT.enabled){
			buttonAdapter.disableButton(ButtonCalculator.FT);
			return "'";
		}
		else if(value.equals(ButtonCalculator.IN.getText().toString()) && ButtonCalculator.IN.enabled){
			buttonAdapter.disableButton(ButtonCalculator.FT);
			buttonAdapter.disableButton(ButtonCalculator.IN);
			return "\"";
		}
		return "";
	}

	/**
	 * Re-enables the three unit buttons that getUnit disables.
	 */
	@Override
	public void resetUnitButton() {
		buttonAdapter.enableButton(ButtonCalculator.X_Y);
		buttonAdapter.enableButton(ButtonCalculator.FT);
		buttonAdapter.enableButton(ButtonCalculator.IN);
	}

}

/*
 * Evaluates a whole typed formula as plain numbers for the basic calculator mode. The constructor
 * marks FRACTION enabled, hands this mode's button list to the shared adapter and shows BASIC as
 * pressed. doOperation pops only the top stack entry, rewrites the division sign and caret into
 * the evaluator's syntax, and formats the result with the inherited ten-place rounding. Units play
 * no part here, so getUnit gives null and resetUnitButton does nothing.
 */
package pipe.allinone.com.basiccalc.mode;

import android.widget.Button;

import net.java.dev.eval.Expression;

import pipe.allinone.com.basiccalc.button.ButtonCalculator;
import pipe.allinone.com.basiccalc.button.ButtonCalculatorAdapter;

public class BasicOperation extends Operation {

	Button COnvertInchCm;
	Button ConvertFeetCm;
	private ButtonCalculator [] m_calculatorButtons = {
			ButtonCalculator.BASIC,
			ButtonCalculator.FT_IN_CONVERT,
			ButtonCalculator.IN_CONVERT,
			ButtonCalculator.SHIFT,
		    ButtonCalculator.HELP,
		    ButtonCalculator.SIN,
		    ButtonCalculator.COS,
		    ButtonCalculator.TAN,
		    ButtonCalculator.PI,
		    ButtonCalculator.SAVE,
		    ButtonCalculator.LR,
		    ButtonCalculator._3R,
		    ButtonCalculator.TAN_2,
		    ButtonCalculator.TRAVEL_RO_45,
		    ButtonCalculator.BRACKET_OPEN, /*(*/
		    ButtonCalculator.BRACKET_CLOSE,/*)*/
		    ButtonCalculator.POW,
		    ButtonCalculator.POW2,
		    ButtonCalculator.SQRT,
		    ButtonCalculator.NUM7,
		    ButtonCalculator.NUM8,
		    ButtonCalculator.NUM9,
		    ButtonCalculator.BACKSPACE,
		    ButtonCalculator.C,
		    ButtonCalculator.NUM4,
		    ButtonCalculator.NUM5,
		    ButtonCalculator.NUM6,
		    ButtonCalculator.MULTIPLY,
		    ButtonCalculator.DIV,
		    ButtonCalculator.NUM1,
		    ButtonCalculator.NUM2,
		    ButtonCalculator.NUM3,
		    ButtonCalculator.PLUS,
		    ButtonCalculator.MINUS,
		    ButtonCalculator.DECIMAL,
		    ButtonCalculator.NUM0,
		    ButtonCalculator.SIGN,
		    ButtonCalculator.CALCULATE,
		    ButtonCalculator.FRACTION,
			 
	};
	
	public BasicOperation(ButtonCalculatorAdapter adapter){
		super(adapter);
		// The enabled flag sits on the static ButtonCalculator constant, so it is shared with the
		// other modes, which set their own values when they are built.
		ButtonCalculator.FRACTION.enabled = true;
		buttonAdapter.initializeButtons(m_calculatorButtons);
		buttonAdapter.setButtonPressed(ButtonCalculator.BASIC, true);
	}

	@Override
	public String doOperation(boolean save) {
		String strFormula = null;
		if(isEmptyStack())
			return strFormula;
		//pop formula
		strFormula = popOperationElement();
		
		// The DIV button's text becomes "/" and any caret becomes pow, so the formula is in the
		// syntax Expression reads; the save flag plays no part in this mode.
		strFormula = strFormula.replaceAll(ButtonCalculator.DIV.getText().toString(), "/");
		strFormula = strFormula.replaceAll("\\^", "pow");
		
		Expression exp = new Expression(strFormula);
		double dResult = exp.eval().doubleValue();
		strFormula = this.doubleToString(dResult);
		return strFormula;
	}

	@Override
	public String getUnit(String value) {
		return null;
	}

	@Override
	public void resetUnitButton() {
		
	}

}

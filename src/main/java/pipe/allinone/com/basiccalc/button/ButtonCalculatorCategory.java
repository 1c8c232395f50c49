/*
 * Kinds that each calculator key is sorted into, such as digits and operators.
 */
package pipe.allinone.com.basiccalc.button;

public enum ButtonCalculatorCategory
{
	NUMBER, UNITS, OPERATION, FUNCTION, CLEAR, RESULT, MODE, DESPLEGABLE, OTHER, CONVERSION, DUMMY
}

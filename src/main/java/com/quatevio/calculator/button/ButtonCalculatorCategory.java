/*
 * Lists the categories that a ButtonCalculator constant can be assigned.
 */
package com.quatevio.calculator.button;

public enum ButtonCalculatorCategory {
	NUMBER, UNITS, OPERATION, FUNCTION, CLEAR, RESULT, MODE, DESPLEGABLE, OTHER, CONVERSION, DUMMY;
}

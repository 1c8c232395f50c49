package com.quatevio.calculator.mode;

import android.util.Log;

import com.quatevio.calculator.button.ButtonCalculator;
import com.quatevio.calculator.button.ButtonCalculatorAdapter;

import java.math.BigDecimal;
import java.util.Stack;

/**
 * Base class to implement different modes
 * 
 */
public abstract class Operation {
     /**
      * store operators and their values
      */
     private Stack<String> m_OperationStack = new Stack<String>();
     
     /**
      * indicate if shift button is currently pressed
      */
     protected boolean m_bShift;
     
     /**
      * button adapter
      */
     protected ButtonCalculatorAdapter buttonAdapter;

     /**
      * @param buttonAdapter
      */
     public Operation(ButtonCalculatorAdapter buttonAdapter) {
          this.buttonAdapter = buttonAdapter;
     }

     /**
      * push element to stack
      * 
      * @param str
      *            : push string
      */
     public void pushOperationElement(String str) {
          // Null is ignored, and an empty string is stored as "0" so later parsing sees a number.
          if(str != null) {
               // an empty element is stored as "0"
               String element = str;
               if (str.length() == 0) 
                    element = String.valueOf((char)48);
               
               m_OperationStack.add(element);
               
               Log.d("ImperialCalculator", "Push Stack= " + m_OperationStack.toString());
          }
     }

     /**
      * pop latest element
      * 
      * @return string removed from stack
      */
     public String popOperationElement() {
          String strElement = null;
          // An empty stack yields null instead of throwing.
          if (!m_OperationStack.isEmpty()) {
               strElement = m_OperationStack.pop();
               Log.d("ImperialCalculator", "Pop Stack= " + m_OperationStack.toString());
          }

          return strElement;
     }

     /**
      * @return true when the stack of floats is empty
      */
     public boolean isEmptyStack() {
          return m_OperationStack.isEmpty();
     }

     /**
      * Number of elements in stack
      * 
      * @return stack size, might be zero if its empty
      */
     public int sizeStack()

     {
          return m_OperationStack.size();
     }

     /**
      * remove all
      */
     public void clearStack() {
          m_OperationStack.clear();
     }

     /**
      * convert stack to string array
      * 
      * @return string array
      */
     public String[] stackToArray() {
          // Array order runs from bottom to top, the order in which elements were pushed.
          return m_OperationStack.toArray(new String[m_OperationStack.size()]);
     }

     /**
      * perform current operation based on elements in stack
      * 
      * @param bEqual
      *            : true when user presses '=', otherwise false
      * @return result for operation
      */
     public String doOperation(boolean bEqual) {

          String strLeft, strRight, strOperator, strValue = null;

          strRight = null;
          strLeft = null;
          strOperator = null;

          String strNextOp = null;

          boolean bDone = false;

          // The stack holds left, operator, right and an optional next operator, from bottom to
          // top. Sizes 3 and 4 compute, size 2 only re-pushes left and operator, and any other
          // size does nothing.
          if (isEmptyStack())
               return null;

          // get operation list

          switch (sizeStack()) {
          case 2:
               break;

          case 4:
               strNextOp = popOperationElement();
          // There is no break above. A fourth element is the next operator, taken off before
          // falling through to read the right operand.
          case 3:
               // get right of operation
               strRight = popOperationElement();
               break;

          // nothing to calculate
          default:
               bDone = true;
          }

          // skip this code when there is nothing to calculate
          if (!bDone) {
               // get operator
               strOperator = popOperationElement();

               // get left of operation
               strLeft = popOperationElement();

               // calculate newrequest but dont have right value, reset to function operation
               if (strRight != null)
                    strValue = doOperation(strLeft, strOperator, strRight);
               else {
                    clearStack();
                    pushOperationElement(strLeft);
                    pushOperationElement(strOperator);
               }
          }

          // push result to stack
          if (strValue != null) {
               

               // remove all element in stack
               clearStack();

               // put result in stack
               pushOperationElement(strValue);

               // if "=" is not pressed, continue with the next operator
               if (!bEqual) {
                    // Without "=", the pending next operator replaces the one just applied: [2, +,
                    // 3, ×] leaves [5, ×]. When there was none it is null, and
                    // pushOperationElement skips it.
                    strOperator = strNextOp;
               }
               // With "=", the operator and right operand are kept: [2, +, 3] leaves [5, +, 3], so
               // another "=" yields 8.
               pushOperationElement(strOperator);

               // put right in stack when press "=" => to support repeated
               // calculation
               if (strRight != null && bEqual)
                    pushOperationElement(strRight);
          }

          return strValue;
     }

     /**
      * perform operation based on 2 elements
      * 
      * @param strLeft
      *            : left string
      * @param strOperator
      *            : an operator
      * @param strRight
      *            : right string
      * 
      * @return result for operation
      */
     public String doOperation(String strLeft, String strOperator, String strRight) {
          // Both operands go through stringToDouble, so a subclass parses its own unit format
          // here.
          double fLeft, fRight, fResult;
          fResult = Double.NaN;
          fRight = stringToDouble(strRight);
          fLeft = stringToDouble(strLeft);

          // perform operation
          if (strOperator.equals(ButtonCalculator.PLUS.getText().toString()))
               fResult = fLeft + fRight;
          else if (strOperator.equals(ButtonCalculator.MINUS.getText().toString()))
               fResult = fLeft - fRight;
          else if (strOperator.equals(ButtonCalculator.MULTIPLY.getText()
                  .toString()))
               fResult = fLeft * fRight;
          else if (strOperator.equals(ButtonCalculator.DIV.getText().toString()))
               fResult = fLeft / fRight;
          else if (strOperator.equals(ButtonCalculator.POW2.getText().toString()))
               fResult = Math.pow(fLeft, fRight);

          // An unmatched operator leaves NaN, and division by zero gives an infinity.
          // doubleToString returns null for both.
          return doubleToString(fResult);
     }

     /**
      * perform a function (x^2, sqrt, sin...) on a number
      * 
      * @param strExp
      *            : number
      * @param strFunction
      *            : a function
      * 
      * @return result string, or null on error or unknown function
      */
     public String doFunction(String strExp, String strFunction) {
          double fRight = stringToDouble(strExp);

          double fResult = Double.NaN;

          // A NaN argument skips every branch and yields null. An unknown function returns null
          // only for a numeric argument.
          if (!Double.isNaN(fRight)) {

               // get radian right value
               double fRightRadian = Math.toRadians(fRight);

               // perform operation
               // let Math handle invalid input value cheking
               if (strFunction.equals(ButtonCalculator.POW2.getText().toString()))
                    fResult = fRight * fRight;
               else if (strFunction.equals(ButtonCalculator.SQRT.getText()
                       .toString()))
                    fResult = Math.sqrt(fRight);
               else if (strFunction.equals(ButtonCalculator.SIN.getText()
                       .toString()))
                    fResult = Math.sin(fRightRadian);
               else if (strFunction.equals(ButtonCalculator.ASIN.getText()
                       .toString()))
                    fResult = Math.toDegrees(Math.asin(fRight));
               else if (strFunction.equals(ButtonCalculator.COS.getText()
                       .toString()))
                    fResult = Math.cos(fRightRadian);
               else if (strFunction.equals(ButtonCalculator.ACOS.getText()
                       .toString()))
                    fResult = Math.toDegrees(Math.acos(fRight));
               else if (strFunction.equals(ButtonCalculator.TAN.getText()
                       .toString()))
                    fResult = Math.tan(fRightRadian);
               else if (strFunction.equals(ButtonCalculator.ATAN.getText()
                       .toString()))
                    fResult = Math.toDegrees(Math.atan(fRight));
               else if (strFunction.equals(ButtonCalculator.LR.getText()
                       .toString()))
                    fResult = fRight * 1.5;
               else if (strFunction.equals(ButtonCalculator._3R.getText()
                       .toString()))
                    fResult = fRight * 3;
               else if (strFunction.equals(ButtonCalculator.TAN_2.getText()
                       .toString()))
                    fResult = Math.tan(fRightRadian / 2);
               else if (strFunction.equals(ButtonCalculator.TRAVEL_RO_45.getText()
                       .toString()))
                    fResult = fRight * Math.sqrt(2);
               else
                    return null;
          }

          return doubleToString(fResult);
     }

     /**
      * convert string to double value
      * 
      * @param string
      *            value
      * @return double value if any
      */
     public double stringToDouble(String sValue) {
          // Any parse failure, null input included, is swallowed and returns NaN.
          double fvalue = Double.NaN;
          try {
               fvalue = Double.parseDouble(sValue);
          } catch (Exception e) {
          }

          return fvalue;
     }

     /**
      * convert double value to string
      * 
      * @param double value
      * @return string value if any
      */
     public String doubleToString(double dvalue) {
          String strResult = null;
          // NaN returns null. Infinities also return null, because the BigDecimal constructor
          // throws and the exception is caught.
          if (!Double.isNaN(dvalue)) {

               try {
                    BigDecimal bdec = new BigDecimal(dvalue);

                    // ROUND_HALF_UP rounds to the nearest at ten decimals, which absorbs tiny binary
                    // errors: 2.9999999999999996 becomes 3.0000000000 and prints as "3".
                    bdec = bdec.setScale(10, BigDecimal.ROUND_HALF_UP);

                    double dvalueResult = bdec.doubleValue();

                    long nLong = (long) dvalueResult;

                    // if this is natural number, hide decimal digits
                    if (nLong == dvalueResult)
                         strResult = Long.toString(nLong);
                    else
                         strResult = Double.toString(dvalueResult);
               } catch (Exception e) {
               }
          }

          return strResult;
     }

     /**
      * empty the stack, building its elements into a text
      * 
      * @return the elements joined in push order
      */
     public String getOperation() {
          StringBuffer sb = new StringBuffer();

          // Popping from the top and inserting at the front rebuilds push order, and the stack is
          // left empty.
          while (!isEmptyStack())
               sb.insert(0, popOperationElement());

          return sb.toString();
     }

     /**
      * @param strButtonUnit
      *            : press unit button
      * @return unit char
      */
     public abstract String getUnit(String strButtonUnit);

     /**
      * reset unit button
      */
     public abstract void resetUnitButton();

     /**
      * to verify input string
      * 
      * @param str
      *            : string to verify
      * @return true when it is a operator
      */
     public boolean isOperator(String str) {
          // Only exact matches of these button texts count, so a string with extra spaces is not
          // an operator.
          return str.equals(ButtonCalculator.PLUS.getText().toString())
                  || str.equals(ButtonCalculator.MINUS.getText().toString())
                  || str.equals(ButtonCalculator.MULTIPLY.getText().toString())
                  || str.equals(ButtonCalculator.DIV.getText().toString())
                  || str.equals(ButtonCalculator.POW.getText().toString());
     }
}

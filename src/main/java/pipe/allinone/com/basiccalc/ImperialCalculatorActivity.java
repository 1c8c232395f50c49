/*
 * Drives a calculator screen: each button tap goes through processButton, which edits a few shared
 * strings and passes numbers and operators to the current Operation object for evaluation.
 * displayInput is the full text shown and bufferInput the number being typed. memoryInput is the
 * display prefix that new values are appended to, and lastInput is the previous key's text. The
 * flags hasFinalResult, resetInput and conversionResult decide whether the next key starts fresh,
 * reuses the shown value or appends to it. Saved answers are a list read from a private file at
 * creation and on a mode switch, and written back in onStop and before a mode switch.
 */
package pipe.allinone.com.basiccalc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.basiccalc.button.ButtonCalculator;
import pipe.allinone.com.basiccalc.button.ButtonCalculatorAdapter;
import pipe.allinone.com.basiccalc.mode.BasicOperation;
import pipe.allinone.com.basiccalc.mode.MetricOperation;
import pipe.allinone.com.basiccalc.mode.Operation;
import pipe.allinone.com.math.ConvertUnit32;

public class ImperialCalculatorActivity extends Activity {

    /**
     * Set once RESULT has produced a value. The next number or decimal key then starts over on a
     * cleared stack, while sign, function and operator keys reuse the shown value as their
     * operand.
     */
    private boolean hasFinalResult = false;
    /**
     * Set after PI, a function result or a saved answer is inserted. The next digit then replaces
     * that value (memoryInput plus the digit) instead of extending it, and BACKSPACE goes back to
     * memoryInput instead of deleting one character.
     */
    private boolean resetInput = false;

    SharedPreferences preferences;
    String isGameOn;


    /**
     * True once a CONVERSION key has rewritten the display. RESULT is then ignored, and number,
     * sign, decimal, bracket, function and operator keys start a new expression.
     */
    private boolean conversionResult = false;
    /**
     * Count of opened brackets not yet closed. BRACKET_CLOSE is ignored while it is below 1, and
     * backspacing over a bracket moves it back.
     */
    private int m_bracketCount = 0;
    private ButtonCalculatorAdapter buttonAdapter;

    /**
     * Builds the layout, routes every adapter button whose enabled flag is set to processButton,
     * and starts in basic mode with the display at 0 and the basic answer list loaded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.basiccalculator);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        conv = new ConvertUnit32();

        // Initialize buttons

        buttonAdapter = new ButtonCalculatorAdapter(findViewById(android.R.id.content));
        buttonAdapter.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each clicked view is expected to be a Button whose tag holds its
                // ButtonCalculator constant.
                ButtonCalculator b = (ButtonCalculator) ((Button) v).getTag();
                if (b.enabled) {
                    processButton(b);
                }
            }
        });
        // Initialize calculator display
        calculatorDisplay = (TextView) findViewById(R.id.textView_integer);
        // Lets the display scroll when the expression grows past its height; processButton scrolls
        // to the end after each key.
        calculatorDisplay.setMovementMethod(new ScrollingMovementMethod());
        calculatorDisplay.setText("0");
        // Initialize fraction adapter
        fractionAdapter = ArrayAdapter.createFromResource(this, R.array.array_fractions,
                android.R.layout.simple_spinner_dropdown_item);
        // Set default operation
        bufferInput = "0";
        memoryInput = "";
        operation = new BasicOperation(buttonAdapter);
        // Load answers
        readAnswers(SAVE_BASIC);
    }

    /**
     * True when the system returns any active network info, false when it returns null.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager conMgr =  (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null)
            return true;
        return false;
    }

    /**
     * Adds no menu items; returning true lets the framework show the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * No item is handled here, so every selection falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies one key press: it reads the display, updates the shared state for the key's
     * category, then writes displayInput back and scrolls to the bottom. Every path reaches that
     * final update except the early return in DECIMAL, and lastInput takes the key text for every
     * key but FRACTION.
     */
    private void processButton(ButtonCalculator c) {

        // Reading the on-screen text keeps displayInput in step with dialog callbacks, which write
        // the display directly.
        displayInput = calculatorDisplay.getText().toString();

        String inputStr = c.getText().toString();

        // result belongs to this press only, so a branch that produces nothing leaves it null.
        result = null;
        switch (c.m_Category) {
            case RESULT:
                if (conversionResult)
                    break;
                // On the first press the unit check runs first. In basic mode the stack is then
                // cleared and the whole display string pushed, so evaluation works from the text;
                // other modes push bufferInput and then the display. Pressing again after a result
                // skips the pushes and re-runs doOperation on the stack as it is.
                if (!hasFinalResult) {
                    checkForUnitPressed();
                    if (operation instanceof BasicOperation) {
                        operation.clearStack();
                    } else {
                        operation.pushOperationElement(bufferInput);
                    }
                    operation.pushOperationElement(displayInput);
                }
                result = operation.doOperation(true);
                // The result becomes both the display and the pending number, so a following
                // operator or function continues from it.
                if (result != null) {
                    memoryInput = "";
                    displayInput = result;
                    hasFinalResult = true;
                    bufferInput = result;
                    operation.resetUnitButton();
                }
                break;

            case CLEAR:
                switch (c) {
                    // Puts every piece of input state back to its start value, including the
                    // bracket count and the conversion flag.
                    case C:
                        operation.clearStack();
                        hasFinalResult = false;
                        bufferInput = "0";
                        displayInput = "0";
                        memoryInput = "";
                        resetInput = false;
                        hasFinalResult = false;
                        conversionResult = false;
                        m_bracketCount = 0;
                        operation.resetUnitButton();
                        break;
                    case BACKSPACE:
                        // Index of the final display character.
                        int last = displayInput.length() - 1;
                        // Avoid delete 0
                        if (last < 1 || hasFinalResult || resetInput) {
                            if (resetInput) {
                                displayInput = memoryInput;
                            } else {
                                displayInput = "0";
                            }
                            bufferInput = resetInput ? "" : "0";
                            break;
                        }
                        // With no pending number, the top stack element is popped back into the
                        // buffer so its digits can be edited; a popped operator is dropped and
                        // leaves the buffer empty.
                        if (bufferInput.length() == 0) {
                            bufferInput = operation.popOperationElement();
                        }
                        if (bufferInput == null) {
                            bufferInput = "";
                        } else if (operation.isOperator(bufferInput)) {
                            bufferInput = "";
                        }
                        // Re-enable unit buttons and track brackets for the removed character
                        char lastChar = displayInput.charAt(last);
                        // A trailing space or an 'm' ending steps the cut point back once more, so
                        // two characters go. Example: "12cm" has last 3 ('m' after 'c'), so CM and
                        // MM are re-enabled and the cut at 2 leaves "12". Removing ')' reopens a
                        // bracket, so the count rises.
                        if (lastChar == ' ') {
                            last = last - 1;
                        } else if (lastChar == 'm') {
                            if (displayInput.charAt(last - 1) == 'c') {
                                buttonAdapter.enableButton(ButtonCalculator.CM);
                                buttonAdapter.enableButton(ButtonCalculator.MM);
                            } else if (displayInput.charAt(last - 1) == 'm') {
                                buttonAdapter.enableButton(ButtonCalculator.MM);
                            }
                            last = last - 1;
                        } else if (lastChar == '\"') {
                            buttonAdapter.enableButton(ButtonCalculator.IN);
                        } else if (lastChar == '\'') {
                            buttonAdapter.enableButton(ButtonCalculator.FT);
                            buttonAdapter.enableButton(ButtonCalculator.IN);
                        } else if (lastChar == ')') {
                            m_bracketCount = m_bracketCount + 1;
                        } else if (lastChar == '(') {
                            m_bracketCount = m_bracketCount - 1;
                        }
                        // The extra step can reach index 0. Example: display "5 " cuts back to
                        // nothing, so everything resets to 0 on an empty stack.
                        if (last < 1) {
                            displayInput = "0";
                            memoryInput = "";
                            bufferInput = "0";
                            m_bracketCount = 0;
                            operation.clearStack();
                            break;
                        }
                        lastInput = "" + displayInput.charAt(last);
                        displayInput = displayInput.substring(0, last);
                        // The buffer loses only one character, even when two were cut from the
                        // display.
                        if (bufferInput.length() > 0) {
                            bufferInput = bufferInput.substring(0,
                                    bufferInput.length() - 1);
                        }
                        break;

                }
                break;

            case OTHER:
                switch (c) {
                    case SAVE:
                        // Only a shown result is saved, and an answer already in the list is not
                        // added twice.
                        if (!hasFinalResult || savedResults.contains(displayInput)) {
                            break;
                        }
                        savedResults.add(displayInput);
                        Toast.makeText(this, R.string.answer_saved,
                                Toast.LENGTH_SHORT).show();
                        break;

                    case SIGN:
                        // A 0 display or a conversion result restarts from 0, and a final result
                        // becomes the pending number on a cleared stack. The pending number is
                        // then negated and placed after memoryInput. Example: with memoryInput "5
                        // + ", the display becomes "5 + " followed by the negated buffer as
                        // formatted by doubleToString.
                        if (displayInput.equals("0") || conversionResult) {
                            operation.clearStack();
                            displayInput = "0";
                            memoryInput = "";
                            hasFinalResult = false;
                            conversionResult = false;
                            bufferInput = "0";
                        } else {
                            if (hasFinalResult) {
                                operation.clearStack();
                                bufferInput = displayInput;
                                hasFinalResult = false;
                            }
                        }
                        if (bufferInput.length() > 0) {
                            double d = operation.stringToDouble(bufferInput);
                            // A buffer that does not parse to a number leaves the display
                            // unchanged.
                            if (Double.isNaN(d)) {
                                break;
                            }
                            result = operation.doubleToString(d * -1);
                            if (result != null) {
                                displayInput = memoryInput + result;
                                bufferInput = result;
                            }
                        }
                        break;

                    case DECIMAL:
                        // After a result or a conversion, a new number "0." starts. Otherwise a
                        // second point in the same number returns before the display is rewritten,
                        // and an empty buffer gets a leading 0.
                        if (hasFinalResult || conversionResult) {
                            operation.clearStack();
                            bufferInput = "0.";
                            displayInput = "0.";
                            hasFinalResult = false;
                            conversionResult = false;
                        } else {
                            if (bufferInput.contains(".")) {
                                return;
                            }
                            if (bufferInput.length() == 0) {
                                bufferInput = "0.";
                                displayInput = displayInput + "0.";
                            } else {
                                bufferInput = bufferInput + ".";
                                displayInput = displayInput + ".";
                            }
                        }
                        break;

                    case SHIFT:
                        // m_bShift and the adapter's shifted buttons flip together on each press,
                        // and the SHIFT key is shown pressed while the flag is true.
                        m_bShift = !m_bShift;
                        buttonAdapter.shiftButtons();
                        if (m_bShift) {
                            buttonAdapter.setButtonPressed(ButtonCalculator.SHIFT, true);
                        }
                        else {
                            buttonAdapter.setButtonPressed(ButtonCalculator.SHIFT, false);
                        }
                        break;
                    // memoryInput moves to the new end, so a value inserted next lands after the
                    // space.
                    case SPACE:
                        inputStr = " ";
                        bufferInput = bufferInput + inputStr;
                        memoryInput = displayInput = displayInput + inputStr;
                        break;

                    case HELP:
                        Intent myIntent = new Intent(this, HelpActivity.class);
                        startActivity(myIntent);
                        break;
                    case BRACKET_CLOSE:
                        // Ignored when no bracket is open. Otherwise it is appended, and
                        // checkForUnitPressed may then add a default unit after it.
                        if (m_bracketCount < 1) {
                            break;
                        }
                        bufferInput = bufferInput + inputStr;
                        memoryInput = displayInput = displayInput + inputStr;
                        m_bracketCount = m_bracketCount - 1;
                        checkForUnitPressed();
                        break;
                    case BRACKET_OPEN:
                        // A bracket on a 0, finished or converted display replaces it, and after
                        // an operator it is simply appended. After a number, that number is pushed
                        // with the MULTIPLY key text as an implied product, so "5" becomes "5",
                        // the multiply sign and "(" separated by spaces.
                        if (displayInput.equals("0") || hasFinalResult || conversionResult) {
                            displayInput = inputStr;
                            hasFinalResult = false;
                            conversionResult = false;
                        } else {
                            if (operation.isOperator(lastInput)) {
                                displayInput = displayInput + inputStr;
                            } else {
                                operation.pushOperationElement(bufferInput);
                                bufferInput = "";
                                operation.pushOperationElement(
                                        ButtonCalculator.MULTIPLY.getText().toString());
                                displayInput = displayInput + " " +
                                        ButtonCalculator.MULTIPLY.getText().toString()
                                        + " " + inputStr;
                            }
                        }
                        bufferInput = bufferInput + inputStr;
                        memoryInput = displayInput;
                        m_bracketCount = m_bracketCount + 1;
                        checkForUnitPressed();
                        break;

                }
                break;

            case DESPLEGABLE:
                switch (c) {
                    case OPEN:
                        // Shows the saved answers in a list dialog. A tap inserts the chosen
                        // answer and a long press offers to delete it.
                        final ArrayAdapter<CharSequence> resultAdapter =
                                new ArrayAdapter<CharSequence>(this,
                                        android.R.layout.simple_list_item_1, savedResults);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(R.string.select_result);
                        final Dialog dialog;
                        ListView list = new ListView(this);
                        list.setAdapter(resultAdapter);
                        builder.setView(list);
                        dialog = builder.create();
                        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                bufferInput = resultAdapter.getItem(position).toString();
                                // The answer replaces a finished or 0 display. After a typed
                                // operator it is appended; otherwise it replaces whatever follows
                                // memoryInput.
                                if (hasFinalResult || displayInput.equals("0")) {
                                    displayInput = bufferInput;
                                    memoryInput = "";
                                    hasFinalResult = false;
                                } else {
                                    // Insert number after an operator
                                    if (!resetInput && operation.isOperator(lastInput)) {
                                        displayInput = displayInput + bufferInput;
                                    } else {
                                        displayInput = memoryInput + bufferInput;
                                    }
                                }
                                // resetInput makes the next digit replace the inserted answer
                                // rather than extend it.
                                resetInput = true;
                                lastInput = bufferInput;
                                // This callback runs after processButton has already returned, so
                                // it must update the display itself.
                                calculatorDisplay.setText(displayInput);
                                dialog.dismiss();
                            }
                        });
                        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                                           int position, long id) {
                                // Remembered for deleteCurrentAnswerClickListener, which acts on
                                // it once the confirmation is answered.
                                deleteResultID = position;
                                (new AlertDialog.Builder(ImperialCalculatorActivity.this))
                                        .setMessage(R.string.delete_current_answer_question)
                                        .setPositiveButton(R.string.option_yes, deleteCurrentAnswerClickListener)
                                        .setNegativeButton(R.string.option_no, deleteCurrentAnswerClickListener)
                                        .show();
                                dialog.dismiss();
                                return true;
                            }
                        });
                        dialog.show();
                        break;

                    case FRACTION:
                        (new AlertDialog.Builder(this))
                                .setTitle(R.string.select_fraction)
                                .setAdapter(
                                        fractionAdapter,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                String s = fractionAdapter.getItem(which).toString();
                                                result = operation.doOperation(
                                                        s.substring(0, s.indexOf("/")),
                                                        ButtonCalculator.DIV.getText().toString(),
                                                        s.substring(s.indexOf("/") + 1));
                                                if (result == null)
                                                    return;
                                                // The quotient replaces a 0 display. Otherwise it is
                                                // added to the pending number, with an empty buffer
                                                // counted as 0, and the sum is placed after
                                                // memoryInput.
                                                if (displayInput.equals("0")) {
                                                    displayInput = result;
                                                    bufferInput = result;
                                                    hasFinalResult = false;
                                                    resetInput = false;
                                                } else {
                                                    if (bufferInput.length() == 0) {
                                                        bufferInput = "0";
                                                    }
                                                    result = operation.doOperation(
                                                            bufferInput,
                                                            ButtonCalculator.PLUS.getText().toString(),
                                                            result);
                                                    if (result != null) {
                                                        displayInput = memoryInput + result;
                                                        bufferInput = result;
                                                    }
                                                }
                                                calculatorDisplay.setText(displayInput);
                                                operation.getUnit("/");
                                                dialog.dismiss();
                                            }
                                        }).create().show();
                        break;
                }
                break;

            case NUMBER:
                // PI inserts its value as text and sets resetInput, so a following digit replaces
                // it.
                if (c == ButtonCalculator.PI) {
                    inputStr = operation.doubleToString(Math.PI);
                    resetInput = true;
                }
                // A 0, finished or converted display starts a new expression on a cleared stack.
                if (displayInput.equals("0") || hasFinalResult  || conversionResult) {
                    operation.clearStack();
                    bufferInput = inputStr;
                    displayInput = inputStr;
                    memoryInput = "";
                    hasFinalResult = false;
                    conversionResult = false;
                    operation.resetUnitButton();
                } else {
                    if (c == ButtonCalculator.PI) {
                        displayInput = memoryInput + inputStr;
                        bufferInput = inputStr;
                    } else {
                        if (resetInput) {
                            // Insert number after an operator
                            displayInput = memoryInput + inputStr;
                            bufferInput = inputStr;
                            resetInput = false;
                        } else {
                            if (lastInput.equals("\"")) {
                                // Separate the new number from the inch mark
                                bufferInput = bufferInput + " ";
                                displayInput = displayInput + " ";
                            }
                            bufferInput = bufferInput + inputStr;
                            displayInput = displayInput + inputStr;
                        }
                    }
                }
                break;

            case CONVERSION:
                // The whole display must parse as a plain number. Otherwise the exception is
                // swallowed and the display stays as it was, yet conversionResult is set either
                // way.
                try {
                    switch (c) {
                        case FT_IN_CONVERT:
                            double value = Double.parseDouble(displayInput);
                            displayInput = conv.getFeetString(value);
                            break;
                        case IN_CONVERT:
                            value = Double.parseDouble(displayInput);
                            displayInput = conv.getInchString(value);
                            break;
                        case CM_MM_CONVERT:
                            value = Double.parseDouble(displayInput);
                            displayInput = conv.getCmString(value);
                            break;
                        case MM_CONVERT:
                            value = Double.parseDouble(displayInput);
                            displayInput = conv.getMmString(value);
                            break;
                    }
                }
                catch (Exception ex) {
                }
                conversionResult = true;
                break;

            case FUNCTION:
                // After a conversion the function applies to 0, and after a result it applies to
                // the shown value with nothing before it. Otherwise a default unit may be added to
                // the pending number first.
                if (conversionResult) {
                    operation.clearStack();
                    bufferInput = "0";
                    hasFinalResult = false;
                    conversionResult = false;
                } else if (hasFinalResult) {
                    operation.clearStack();
                    bufferInput = displayInput;
                    memoryInput = "";
                } else {
                    checkForUnitPressed();
                }
                result = operation.doFunction(bufferInput, inputStr);
                // The output replaces the pending number after memoryInput, and resetInput makes
                // the next digit replace it.
                if (result != null) {
                    displayInput = memoryInput + result;
                    bufferInput = result;
                    resetInput = true;
                }
                break;

            case OPERATION:
                // After a conversion the left operand restarts at 0, and after a result the shown
                // value becomes the left operand.
                if (conversionResult) {
                    operation.clearStack();
                    bufferInput = "0";
                    hasFinalResult = false;
                    conversionResult = false;
                } else if (hasFinalResult) {
                    operation.clearStack();
                    bufferInput = displayInput;
                    hasFinalResult = false;
                } else {
                    checkForUnitPressed();
                }
                // With no pending number the last operator is replaced. It is popped and the
                // display is cut back to before it, so "5 + " and then the multiply key gives "5",
                // the sign, and a trailing space. With nothing to cut back, the display stays.
                if (bufferInput.length() > 0) {
                    operation.pushOperationElement(bufferInput);
                    bufferInput = "";
                } else {
                    String s = operation.popOperationElement();
                    int ind = s == null ? -1 : displayInput.lastIndexOf(s);
                    if (ind > 0) {
                        displayInput = displayInput.substring(0, ind - 1);
                    }
                }
                // Example: display "5" with buffer "5" and PLUS pushes "5" and the plus text, and
                // sets memoryInput to "5 + " so the next digit lands after the space.
                operation.pushOperationElement(inputStr);
                memoryInput = displayInput + " " + inputStr + " ";
                displayInput = memoryInput;
                resetInput = false;
                operation.resetUnitButton();
                break;

            case MODE:
                // Answers are saved under the outgoing mode's file before the operation object
                // changes. The display view is then looked up again because setContentView rebuilt
                // the layout.
                saveAnswers();
                String filename = "";
                switch (c) {
                    case BASIC:
                        setContentView(R.layout.basiccalculator);
                        operation = new BasicOperation(buttonAdapter);
                        filename = SAVE_BASIC;
                        break;

                }
                bufferInput = "0";
                memoryInput = "";
                calculatorDisplay = (TextView) findViewById(R.id.textView_integer);
                calculatorDisplay.setMovementMethod(new ScrollingMovementMethod());
                displayInput = "0";
                hasFinalResult = false;
                resetInput = false;
                // Load answers
                readAnswers(filename);
        }
        // FRACTION leaves lastInput unchanged; its value is applied later in the dialog.
        if (c != ButtonCalculator.FRACTION) {
            lastInput = inputStr;
        }
        calculatorDisplay.setText(displayInput);
        // Scroll to the end
        try {
            // Aims the scroll so the last line shows: the top of the line after the end, minus the
            // view height, plus 35. Example: text ending at 500 in a 300-high view scrolls to 235.
            // getLayout() can be null before the first layout pass, and the catch absorbs that.
            int scrollAmount = calculatorDisplay.getLayout().getLineTop(
                    calculatorDisplay.getLineCount())
                    - calculatorDisplay.getHeight() + 35;
            if (scrollAmount > 0) {
                calculatorDisplay.scrollTo(0, scrollAmount);
            } else {
                calculatorDisplay.scrollTo(0, 0);
            }
            Log.d("CalculatorActivity", "" + scrollAmount);
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Confirmation handler: Yes deletes every answer file and empties the list; any button closes
     * the dialog.
     */
    private DialogInterface.OnClickListener deleteAnswersClickListener =
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int button) {
                    if (button == DialogInterface.BUTTON_POSITIVE) {
                        deleteAnswers();
                        Toast.makeText(ImperialCalculatorActivity.this,
                                R.string.answers_deleted, Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                }
            };

    /**
     * Confirmation handler for a long-pressed answer. The -1 start value of deleteResultID means
     * nothing is removed before a long press has set a position.
     */
    DialogInterface.OnClickListener deleteCurrentAnswerClickListener =
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int button) {
                    if (button == DialogInterface.BUTTON_POSITIVE && deleteResultID >= 0) {
                        savedResults.remove(deleteResultID);
                        Toast.makeText(ImperialCalculatorActivity.this,
                                R.string.current_answer_deleted,
                                Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                }
            };

    /**
     * Appends a default unit to the pending number and the display when the previous key was not
     * already a unit mark. In ImperialOperation mode it uses the unit getUnit returns for the IN
     * key text, and in MetricOperation mode the one for the MM key text.
     */
    private void checkForUnitPressed() {
        if (operation instanceof MetricOperation.ImperialOperation) {
            if (!lastInput.equals("\"") && !lastInput.equals("\'")) {
                String input = ButtonCalculator.IN.getText().toString();
                String unit = operation.getUnit(input);
                bufferInput += unit;
                displayInput += unit;
            }
        }

        if (operation instanceof MetricOperation) {
            if (!lastInput.equals("cm") && !lastInput.equals("mm")) {
                String input = ButtonCalculator.MM.getText().toString();
                String unit = operation.getUnit(input);
                bufferInput += unit;
                displayInput += unit;
            }
        }
    }




    /**
     * Loads the serialized answer list from a private app file. A missing file or one that can't
     * be read as an object leaves an empty list instead.
     */
    private void readAnswers(String filename) {
        try {
            FileInputStream fis = openFileInput(filename);
            ObjectInputStream ois = new ObjectInputStream(fis);
            savedResults = (List<CharSequence>) ois.readObject();
            ois.close();
        }
        catch(Exception e)
        {
            savedResults = new ArrayList<CharSequence>();
        }
    }

    /**
     * Chooses the file by the current operation type, defaulting to the metric file, and
     * overwrites it with the serialized list; failures are only printed.
     */
    private void saveAnswers() {
        try {
            String filename = SAVE_METRIC;
            if (operation instanceof BasicOperation) {
                filename = SAVE_BASIC;
            } else if (operation instanceof MetricOperation.ImperialOperation) {
                filename = SAVE_IMPERIAL;
            }
            FileOutputStream fos = openFileOutput(filename, MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(savedResults);
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tries to delete the three answer files, ignoring failures, then starts an empty in-memory
     * list.
     */
    private void deleteAnswers() {
        // Delete all answer files
        try {
            File f = new File(SAVE_BASIC);
            f.delete();
            f = new File(SAVE_IMPERIAL);
            f.delete();
            f = new File(SAVE_METRIC);
            f.delete();
        }
        catch (Exception e) {
        }

        savedResults = new ArrayList<CharSequence>();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Save results to file
        saveAnswers();
    }

    /**
     * Formats the display value for the four CONVERSION keys.
     */
    private ConvertUnit32 conv;

    private TextView calculatorDisplay;
    private String displayInput;

    private String result;
    /**
     * Text of the number being typed, pushed to the stack by operator, bracket and result keys. An
     * empty string means no pending number, which makes an operator key replace the previous
     * operator.
     */
    private String bufferInput;
    /**
     * Text of the previous key or inserted answer, used to detect a preceding operator or unit
     * mark.
     */
    private String lastInput;
    /**
     * Display prefix before the pending number, usually ending with the last operator and its
     * space. PI, SIGN, functions and inserted answers rebuild the display as this prefix plus the
     * new value.
     */
    private String memoryInput;
    /**
     * Evaluator for the current mode; its stack holds pushed numbers and operators until RESULT
     * evaluates them.
     */
    private Operation operation;

    private boolean m_bShift = false;

    /**
     * Answers for the current mode, replaced from file on each mode switch; SAVE adds the shown
     * result string.
     */
    private List<CharSequence> savedResults;

    /**
     * Built once in onCreate from the fractions array and read by the FRACTION dialog.
     */
    private ArrayAdapter<CharSequence> fractionAdapter;

    /**
     * File names in app-private storage, one per mode, used by readAnswers and saveAnswers.
     */
    private static final String SAVE_METRIC = "metric.dat";
    private static final String SAVE_IMPERIAL = "imperial.dat";
    private static final String SAVE_BASIC = "basic.dat";


    /**
     * Position of the long-pressed answer; -1 until a long press sets it.
     */
    private int deleteResultID = -1;

    RelativeLayout PopupLayout;
    TextView ClosePopup;
    Button Facebook,GooglePlay,WebsiteLink;

}

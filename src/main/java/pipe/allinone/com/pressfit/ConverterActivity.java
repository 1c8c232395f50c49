/*
 * Converts a feet-and-inches text such as 1'2-3/4" into a decimal number of inches formatted with
 * at most two decimals. onCreate builds the formatter, strips spaces from a fixed sample and
 * prints the converted result to standard output. convertFeetToDecimal checks which marks (', -,
 * /, ") the text contains, tests the fullest combination first, slices the pieces around those
 * marks and adds feet times 12, whole inches and the fraction. Intermediate values are kept in
 * instance fields that each call overwrites.
 */
package pipe.allinone.com.pressfit;

import android.app.Activity;
import android.os.Bundle;

import java.text.DecimalFormat;

public class ConverterActivity extends Activity {

    /**
     * Scratch fields for the parsed pieces, shared by all branches and overwritten on each call.
     */
    String inch = "";
    float output;
    DecimalFormat df;

    int inchInt = 0;
    float inchDecimal = 0.0f;
    float finalFeetDecimal = 0.0f;

    String result = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        df = new DecimalFormat();
        // At most two decimals, e.g. 14.75 stays "14.75" and 1/3 becomes "0.33".
        df.setMaximumFractionDigits(2);


        String data = "1/2\"";

        // Removing spaces lets "1' 2-3/4\"" parse the same as "1'2-3/4\"".
        data = data.replaceAll(" ","");
        System.out.println("Data : " + data);
        // This local result hides the field of the same name; tracing "1/2\"" gives the fraction
        // branch and the text "0.5".
        String result = this.convertFeetToDecimal(data);
        System.out.println("result after return from function: " + result);
    }
    private String convertFeetToDecimal(String data) {


        // Branches run from most marks to fewest, so a full value is not taken by a shorter
        // pattern; e.g. 1'2-3/4" gives 1*12 + 2 + 0.75 = "14.75".
        if (data.contains("-") && data.contains("/") && data.contains("'") && data.contains("\"")) {
            //1'2-3/4"
            float feetFloat = Integer.parseInt(data.substring(0, data.indexOf("'")));

            inch = data.substring(data.indexOf("'") + 1, data.indexOf("-"));

            inchInt = Integer.parseInt(inch);
            String tempDecimalString = data.subSequence(data.indexOf("-") + 1, data.indexOf("\"")).toString();
            String decimalValOne = tempDecimalString.substring(0, tempDecimalString.indexOf("/"));
            String decimalValtwo = tempDecimalString.substring(tempDecimalString.indexOf("/") + 1, tempDecimalString.length());
            // Float division: a zero denominator yields infinity instead of an exception.
            inchDecimal = Float.valueOf(decimalValOne) / Float.valueOf(decimalValtwo);
            finalFeetDecimal = (float) inchInt + inchDecimal;
            result = df.format(feetFloat * 12 + finalFeetDecimal);
        } else if (data.contains("-") && data.contains("/") && data.contains("\"")) {
            //1-3/4"

            //get the whole number
            inch = data.substring(0, data.indexOf("-"));

            inchInt = Integer.parseInt(inch);
            String tempDecimalString = data.subSequence(data.indexOf("-") + 1, data.indexOf("\"")).toString();
            String decimalValOne = tempDecimalString.substring(0, tempDecimalString.indexOf("/"));
            String decimalValtwo = tempDecimalString.substring(tempDecimalString.indexOf("/") + 1, tempDecimalString.length());
            inchDecimal = Float.valueOf(decimalValOne) / Float.valueOf(decimalValtwo);
            //this is the float value of the whole thing
            finalFeetDecimal = (float) inchInt + inchDecimal;
            result = df.format(finalFeetDecimal);

        } else if (data.contains("/") && data.contains("'") && data.contains("\"")) {

            //get the int before the feet and convert those into a float by multiplying them with 12
            float feetFloat = Integer.parseInt(data.substring(0, data.indexOf("'")));

            String tempDecimalString = data.subSequence(data.indexOf("'") + 1, data.indexOf("\"")).toString();

            //for example 3/4
            String decimalValOne = tempDecimalString.substring(0, tempDecimalString.indexOf("/"));
            String decimalValtwo = tempDecimalString.substring(tempDecimalString.indexOf("/") + 1, tempDecimalString.length());


            //store the resultant float value of the fraction
            inchDecimal = Float.valueOf(decimalValOne) / Float.valueOf(decimalValtwo);
            finalFeetDecimal = inchDecimal;

            result = df.format(feetFloat * 12 + finalFeetDecimal);


        } else if (data.contains("/") && data.contains("\"")) {

            //only take the string before the inch mark and make it into a float

            String tempDecimalString = data.subSequence(data.indexOf("'") + 1, data.indexOf("\"")).toString();

            //for example 3/4
            String decimalValOne = tempDecimalString.substring(0, tempDecimalString.indexOf("/"));
            String decimalValtwo = tempDecimalString.substring(tempDecimalString.indexOf("/") + 1, tempDecimalString.length());

            //store the resultant float value of the fraction
            inchDecimal = Float.valueOf(decimalValOne) / Float.valueOf(decimalValtwo);
            finalFeetDecimal = inchDecimal;

            result = df.format(finalFeetDecimal);


        } else if (data.contains("'") && data.contains("/") && data.contains("\"")) {
            //1'34/45"

            float feetFloat = Integer.parseInt(data.substring(0, data.indexOf("'")));
            String tempDecimalString = data.subSequence(data.indexOf("'") + 1, data.indexOf("\"")).toString();
            String decimalValOne = tempDecimalString.substring(0, tempDecimalString.indexOf("/"));
            String decimalValtwo = tempDecimalString.substring(tempDecimalString.indexOf("/") + 1, tempDecimalString.length());
            inchDecimal = Float.valueOf(decimalValOne) / Float.valueOf(decimalValtwo);
            finalFeetDecimal = (float) inchInt + inchDecimal;
            result = df.format(feetFloat * 12 + finalFeetDecimal);

        } else if (data.contains("'") && data.contains("\"")) {


            // e.g. 2'6" gives 2*12 + 6 = "30".
            float feetFloat = Integer.parseInt(data.substring(0, data.indexOf("'")));


            inch = data.substring(data.indexOf("'") + 1, data.indexOf("\""));
            inchInt = Integer.parseInt(inch);

            result = df.format(feetFloat * 12 + inchInt);

        } else if (data.contains("'")) {
            //5' to inches
            float feetFloat = Integer.parseInt(data.substring(0, data.indexOf("'")));

            //Feet simply multiplied by 12 to get inches
            result = df.format(feetFloat * 12);

        } else if (data.contains("\"")) {

            // Plain whole inches such as 7" give "7"; a decimal like 7.5" throws because it is
            // parsed as an int.
            String inchString = data.substring(0, data.indexOf("\""));
            result = df.format(Integer.parseInt(inchString));

        } else {
            // Returned when the text has none of the foot, inch or fraction marks.
            result = "Please input data";
        }

        return result;


    }


}

/*
 * Converts a pipe-fitting measurement written with feet ('), inches ("), a dash before a fraction
 * and a slash fraction into total inches, as text with at most two decimals. onCreate sets up the
 * DecimalFormat, strips spaces from a sample string, passes it to convertFeetToDecimal and prints
 * the input and the result to standard output. convertFeetToDecimal relies on df from onCreate,
 * and it also stores its intermediate values and the result in instance fields.
 */
package pipe.allinone.com.pipefitter;

import android.app.Activity;
import android.os.Bundle;

import java.text.DecimalFormat;

public class ConverterActivity extends Activity
{
	/**
	 * The parse fields below are written by convertFeetToDecimal and never reset, so after a call
	 * they still hold whatever the last branch set; a branch that does not assign one leaves the
	 * previous value.
	 */
	float output;
	String inch="", result="";
	int inchInt = 0;
	float inchDecimal = 0, finalFeetDecimal = 0;
	
	DecimalFormat df; 

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Must run before convertFeetToDecimal, since every branch except the final else formats
		// through df.
		df = new DecimalFormat(); 
		// Results are rounded to two places, so 1/16 (0.0625) comes out as 0.06 and 1/3 as 0.33.
		df.setMaximumFractionDigits(2); 
		
		
		// datase as inch..................
		String Data	= "1/2\"";
		// get result.......................
		Data = Data.replaceAll(" ","");
		System.out.println("Data : " +Data);
		// For the sample "1/2\"" the fourth branch applies: the fraction 1/2 gives 0.5, which is
		// printed as 0.5 using the default locale's decimal sign.
		String result = convertFeetToDecimal(Data);
		System.out.println("result after return from function: " +result);
	}
	
	private String convertFeetToDecimal(String Data)
	{
		// Branches are tested most specific first, and later conditions are subsets of earlier
		// ones, so this order decides the parse. For example, "2'3-1/2\"" gives feet 2, whole
		// inches "3" and fraction "1/2" (0.5), so the total is 2*12 + 3.5 = 27.5.
		if(Data.contains("-") && Data.contains("/") && Data.contains("'") && Data.contains("\""))
		{
			float feetInt = Integer.parseInt(Data.substring(0, Data.indexOf("'"))); 
	        inch = Data.substring(Data.indexOf("'")+1, Data.indexOf("-")); 
	        inchInt = Integer.parseInt(inch);
	        String inchFraction =  Data.subSequence(Data.indexOf("-")+1, Data.indexOf("\"")).toString();
	        String part_one = inchFraction.substring(0, inchFraction.indexOf("/"));
	        String part_two = inchFraction.substring(inchFraction.indexOf("/")+1, inchFraction.length());
	        inchDecimal = Float.valueOf(part_one)/Float.valueOf(part_two);
	        finalFeetDecimal = inchInt+inchDecimal;
	        result = df.format(feetInt*12 + finalFeetDecimal);
 		}
		else if(Data.contains("-") && Data.contains("/") && Data.contains("\""))
		{
			// Inches with a fraction and no feet: "3-1/2\"" gives 3 + 0.5 = 3.5.
			inch = Data.substring(0, Data.indexOf("-")); 
	        inchInt = Integer.parseInt(inch);
	        String inchFraction =  Data.subSequence(Data.indexOf("-")+1, Data.indexOf("\"")).toString();
	        String part_one = inchFraction.substring(0, inchFraction.indexOf("/"));
	        String part_two = inchFraction.substring(inchFraction.indexOf("/")+1, inchFraction.length());
	        inchDecimal = Float.valueOf(part_one)/Float.valueOf(part_two);
	        finalFeetDecimal = inchInt+inchDecimal;
	        result = df.format(finalFeetDecimal);
		}
		
		else if(Data.contains("/") && Data.contains("'") && Data.contains("\"")) 
        {
            // Feet plus a bare fraction, with no whole inches: "2'1/2\"" gives 24 + 0.5 = 24.5.
            float feetInt = Integer.parseInt(Data.substring(0, Data.indexOf("'"))); 
            String inchFraction =  Data.subSequence(Data.indexOf("'")+1, Data.indexOf("\"")).toString();
            String part_one = inchFraction.substring(0, inchFraction.indexOf("/"));
            String part_two = inchFraction.substring(inchFraction.indexOf("/")+1, inchFraction.length());
            finalFeetDecimal = Float.valueOf(part_one)/Float.valueOf(part_two);
            inchDecimal = finalFeetDecimal;
            result = df.format(feetInt*12 + finalFeetDecimal);
            
		}
        
        else if(Data.contains("/") && Data.contains("\"")) 
        {
            
            // With no foot mark, indexOf("'") is -1, so the +1 makes the fraction start at index
            // 0.
            String inchFraction =  Data.subSequence(Data.indexOf("'")+1, Data.indexOf("\"")).toString();
            String part_one = inchFraction.substring(0, inchFraction.indexOf("/"));
            String part_two = inchFraction.substring(inchFraction.indexOf("/")+1, inchFraction.length());
            finalFeetDecimal = Float.valueOf(part_one)/Float.valueOf(part_two);
            inchDecimal = finalFeetDecimal;
            result =  df.format(finalFeetDecimal);
        }
		
		else if(Data.contains("'") && Data.contains("/") && Data.contains("\"")) 
        {
            float feetInt = Integer.parseInt(Data.substring(0, Data.indexOf("'"))); 
            String inchFraction =  Data.subSequence(Data.indexOf("'")+1, Data.indexOf("\"")).toString();
            String part_one = inchFraction.substring(0, inchFraction.indexOf("/"));
            String part_two = inchFraction.substring(inchFraction.indexOf("/")+1, inchFraction.length());
            inchDecimal = Float.valueOf(part_one)/Float.valueOf(part_two);
            finalFeetDecimal = inchInt+inchDecimal;
            result = df.format(feetInt*12 + finalFeetDecimal);
            
		}
        
        else if(Data.contains("'") && Data.contains("\"")) 
        {
            // Whole feet and inches: "5'6\"" gives 5*12 + 6 = 66. Parsing uses Integer.parseInt,
            // so a decimal such as "5'6.5\"" throws NumberFormatException.
            float feetInt = Integer.parseInt(Data.substring(0, Data.indexOf("'"))); 
            inch = Data.substring(Data.indexOf("'")+1, Data.indexOf("\"")); 
            inchInt = Integer.parseInt(inch);
            
            result = df.format(feetInt*12 + inchInt);
            
		}
        
        else if(Data.contains("'")) 
        {
            // Feet only: "5'" gives 60.
            float feetInt = Integer.parseInt(Data.substring(0, Data.indexOf("'"))); 
            
            result = df.format(feetInt*12);
            
		}
        
        else if(Data.contains("\""))
        {
            // Inches only: "3\"" gives 3. This branch is reached only when there is no slash, so a
            // fraction never arrives here.
            String inches = Data.substring(0, Data.indexOf("\"")); 
            
            result = df.format(Integer.parseInt(inches));
            
		}
        
        else
        {
        	// Reached only when the string has neither a foot mark nor an inch mark.
        	result = "Please input data";
        }
		
		return result;
	}

}

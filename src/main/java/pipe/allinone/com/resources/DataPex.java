/*
 * Holds a constant table of five string rows, each led by a nominal inch size such as 3/8''.
 */
package pipe.allinone.com.resources;

public final class DataPex {
    /**
     * Each row has six strings, and the fourth equals the second minus twice the third, for
     * example 0.500 - 2 × 0.070 = 0.360.
     */
    public static final String[][] dataPex = {
	          {"3/8''",		"0.500''","0.070''","0.360''","0.50","4.50"},
	          {"1/2''",		"0.625''","0.070''","0.485''","0.92","5.80"},
		      {"5/8''",		"0.750''","0.083''","0.584''","1.34","8.38"},
		      {"3/4''",		"0.875''","0.097''","0.681''","1.83","11.00"},
		      {"1''",		"1.125''","0.125''","0.875''","3.03","17.06"},
    };
}

/*
 * Holds fixed orderings of numbered positions, one for each of several counts from 4 to 88, kept
 * as constant string tables for other code to read. Each count has two forms. One is a table whose
 * single row has one string per position. The other, with an a suffix, holds the same order joined
 * into one comma-and-space-separated string. Nothing is computed and no state changes; a reader
 * takes row 0 and either walks its entries or shows its one string as text.
 */
package pipe.allinone.com.resources;

/**
 * Holds only static constants; every table is declared with exactly one row, so [0] is the only
 * valid outer index and [1] throws ArrayIndexOutOfBoundsException.
 */
public final class DataFlange {

    /**
     * Read the row as a sequence where index k is step k+1; for example index 0 is "1", index 1 is
     * "25" and index 2 is "48". Values are 1-based position numbers, not array indexes, so a value
     * used as an index needs one subtracted.
     */
    public static final String[][] DataBoltSequence88 = {
    {"1","25","48","11","62","76","57","16","50","84","8","67","38","69","30","55","80","19","33","23","41","86","3","60","72","28","82","10","46","53","78","37","14","5","31","58","39","65","74","17","36","21","44","87","2","63","26","47","70","12","49","15","29","7","77","66","56","81","51","20","61","34","73","24","42","85","4","27","54","68","9","79","45","32","59","83","6","52","40","64","71","13","35","18","75","22","43","88"},
    };
    public static final String[][] DataBoltSequence68 = {
    {"1","25","48","11","62","57","16","50","8","67","38","30","55","19","33","23","41","3","60","28","10","46","53","37","14","31","5","58","39","65","17","36","21","44","2","63","26","47","12","49","15","29","7","66","56","51","20","61","34","24","42","4","27","54","68","9","45","32","59","6","52","40","64","13","35","18","22","43"},
    };
    public static final String[][] DataBoltSequence48 = {
    {"1","25","11","48","16","30","8","38","19","33","23","41","3","28","10","46","14","31","5","39","17","36","21","44","2","26","12","47","15","29","7","37","20","34","24","42","4","27","9","45","13","32","6","40","18","35","22","43"},
    };
    public static final String[][] DataBoltSequence44 = {
    {"1","32","13","34","20","8","22","39","10","41","27","3","29","15","36","17","5","24","38","12","43","26","2","31","14","33","19","7","21","40","9","42","28","4","30","16","35","18","6","23","37","11","44","25"},
    };
    public static final String[][] DataBoltSequence42 = {
    {"1","30","13","34","20","8","24","10","28","42","3","32","38","15","22","5","17","36","12","25","39","2","29","14","33","19","7","23","9","27","41","4","31","37","16","21","6","18","35","11","26","40"},
    };
    public static final String[][] DataBoltSequence40 = {
    {"1","25","12","19","29","8","14","33","23","27","3","38","10","18","31","5","16","40","22","36","2","26","11","20","30","7","34","13","24","28","4","37","9","17","32","6","15","39","21","35"},
    };
    public static final String[][] DataBoltSequence36 = {
    {"1","25","13","32","8","20","34","10","22","3","27","15","29","5","17","36","12","24","2","26","14","31","7","19","33","9","21","4","28","16","30","6","18","35","11","23"},
    };
    public static final String[][] DataBoltSequence34 = {
    {"1","23","11","19","8","27","13","17","31","3","22","10","26","5","34","16","30","2","24","12","20","7","28","18","14","32","4","21","9","25","6","33","15","29"},
    };
    public static final String[][] DataBoltSequence32 = {
    {"1","29","12","19","8","23","16","27","3","32","10","18","5","22","13","26","2","30","11","20","7","24","15","28","4","31","9","17","6","21","14","25"},
    };
    public static final String[][] DataBoltSequence28 = {
    {"1","24","16","11","8","18","26","3","21","13","10","5","20","28","2","23","15","12","7","17","25","4","22","14","9","6","19","27"},
    };
    public static final String[][] DataBoltSequence24 = {
    {"1","19","23","8","12","15","3","22","17","5","14","9","2","20","24","7","11","16","4","21","18","6","13","10"},
    };
    public static final String[][] DataBoltSequence22 = {
    {"1","11","8","20","16","3","21","10","5","14","17","2","12","7","19","15","4","22","9","6","13","18"},
    };
    public static final String[][] DataBoltSequence16 = {
    {"1","13","8","10","3","15","5","12","2","14","7","9","4","16","6","11"},
    };
    /**
     * Twelve entries; row[1] is "12", and as text "12" sorts before "2", so comparing or sorting
     * these entries must go by parsed integer value, not by string order.
     */
    public static final String[][] DataBoltSequence12 = {
    {"1","12","8","3","10","5","2","11","7","4","9","6"},
    };
    /**
     * Ten entries holding each of 1 to 10 once; in the small tables for 4, 6, 8, 10 and 12 the
     * count in the name equals the row length and every number up to it appears exactly once.
     */
    public static final String[][] DataBoltSequence10 = {
    {"1","6","8","4","10","2","5","7","3","9"},
    };
    public static final String[][] DataBoltSequence8 = {
    {"1","6","4","8","2","5","3","7"},
    };
    public static final String[][] DataBoltSequence6 = {
    {"1","6","4","2","5","3"},
    };
    /**
     * The shortest order: 1, then 3, then 2, then 4, so the second step skips past 2 and comes
     * back to it.
     */
    public static final String[][] DataBoltSequence4 = {
    {"1","3","2","4"},
    };
    /**
     * From here on the a-suffixed tables repeat the matching order as one string; 4a holds "1, 3,
     * 2, 4" where 4 holds "1","3","2","4". Splitting on ", " recovers the separate entries, while
     * splitting on "," alone leaves a leading space on each entry after the first, which
     * Integer.parseInt rejects.
     */
    public static final String[][] DataBoltSequence88a = {
    {"1, 25, 48, 11, 62, 76, 57, 16, 50, 84, 8, 67, 38, 69, 30, 55, 80, 19, 33, 23, 41, 86, 3, 60, 72, 28, 82, 10, 46, 53, 78, 37, 14, 5, 31, 58, 39, 65, 74, 17, 36, 21, 44, 87, 2, 63, 26, 47, 70, 12, 49, 15, 29, 7, 77, 66, 56, 81, 51, 20, 61, 34, 73, 24, 42, 85, 4, 27, 54, 68, 9, 79, 45, 32, 59, 83, 6, 52, 40, 64, 71, 13, 35, 18, 75, 22, 43, 88"},
    };
    public static final String[][] DataBoltSequence68a = {
    {"1, 25, 48, 11, 62, 57, 16, 50, 8, 67, 38, 30, 55, 19, 33, 23, 41, 3, 60, 28, 10, 46, 53, 37, 14, 31, 5, 58, 39, 65, 17, 36, 21, 44, 2, 63, 26, 47, 12, 49, 15, 29, 7, 66, 56, 51, 20, 61, 34, 24, 42, 4, 27, 54, 68, 9, 45, 32, 59, 6, 52, 40, 64, 13, 35, 18, 22, 43"},
    };
    public static final String[][] DataBoltSequence48a = {
    {"1, 25, 11, 48, 16, 30, 8, 38, 19, 33, 23, 41, 3, 28, 10, 46, 14, 31, 5, 39, 17, 36, 21, 44, 2, 26, 12, 47, 15, 29, 7, 37, 20, 34, 24, 42, 4, 27, 9, 45, 13, 32, 6, 40, 18, 35, 22, 43"},
    };
    public static final String[][] DataBoltSequence44a = {
    {"1, 32, 13, 34, 20, 8, 22, 39, 10, 41, 27, 3, 29, 15, 36, 17, 5, 24, 38, 12, 43, 26, 2, 31, 14, 33, 19, 7, 21, 40, 9, 42, 28, 4, 30, 16, 35, 18, 6, 23, 37, 11, 44, 25"},
    };
    public static final String[][] DataBoltSequence42a = {
    {"1, 30, 13, 34, 20, 8, 24, 10, 28, 42, 3, 32, 38, 15, 22, 5, 17, 36, 12, 25, 39, 2, 29, 14, 33, 19, 7, 23, 9, 27, 41, 4, 31, 37, 16, 21, 6, 18, 35, 11, 26, 40"},
    };
    public static final String[][] DataBoltSequence40a = {
    {"1, 25, 12, 19, 29, 8, 14, 33, 23, 27, 3, 38, 10, 18, 31, 5, 16, 40, 22, 36, 2, 26, 11, 20, 30, 7, 34, 13, 24, 28, 4, 37, 9, 17, 32, 6, 15, 39, 21, 35"},
    };
    public static final String[][] DataBoltSequence36a = {
    {"1, 25, 13, 32, 8, 20, 34, 10, 22, 3, 27, 15, 29, 5, 17, 36, 12, 24, 2, 26, 14, 31, 7, 19, 33, 9, 21, 4, 28, 16, 30, 6, 18, 35, 11, 23"},
    };
    public static final String[][] DataBoltSequence34a = {
    {"1, 23, 11, 19, 8, 27, 13, 17, 31, 3, 22, 10, 26, 5, 34, 16, 30, 2, 24, 12, 20, 7, 28, 18, 14, 32, 4, 21, 9, 25, 6, 33, 15, 29"},
    };
    public static final String[][] DataBoltSequence32a = {
    {"1, 29, 12, 19, 8, 23, 16, 27, 3, 32, 10, 18, 5, 22, 13, 26, 2, 30, 11, 20, 7, 24, 15, 28, 4, 31, 9, 17, 6, 21, 14, 25"},
    };
    public static final String[][] DataBoltSequence28a = {
    {"1, 24, 16, 11, 8, 18, 26, 3, 21, 13, 10, 5, 20, 28, 2, 23, 15, 12, 7, 17, 25, 4, 22, 14, 9, 6, 19, 27"},
    };
    public static final String[][] DataBoltSequence24a = {
    {"1, 19, 23, 8, 12, 15, 3, 22, 17, 5, 14, 9, 2, 20, 24, 7, 11, 16, 4, 21, 18, 6, 13, 10"},
    };
    public static final String[][] DataBoltSequence22a = {
    {"1, 11, 8, 20, 16, 3, 21, 10, 5, 14, 17, 2, 12, 7, 19, 15, 4, 22, 9, 6, 13, 18"},
    };
    public static final String[][] DataBoltSequence16a = {
    {"1, 13, 8, 10, 3, 15, 5, 12, 2, 14, 7, 9, 4, 16, 6, 11"},
    };
    public static final String[][] DataBoltSequence12a = {
    {"1, 12, 8, 3, 10, 5, 2, 11, 7, 4, 9, 6"},
    };
    /**
     * This table has no comma after its row, unlike its neighbours; Java accepts either form, and
     * the array still has exactly one row.
     */
    public static final String[][] DataBoltSequence10a = {
    {"1, 6, 8, 4, 10, 2, 5, 7, 3, 9"}
    };
    public static final String[][] DataBoltSequence8a = {
    {"1, 6, 4, 8, 2, 5, 3, 7"},
    };
    public static final String[][] DataBoltSequence6a = {
    {"1, 6, 4, 2, 5, 3"},
    };
    /**
     * Smallest joined form; a string of N numbers carries N-1 two-character separators, so "1, 3,
     * 2, 4" is 4 digits plus 6 separator characters, 10 characters in all.
     */
    public static final String[][] DataBoltSequence4a = {
    {"1, 3, 2, 4"},
    };
}

/*
 * Static lookup tables of pipe sizes and pressed-fitting data, all stored as strings, with no
 * methods to read them. Size lists give fractional inch labels, and a metric label at the same
 * index in a companion list. Fitting tables hold one row per size in the same ascending order, so
 * an index chosen from a size list also picks the matching row. Elbow rows have twelve fields and
 * flange rows thirteen; field 6 repeats the size as a decimal inch value, such as "1.25" for
 * "1-1/4". Every array is public and shared, and final fixes only the reference, so a caller that
 * writes into an element changes it for every reader.
 */
package pipe.allinone.com.pressfit;

/**
 * Holds only static fields and has no instance state, so callers read the arrays through the class
 * name; all of them are filled when the class is first loaded.
 */
public final class PipefitterChartlist {

	/**
	 * Six labels; the comma after the last entry is legal Java and adds no element. Row field 0 in
	 * the tables below is spelled differently in places ("Propress XL", "ProPress XL", "MegaPress
	 * " with a trailing space), so String.equals against these labels matches only rows whose text
	 * is identical.
	 */
	public static final String[] viegaBrands = {
		"ProPress",
		"Propress XL",
		"MegaPress",
		"MegaPress XL",
		"MegaPress 304S",
		"MegaPress 316S",
	};

	/**
	 * Six sizes in ascending order, index-aligned with pipeListProPressMetric,
	 * insertionDepthProPress and every six-row table. For example, index 3 gives "1-1/4", "32",
	 * "1.0" and fitPropress90 row 3, whose field 6 is "1.25". Double.parseDouble throws
	 * NumberFormatException on "1-1/4" or "1/2", so numeric work should read field 6 of a row
	 * instead.
	 */
	public static final String[] pipeListProPress = { "1/2", "3/4", "1",
		"1-1/4", "1-1/2", "2" };

	/**
	 * Metric labels at the same index as pipeListProPress; both lists must stay six long and in
	 * the same order when a size is added or removed.
	 */
	public static final String[] pipeListProPressMetric = { "15", "20", "25",
		"32", "45", "50" };

	/**
	 * Five sizes with no "1-1/4", matching the five-row stainless tables. Index 3 here is "1-1/2"
	 * while index 3 of pipeListProPress is "1-1/4", so an index taken from one list cannot be
	 * reused with the other.
	 */
	public static final String[] pipeList304s316s = { "1/2", "3/4", "1",
		"1-1/2", "2" };

	/**
	 * Metric companion of pipeList304s316s, five entries at the same indices.
	 */
	public static final String[] pipeList304s316sMetric = { "15", "20", "25",
		"45", "50" };

	/**
	 * Three larger sizes that line up with the three-row XL tables, whose row i has field 6 "2.5",
	 * "3" or "4".
	 */
	public static final String[] pipeListXLPress = { "2-1/2", "3", "4" };

	/**
	 * Metric companion of pipeListXLPress, same three indices.
	 */
	public static final String[] pipeListXLPressMetric = { "65", "80", "100" };

	/**
	 * Six decimal strings index-aligned with pipeListProPress. "0.875" appears at both index 1 and
	 * index 2, so a depth value cannot be mapped back to a single size index.
	 */
	public final static String[] insertionDepthProPress = { "0.75", "0.875",
		"0.875", "1.0", "1.4375", "1.5625" };

	/**
	 * Holds the same six values in the same order as insertionDepthProPress, but as a separate
	 * array, so a change to one is not reflected in the other.
	 */
	public static final String[] insertionDepthProPressXL = { "0.75", "0.875",
		"0.875", "1.0", "1.4375", "1.5625" };

	/**
	 * Combined table of nine groups in this order: 45 standard, 45 short, 45 street short, 45
	 * street, 90 standard, 90 short, 90 street, 90 street short, and flange. Each group has six
	 * rows except the four-row flange group, 52 rows in all. Each group repeats, row for row, one
	 * of the separate tables below (fitPropress45 through fitPropress90StreetShort, then
	 * flangeProPress), so a data change has to be made in both places.
	 */
	public static final String[][] allProPress = { 
	{ "Propress", "Copper", "2926", "1078", "77607", "0.094", "0.5", "0","45",
		"0.3", "1.04", "0" },
	{ "Propress", "Copper", "2926", "1078", "77612", "0.158", "0.75", "0","45",
		"0.43", "1.34", "0" },
	{ "Propress", "Copper", "2926", "1078", "77617", "0.219", "1", "0", "45",
		"0.55", "1.46", "0" },
	{ "Propress", "Copper", "2926", "1078", "77622", "0.320", "1.25", "0",	"45",
		"0.68", "1.71", "0" },
	{ "Propress", "Copper", "2926", "1078", "77627", "0.617", "1.5", "0","45",
		"0.81", "2.24", "0" },
	{ "Propress", "Copper", "2926", "1078", "77632", "0.853", "2", "0",	"45",
		"1.05", "2.63", "0" },
	// short radius
	{ "Propress", "Copper", "2926 Short", "1219", "77607", "0.094", "0.5",
		"0", "45", "0.30", "1.04", "0" },
	{ "Propress", "Copper", "2926 Short", "1219", "77023", "0.152", "0.75",
		"0", "45", "0.36", "1.26", "0" },
	{ "Propress", "Copper", "2926 Short", "1219", "77028", "0.210", "1", "0",
		"45", "0.47", "1.38", "0" },
	{ "Propress", "Copper", "2926 Short", "1219", "77033", "0.305", "1.25",	"0",
		"45", "0.58", "1.61", "0" },
	{ "Propress", "Copper", "2926 Short", "1219", "77038", "0.584", "1.5",
		"0", "45", "0.65", "2.08", "0" },
	{ "Propress", "Copper", "2926 Short", "1219", "77043", "0.786", "2",
		"0", "45", "0.86", "2.44", "0" },
	// street
	{ "Propress", "Copper", "2926.1 Short", "1221", "77637", "0.085", "0.5",
		"0.5", "45", "0.31", "1.06", "1.10" },
	{ "Propress", "Copper", "2926.1 Short", "1221", "77053", "0.140", "0.75",
		"0.75", "45", "0.36", "1.26", "1.30" },
	{ "Propress", "Copper", "2926.1 Short", "1221", "77058", "0.199", "1",
		"1", "45", "0.47", "1.38", "1.49" },
	{ "Propress", "Copper", "2926.1 Short", "1221", "77063", "0.304", "1.25",
		"1.25", "45",	"0.58", "1.61", "1.67" },
	{ "Propress", "Copper", "2926.1 Short", "1221", "77068", "0.538", "1.5",
		"1.5", "45","0.65", "2.08", "2.04" },
	{ "Propress", "Copper", "2926.1 Short", "1221", "77073", "0.766", "2",
		"2", "45",	"0.86", "2.44", "2.54" },

	{ "Propress", "Copper", "2926.1", "1080", "77637", "0.085", "0.5", "0.5",
		"45", "0.31", "1.06", "1.1" },
	{ "Propress", "Copper", "2926.1", "1080", "77642", "0.145", "0.75",	"0.75",
		"45", "0.43", "1.34", "1.37" },
	{ "Propress", "Copper", "2926.1", "1080", "77647", "0.200", "1", "1",
		"45", "0.55", "1.46", "1.49" },
	{ "Propress", "Copper", "2926.1", "1080", "77652", "0.311", "1.25", "1.25",
		"45",	"0.68", "1.71", "1.79" },
	{ "Propress", "Copper", "2926.1", "1080", "77657", "0.591", "1.5", "1.5",
		"45", "0.81", "2.24", "2.32" },
	{ "Propress", "Copper", "2926.1", "1080", "77662", "0.766", "2", "2",
		"45", "1.05", "2.63", "2.71" },
	// 90 elbow
	{ "Propress", "Copper", "2916", "1058", "77317", "0.112", "0.5", "0",
		"90", "0.75", "1.5", "0" },
	{ "Propress", "Copper", "2916", "1058", "77322", "0.195", "0.75", "0",
		"90", "1.04", "1.94", "0" },
	{ "Propress", "Copper", "2916", "1058", "77327", "0.279", "1", "0", "90",
		"1.32", "2.23", "0" },
	{ "Propress", "Copper", "2916", "1058", "77332", "0.425", "1.25", "0",
		"90", "1.65", "2.68", "0" },
	{ "Propress", "Copper", "2916", "1058", "77337", "0.798", "1.5", "0", "90",
		"1.98", "3.4", "0" },
	{ "Propress", "Copper", "2916", "1058", "77342", "1.148", "2", "0", "90",
		"2.54", "4.13", "0" },
	// short 90 elbow
	{ "Propress", "Copper", " 2916 Short", "1218", "77317", "0.112", "0.5",
		"0", "90", "0.75", "1.50", "0" },
	{ "Propress", "Copper", " 2916 Short", "1218", "77022", "0.173", "0.75",
		"0", "90", "0.76", "1.67", "0" },
	{ "Propress", "Copper", " 2916 Short", "1218", "77027", "0.278", "1",
		"0", "90", "1.28", "2.19", "0" },
	{ "Propress", "Copper", " 2916 Short", "1218", "77032", "0.365", "1.25",
		"0", "90", "1.28", "2.31", "0" },
	{ "Propress", "Copper", " 2916 Short", "1218", "77037", "0.674", "1.5",
		"0", "90", "1.29", "2.72", "0" },
	{ "Propress", "Copper", " 2916 Short", "1218", "77042", "1.055", "2",
		"0", "90", "2.16", "3.74", "0" },
	// street elbow
	{ "Propress", "Copper", "2916.1", "1074", "77347", "0.104", "0.5", "0",
		"90", "0.75", "1.5", "1.54" },
	{ "Propress", "Copper", "2916.1", "1074", "77352", "0.183", "0.75", "0",
		"90", "1.04", "1.94", "1.98" },
	{ "Propress", "Copper", "2916.1", "1074", "77357", "0.269", "1", "0",
		"90", "1.32", "2.23", "2.27" },
	{ "Propress", "Copper", "2916.1", "1074", "77362", "0.408", "1.25", "0",
		"90", "1.65", "2.68", "2.76" },
	{ "Propress", "Copper", "2916.1", "1074", "77367", "0.771", "1.5", "0",
		"90", "1.98", "3.4", "3.48" },
	{ "Propress", "Copper", "2916.1", "1074", "77372", "1.025", "2", "0",
		"90", "2.54", "4.13", "4.2" },
	// street short elbow
	{ "Propress", "Copper", " 2916.1 Short", "1220", "77347", "0.104", "0.5",
		"0", "90", "0.75", "1.50", "1.54" },
	{ "Propress", "Copper", " 2916.1 Short", "1220", "77052", "0.164", "0.75",
		"0", "90", "0.76", "1.67", "1.83" },
	{ "Propress", "Copper", " 2916.1 Short", "1220", "77057", "0.265", "1",
		"0", "90", "1.28", "2.19", "2.27" },
	{ "Propress", "Copper", " 2916.1 Short", "1220", "77062", "0.365", "1.25",
		"0", "90", "1.28", "2.31", "2.48" },
	{ "Propress", "Copper", " 2916.1 Short", "1220", "77067", "0.644", "1.5",
		"0", "90", "1.29", "2.72", "2.80" },
	{ "Propress", "Copper", " 2916.1 Short", "1220", "77072", "1.025", "2",
		"0", "90", "2.16", "3.74", "3.78" },
	// flange
	{ "ProPress", "Copper", "2959.5ZL", "1189", "79680", "2.799", "1", "1.85","2.76",	"0.84", "0.63", "4.33", "3.11" },
	{ "ProPress", "Copper", "2959.5ZL", "1189", "79685", "3.196", "1.25","1.73","2.76",	"0.84", "0.63", "4.53", "3.50" },
	{ "ProPress", "Copper", "2959.5ZL", "1189", "79690", "3.857", "1.5", "1.65",	"3.07", "0.84", "0.63", "4.92", "3.86" },
	{ "ProPress", "Copper", "2959.5ZL", "1189", "79695", "5.466", "2","2.09",	"3.66", "0.84", "0.75", "5.91", "4.76" } 
	};

	/**
	 * Six 90-degree rows (field 8 is "90") aligned with pipeListProPress. Fields 7 and 11 are "0"
	 * in every row, whereas the street tables carry a nonzero field 11.
	 */
	public static final String[][] fitPropress90 = {
	{ "Propress", "Copper", "2916", "1058", "77317", "0.112", "0.5", "0","90", "0.75", "1.5", "0" },
	{ "Propress", "Copper", "2916", "1058", "77322", "0.195", "0.75", "0","90", "1.04", "1.94", "0" },
	{ "Propress", "Copper", "2916", "1058", "77327", "0.279", "1", "0","90", "1.32", "2.23", "0" },
	{ "Propress", "Copper", "2916", "1058", "77332", "0.425", "1.25","0", "90", "1.65", "2.68", "0" },
	{ "Propress", "Copper", "2916", "1058", "77337", "0.798", "1.5","0", "90", "1.98", "3.4", "0" },
	{ "Propress", "Copper", "2916", "1058", "77342", "1.148", "2","0", "90", "2.54", "4.13", "0" } };

	/**
	 * Field 2 begins with a space (" 2916 Short") in every row, so an exact String.equals must
	 * include that space or trim first. Only row 0 shares its field 4 value ("77317") with
	 * fitPropress90; the other five rows differ.
	 */
	public static final String[][] fitPropress90Short = { 
	{ "Propress", "Copper", " 2916 Short", "1218", "77317", "0.112", "0.5", "0","90", "0.75", "1.50", "0" },
	{ "Propress", "Copper", " 2916 Short", "1218", "77022", "0.173", "0.75", "0","90", "0.76", "1.67", "0" },
	{ "Propress", "Copper", " 2916 Short", "1218", "77027", "0.278", "1", "0","90", "1.28", "2.19", "0" },
	{ "Propress", "Copper", " 2916 Short", "1218", "77032", "0.365", "1.25","0", "90", "1.28", "2.31", "0" },
	{ "Propress", "Copper", " 2916 Short", "1218", "77037", "0.674", "1.5","0", "90", "1.29", "2.72", "0" },
	{ "Propress", "Copper", " 2916 Short", "1218", "77042", "1.055", "2","0", "90", "2.16", "3.74", "0" } 
	};

	/**
	 * Street variant of fitPropress90. Field 11 is nonzero in each row while field 7 stays "0"; in
	 * row 0, for example, field 6 is "0.5" and field 11 is "1.54", against "0" in fitPropress90
	 * row 0.
	 */
	public static final String[][] fitPropress90Street = { 
	{ "Propress", "Copper", "2916.1", "1074", "77347", "0.104", "0.5", "0","90", "0.75", "1.5", "1.54" },
	{ "Propress", "Copper", "2916.1", "1074", "77352", "0.183", "0.75", "0","90", "1.04", "1.94", "1.98" },
	{ "Propress", "Copper", "2916.1", "1074", "77357", "0.269", "1", "0","90", "1.32", "2.23", "2.27" },
	{ "Propress", "Copper", "2916.1", "1074", "77362", "0.408", "1.25","0", "90", "1.65", "2.68", "2.76" },
	{ "Propress", "Copper", "2916.1", "1074", "77367", "0.771", "1.5","0", "90", "1.98", "3.4", "3.48" },
	{ "Propress", "Copper", "2916.1", "1074", "77372", "1.025", "2","0", "90", "2.54", "4.13", "4.2" } 
	};

	/**
	 * Street short 90 rows; like fitPropress90Short, field 2 carries a leading space, and like
	 * fitPropress90Street, field 11 is nonzero in each row.
	 */
	public static final String[][] fitPropress90StreetShort = {
	{ "Propress", "Copper", " 2916.1 Short", "1220", "77347", "0.104", "0.5","0", "90", "0.75", "1.50", "1.54" },
	{ "Propress", "Copper", " 2916.1 Short", "1220", "77052", "0.164","0.75", "0", "90", "0.76", "1.67", "1.83" },
	{ "Propress", "Copper", " 2916.1 Short", "1220", "77057", "0.265", "1","0", "90", "1.28", "2.19", "2.27" },
	{ "Propress", "Copper", " 2916.1 Short", "1220", "77062", "0.365","1.25", "0", "90", "1.28", "2.31", "2.48" },
	{ "Propress", "Copper", " 2916.1 Short", "1220", "77067", "0.644","1.5", "0", "90", "1.29", "2.72", "2.80" },
	{ "Propress", "Copper", " 2916.1 Short", "1220", "77072", "1.025","2", "0", "90", "2.16", "3.74", "3.78" } 
	};

	/**
	 * Six 45-degree rows (field 8 is "45") aligned with pipeListProPress, with fields 7 and 11 set
	 * to "0" in every row.
	 */
	public static final String[][] fitPropress45 = {
	{ "Propress", "Copper", "2926", "1078", "77607", "0.094", "0.5", "0","45", "0.3", "1.04", "0" },
	{ "Propress", "Copper", "2926", "1078", "77612", "0.158", "0.75", "0","45", "0.43", "1.34", "0" },
	{ "Propress", "Copper", "2926", "1078", "77617", "0.219", "1", "0","45", "0.55", "1.46", "0" },
	{ "Propress", "Copper", "2926", "1078", "77622", "0.320", "1.25", "0","45", "0.68", "1.71", "0" },
	{ "Propress", "Copper", "2926", "1078", "77627", "0.617", "1.5", "0","45", "0.81", "2.24", "0" },
	{ "Propress", "Copper", "2926", "1078", "77632", "0.853", "2", "0","45", "1.05", "2.63", "0" } 
	};

	/**
	 * Field 2 here ("2926 Short") has no leading space, unlike the short 90-degree tables, so code
	 * matching both kinds by exact text must handle each spelling or trim both.
	 */
	public static final String[][] fitPropress45Short = {
	{ "Propress", "Copper", "2926 Short", "1219", "77607", "0.094", "0.5","0", "45", "0.30", "1.04", "0" },
	{ "Propress", "Copper", "2926 Short", "1219", "77023", "0.152", "0.75","0", "45", "0.36", "1.26", "0" },
	{ "Propress", "Copper", "2926 Short", "1219", "77028", "0.210","1", "0", "45", "0.47", "1.38", "0" },
	{ "Propress", "Copper", "2926 Short", "1219", "77033", "0.305", "1.25", "0", "45", "0.58", "1.61", "0" },
	{ "Propress", "Copper", "2926 Short", "1219", "77038", "0.584", "1.5", "0", "45", "0.65", "2.08", "0" },
	{ "Propress", "Copper", "2926 Short", "1219", "77043", "0.786","2", "0", "45", "0.86", "2.44", "0" } 
	};

	/**
	 * In every row field 7 equals field 6 (for example "1.25" and "1.25"), while the 90-degree
	 * street tables keep field 7 at "0". Code that tests field 7 therefore gets different results
	 * for 45 and 90 street rows.
	 */
	public static final String[][] fitPropress45StreetShort = {
	{ "Propress", "Copper", "2926.1 Short", "1221", "77637", "0.085","0.5", "0.5", "45", "0.31", "1.06", "1.10" },
	{ "Propress", "Copper", "2926.1 Short", "1221", "77053", "0.140","0.75", "0.75", "45", "0.36", "1.26", "1.30" },
	{ "Propress", "Copper", "2926.1 Short", "1221", "77058", "0.199","1", "1", "45", "0.47", "1.38", "1.49" },
	{ "Propress", "Copper", "2926.1 Short", "1221", "77063", "0.304","1.25", "1.25", "45", "0.58", "1.61", "1.67" },
	{ "Propress", "Copper", "2926.1 Short", "1221", "77068", "0.538","1.5", "1.5", "45", "0.65", "2.08", "2.04" },
	{ "Propress", "Copper", "2926.1 Short", "1221", "77073", "0.766","2", "2", "45", "0.86", "2.44", "2.54" } 
	};

	/**
	 * Row 0 shares field 4 ("77637") with row 0 of fitPropress45StreetShort; the later rows have
	 * different field 2, 3 and 4 values and larger fields 9 and 10.
	 */
	public static final String[][] fitPropress45Street = {
	{ "Propress", "Copper", "2926.1", "1080", "77637", "0.085", "0.5","0.5", "45", "0.31", "1.06", "1.1" },
	{ "Propress", "Copper", "2926.1", "1080", "77642", "0.145","0.75","0.75", "45", "0.43", "1.34", "1.37" },
	{ "Propress", "Copper", "2926.1", "1080", "77647", "0.200", "1","1", "45", "0.55", "1.46", "1.49" },
	{ "Propress", "Copper", "2926.1", "1080", "77652", "0.311","1.25", "1.25", "45", "0.68", "1.71", "1.79" },
	{ "Propress", "Copper", "2926.1", "1080", "77657", "0.591","1.5", "1.5", "45", "0.81", "2.24", "2.32" },
	{ "Propress", "Copper", "2926.1", "1080", "77662", "0.766", "2","2", "45", "1.05", "2.63", "2.71" } 
	};

	/**
	 * Three 90-degree rows aligned with pipeListXLPress, field 6 running "2.5", "3", "4"; field 0
	 * is spelled "Propress XL".
	 */
	public static final String[][] fitPropressXL90 = { 
	{ "Propress XL", "Copper", "2916XL", "1073", "20623", "2.101", "2.5","0", "90", "3.19", "4.88", "0" },
	{ "Propress XL", "Copper", "2916XL", "1073", "20628", "3.031", "3","0", "90", "3.76", "5.73", "0" },
	{ "Propress XL", "Copper", "2916XL", "1073", "20633", "5.724", "4","0", "90", "4.9", "7.26", "0" } 
	};

	/**
	 * Field 2 values such as "0916.1XL" are plain text, so the leading zero is kept as written;
	 * field 11 is nonzero in each of the three rows.
	 */
	public static final String[][] fitPropressXL90Street = { { "Propress XL", "Copper","0916.1XL", "1075", "20638", "2.059","2.5", "0", "90", "3.19","4.88", "4.8" },
	{ "Propress XL", "Copper", "0916.1XL", "1075", "20643", "2.861", "3", "0", "90", "3.76", "5.73", "5.63" },
	{ "Propress XL", "Copper", "0916.1XL", "1075", "20648", "5.51", "4", "0", "90", "4.9", "7.26", "7.13" } 
	};

	/**
	 * Three 45-degree rows aligned with pipeListXLPress, with fields 7 and 11 at "0".
	 */
	public static final String[][] fitPropressXL45 = {
	{ "Propress XL", "Copper", "0926XL", "1079", "20653", "1.609", "2.5","0", "45", "1.48", "3.18", "0" },
	{ "Propress XL", "Copper", "0926XL", "1079", "20658", "2.336", "3","0", "45", "1.73", "3.7", "0" },
	{ "Propress XL", "Copper", "0926XL", "1079", "20663", "4.214", "4","0", "45", "1.96", "4.63", "0" } 
	};

	/**
	 * Street counterpart of fitPropressXL45, three rows aligned with pipeListXLPress, each with a
	 * nonzero field 11.
	 */
	public static final String[][] fitPropressXL45Street = {
	{ "Propress XL", "Copper", "0926.1XL", "1081", "20668", "1.554", "2.5","0", "45", "1.48", "3.18", "3.1" },
	{ "Propress XL", "Copper", "0926.1XL", "1081", "20673", "2.189","3", "0", "45", "1.73", "3.7", "3.6" },
	{ "Propress XL", "Copper", "0926.1XL", "1081", "20678", "3.964","4", "0", "45", "2.23", "4.59", "4.45" } 
	};

	/**
	 * Six 90-degree rows with material "Black Iron Pipe", aligned with pipeListProPress, including
	 * the 1.25 row that the stainless tables leave out.
	 */
	public static final String[][] fitMegaPress90 = { 
	{ "MegaPress", "Black Iron Pipe","4816", "1033", "25200", "0.370", "0.5","0", "90", "1.17", "2.24", "0" },
	{ "MegaPress", "Black Iron Pipe","4816", "1033", "25205", "0.503","0.75", "0", "90", "1.36", "2.52", "0" },
	{ "MegaPress", "Black Iron Pipe","4816", "1033", "25210", "0.829","1", "0", "90", "1.72", "3.07", "0" },
	{ "MegaPress", "Black Iron Pipe","4816", "1033", "25215", "1.281","1.25", "0", "90", "2.00", "3.82", "0" },
	{ "MegaPress", "Black Iron Pipe","4816", "1033", "25220", "1.730","1.5", "0", "90", "2.26", "4.13", "0" },
	{ "MegaPress", "Black Iron Pipe","4816", "1033", "25225", "2.546","2", "0", "90", "2.80", "4.76", "0" } 
	};

	/**
	 * Fields 2 and 3 ("4816", "1033") are the same as in fitMegaPress90, so those fields alone
	 * cannot tell the two tables apart; field 8 or field 4 can.
	 */
	public static final String[][] fitMegaPress45 = { 
	{ "MegaPress", "Black Iron Pipe", "4816", "1033", "25230", "0.304","0.5", "0", "45", "0.60", "1.67", "0" },
	{ "MegaPress", "Black Iron Pipe", "4816", "1033", "25235", "0.410","0.75", "0", "45", "0.71", "1.87", "0" },
	{ "MegaPress", "Black Iron Pipe", "4816", "1033", "25240", "0.661","1", "0", "45", "0.86", "2.20", "0" },
	{ "MegaPress", "Black Iron Pipe", "4816", "1033", "25245", "1.051","1.25", "0", "45", "0.98", "2.80", "0" },
	{ "MegaPress", "Black Iron Pipe", "4816", "1033", "25250", "1.389","1.5", "0", "45", "1.12", "2.99", "0" },
	{ "MegaPress", "Black Iron Pipe", "4816", "1033", "25255", "1.951","2", "0", "45", "1.32", "3.29", "0" } 
	};

	/**
	 * Shares fields 2 and 3 ("4816.1", "1031") with fitMegaPress45Street, so field 8 is what
	 * separates the 90 and 45 street rows; field 11 is nonzero in each row.
	 */
	public static final String[][] fitMegaPress90Street = { { "MegaPress", "Black Iron Pipe", "4816.1", "1031", "26050", "0.379", "0.5", "0","90", "1.17", "2.24", "2.56" },
	{ "MegaPress", "Black Iron Pipe", "4816.1", "1031", "26055", "0.531", "0.75","0", "90", "1.36", "2.52", "2.80" },
	{ "MegaPress", "Black Iron Pipe", "4816.1", "1031", "26060", "0.838", "1", "0","90", "1.72", "3.07", "3.39" },
	{ "MegaPress", "Black Iron Pipe", "4816.1", "1031", "26065", "1.300", "1.25","0", "90", "2.00", "3.82", "4.04" },
	{ "MegaPress", "Black Iron Pipe", "4816.1", "1031", "26070", "1.790", "1.5","0", "90", "2.26", "4.13", "4.21" },
	{ "MegaPress", "Black Iron Pipe", "4816.1", "1031", "26075", "2.596", "2","0", "90", "2.80", "4.76", "5.08" } 
	};

	/**
	 * Forty-five degree street rows aligned with pipeListProPress; fields 9 and 10 match
	 * fitMegaPress45 row for row, and field 11 adds the street value.
	 */
	public static final String[][] fitMegaPress45Street = { { "MegaPress", "Black Iron Pipe", "4816.1", "1031", "26100", "0.273", "0.5","0", "45", "0.60", "1.67", "1.97" },
	{ "MegaPress", "Black Iron Pipe", "4816.1", "1031", "26105", "0.428", "0.75","0", "45", "0.71", "1.87", "2.13" },
	{ "MegaPress", "Black Iron Pipe", "4816.1", "1031", "26110", "0.677", "1","0", "45", "0.86", "2.20", "2.52" },
	{ "MegaPress", "Black Iron Pipe", "4816.1", "1031", "26115", "1.058", "1.25","0", "45", "0.98", "2.80", "2.99" },
	{ "MegaPress", "Black Iron Pipe", "4816.1", "1031", "26120", "1.435", "1.5","0", "45", "1.12", "2.99", "3.07" },
	{ "MegaPress", "Black Iron Pipe", "4816.1", "1031", "26125", "2.094", "2","0", "45", "1.32", "3.29", "3.58" } };

	/**
	 * Field 3 is "0" in every row of the XL black-iron tables, where the other tables carry a
	 * four-digit value, so a lookup keyed on field 3 finds nothing distinctive here.
	 */
	public static final String[][] fitMegaPressXL90 = {
	{ "MegaPress XL", "Black Iron Pipe", "4816XL", "0", "26500", "3.67", "2.5","0", "90", "4.06", "5.85", "0" },
	{ "MegaPress XL", "Black Iron Pipe", "4816XL", "0", "26505", "4.576","3", "0", "90", "4.72", "7.03", "0" },
	{ "MegaPress XL", "Black Iron Pipe", "4816XL", "0", "26510", "7.227","4", "0", "90", "5.91", "9.06", "0" } 
	};

	/**
	 * Three 45-degree XL rows aligned with pipeListXLPress, sharing field 3 "0" with the other XL
	 * black-iron tables.
	 */
	public static final String[][] fitMegaPressXL45 = {
	{ "MegaPress XL", "Black Iron Pipe", "4826XL", "0", "26530", "2.83", "2.5","0", "45", "1.98", "3.78", "0" },
	{ "MegaPress XL", "Black Iron Pipe", "4826XL", "0", "26535", "3.418","3", "0", "45", "2.26", "4.56", "0" },
	{ "MegaPress XL", "Black Iron Pipe", "4826XL", "0", "26540", "5.338","4", "0", "45", "2.74", "5.89", "0" } };

	/**
	 * Field 11 exceeds field 10 in row 0 (6.06 over 5.85) but is below it in rows 1 and 2 (6.81
	 * under 7.03), so no fixed order between those fields can be assumed.
	 */
	public static final String[][] fitMegaPressXL90Street = { { "MegaPress XL", "Black Iron Pipe", "4816.1XL", "0", "26515", "3.57", "2.5","0", "90", "4.06", "5.85", "6.06" },
	{ "MegaPress XL", "Black Iron Pipe", "4816.1XL", "0", "26520", "4.214","3", "0", "90", "4.72", "7.03", "6.81" },
	{ "MegaPress XL", "Black Iron Pipe", "4816.1XL", "0", "26525", "7.189","4", "0", "90", "5.91", "9.06", "8.78" } 
	};

	/**
	 * Street counterpart of fitMegaPressXL45; fields 9 and 10 match it row for row and field 11
	 * carries the street value.
	 */
	public static final String[][] fitMegaPressXL45Street = {
	{ "MegaPress XL", "Black Iron Pipe", "4826.1XL", "0", "26545", "2.707","2.5", "0", "45", "1.98", "3.78", "3.95" },
	{ "MegaPress XL", "Black Iron Pipe", "4826.1XL", "0", "26550", "3.165","3", "0", "45", "2.26", "4.56", "4.34" },
	{ "MegaPress XL", "Black Iron Pipe", "4826.1XL", "0", "26555", "5.259","4", "0", "45", "2.74", "5.89", "5.62" } };

	// 304s
	public static final String[][] fitMegaPress90Street304s = { 
	{ "MegaPress", "Stainless 304", "4116.1", "1266", "95030", "0.379", "0.5","0", "90", "1.17", "2.24", "2.56" },
	{ "MegaPress", "Stainless 304", "4116.1", "1266", "95035", "0.531","0.75", "0", "90", "1.36", "2.52", "2.80" },
	{ "MegaPress", "Stainless 304", "4116.1", "1266", "95040", "0.838","1", "0", "90", "1.72", "3.07", "3.39" },
	{ "MegaPress", "Stainless 304", "4116.1", "1266", "95045", "1.790","1.5", "0", "90", "2.26", "4.13", "4.21" },
	{ "MegaPress", "Stainless 304", "4116.1", "1266", "95050", "2.596","2", "0", "90", "2.80", "4.76", "5.08" } 
	};

	/**
	 * Five rows aligned with pipeList304s316s. Fields 5 through 11 repeat fitMegaPress45Street
	 * with its 1.25 row removed; the 90-degree 304 street table above has the same relation to
	 * fitMegaPress90Street.
	 */
	public static final String[][]fitMegaPress45Street304s = {
	{ "MegaPress", "Stainless 304", "4126.1", "1267", "95080", "0.273","0.5", "0", "45", "0.60", "1.67", "1.97" },
	{ "MegaPress", "Stainless 304", "4126.1", "1267", "95085", "0.428","0.75", "0", "45", "0.71", "1.87", "2.13" },
	{ "MegaPress", "Stainless 304", "4126.1", "1267", "95090", "0.677","1", "0", "45", "0.86", "2.20", "2.52" },
	{ "MegaPress", "Stainless 304", "4126.1", "1267", "95095", "1.435","1.5", "0", "45", "1.12", "2.99", "3.07" },
	{ "MegaPress", "Stainless 304", "4126.1", "1267", "95100", "2.094","2", "0", "45", "1.32", "3.29", "3.58" } 
	};

	// 316s
	public static final String[][] fitMegaPress90Street316s = { 
	{ "MegaPress", "Stainless 316", "5116.1", "1268", "90030", "0.379","0.5", "0", "90", "1.17", "2.24", "2.56" },
	{ "MegaPress", "Stainless 316", "5116.1", "1268", "90035", "0.531","0.75", "0", "90", "1.36", "2.52", "2.80" },
	{ "MegaPress", "Stainless 316", "5116.1", "1268", "90040", "0.838","1", "0", "90", "1.72", "3.07", "3.39" },
	{ "MegaPress", "Stainless 316", "5116.1", "1268", "90045", "1.790","1.5", "0", "90", "2.26", "4.13", "4.21" },
	{ "MegaPress", "Stainless 316", "5116.1", "1268", "90050", "2.596","2", "0", "90", "2.80", "4.76", "5.08" } 
	};

	/**
	 * Numeric fields 5 through 11 are the same as in fitMegaPress45Street304s, row for row; only
	 * the material text and fields 2 to 4 differ, and the 316 90-degree street table mirrors its
	 * 304 counterpart the same way.
	 */
	public static final String[][] fitMegaPress45Street316s = { 
	{ "MegaPress", "Stainless 316", "5126.1", "1269", "90080", "0.273","0.5", "0", "45", "0.60", "1.67", "1.97" },
	{ "MegaPress", "Stainless 316", "5126.1", "1269", "90085", "0.428","0.75", "0", "45", "0.71", "1.87", "2.13" },
	{ "MegaPress", "Stainless 316", "5126.1", "1269", "90090", "0.677","1", "0", "45", "0.86", "2.20", "2.52" },
	{ "MegaPress", "Stainless 316", "5126.1", "1269", "90095", "1.435","1.5", "0", "45", "1.12", "2.99", "3.07" },
	{ "MegaPress", "Stainless 316", "5126.1", "1269", "90100", "2.094","2", "0", "45", "1.32", "3.29", "3.58" } 
	};

	// 90 elbow
	public static final String[][] fitMegaPress90304s = { 
	{ "MegaPress", "Stainless 304", "4116", "1270", "95005", "0.370","0.5", "0", "90", "1.17", "2.24","0" },
	{ "MegaPress", "Stainless 304", "4116", "1270", "95010", "0.503","0.75", "0", "90", "1.36", "2.52" ,"0"},
	{ "MegaPress", "Stainless 304", "4116", "1270", "95015", "0.829","1", "0", "90", "1.72", "3.07" ,"0"},
	{ "MegaPress", "Stainless 304", "4116", "1270", "95020", "1.730", "1.5","0", "90", "2.26", "4.13" ,"0"},
	{ "MegaPress", "Stainless 304", "4116", "1270", "95025", "2.546", "2","0", "90", "2.80", "4.76" ,"0"} 
	};

	// 45 elbow
	public static final String[][] fitMegaPress45304s = {
	{ "MegaPress", "Stainless 304", "4126", "1271", "95055", "0.304","0.5", "0", "45", "0.60", "1.67" ,"0"},
	{ "MegaPress", "Stainless 304", "4126", "1271", "95060", "0.410","0.75", "0", "45", "0.71", "1.87"  ,"0"},
	{ "MegaPress", "Stainless 304", "4126", "1271", "95065", "0.661","1", "0", "45", "0.86", "2.20" ,"0"},
	{ "MegaPress", "Stainless 304", "4126", "1271", "95070", "1.389","1.5", "0", "45", "1.12", "2.99" ,"0"},
	{ "MegaPress", "Stainless 304", "4126", "1271", "95075", "1.951","2", "0", "45", "1.32", "3.29" ,"0"},
	};
	/**
	 * Fields 5 through 11 repeat fitMegaPress90 without its 1.25 row, matching the five-entry
	 * pipeList304s316s. The trailing comma after the last row of both stainless 45-degree tables
	 * is legal and adds no row.
	 */
	public static final String[][] fitMegaPress90316s = { 
	{ "MegaPress", "Stainless 316", "5116", "1272", "90005", "0.370","0.5", "0", "90", "1.17", "2.24","0" },
	{ "MegaPress", "Stainless 316", "5116", "1272", "90010", "0.503","0.75", "0", "90", "1.36", "2.52" ,"0"},
	{ "MegaPress", "Stainless 316", "5116", "1272", "90015", "0.829","1", "0", "90", "1.72", "3.07" ,"0"},
	{ "MegaPress", "Stainless 316", "5116", "1272", "90020", "1.730", "1.5","0", "90", "2.26", "4.13" ,"0"},
	{ "MegaPress", "Stainless 316", "5116", "1272", "90025", "2.546", "2","0", "90", "2.80", "4.76" ,"0"} 
	};

	// 45 elbow
	public static final String[][] fitMegaPress45316s = {
	{ "MegaPress", "Stainless 316", "5126", "1273", "90055", "0.304","0.5", "0", "45", "0.60", "1.67" ,"0"},
	{ "MegaPress", "Stainless 316", "5126", "1273", "90060", "0.410","0.75", "0", "45", "0.71", "1.87"  ,"0"},
	{ "MegaPress", "Stainless 316", "5126", "1273", "90065", "0.661","1", "0", "45", "0.86", "2.20" ,"0"},
	{ "MegaPress", "Stainless 316", "5126", "1273", "90070", "1.389","1.5", "0", "45", "1.12", "2.99" ,"0"},
	{ "MegaPress", "Stainless 316", "5126", "1273", "90075", "1.951","2", "0", "45", "1.32", "3.29" ,"0"},
	};

	// flange
	public static final String[][] flangeProPress = { 
	{ "ProPress", "Copper", "2959.5ZL", "1189", "79680", "2.799", "1", "1.85","2.76",	"0.84", "0.63", "4.33", "3.11" },
	{ "ProPress", "Copper", "2959.5ZL", "1189", "79685", "3.196", "1.25", "1.73","2.76",	"0.84", "0.63", "4.53", "3.50" },
	{ "ProPress", "Copper", "2959.5ZL", "1189", "79690", "3.857", "1.5", "1.65","3.07",	"0.84", "0.63", "4.92", "3.86" },
	{ "ProPress", "Copper", "2959.5ZL", "1189", "79695", "5.466", "2", "2.09","3.66",	"0.84", "0.75", "5.91", "4.76" } 
 };

	/**
	 * Thirteen-field flange rows, three of them, aligned with pipeListXLPress. Field 0 is spelled
	 * "ProPress XL" with a capital P, unlike the "Propress XL" in the XL elbow tables.
	 */
	public static final String[][] flangeProPressXL = { { "ProPress XL", "Copper", "0959.5XL", "1087", "20853", "6.762", "2.5", "1.09","2.79", "0.7", "0.75", "7.09", "5.51" },
	{ "ProPress XL", "Copper", "0959.5XL", "1087", "20858", "8.082", "3", "1.2","3.17", "0.79", "0.75", "7.48", "5.98" },
	{ "ProPress XL", "Copper", "0959.5XL", "1087", "20863", "11.797","4", "1.29","3.66", "0.86", "0.75", "9.06", "7.52" } 
 };

	/**
	 * Six flange rows aligned with pipeListProPress. Field 0 is "MegaPress " with a trailing
	 * space, so String.equals against the viegaBrands label "MegaPress" fails unless trimmed. For
	 * sizes 1 to 2, fields 11 and 12 match flangeProPress (for example "4.33" and "3.11" at size
	 * 1). flangeProPress itself starts at size "1", so its row i is pipeListProPress index i + 2.
	 */
	public static final String[][] flangeMegaPress = { { "MegaPress ", "Black Iron Pipe", "4859.5", "1043", "25760", "1.080","0.5", "1.37", "2.44", "0.46", "0.63", "3.54", "2.36" },
	{ "MegaPress ", "Black Iron Pipe", "4859.5", "1043", "25765", "1.585", "0.75","1.44", "2.60", "0.52", "0.63", "3.94", "2.76" },
	{ "MegaPress ", "Black Iron Pipe", "4859.5", "1043", "25770", "2.189", "1", "1.61","2.96", "0.58", "0.63", "4.33", "3.11" },
	{ "MegaPress ", "Black Iron Pipe", "4859.5", "1043", "25775", "2.740", "1.25", "1.76","3.57", "0.64", "0.63", "4.53", "3.50" },
	{ "MegaPress ", "Black Iron Pipe", "4859.5", "1043", "25780", "3.594", "1.5", "1.93","3.80", "0.70", "0.63", "4.92", "3.86" },
	{ "MegaPress ", "Black Iron Pipe", "4859.5", "1043", "25785", "5.400", "2", "1.93","3.90", "0.77", "0.75", "5.91", "4.76" } 
};

	/**
	 * Field 3 is "0" here too, and fields 11 and 12 match flangeProPressXL for the same sizes
	 * (e.g. "7.09", "5.51" at 2.5). The stainless flange tables that follow have five rows aligned
	 * with pipeList304s316s. They share fields 5, 9, 10, 11 and 12 with the matching
	 * flangeMegaPress rows but differ in fields 7 and 8.
	 */
	public static final String[][] flangeMegaPressXL = {{ "MegaPress XL", "Black Iron Pipe", "4859.5XL", "0", "26775", "8.157", "2.5", "1.4","3.2", "0.89", "0.75", "7.09", "5.51" },
	{ "MegaPress XL", "Black Iron Pipe", "4859.5XL", "0", "26780", "4.785", "3", "1.55","3.85", "0.96", "0.75", "7.48", "5.98" },
	{ "MegaPress XL", "Black Iron Pipe", "4859.5XL", "0", "26785", "13.198","4", "1.57","4.72", "0.96", "0.75", "9.06", "7.52" } 
 };

	// 304s
	public static final String[][] flangeMegaPress304s = { { "MegaPress ", "Stainless 304", "4159", "1274", "95440", "1.080","0.5", "1.12", "2.19", "0.46", "0.63", "3.54", "2.36" },
	{ "MegaPress ", "Stainless 304", "4159", "1274", "95445", "1.585", "0.75","1.23", "2.39", "0.52", "0.63", "3.94", "2.76" },
	{ "MegaPress ", "Stainless 304", "4159", "1274", "95450", "2.189", "1", "1.34","2.69", "0.58", "0.63", "4.33", "3.11" },
	{ "MegaPress ", "Stainless 304", "4159", "1274", "95455", "3.594", "1.5","1.49", "3.36", "0.70", "0.63", "4.92", "3.86" },
	{ "MegaPress ", "Stainless 304", "4159", "1274", "95460", "5.400", "2","1.54", "3.50", "0.77", "0.75", "5.91", "4.76" } 
   };

	// 316s
	public static final String[][] flangeMegaPress316s = { 
	{ "MegaPress ", "Stainless 316", "5159", "1275", "90440", "1.080","0.5", "1.12", "2.19", "0.46", "0.63", "3.54", "2.36" },
	{ "MegaPress ", "Stainless 316", "5159", "1275", "90445", "1.585","0.75", "1.23", "2.39", "0.52", "0.63", "3.94", "2.76" },
	{ "MegaPress ", "Stainless 316", "5159", "1275", "90450", "2.189", "1", "1.34","2.69", "0.58", "0.63", "4.33", "3.11" },
	{ "MegaPress ", "Stainless 316", "5159", "1275", "90455", "3.594", "1.5","1.49", "3.36", "0.70", "0.63", "4.92", "3.86" },
	{ "MegaPress ", "Stainless 316", "5159", "1275", "90460", "5.400", "2","1.54", "3.50", "0.77", "0.75", "5.91", "4.76" } 
  };

}

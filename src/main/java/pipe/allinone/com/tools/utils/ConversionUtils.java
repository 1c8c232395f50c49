package pipe.allinone.com.tools.utils;

import android.text.TextUtils;

public class ConversionUtils {

    /**
     * Splits millimetres into whole centimetres and leftover millimetres, dropping zero parts and
     * any fraction; 125.7 gives "12cm 5mm", and anything under 1 gives "".
     */
    public static String mmToString(double totalMm) {

        int cm = (int) (totalMm / 10);
        int mm = (int) (totalMm % 10);
        String temp = "";
        String[] units = new String[]{cm > 0 ? cm + "cm" : "", mm > 0 ? mm + "mm" : ""};
        for (String unit : units) {
            if (!unit.isEmpty()) {
                temp += unit + " ";
            }
        }
        return temp.trim();
    }

    /**
     * Make the String of inches from decimal.
     * @param totalInches decimal
     * @return string
     */
    public static String inchesToString(double totalInches) {

        // Whole inches are split into feet and inches and the remainder goes to Rational; 27.5
        // gives 2' and 3" followed by the Rational text for 0.5.
        int value = (int) totalInches;
        double decimals = totalInches - value;
        int feet = value / 12;
        int inches = value % 12;
        String temp = "";
        String[] units = new String[]{feet > 0 ? feet + "'" : "", inches > 0 ? inches + "\"" : "",
                decimals > 0 ? new Rational(decimals).toString() : ""};
        for (String unit : units) {
            if (!unit.isEmpty()) {
                temp += unit + " ";
            }
        }
        return temp.trim();
    }

    /**
     * Null or empty input counts as "0".
     */
    private static String validate(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * Converts the parameters to a decimal number
     * @param feet any value
     * @param inches any value from 1 - 11
     * @param fraction valid fraction format
     * @return the decimal
     */
    public static double convertToInches(String feet, String inches, String fraction) {

        // fraction must not be null because it skips validate; text without a slash adds 0.
        return extractNumber(validate(feet)) * 12 + extractNumber(validate(inches)) + getFraction(fraction);
    }

    /**
     * formatted string to decimal variable.
     * @param value can include Feets, Inches and fraction
     * @return decimal
     */
    public static int convertToInches(String value) {

        value = validate(value);
        // Expects space-separated tokens such as 5' 6"; a missing unit counts as 0 and only whole
        // numbers are read.
        return getUnit(value, "'") * 12 + getUnit(value, "\"");
    }

    /**
     * Get the decimal value for a unit.
     * @param value the complete string
     * @param unit the unit is determined between special characters (feets or inches)
     * @return The decimal.
     */
    public static int getUnit(String value, String unit) {

        // The first token holding the mark wins; later ones are ignored.
        for (String item : value.split(" ")) {
            if (item.contains(unit)) {
                return extractNumber(item);
            }
        }
        return 0;
    }

    /**
     * Works for fraction in the format n/n.
     * @param fraction the fraction in the format n/n.
     * @return Decimal
     */
    public static double getFraction(String fraction) {

        // "3/8" gives 0.375; a third part such as "1/2/3" is ignored.
        String[] fractions = fraction.split("/");
        if (fractions.length < 2) {
            return 0;
        }
        return (double) extractNumber(fractions[0]) / extractNumber(fractions[1]);
    }

    /**
     * Returns just the numbers from the string. Works with special characters like (" and ').
     * @param value any string.
     * @return an int.
     */
    public static int extractNumber(String value) {

        try {
            // Strips every ' and " before parsing, so decimals, spaces or other text make the
            // whole value 0.
            return Integer.parseInt(value.replaceAll("[\\'\\\"]", ""));
        } catch (Exception e) {
            return 0;
        }
    }
}

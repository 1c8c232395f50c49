/*
 * Formats lengths as display strings: millimetre values as centimetres plus millimetres, or as
 * plain millimetres rounded to a tenth, and inch values as whole inches, optionally split into
 * feet, followed by the nearest sixteenth from a lookup table. The table is built once in the
 * constructor and scanned by both inch formatters.
 */
package pipe.allinone.com.reused;

import java.util.ArrayList;

public class ConvertUnit {

ArrayList<FractionRange> tableFractionRange;

public ConvertUnit() {
    initTable();
}

public String getCmString(double value) {
    String result = "";
    if (value == 0) {
        result = "0㎜";
        return result;
    }
    // The cast binds before the division, so the whole-number part is divided: 27.96 gives 2
    // centimetres and a remainder of 7.96, which rounds to 8.0.
    int p1 = (int) value / 10;
    double p2 = value % 10;
    p2 = Truncate.round10(p2);
    // Rounding can reach 10: 19.97 gives 1 and 9.97, which rounds to 10.0; the carry turns that
    // into "2㎝ " with no millimetre part.
    if (p2 >= 10) {
        p1++;
        p2 = 0;
    }
    if (p1 != 0) result = p1 + "㎝ ";
    if (p2 != 0) {
        result = result + p2 + "㎜";
    }
    return result;
}

public String getMmString(double value) {
    String result = "";
    value = Truncate.round10(value);
    result = value + "㎜";
    return result;
}

public String getFeetString(double value) {
    String result = "";
    if (value == 0){
        result = "0″";
        return result;
    }
    int p1 = (int) value;
    double p2 = value - p1;
    // A fraction of 31/32 or more rounds up to the next whole inch, and it then matches no table
    // row, so no fraction is appended: 35.98 gives 3' 0″.
    if (p2 >= 0.96875) {
        p1 = p1 + 1;
    }
    // Splits whole inches into feet and inches: 30.5 gives 2 feet, 6 inches and the 1/2 row, so
    // the result is 2' 6-1/2″.
    int f = p1 / 12;
    int i = p1 % 12;
    String prefix = "";
    if (f != 0) prefix = f + "' ";
    result = prefix + i;
    if (p2 > 0.03124) {
        for (int j = 0; j < tableFractionRange.size(); j++) {
            FractionRange fractionRange = tableFractionRange.get(j);
            // Bounds are inclusive, each row covers its sixteenth plus or minus about 1/32, and
            // the scan stops at the first match.
            if (fractionRange.min <= p2 && p2 <= fractionRange.max) {
                result += "-" + fractionRange.fraction;
                break;
            }
        }
    }
    result = result + "″";
    return result;
}

public String getInchString(double value) {
    String result = "";
    if (value == 0){
        result = "0″";
        return result;
    }
    int p1 = (int) value;
    double p2 = value - p1;
    result = "";
    if (p2 >= 0.96875) {
        p1 = p1 + 1;
        result += p1;
    }
    else {
        result += p1;
    }
    if (p2 > 0.03124) {
        for (int k = 0; k < tableFractionRange.size(); k++) {
            FractionRange fractionRange = tableFractionRange.get(k);
            if (fractionRange.min <= p2 && p2 <= fractionRange.max) {
                result += "-" + fractionRange.fraction;
                break;
            }
        }
    }
    result = result + "″";
    return result;
}

private void initTable() {
    tableFractionRange = new ArrayList<FractionRange>();
    tableFractionRange.add(new FractionRange(.00001, 0.03124, ""));
    tableFractionRange.add(new FractionRange(0.03125, 0.09374, "1/16"));
    tableFractionRange.add(new FractionRange(0.09375, 0.15624, "1/8"));
    tableFractionRange.add(new FractionRange(0.15625, 0.21874, "3/16"));
    tableFractionRange.add(new FractionRange(0.21875, 0.28124, "1/4"));
    tableFractionRange.add(new FractionRange(0.28125, 0.34374, "5/16"));
    tableFractionRange.add(new FractionRange(0.34375, 0.40624, "3/8"));
    tableFractionRange.add(new FractionRange(0.40625, 0.46874, "7/16"));
    tableFractionRange.add(new FractionRange(0.46875, 0.53124, "1/2"));
    tableFractionRange.add(new FractionRange(0.53125, 0.59374, "9/16"));
    tableFractionRange.add(new FractionRange(0.59375, 0.65624, "5/8"));
    tableFractionRange.add(new FractionRange(0.65625, 0.71874, "11/16"));
    tableFractionRange.add(new FractionRange(0.71875, 0.78124, "3/4"));
    tableFractionRange.add(new FractionRange(0.78125, 0.84374, "13/16"));
    tableFractionRange.add(new FractionRange(0.84375, 0.90624, "7/8"));
    tableFractionRange.add(new FractionRange(0.90625, 0.96874, "15/16"));
}

private class FractionRange {
    public double min = 0;
    public double max = 0;
    public String fraction = "";

    public  FractionRange(double min, double max, String fraction){
        this.min = min;
        this.max = max;
        this.fraction = fraction;
    }
}

}

/*
 * Formats millimetre values as centimetres and millimetres, or as plain millimetres rounded to a
 * tenth. Inch values are written as whole inches, optionally split into feet, followed by the
 * nearest thirty-second from a table built in the constructor. It matches ConvertUnit except that
 * the inch thresholds are 1/64 and 63/64 and the fraction is set off by " - ".
 */
package pipe.allinone.com.reused;

import java.util.ArrayList;

public class ConvertUnit32 {

ArrayList<FractionRange> tableFractionRange1;

public ConvertUnit32() {
    initTable1();
}

public String getCmString(double value) {
    String result = "";
    if (value == 0) {
        result = "0㎜";
        return result;
    }
    // Cast before division: 54.25 gives 5 centimetres and a remainder of 4.25, which round10 makes
    // 4.3, so the result is "5㎝ 4.3㎜".
    int p1 = (int) value / 10;
    double p2 = value % 10;
    p2 = Truncate.round10(p2);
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
    // round10 keeps one decimal place, so 12.34 becomes "12.3㎜".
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
    // At 63/64 or above the whole inch is rounded up, and with no table row reaching past .984375
    // no fraction follows: 11.99 gives 1' 0″.
    if (p2 >= 0.984375) {
        p1 = p1 + 1;
    }
    int f = p1 / 12;
    // Feet and remaining inches: 40.75 gives 3 feet, 4 inches and the 3/4 row, so the result is 3'
    // 4 - 3/4″.
    int i = p1 % 12;
    String prefix = "";
    if (f != 0) prefix = f + "' ";
    result = prefix + i;
    // Fractions at or below 1/64 get no fraction part: 7.01 gives 7″.
    if (p2 > 0.015625) {
        String space = " ";
        for (int j = 0; j < tableFractionRange1.size(); j++) {
            FractionRange fractionRange = tableFractionRange1.get(j);
            // Neighbouring rows share bound values and the scan stops at the first match, so a
            // value exactly on a bound, such as .046875, takes the smaller fraction, 1/32.
            if (fractionRange.min <= p2 && p2 <= fractionRange.max) {
                result += space + "-" + space + fractionRange.fraction;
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
    // Same rounding as the feet form, without the feet split: 5.3 leaves a fraction of about .3,
    // which falls in the 5/16 row and gives 5 - 5/16″.
    int p1 = (int) value;
    double p2 = value - p1;
    result = "";
    if (p2 >= 0.984375) {
        p1 = p1 + 1;
        result += p1;
    }
    else {
        result += p1;
    }
    if (p2 > 0.015625) {
        String space = " ";
        for (int j = 0; j < tableFractionRange1.size(); j++) {
            FractionRange fractionRange = tableFractionRange1.get(j);
            if (fractionRange.min <= p2 && p2 <= fractionRange.max) {
                result += space + "-" + space + fractionRange.fraction;
                break;
            }
        }
    }
    result = result + "″";
    return result;
}

private void initTable1() {
    tableFractionRange1 = new ArrayList<FractionRange>();
    // Rows are listed in rising order; the 1/2 row, for example, covers .484375 to .515625
    // inclusive.
    tableFractionRange1.add(new FractionRange(.00001, .015625, ""));
    tableFractionRange1.add(new FractionRange(0.015625, .046875, "1/32"));
    tableFractionRange1.add(new FractionRange(0.046875, .078125, "1/16"));
    tableFractionRange1.add(new FractionRange(0.0078125, .109374, "3/32"));
    tableFractionRange1.add(new FractionRange(0.109374, .140625, "1/8"));
    tableFractionRange1.add(new FractionRange(0.140625, .171875, "5/32"));
    tableFractionRange1.add(new FractionRange(0.171875, .203125, "3/16"));
    tableFractionRange1.add(new FractionRange(0.203125, .234375, "7/32"));
    tableFractionRange1.add(new FractionRange(0.234375, .265625, "1/4"));
    tableFractionRange1.add(new FractionRange(0.265625, .296875, "9/32"));
    tableFractionRange1.add(new FractionRange(0.296875, .328125, "5/16"));
    tableFractionRange1.add(new FractionRange(0.328125, .359375, "11/32"));
    tableFractionRange1.add(new FractionRange(0.359375, .390625, "3/8"));
    tableFractionRange1.add(new FractionRange(0.390625, .421875, "13/32"));
    tableFractionRange1.add(new FractionRange(0.421875, .453125, "7/16"));
    tableFractionRange1.add(new FractionRange(0.453125, .484375, "15/32"));
    tableFractionRange1.add(new FractionRange(0.484375, .515625, "1/2"));
    tableFractionRange1.add(new FractionRange(0.515625, .546875, "17/32"));
    tableFractionRange1.add(new FractionRange(0.546875, .578125, "9/16"));
    tableFractionRange1.add(new FractionRange(0.578125, .609375, "19/32"));
    tableFractionRange1.add(new FractionRange(0.609375, .640625, "5/8"));
    tableFractionRange1.add(new FractionRange(0.640625, .671875, "21/32"));
    tableFractionRange1.add(new FractionRange(0.671875, .703125, "11/16"));
    tableFractionRange1.add(new FractionRange(0.703125, .734375, "23/32"));
    tableFractionRange1.add(new FractionRange(0.734375, .765625, "3/4"));
    tableFractionRange1.add(new FractionRange(0.765625, .796875, "25/32"));
    tableFractionRange1.add(new FractionRange(0.796875, .828125, "13/16"));
    tableFractionRange1.add(new FractionRange(0.828125, .859375, "27/32"));
    tableFractionRange1.add(new FractionRange(0.859375, .890625, "7/8"));
    tableFractionRange1.add(new FractionRange(0.890625, .921875, "29/32"));
    tableFractionRange1.add(new FractionRange(0.921875, .953125, "15/16"));
    tableFractionRange1.add(new FractionRange(0.953125, .984375, "31/32"));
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

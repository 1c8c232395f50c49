/*
 * Turns a decimal number into a whole number followed by the nearest sixteenth, written as "1-1/4"
 * with no unit mark. getFraction splits off the integer part and rounds fractions of 31/32 and
 * above up to the next integer. Any other fraction is looked up in a range table built in the
 * constructor.
 */
package pipe.allinone.com.reused;

import java.util.ArrayList;

public class Decimal2Fraction {

ArrayList<FractionRange> tableFractionRange;
double value = 0;

public Decimal2Fraction() {
    initTable();
}

/**
 * Only stores the value; getFraction overwrites it with its own argument.
 */
public void setValue(double v) {
    this.value = v;
}

public String getFraction(double v) {
    this.value = v;
    double p2 = 0;
    // Zero returns "0", but a value under one still keeps its integer part: 0.5 gives "0-1/2".
    if (this.value == 0) return "0";
    int p1 = (int) value;
    p2 = value - p1;
    String result = "";
    // Rounds up and returns at once with no fraction: 2.97 gives "3".
    if (p2 >= 0.96875) { // 15/16 15.5/16
        p1 = p1 + 1;
        result += p1;
        return result;
    }
    else {
        result += p1;
    }
    // Fractions of 1/32 or less add nothing, so 4.02 gives "4"; otherwise the first row whose
    // inclusive bounds hold the fraction is appended, so 1.25 gives "1-1/4".
    if (p2 > 0.03125) {
        for (int i = 0; i < tableFractionRange.size(); i++) {
            FractionRange range = tableFractionRange.get(i);
            if (range.min <= p2 && p2 <= range.max) {
                result += "-" + range.fraction;
                break;
            }
        }
    }
    return result;
}

private void initTable() {
    tableFractionRange = new ArrayList<FractionRange>();
    tableFractionRange.add(new Decimal2Fraction.FractionRange(.00001, 0.03125, ""));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.03125, 0.09374, "1/16"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.09375, 0.15624, "1/8"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.15625, 0.21874, "3/16"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.21875, 0.28124, "1/4"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.28125, 0.34374, "5/16"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.34375, 0.40624, "3/8"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.40625, 0.46874, "7/16"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.46875, 0.53124, "1/2"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.53125, 0.59374, "9/16"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.59375, 0.65624, "5/8"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.65625, 0.71874, "11/16"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.71875, 0.78124, "3/4"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.78125, 0.84374, "13/16"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.84375, 0.90624, "7/8"));
    tableFractionRange.add(new Decimal2Fraction.FractionRange(0.90625, 0.96874, "15/16"));
}

/**
 * One table row: inclusive lower and upper bounds, and the fraction text appended when the
 * remainder falls between them.
 */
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

/*
 * Supplies the shape names, input names and formulas for the plane-shapes screen. ShapesCalculator
 * shows only the inputs named for the selected position and calls results with that many values,
 * all above 0.
 */
package pipe.allinone.com.tools;

import java.text.DecimalFormat;

/**
 * Area and perimeter of the basic plane shapes.
 */
public class Shapes2DMainMenu extends ShapesCalculator {

    @Override
    String[] shapes() {
        return new String[]{"Square", "Rectangle", "Circle", "Triangle"};
    }

    @Override
    String[] dimensions(int shape) {
        switch (shape) {
            case 0:
                return new String[]{"Side"};
            case 1:
                return new String[]{"Length", "Width"};
            case 2:
                return new String[]{"Radius"};
            // Every position past the circle lands here, so the triangle is the fourth spinner
            // entry and takes three sides.
            default:
                return new String[]{"Side A", "Side B", "Side C"};
        }
    }

    @Override
    String results(int shape, double[] v, DecimalFormat df) {
        double area;
        double perimeter;
        switch (shape) {
            case 0:
                area = v[0] * v[0];
                perimeter = 4 * v[0];
                break;
            case 1:
                area = v[0] * v[1];
                perimeter = 2 * (v[0] + v[1]);
                break;
            case 2:
                area = Math.PI * v[0] * v[0];
                perimeter = 2 * Math.PI * v[0];
                break;
            default:
                // Heron's formula from the three sides; no triangle when one side is too long.
                double s = (v[0] + v[1] + v[2]) / 2;
                double product = s * (s - v[0]) * (s - v[1]) * (s - v[2]);
                // A zero or negative product means one side is at least as long as the other two
                // together. For example, sides 1, 2, 3 give s 3 and product 3·2·1·0 = 0. Null
                // tells the caller to show its message instead of a result.
                if (product <= 0) {
                    return null;
                }
                area = Math.sqrt(product);
                // 2s is the sum of the three sides. For example, sides 3, 4, 5 give s 6, product
                // 6·3·2·1 = 36, area 6 and perimeter 12.
                perimeter = 2 * s;
                break;
        }
        return "Area: " + df.format(area) + "\nPerimeter: " + df.format(perimeter);
    }
}

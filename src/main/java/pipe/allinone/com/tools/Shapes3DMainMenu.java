/*
 * Supplies the solid names, input names and formulas for the solids screen. ShapesCalculator calls
 * results with one value per name from dimensions, all above 0. The cube takes a side, the box
 * three edges and the sphere a radius.
 */
package pipe.allinone.com.tools;

import java.text.DecimalFormat;

/**
 * Volume and surface area of the basic solids.
 */
public class Shapes3DMainMenu extends ShapesCalculator {

    @Override
    String[] shapes() {
        return new String[]{"Cube", "Rectangular Box", "Cylinder", "Sphere", "Cone"};
    }

    @Override
    String[] dimensions(int shape) {
        switch (shape) {
            case 0:
                return new String[]{"Side"};
            case 1:
                return new String[]{"Length", "Width", "Height"};
            case 3:
                return new String[]{"Radius"};
            // Both the cylinder (position 2) and the cone (position 4) fall here, so results reads
            // v[0] as radius and v[1] as height for each.
            default:
                return new String[]{"Radius", "Height"};
        }
    }

    @Override
    String results(int shape, double[] v, DecimalFormat df) {
        double volume;
        double surface;
        switch (shape) {
            case 0:
                volume = v[0] * v[0] * v[0];
                surface = 6 * v[0] * v[0];
                break;
            case 1:
                volume = v[0] * v[1] * v[2];
                surface = 2 * (v[0] * v[1] + v[0] * v[2] + v[1] * v[2]);
                break;
            case 2:
                volume = Math.PI * v[0] * v[0] * v[1];
                // Two end discs plus the side, 2πr² + 2πrh. For example, radius 1 and height 2
                // give 6π, about 18.8496.
                surface = 2 * Math.PI * v[0] * (v[0] + v[1]);
                break;
            case 3:
                volume = 4.0 / 3.0 * Math.PI * v[0] * v[0] * v[0];
                surface = 4 * Math.PI * v[0] * v[0];
                break;
            default:
                // Base plus the side, whose slant height is the hypotenuse of radius and height.
                volume = Math.PI * v[0] * v[0] * v[1] / 3;
                // Radius 3 and height 4 give slant 5, so the surface is π·3·(3+5) = 24π.
                surface = Math.PI * v[0] * (v[0] + Math.hypot(v[0], v[1]));
                break;
        }
        return "Volume: " + df.format(volume) + "\nSurface Area: " + df.format(surface);
    }
}

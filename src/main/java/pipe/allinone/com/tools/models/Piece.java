/*
 * Holds one piece as a length, a quantity, a waisted amount and a section flag. Every field can be
 * read and replaced through getters and setters.
 */
package pipe.allinone.com.tools.models;

public class Piece {

    private double length;
    private int quantity;

    private double waisted;
    private boolean section;

    /**
     * Leaves waisted at 0.0 and section false, the field defaults.
     */
    public Piece(double length, int quantity) {
        this.length = length;
        this.quantity = quantity;
    }

    /**
     * waisted arrives as an int and is widened to double, so a fractional waisted value can only
     * be set through setWaisted.
     */
    public Piece(double length, int quantity, int waisted, boolean section) {
        this.length = length;
        this.quantity = quantity;
        this.waisted = waisted;
        this.section = section;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getWaisted() {
        return waisted;
    }

    public void setWaisted(double waisted) {
        this.waisted = waisted;
    }

    public boolean isSection() {
        return section;
    }

    public void setSection(boolean section) {
        this.section = section;
    }
}

/*
 * Bundles a list of Piece entries with a maximum length, a stock count and a metric flag. The list
 * is kept by reference exactly as passed to setPieces.
 */
package pipe.allinone.com.tools.models;

import java.util.List;

public class PipeResult {

    private List<Piece> pieces;
    private double maxLength;
    private int totalStock;
    /**
     * Starts false, so a result reads as non-metric until setMetric(true) is called.
     */
    private boolean isMetric = false;

    public List<Piece> getPieces() {
        return pieces;
    }

    public void setPieces(List<Piece> pieces) {
        this.pieces = pieces;
    }

    public double getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(double maxLength) {
        this.maxLength = maxLength;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(int totalStock) {
        this.totalStock = totalStock;
    }

    public boolean isMetric() {
        return isMetric;
    }

    public void setMetric(boolean metric) {
        isMetric = metric;
    }
}

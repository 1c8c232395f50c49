package pipe.allinone.com.tools.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pipe.allinone.com.R;
import pipe.allinone.com.tools.models.Piece;
import pipe.allinone.com.tools.models.PipeResult;
import pipe.allinone.com.tools.utils.ConversionUtils;

/**
 * The cut list of a result, one row per entry: a stock pipe with its waste, then the cuts taken
 * from it (count x length). Metric results show cuts and waste in centimetres and millimetres.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

    private final PipeResult result;

    public ResultAdapter(PipeResult result) {
        this.result = result;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pipetools_cutlist_row_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Piece piece = result.getPieces().get(position);
        if (piece.isSection()) {
            holder.text.setText("Pipe " + ConversionUtils.inchesToString(piece.getLength())
                    + " - waste " + length(piece.getWaisted()));
        } else {
            holder.text.setText("    " + piece.getQuantity() + " x " + length(piece.getLength()));
        }
    }

    /** Metric lengths are rounded to a tenth of a millimetre first, so 47.99999 mm shows 4cm 8mm. */
    private String length(double inches) {
        String text = result.isMetric() ? ConversionUtils.mmToString(Math.round(inches * 254) / 10.0) : ConversionUtils.inchesToString(inches);
        return text.isEmpty() ? "0" : text;
    }

    @Override
    public int getItemCount() {
        return result.getPieces().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.cutlist_row_tv_piece);
        }
    }
}

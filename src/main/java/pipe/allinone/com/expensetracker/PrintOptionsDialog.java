/*
 * Shows a small dialog that either closes itself or writes the rows of the cursor given to
 * setCursor to a CSV file and opens PrintDialogActivity on it.
 */
package pipe.allinone.com.expensetracker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import pipe.allinone.com.R;
import pipe.allinone.com.expensetracker.global.util.CSVUtils;

public class PrintOptionsDialog extends DialogFragment {

    Cursor cursor;

    /**
     * Must be called before the print button is pressed; MainScreen passes the list's cursor just
     * before show().
     */
    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = View.inflate(getActivity(), R.layout.expense_print_options, null);

        view.findViewById(R.id.cloud_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the fragment in a transaction also takes its dialog off the screen.
                getFragmentManager().beginTransaction().remove(PrintOptionsDialog.this).commit();
            }
        });

        view.findViewById(R.id.cloud_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PrintDialogActivity.class);
                // The timestamp gives each print file a distinct name. If saving fails, a toast
                // appears and no activity starts.
                String name = "tmp" + System.currentTimeMillis() + ".csv";
                if (!CSVUtils.saveCSV(name, cursor)) {
                    Toast.makeText(getActivity(), "File not saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The intent points at a file of that name in the external storage root, typed
                // text/csv, with the report title as an extra.
                intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), name)), "text/csv");
                intent.putExtra("title", "Expenses Report");
                startActivity(intent);
            }
        });
        builder.setView(view);

        return builder.create();
    }
}

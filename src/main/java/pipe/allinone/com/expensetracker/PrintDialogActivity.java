/*
 * Reads the CSV file at the path of the intent's data URI with CSVReader and builds an HTML page
 * from it. The page has the escaped title extra as a heading, then a table with one cell per
 * field. It is loaded into a WebView, and the Print button passes that WebView's print adapter to
 * the PrintManager under the same title.
 */
package pipe.allinone.com.expensetracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import pipe.allinone.com.R;
import pipe.allinone.com.expensetracker.global.util.CSVReader;

/**
 * Print screen: shows the CSV report given as the intent's data, one table row per CSV row, and
 * hands the page to Android's print service when Print is pressed.
 */
public class PrintDialogActivity extends Activity {

    WebView report;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expense_print_dialog);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        setTitle(title);

        StringBuilder html = new StringBuilder("<html><body><h3>" + Html.escapeHtml(title) + "</h3><table>");
        FileReader fileReader = null;
        try {
            // Only the URI's path is used, so the data must name a local file.
            fileReader = new FileReader(new File(intent.getData().getPath()));
            CSVReader reader = new CSVReader(fileReader);
            String[] row;
            while ((row = reader.readNext()) != null) {
                html.append("<tr>");
                for (String field : row)
                    html.append("<td>").append(Html.escapeHtml(field)).append("</td>");
                html.append("</tr>");
            }
        } catch (Exception e) {
            // An unreadable report shows an empty table
        } finally {
            // The reader is closed whether or not reading failed; rows appended before a failure
            // stay in the table.
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException ignored) {
                }
            }
        }
        html.append("</table></body></html>");

        report = findViewById(R.id.printReport);
        report.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);

        findViewById(R.id.printButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
                // The title names both the print job and the document; the attributes are built
                // with nothing set.
                printManager.print(title, report.createPrintDocumentAdapter(title),
                        new PrintAttributes.Builder().build());
            }
        });
    }
}

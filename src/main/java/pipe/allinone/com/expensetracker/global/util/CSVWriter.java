package pipe.allinone.com.expensetracker.global.util;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes rows as CSV lines. A field holding a comma, a quote or a line break is put in quotes,
 * with its quotes doubled.
 */
public class CSVWriter {

    private Writer writer;

    public CSVWriter(Writer writer) {
        this.writer = writer;
    }

    public void writeNext(String[] row) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < row.length; i++) {
            if (i > 0) line.append(',');
            String field = row[i] == null ? "" : row[i];
            if (field.contains(",") || field.contains("\"") || field.contains("\n") || field.contains("\r"))
                field = "\"" + field.replace("\"", "\"\"") + "\"";
            line.append(field);
        }
        writer.write(line.append('\n').toString());
    }

    public void flush() throws IOException {
        writer.flush();
    }

    public void close() throws IOException {
        writer.close();
    }
}

package pipe.allinone.com.expensetracker.global.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads CSV rows one at a time. Quoted fields may hold commas, line breaks and doubled quotes.
 */
public class CSVReader {

    private BufferedReader reader;

    public CSVReader(Reader reader) {
        this.reader = new BufferedReader(reader);
    }

    /**
     * Returns the next row's fields, or null at the end of the input.
     */
    public String[] readNext() throws IOException {
        String line = reader.readLine();
        if (line == null) return null;
        List<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        while (true) {
            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                if (quoted) {
                    if (c != '"') field.append(c);
                    else if (i + 1 < line.length() && line.charAt(i + 1) == '"') field.append(line.charAt(++i));
                    else quoted = false;
                } else if (c == '"') {
                    quoted = true;
                } else if (c == ',') {
                    fields.add(field.toString());
                    field.setLength(0);
                } else {
                    field.append(c);
                }
            }
            // A quoted field left open goes on over the next line.
            if (!quoted || (line = reader.readLine()) == null) break;
            field.append('\n');
        }
        fields.add(field.toString());
        return fields.toArray(new String[0]);
    }
}

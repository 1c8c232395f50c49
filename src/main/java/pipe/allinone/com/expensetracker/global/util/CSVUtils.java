/*
 * Exports every row of a database cursor to a CSV file in the root of external storage, and
 * reports whether both the writing and the closing succeeded. Any exception is printed and makes
 * the result false.
 */
package pipe.allinone.com.expensetracker.global.util;

import android.database.Cursor;
import android.os.Environment;

import java.io.FileWriter;

import pipe.allinone.com.expensetracker.database.DatabaseHelper;

public class CSVUtils {


    public static boolean saveCSV(String csvName, Cursor cu){
        String baseDir = Environment.getExternalStorageDirectory().getPath();
        // The extension is appended only when missing, so "expenses" and "expenses.csv" both give
        // expenses.csv.
        String fileName = csvName.endsWith(".csv") ? csvName : csvName + ".csv";
        String filePath = baseDir + "/" + fileName;

        CSVWriter writer = null;
        boolean saved = false;
        try {
            writer = new CSVWriter(new FileWriter(filePath));
            // One array is reused for every row, with columns in the order category, title,
            // amount, date, location: the order MainScreen's import reads back.
            String[] record=new String[5];
            // An empty cursor skips the loop, which leaves an empty file and still returns true.
            if(cu.moveToFirst()) do{
                record[0]= String.valueOf(cu.getInt(cu.getColumnIndex(DatabaseHelper.CAT_ID)));
                record[1]=String.valueOf(cu.getString(cu.getColumnIndex(DatabaseHelper.TITLE)));
                record[2]= String.valueOf(cu.getDouble(cu.getColumnIndex(DatabaseHelper.AMOUNT)));
                // A null text column becomes the string "null", because String.valueOf resolves to
                // its Object overload here.
                record[3]= String.valueOf(cu.getString(cu.getColumnIndex(DatabaseHelper.DATE)));
                record[4]= String.valueOf(cu.getString(cu.getColumnIndex(DatabaseHelper.LOCATION)));
                writer.writeNext(record);
                // Flushing after each row keeps the rows already written on disk if a later row
                // fails.
                writer.flush();
            }while(cu.moveToNext());
            saved = true;

        }catch(Exception e){
            System.out.println("Error "+ e);
        }finally{
            if(writer!=null){
                try{
                    writer.close();
                }catch(Exception e){
                    System.out.println("Error "+ e);
                    saved = false;
                }
            }
        }
        return saved;
    }

}

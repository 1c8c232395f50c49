// Stand-in for the old Android support library's ContextCompat (com.android.support is not
// served here), which Dexter 2.3.1 calls: it hands on to androidx.core's ContextCompat.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}

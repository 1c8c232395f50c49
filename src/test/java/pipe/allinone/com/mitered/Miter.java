package pipe.allinone.com.mitered;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers, and a stand-in for the calculation server the mitered screens ask
 * (R.string.folderNewString). For miterpipe and miterwye it answers the 33 ordinates of a miter cut
 * with 128 lines round the pipe, a quarter turn from the side: OD / 2 x tan(miter) x sin(i x 180 / 64)
 * for object1 = OD and object2 = miter angle. Other paths get the JSON a test put in the property
 * "mitered.answer". The last request path is kept in "mitered.request". System properties, since each
 * Robolectric sandbox loads this class anew while the URL factory is set once a JVM.
 */
final class Miter {

    static <T extends Activity> T start(Class<T> screen) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        if (System.getProperty("mitered.server") == null) {
            System.setProperty("mitered.server", "on");
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) {
                    return new HttpURLConnection(url) {
                        @Override
                        public InputStream getInputStream() throws IOException {
                            // anything but the mitered paths fails as it would offline
                            if (!url.getHost().equals("calc.pipe-allinone.example") || !url.getPath().startsWith("/miter/")) {
                                throw new IOException("no network in tests");
                            }
                            System.setProperty("mitered.request", url.getFile());
                            return new ByteArrayInputStream(answer(url).getBytes());
                        }

                        @Override
                        public void connect() {
                        }

                        @Override
                        public void disconnect() {
                        }

                        @Override
                        public boolean usingProxy() {
                            return false;
                        }
                    };
                }
            });
        }
        System.clearProperty("mitered.request");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("FreeCalculations", 3).commit();
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String answer(URL url) {
        if (!url.getPath().endsWith("/miterpipe") && !url.getPath().endsWith("/miterwye")) {
            return System.getProperty("mitered.answer");
        }
        String[] query = url.getQuery().split("[=&]");
        double od = Double.parseDouble(query[1]), miter = Math.toRadians(Double.parseDouble(query[3]));
        StringBuilder json = new StringBuilder("{\"results\":{\"error\":\"0\"");
        for (int i = 0; i <= 32; i++) {
            json.append(",\"actual").append(i).append("\":\"").append(od / 2 * Math.tan(miter) * Math.sin(i * Math.PI / 64)).append('"');
        }
        return json.append("}}").toString();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Cell of a list row: rowid, col_1 (rounded) or col_2 (actual). */
    static String cell(Activity screen, int list, int row, String column) {
        return ((Map<?, ?>) ((ListView) screen.findViewById(list)).getAdapter().getItem(row)).get(column).toString();
    }

    static int rows(Activity screen, int list) {
        return ((ListView) screen.findViewById(list)).getAdapter().getCount();
    }
}

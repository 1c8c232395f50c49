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
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers, and the stand-in for the calculation server the mitered screens ask
 * (R.string.folderNewString). A URL factory can be set once a JVM, so when the support part's
 * stand-in (pipe.allinone.com.support.FakeServer) is on the test class path it is used; else one
 * of the same kind is set here. Either keeps the last request ("path?query") and answers the JSON
 * last given, failing like no network when there is none.
 */
final class Miter {

    private static Class<?> shared() {
        try {
            return Class.forName("pipe.allinone.com.support.FakeServer");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static Object sharedField(String name, boolean set, Object value) {
        try {
            Field field = shared().getDeclaredField(name);
            field.setAccessible(true);
            if (set) {
                field.set(null, value);
            }
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T start(Class<T> screen) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        if (shared() != null) {
            try {
                Method install = shared().getDeclaredMethod("install");
                install.setAccessible(true);
                install.invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        } else if (System.getProperty("mitered.server") == null) {
            System.setProperty("mitered.server", "on");
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) {
                    return new HttpURLConnection(url) {
                        @Override
                        public InputStream getInputStream() throws IOException {
                            String answer = System.getProperty("mitered.answer");
                            if (answer == null) {
                                throw new IOException("no network in tests");
                            }
                            System.setProperty("mitered.request", url.getPath().substring(1) + "?" + url.getQuery());
                            return new ByteArrayInputStream(answer.getBytes());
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
        answer(null);
        if (shared() == null) {
            System.clearProperty("mitered.request");
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("FreeCalculations", 3).commit();
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The JSON the next requests get; null fails them like no network. */
    static void answer(String json) {
        if (shared() != null) {
            sharedField("answer", true, json);
        } else if (json == null) {
            System.clearProperty("mitered.answer");
        } else {
            System.setProperty("mitered.answer", json);
        }
    }

    static String request() {
        return (String) (shared() != null ? sharedField("request", false, null) : System.getProperty("mitered.request"));
    }

    /**
     * The 33 ordinates of a miter cut with 128 lines round the pipe, a quarter turn from the side:
     * OD / 2 x tan(miter) x sin(i x 180 / 64), as miterpipe and miterwye answer them.
     */
    static void ordinates(double od, double miter) {
        StringBuilder json = new StringBuilder("{\"results\":{\"error\":\"0\"");
        for (int i = 0; i <= 32; i++) {
            json.append(",\"actual").append(i).append("\":\"").append(od / 2 * Math.tan(Math.toRadians(miter)) * Math.sin(i * Math.PI / 64)).append('"');
        }
        answer(json.append("}}").toString());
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

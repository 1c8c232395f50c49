/*
 * A runnable entry point that boots one activity under Robolectric and prints a text outline of
 * what it shows. The intent comes from the package's launch intent, or from the -Dscreen class
 * name when that property is set. The activity class is loaded from that intent's component, built
 * and set up, and the looper is idled. print then walks the decor view depth-first, printing
 * visible text and WebView URLs and expanding list rows through their adapters.
 */
package pipe.allinone.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the manifest's LAUNCHER activity, or the registered
 * screen named by -Dscreen=class, as Android does, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An empty default means that leaving out -Dscreen selects the launcher path.
        String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, screen);
        // The class is loaded from the intent's component, so the launcher case and the -Dscreen
        // case take the same path from here on.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume before it is read.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs posted work such as adapter fills, so the printed tree is the settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + type.getName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * The early return comes before the child walk, so an invisible or gone view hides its whole
     * subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so their labels print too; empty text is skipped to keep blank
        // lines out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println(indent + "[page " + ((WebView) view).getUrl() + "]");
        }
        // AdapterView is a ViewGroup, so it must be tested first; its rows come from
        // adapter.getView with no recycled view, so every item prints, including rows not laid
        // out, each nesting level adding "  - ".
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            Adapter adapter = list.getAdapter();
            // A list with no adapter prints nothing beneath it.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                print(adapter.getView(i, null, list), indent + "  - ");
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Plain groups keep the same indent, so only list rows are indented.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}

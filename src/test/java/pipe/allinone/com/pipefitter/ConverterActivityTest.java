/*
 * Checks the converter screen by capturing what it prints to standard output while it is created.
 */
package pipe.allinone.com.pipefitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConverterActivityTest {

    /** The screen converts its sample 1/2" to decimal inches and prints it. */
    @Test
    public void convertsHalfInchToDecimal() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println land in the buffer at once.
        System.setOut(new PrintStream(printed, true));
        try {
            Robolectric.setupActivity(ConverterActivity.class);
        } finally {
            // Restored in finally, so output after this test reaches the console even if setup
            // throws.
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("result after return from function: 0.5"));
    }
}

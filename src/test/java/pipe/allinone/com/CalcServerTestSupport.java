package pipe.allinone.com;

import java.net.BindException;

import pipe.allinone.com.calcserver.CalcServer;

/**
 * Starts the calculation service stand-in on localhost:8731 (where string folderNewString points)
 * once a test JVM and leaves it running on a daemon thread. The flag is a system property, since
 * each Robolectric sandbox loads this class afresh.
 */
public final class CalcServerTestSupport {

    public static final int PORT = 8731;

    private CalcServerTestSupport() {
    }

    public static synchronized void start() {
        if (System.getProperty("calcserver.started") != null) {
            return;
        }
        try {
            CalcServer.start(PORT);
        } catch (BindException e) {
            // another test JVM on this machine serves it already
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        System.setProperty("calcserver.started", "yes");
    }
}

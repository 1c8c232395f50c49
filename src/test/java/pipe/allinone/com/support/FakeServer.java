package pipe.allinone.com.support;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Stands in for the calculation service the screens call at folderNewString (not reachable here):
 * keeps the last request and answers with the JSON a test sets; with none set, https fails as with
 * no network. The factory is set once for the whole test JVM.
 */
final class FakeServer {
    static String request;
    static String answer;
    private static boolean installed;

    /** {"results": {"actual0" … "actual128", "error": "0"}} with actualN = b[N]. */
    static void answerB(double[] b) {
        StringBuilder json = new StringBuilder("{\"results\":{\"error\":\"0\"");
        for (int n = 0; n < b.length; n++) {
            json.append(",\"actual").append(n).append("\":\"").append(b[n]).append('"');
        }
        answer = json.append("}}").toString();
    }

    static synchronized void install() {
        request = null;
        answer = null;
        if (installed) {
            return;
        }
        installed = true;
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new HttpURLConnection(url) {
                    @Override
                    public InputStream getInputStream() throws IOException {
                        if (answer == null) {
                            throw new IOException("no network here");
                        }
                        request = url.getPath().substring(1) + "?" + url.getQuery();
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
}

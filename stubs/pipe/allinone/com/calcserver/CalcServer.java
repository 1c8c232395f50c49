// Stand-in for the app's calculation web service (the address in string folderNewString), which
// can't be had here: it answers the same paths with the JSON the screens parse, working each answer
// out with the geometry in Geometry.java. An input it can't compute gets "error": "1", the answer
// the screens show as an error, with every value key present.
package pipe.allinone.com.calcserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class CalcServer {

    private CalcServer() {
    }

    /** Starts the service on 127.0.0.1:port on a daemon thread, so it never keeps a JVM alive. */
    public static HttpServer start(int port) throws IOException, InterruptedException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // supportpipe_v2: object1 fitting OD, 2 fitting radius R, 3 support ID, 4 side offset,
        // 5 A (the bend's centre to the support's inside), 6 which side the offset is on (2 right)
        serve(server, "support/supportpipe_v2", q -> Geometry.support(q, false));
        serve(server, "support/supportpipeinside_v2", q -> Geometry.support(q, true));
        serve(server, "support/supportduck", Geometry::duckFoot);
        // object1 OD, object2 the miter (cut) angle
        serve(server, "miter/miterpipe", Geometry::miter);
        serve(server, "miter/miterwye", Geometry::miter);
        serve(server, "miter/miterconcreducer", Geometry::concentricReducer);
        serve(server, "miter/mitereccreducer", Geometry::eccentricReducer);
        serve(server, "miter/mitercap", Geometry::cap);
        // the dispatcher thread takes its daemon flag from the thread that starts it
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        return server;
    }

    /** Answers {"results": {"error": "0", key: "value", …}}, or every key "0" and error "1". */
    private static void serve(HttpServer server, String path, Function<Map<String, String>, Map<String, Double>> calc) {
        server.createContext("/" + path, exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            Map<String, Double> results = calc.apply(query);
            boolean error = results.values().stream().anyMatch(v -> !Double.isFinite(v));
            StringBuilder json = new StringBuilder("{\"results\":{\"error\":\"").append(error ? 1 : 0).append('"');
            results.forEach((key, value) -> json.append(",\"").append(key).append("\":\"").append(error ? "0" : value).append('"'));
            byte[] body = json.append("}}").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }
}

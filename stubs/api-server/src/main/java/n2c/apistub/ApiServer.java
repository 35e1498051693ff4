/*
 * Stand-in for the app's web API (a remote server that is not available here). It answers the
 * app's calls to POST /webservices/<path>, whose one form field "webdata" holds the JSON text that
 * the app's RequestBodyBuilder builds, from data kept in memory and seeded from seed-data.json.
 * This file is the HTTP side; Api.java holds the data and the endpoints.
 */
package n2c.apistub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiServer {

    static final String PREFIX = "/webservices/";

    /** One answer: HTTP code, content type, body and, for downloads, a file name. */
    record Answer(int code, String type, byte[] body, String fileName) {

        static Answer json(int code, JsonObject o) {
            return new Answer(code, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8), null);
        }

        static Answer text(int code, String type, String body, String fileName) {
            return new Answer(code, type, body.getBytes(StandardCharsets.UTF_8), fileName);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(setting("n2c.port", "N2C_PORT", "8085"));
        String base = "http://127.0.0.1:" + port;
        Api api = new Api(readSeed(setting("n2c.seed", "N2C_SEED", null)), base);

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(api, exchange));
        server.start();
        System.out.println("Stand-in API server listening on " + base + PREFIX);
    }

    /** A system property, else an environment variable, else the default. */
    static String setting(String property, String env, String def) {
        String v = System.getProperty(property);
        if (v == null || v.isBlank()) v = System.getenv(env);
        return v == null || v.isBlank() ? def : v.trim();
    }

    /** The seed named by the setting, else ./seed-data.json, else the copy packed in the jar. */
    static String readSeed(String path) throws IOException {
        if (path != null) return Files.readString(Path.of(path));
        Path local = Path.of("seed-data.json");
        if (Files.isRegularFile(local)) return Files.readString(local);
        try (InputStream in = ApiServer.class.getResourceAsStream("/seed-data.json")) {
            if (in == null) throw new IOException("seed-data.json not found");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void handle(Api api, HttpExchange ex) throws IOException {
        Answer answer;
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        try {
            if (!path.startsWith(PREFIX)) {
                answer = Answer.json(404, Api.fail("Not found: " + path));
            } else if (method.equals("GET")) {
                answer = api.page(path.substring(PREFIX.length()), parseForm(ex.getRequestURI().getRawQuery()));
            } else if (method.equals("POST")) {
                String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String webdata = parseForm(form).get("webdata");
                JsonObject request;
                try {
                    request = JsonParser.parseString(webdata == null ? "" : webdata).getAsJsonObject();
                } catch (RuntimeException e) {
                    request = null;
                }
                answer = request == null
                        ? Answer.json(400, Api.fail("The form field webdata must hold a JSON object."))
                        : api.call(path.substring(PREFIX.length()), request);
            } else {
                answer = Answer.json(405, Api.fail("Method not allowed."));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = Answer.json(500, Api.fail("Server error: " + e));
        }
        System.out.println(method + " " + path + " -> " + answer.code());

        ex.getResponseHeaders().set("Content-Type", answer.type());
        if (answer.fileName() != null) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + answer.fileName() + "\"");
        }
        ex.sendResponseHeaders(answer.code(), answer.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer.body());
        }
    }

    /** Decodes a[=b]&... pairs; a later repeat of a name wins. */
    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(name), decode(value));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s; // a raw '%' or similar: keep the text as sent
        }
    }
}

// Stand-in for the game's REST server (NetworkModule's base URL): serves the five endpoints of IApiService
// on 127.0.0.1 from the data files in stubs/com/miritra/server/data, wrapped as ResponseModel reads them.
package com.miritra.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GameServerStandIn {

    /** Path of the app's base URL; the endpoints follow it. */
    public static final String BASE_PATH = "/api/v1/";

    // The patterns of FormatterUtil.dayMonthYearNumberFormatter (ReleaseDate) and
    // yearMonthDayTimeFormatter (SortDate and the other dates).
    private static final DateTimeFormatter RELEASE_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter SORT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final String DATA = "com/miritra/server/data/";
    private static final Pattern UNLOCK_CODE = Pattern.compile("apps/puzzlesforunlockcode/([^/]+)");
    private static final Pattern DEVICE_CONTENT = Pattern.compile("custom/device-content/([^/]+)");

    private final HttpServer server;
    private final JsonElement collections;
    private final JsonObject puzzlesByUnlockCode;
    private final Map<String, String> deviceContent = new ConcurrentHashMap<>();
    private final List<String> pushTokens = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile int failWith = 0;

    private GameServerStandIn(int port) throws IOException {
        LocalDate today = LocalDate.now();
        collections = fill(parse(read("puzzlecollections.json")), today);
        puzzlesByUnlockCode = fill(parse(read("puzzlesforunlockcode.json")), today).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving on 127.0.0.1 at the given port (0 picks a free one). */
    public static GameServerStandIn start(int port) throws IOException {
        return new GameServerStandIn(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app (the miritra.baseUrl setting), e.g. http://127.0.0.1:8080/api/v1/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers every request with this HTTP status (e.g. 401 or 403) until set back to 0. */
    public void failWith(int status) {
        failWith = status;
    }

    /** The push tokens registered so far, in order. */
    public List<String> pushTokens() {
        return new ArrayList<>(pushTokens);
    }

    /** The requests answered so far, in order, as method and endpoint, e.g. "GET apps/puzzlecollections". */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The content stored for a device id, or null when nothing was stored. */
    public String deviceContent(String deviceId) {
        return deviceContent.get(deviceId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            String endpoint = path.startsWith(BASE_PATH) ? path.substring(BASE_PATH.length()) : "";
            Matcher unlockCode = UNLOCK_CODE.matcher(endpoint);
            Matcher device = DEVICE_CONTENT.matcher(endpoint);
            requests.add(method + " " + endpoint);
            if (failWith != 0) {
                answer(exchange, failWith, null);
            } else if (method.equals("GET") && endpoint.equals("apps/puzzlecollections")) {
                answer(exchange, 200, collections);
            } else if (method.equals("GET") && unlockCode.matches()) {
                JsonElement puzzles = puzzlesByUnlockCode.get(unlockCode.group(1));
                answer(exchange, puzzles == null ? 404 : 200, puzzles);
            } else if (method.equals("POST") && endpoint.equals("pushnotifications/customer/register")) {
                pushTokens.add(body(exchange).get("Token").getAsString());
                answer(exchange, 200, new JsonPrimitive("registered"));
            } else if (method.equals("POST") && device.matches()) {
                deviceContent.put(device.group(1), body(exchange).get("Content").getAsString());
                answer(exchange, 200, new JsonPrimitive(true));
            } else if (method.equals("GET") && device.matches()) {
                answer(exchange, 200, new JsonPrimitive(deviceContent.getOrDefault(device.group(1), "")));
            } else {
                answer(exchange, 404, null);
            }
        } catch (RuntimeException e) {
            // A body without the expected field answers as a bad request.
            answer(exchange, 400, null);
        }
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void answer(HttpExchange exchange, int status, JsonElement data) throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("Response", status == 200);
        response.add("Data", data == null ? JsonNull.INSTANCE : data);
        byte[] bytes = response.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Replaces the data files' placeholders: @xml:name, @date:days and @sortdate:days (from today). */
    private static JsonElement fill(JsonElement element, LocalDate today) throws IOException {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, fill(array.get(i), today));
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(fill(entry.getValue(), today));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String value = element.getAsString();
            if (value.startsWith("@xml:")) {
                return new JsonPrimitive(read("puzzles/" + value.substring(5) + ".xml"));
            } else if (value.startsWith("@date:")) {
                return new JsonPrimitive(today.plusDays(Long.parseLong(value.substring(6))).format(RELEASE_DATE));
            } else if (value.startsWith("@sortdate:")) {
                return new JsonPrimitive(today.plusDays(Long.parseLong(value.substring(10))).atStartOfDay().format(SORT_DATE));
            }
        }
        return element;
    }

    // Lenient, so the files' leading // comments are skipped.
    private static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }

    /**
     * Reads a data file from the classpath, or else from stubs/ under the working directory (the
     * project directory when run by Maven).
     */
    private static String read(String name) throws IOException {
        try (InputStream in = GameServerStandIn.class.getClassLoader().getResourceAsStream(DATA + name)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return new String(Files.readAllBytes(new File("stubs/" + DATA + name).toPath()), StandardCharsets.UTF_8);
    }

    /** Runs the stand-in on its own: the port is the first argument (default 0, any free port). */
    public static void main(String[] args) throws IOException {
        GameServerStandIn server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Game server stand-in at " + server.baseUrl()
                + " (run the app with -Dmiritra.baseUrl=" + server.baseUrl() + ")");
    }
}

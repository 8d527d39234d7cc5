/*
 * Stand-in for the remote data service that 006_client's Retrofit interfaces call; the real
 * service can't be had here. Not part of the build: run it with
 *
 *     java stubs/DataServiceStub.java PORT DATA_DIR
 *
 * POST .../tasks gives the new task a fresh id; GET .../tasks/{id}/status reports it waiting for
 * an sms input until POST .../tasks/{id}/input is made for it, then done. Every other GET answers
 * the JSON file DATA_DIR/<path>.json (the query left out), or 404.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataServiceStub {

    private static final Pattern TASK = Pattern.compile(".*/tasks/([^/]+)/(status|input)");

    private final Path dataDir;
    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<String, Boolean> answered = new ConcurrentHashMap<>();

    DataServiceStub(Path dataDir) {
        this.dataDir = dataDir.toAbsolutePath().normalize();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        DataServiceStub stub = new DataServiceStub(Paths.get(args[1]));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", stub::handle);
        server.start();
        System.out.println("data service stand-in on http://127.0.0.1:" + port + "/ serving " + stub.dataDir);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        exchange.getRequestBody().readAllBytes();
        Matcher task = TASK.matcher(path);
        if ("POST".equals(method) && path.endsWith("/tasks")) {
            String id = "task-" + nextId.getAndIncrement();
            answered.put(id, false);
            send(exchange, 200, "{\"task_id\":\"" + id + "\"}");
        } else if (task.matches() && answered.containsKey(task.group(1))) {
            String id = task.group(1);
            if ("POST".equals(method) && "input".equals(task.group(2))) {
                answered.put(id, true);
                send(exchange, 200, "{\"value\":200}");
            } else if ("GET".equals(method) && "status".equals(task.group(2))) {
                send(exchange, 200, answered.get(id) ? "{\"state\":\"DONE\"}"
                        : "{\"state\":\"WAIT_SMS\",\"input\":{\"type\":\"sms\",\"value\":\"\"}}");
            } else {
                send(exchange, 405, "{}");
            }
        } else if ("GET".equals(method)) {
            Path file = dataDir.resolve("." + path + ".json").normalize();
            if (file.startsWith(dataDir) && Files.isRegularFile(file)) {
                send(exchange, 200, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "{}");
            }
        } else {
            send(exchange, 404, "{}");
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}

/*
 * Serves the chat data as JSON over HTTP: start loads the data file, stops any earlier server and
 * binds loopback on a port the system picks, and handle strips the "/api/v1/" prefix and runs
 * route under the class lock. A null route result becomes a 404 and any exception a 500, both with
 * an "error" body. The static data, server and nextId are shared by every request; nextId numbers
 * conversations and messages alike and restarts at 1000 on each start, and what a run adds changes
 * only the loaded data, not the file.
 */
package livechatserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

/**
 * Stand-in for the live-chat SDK's server (not part of this tree and not to be had). A small HTTP
 * server on 127.0.0.1 that reads its data from a plain JSON file (stubs/livechatserver/livechat-data.json):
 * departments with their operators, past conversations with their messages (keyed by the visitor's
 * e-mail), help articles (their categories served from them), and the rules an operator answers by. It keeps the conversations started
 * in a run in memory. A visitor's message gets the operator's reply from the first rule whose
 * department and words match it. The SDK finds it through the JVM system property
 * "salesiq.api.host" (start returns the value to set).
 */
public final class LiveChatStandIn {

    private static HttpServer server;
    private static JsonObject data;
    private static int nextId;

    private LiveChatStandIn() {
    }

    /** Starts on a free port; returns the base URL such as "http://127.0.0.1:40123". */
    public static synchronized String start(String dataFile) throws IOException {
        stop();
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        nextId = 1000;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/", LiveChatStandIn::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void stop() {
        HttpServer running;
        // Stopped outside the lock: stop waits for a request under way, and its handler takes the lock.
        synchronized (LiveChatStandIn.class) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("salesiq.api.host=" + start(args.length > 0 ? args[0] : "stubs/livechatserver/livechat-data.json"));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            synchronized (LiveChatStandIn.class) {
                body = route(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath().substring("/api/v1/".length()).split("/"),
                        query(exchange.getRequestURI().getRawQuery()), exchange);
            }
            if (body == null) {
                status = 404;
                body = error("Not found");
            }
        } catch (Exception e) {
            status = 500;
            body = error("Server error: " + e);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement route(String method, String[] path, JsonObject query, HttpExchange exchange) throws IOException {
        switch (path[0]) {
            case "departments":
                return data.get("departments");
            case "articles":
                if (path.length > 1) return find(data.getAsJsonArray("articles"), path[1]);
                JsonArray articles = new JsonArray();
                String words = text(query, "q").toLowerCase(Locale.ROOT);
                for (JsonElement a : data.getAsJsonArray("articles")) {
                    if (text(a.getAsJsonObject(), "title").toLowerCase(Locale.ROOT).contains(words)) articles.add(summary(a.getAsJsonObject()));
                }
                return articles;
            case "categories":
                return categories();
            case "conversations":
                if (path.length == 1 && method.equals("GET")) return conversationsOf(text(query, "visitor_id"), text(query, "email"));
                if (path.length == 1) return startConversation(read(exchange));
                JsonObject conversation = (JsonObject) find(data.getAsJsonArray("conversations"), path[1]);
                if (conversation == null || path.length < 3) return conversation;
                if (method.equals("GET")) return conversation.get("messages");
                if (path[2].equals("events")) {
                    // The visitor's chat events (the chat ended, its feedback), kept on the conversation.
                    if (!conversation.has("events")) conversation.add("events", new JsonArray());
                    JsonObject event = read(exchange);
                    conversation.getAsJsonArray("events").add(event);
                    return event;
                }
                return answer(conversation, text(read(exchange), "text"));
            default:
                return null;
        }
    }

    private static JsonArray conversationsOf(String visitorId, String email) {
        JsonArray list = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("conversations")) {
            JsonObject o = c.getAsJsonObject();
            if ((!visitorId.isEmpty() && visitorId.equals(text(o, "visitor_id"))) || (!email.isEmpty() && email.equalsIgnoreCase(text(o, "email")))) {
                JsonObject copy = o.deepCopy();
                copy.remove("messages");
                JsonArray messages = o.getAsJsonArray("messages");
                if (messages.size() > 0) copy.addProperty("question", text(messages.get(0).getAsJsonObject(), "text"));
                list.add(copy);
            }
        }
        return list;
    }

    /** A new conversation with the department's first online operator (else its first); the question is its first message. */
    private static JsonObject startConversation(JsonObject request) {
        JsonObject department = (JsonObject) find(data.getAsJsonArray("departments"), text(request, "department_id"));
        if (department == null) return error("No such department");
        JsonObject operator = department.getAsJsonArray("operators").get(0).getAsJsonObject();
        for (JsonElement o : department.getAsJsonArray("operators")) {
            if (o.getAsJsonObject().has("online") && o.getAsJsonObject().get("online").getAsBoolean()) {
                operator = o.getAsJsonObject();
                break;
            }
        }
        JsonObject conversation = new JsonObject();
        conversation.addProperty("id", "conv" + (nextId++));
        conversation.addProperty("visitor_id", text(request, "visitor_id"));
        conversation.addProperty("email", text(request, "email"));
        conversation.addProperty("department_id", text(department, "id"));
        conversation.addProperty("department_name", text(department, "name"));
        conversation.addProperty("attender_name", text(operator, "name"));
        conversation.add("messages", new JsonArray());
        data.getAsJsonArray("conversations").add(conversation);
        JsonObject started = conversation.deepCopy();
        started.add("messages", answer(conversation, text(request, "question")));
        return started;
    }

    /** Stores the visitor's message and the operator's reply that the data's rules give; returns both. */
    private static JsonArray answer(JsonObject conversation, String text) {
        JsonArray added = new JsonArray();
        added.add(message(conversation, "visitor", text(conversation, "visitor_id"), text));
        String lower = text.toLowerCase(Locale.ROOT);
        for (JsonElement r : data.getAsJsonArray("replyRules")) {
            JsonObject rule = r.getAsJsonObject();
            String dept = text(rule, "department_id");
            if (!dept.isEmpty() && !dept.equals(text(conversation, "department_id"))) continue;
            boolean match = !rule.has("words");
            if (rule.has("words")) {
                for (JsonElement w : rule.getAsJsonArray("words")) match |= lower.contains(w.getAsString().toLowerCase(Locale.ROOT));
            }
            if (match) {
                String reply = text(rule, "reply").replace("{operator}", text(conversation, "attender_name"))
                        .replace("{department}", text(conversation, "department_name")).replace("{message}", text);
                added.add(message(conversation, "operator", text(conversation, "attender_name"), reply));
                break;
            }
        }
        for (JsonElement m : added) conversation.getAsJsonArray("messages").add(m);
        return added;
    }

    private static JsonObject message(JsonObject conversation, String sender, String name, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("id", "msg" + (nextId++));
        m.addProperty("conversation_id", text(conversation, "id"));
        m.addProperty("sender", sender);
        m.addProperty("display_name", name);
        m.addProperty("text", text);
        m.addProperty("time", System.currentTimeMillis() + nextId);
        return m;
    }

    /** The help articles' categories, each named once (its name is its id), with its count of articles. */
    private static JsonArray categories() {
        JsonObject counts = new JsonObject();
        for (JsonElement a : data.getAsJsonArray("articles")) {
            String name = text(a.getAsJsonObject(), "category");
            if (!name.isEmpty()) counts.addProperty(name, counts.has(name) ? counts.get(name).getAsInt() + 1 : 1);
        }
        JsonArray list = new JsonArray();
        for (String name : counts.keySet()) {
            JsonObject category = new JsonObject();
            category.addProperty("id", name);
            category.addProperty("name", name);
            category.add("articles_count", counts.get(name));
            list.add(category);
        }
        return list;
    }

    private static JsonObject summary(JsonObject article) {
        JsonObject s = article.deepCopy();
        s.remove("content");
        return s;
    }

    private static JsonElement find(JsonArray array, String id) {
        for (JsonElement e : array) {
            if (id.equals(text(e.getAsJsonObject(), "id"))) return e;
        }
        return null;
    }

    private static JsonObject read(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private static JsonObject query(String raw) {
        JsonObject q = new JsonObject();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.addProperty(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject error(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("error", message);
        return e;
    }
}

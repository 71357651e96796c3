package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend server (the host behind api/ApiClientFactory and the static
 * master config), which is not part of this tree. A small HTTP server on 127.0.0.1 that keeps its
 * data in a plain JSON file (stubs/backend/backend-data.json) and answers the app's calls in the
 * app's own formats: plain JSON where the app parses plain JSON, {"code":1,"result":"<Base64>"}
 * where the app decrypts the result (AES/CBC/PKCS5Padding, key and IV from SHA-256 of the shared
 * secret, as crypto.Decryptor documents). Sign-in checks the password it holds and signs the
 * access token as an HS256 JWT with the same secret. The app finds it through the JVM system
 * property "aol.api.host" (start returns the value to set). Unknown paths get a 404 JSON error.
 */
public final class BackendStandIn {

    private static HttpServer server;
    private static JsonObject data;
    private static String baseUrl;
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private static final Map<String, JsonElement> userSettings = new ConcurrentHashMap<>();
    private static final Gson gson = new Gson();

    private BackendStandIn() {
    }

    /** Starts on an ephemeral port; returns the base URL such as "http://127.0.0.1:40123". */
    public static String start(String dataFile) throws IOException {
        return start(dataFile, 0);
    }

    public static synchronized String start(String dataFile, int port) throws IOException {
        stop();
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendStandIn::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        mergePlayData(data.getAsJsonObject("playData"), data);
        supportMerge(data.getAsJsonObject("support"));
        data.getAsJsonArray("homeSections").add(data.getAsJsonObject("singers").get("homeSection"));
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        tokens.clear();
        userSettings.clear();
        subsOrders.clear();
        watchlists.clear();
        continueLists.clear();
        playlists.clear();
        otps.clear();
        resetTokens.clear();
        supportFeedback.clear();
    }

    public static void main(String[] args) throws IOException {
        String file = args.length > 0 ? args[0] : "stubs/backend/backend-data.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        System.out.println("aol.api.host=" + start(file, port));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        if (path.startsWith(data.getAsJsonObject("master").get("media").getAsString() + "/")) {
            sendMedia(exchange);
            return;
        }
        Reply reply;
        try {
            reply = route(exchange, path);
            if (reply == null) {
                return; // a file, already sent
            }
        } catch (Exception e) {
            reply = new Reply(500, error(0, "Server error: " + e));
        }
        byte[] body = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Reply route(HttpExchange exchange, String path) throws Exception {
        if (path.equals(data.get("masterPath").getAsString())) {
            JsonObject result = new JsonObject();
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("master").entrySet()) {
                result.addProperty(e.getKey(), baseUrl + e.getValue().getAsString());
            }
            JsonObject master = new JsonObject();
            master.add("result", result);
            return ok(master);
        }
        Reply meetingToken = meetingToken(exchange, path);
        if (meetingToken != null) return meetingToken;
        String name = routeName(path);
        if (name == null) {
            return new Reply(404, error(0, "Not found: " + path));
        }
        Map<String, String> params = pathParams(path.substring(data.getAsJsonObject("master").get(name).getAsString().length()));
        requestParams.set(params);
        if (name.equals("watchlist") && "watching".equals(params.get("type"))) return authorized(exchange) ? ok(encrypted(continuePage(params))) : new Reply(401, error(101, "Access token expired"));
        if (name.equals("home4") && params.containsKey("category_id") && !homeCategory(params.get("category_id"))) return authorized(exchange) ? ok(envelope(categoryFeed(params))) : new Reply(401, error(101, "Access token expired"));
        if (name.equals("zoomWebcast")) return authorized(exchange) ? liveSessions(params) : new Reply(401, error(101, "Access token expired"));
        if (name.equals("list") && params.containsKey("category_id")) return authorized(exchange) ? ok(encrypted(categoryPage(params))) : new Reply(401, error(101, "Access token expired"));
        switch (name) {
            case "authAccessToken":
                if (!data.getAsJsonArray("appKeys").contains(gson.toJsonTree(header(exchange, "Authorization")))) {
                    return new Reply(401, error(103, "Invalid app key"));
                }
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                JsonObject issued = new JsonObject();
                issued.addProperty("code", 1);
                issued.addProperty("result", token);
                issued.addProperty("success_code", "1");
                return ok(issued);
            case "configMainDeveloper":
                return ok(data.get("mainJson"));
            case "configPopupDeveloper":
                return ok(data.get("popups"));
            case "configErrorMessages":
                return ok(data.get("errorMessages"));
            case "appLanguage":
                return ok(envelope(data.get("appLanguages")));
            case "lookupSms":
                return lookup(form(exchange));
            case "loginSms":
                return signIn(JsonParser.parseString(body(exchange)).getAsJsonObject());
            case "verifyOtpPhone":
                return verifyPhoneOtp(JsonParser.parseString(body(exchange)).getAsJsonObject());
            case "forgotPasswordSendResendOtpSMS":
                return sendForgotOtp(JsonParser.parseString(body(exchange)).getAsJsonObject());
            case "forgotPasswordVerifyOtpSms":
                return verifyForgotOtp(JsonParser.parseString(body(exchange)).getAsJsonObject());
            case "resetPassword":
                return resetPassword(JsonParser.parseString(body(exchange)).getAsJsonObject());
            case "configInnerDeveloper":
                return ok(data.get("innerJson"));
            case "logoutSms":
                return logoutDevice(exchange);
            case "homeMenu":
                return ok(envelope(data.get("homeMenu")));
            case "home4":
                return authorized(exchange) ? ok(envelope(homeFeed(params))) : new Reply(401, error(101, "Access token expired"));
            case "getSetting":
                return userById(params.get("u_id")) != null
                        ? ok(encrypted(userSettings.getOrDefault(params.get("u_id"), data.get("settings"))))
                        : ok(error(17, "User account not found"));
            case "streamUrl":
                return authorized(exchange) ? stream(params.get("id")) : new Reply(401, error(101, "Access token expired"));
            case "setting":
                return saveSettings(exchange);
            case "userPackage":
            case "userPackagesSms":
                // Only a paid checkout (the billing stand-in answers unpaid unless a test sets it) makes a plan active.
                return subsUserPackages(exchange);
            case "contentData":
            case "detail":
                if (!authorized(exchange)) {
                    return new Reply(401, error(101, "Access token expired"));
                }
                // The audio and e-book catalogue ("contents") answers its own ids; the video
                // catalogue (home feed + "contentDetails") the others.
                String[] segments = path.split("/");
                String contentId = params.getOrDefault("content_id", segments[segments.length - 1]);
                return data.getAsJsonObject("contents").has(contentId)
                        ? ok(encrypted(contentData(contentId))) : videoCatalogue(name, path, params);
            case "list":
                return authorized(exchange) ? videoCatalogue(name, path, params) : new Reply(401, error(101, "Access token expired"));
            case "contentFile":
                return sendFile(exchange, params.get("name"));
            case "getPackagesSms": return subsPlans(header(exchange, "country"));
            case "couponValidateSms": return subsUser(exchange) == null ? new Reply(401, error(101, "Access token expired")) : ok(subsCoupon(JsonParser.parseString(body(exchange)).getAsJsonObject()));
            case "createOrderSms": return subsCreateOrder(exchange);
            case "orderStatusSms": return subsOrderStatus(exchange);
            case "userPackagesSmsNew": return subsUserPackages(exchange);
            case "transactionHistorySms": return subsTransactions(exchange);
            case "cancelSubsSMS": return subsCancel(exchange);
            case "subsInvoice": return subsInvoice(exchange, path);
            case "deviceIfallowedSms": return rentalIfAllowed(exchange);
            case "getRadio":
                return authorized(exchange) ? ok(encrypted(radio())) : new Reply(401, error(101, "Access token expired"));
            case "continueWatching":
                return authorized(exchange) ? continueList(params) : new Reply(401, error(101, "Access token expired"));
            case "clearContinueWatching":
                return authorized(exchange) ? clearContinue(form(exchange)) : new Reply(401, error(101, "Access token expired"));
            case "watchlistType":
                return ok(envelope(data.get("watchlistTypes")));
            case "watchlist":
                return authorized(exchange) ? ok(encrypted(watchlistPage(params))) : new Reply(401, error(101, "Access token expired"));
            case "addWatchlist2":
                return authorized(exchange) ? markWatchlist(form(exchange)) : new Reply(401, error(101, "Access token expired"));
            case "clearWatchlist":
                return authorized(exchange) ? clearWatchlist(form(exchange)) : new Reply(401, error(101, "Access token expired"));
            case "search":
                return authorized(exchange) ? searchAsAsked(exchange, params) : new Reply(401, error(101, "Access token expired"));
            case "recentSearch":
                return authorized(exchange) ? search(params, true) : new Reply(401, error(101, "Access token expired"));
            case "popularAdd":
                return authorized(exchange) ? pickedFromSearch(form(exchange)) : new Reply(401, error(101, "Access token expired"));
            case "getPlaylistUidPid":
                return authorized(exchange) ? ok(encrypted(userPlaylists(exchange, params))) : new Reply(401, error(101, "Access token expired"));
            case "addPlaylistContent":
                return authorized(exchange) ? createPlaylist(form(exchange)) : new Reply(401, error(101, "Access token expired"));
            case "playlistAdd":
                return authorized(exchange) ? addToPlaylist(form(exchange)) : new Reply(401, error(101, "Access token expired"));
            case "playlistContent":
                return authorized(exchange) ? ok(encrypted(playlistContent(params))) : new Reply(401, error(101, "Access token expired"));
            case "editContentPlaylist":
                return authorized(exchange) ? removeFromPlaylist(form(exchange)) : new Reply(401, error(101, "Access token expired"));
            case "like":
                return authorized(exchange) ? like(form(exchange)) : new Reply(401, error(101, "Access token expired"));
            case "analyticsMservice":
                return authorized(exchange) ? savePosition(form(exchange)) : new Reply(401, error(101, "Access token expired"));
            case "profileUpdateSms":
                return updateProfile(exchange);
            case "hls":
                return sendHls(exchange, path);
            case "userFeedbackSms": return supportFeedback(exchange);
            case "contentStatus":
                return authorized(exchange) ? contentStatus(body(exchange)) : new Reply(401, error(101, "Access token expired"));
            case "changePasswordSMS":
                return changePassword(exchange);
            case "deleteLookupSms":
                return accountLookup(exchange);
            case "deleteAccountSms":
                return mailAccountCode(exchange);
            case "lookup":
                return mailEmailCode(exchange);
            case "deleteConfirmationSms":
                return confirmAccountCode(exchange);
            case "singerListContent": return authorized(exchange) ? singers(params) : new Reply(401, error(101, "Access token expired"));
            default:
                return new Reply(404, error(0, "Not found: " + path));
        }
    }

    /**
     * Live sessions ("liveSessions"): a session type ("type") lists its sessions; one session
     * ("content_id") tells whether it is upcoming, live or ended by its start and end times (IST).
     */
    private static Reply liveSessions(Map<String, String> params) throws Exception {
        JsonArray content = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("liveSessions")) {
            JsonObject session = e.getAsJsonObject();
            if (session.get("event_type").getAsString().equals(params.get("type"))) {
                content.add(session);
            } else if (session.get("id").getAsString().equals(params.get("content_id"))) {
                OffsetDateTime now = OffsetDateTime.now(ZoneOffset.ofHoursMinutes(5, 30)).withNano(0);
                OffsetDateTime start = OffsetDateTime.parse(session.get("start_time").getAsString());
                JsonObject status = new JsonObject();
                status.addProperty("status", now.isBefore(start) ? "upcoming"
                        : now.isBefore(OffsetDateTime.parse(session.get("end_time").getAsString())) ? "live" : "ended");
                status.addProperty("current_time", now.toString());
                status.addProperty("start_time", start.toString());
                return ok(encrypted(status));
            }
        }
        JsonObject result = new JsonObject();
        result.add("content", content);
        return params.containsKey("type") ? ok(encrypted(result)) : ok(error(0, "No such session"));
    }

    /**
     * A live session's meeting token: createZoomToken posts to the API base plus the session's
     * meeting id ("event_value.meeting_id"); code 1 with a newly issued token.
     */
    private static Reply meetingToken(HttpExchange exchange, String path) {
        for (JsonElement e : data.getAsJsonArray("liveSessions")) {
            JsonObject value = e.getAsJsonObject().getAsJsonObject("event_value");
            if (exchange.getRequestMethod().equals("POST") && value != null && path.equals("/api/v10/" + value.get("meeting_id").getAsString())) {
                JsonObject issued = new JsonObject();
                issued.addProperty("code", 1);
                issued.addProperty("token", UUID.randomUUID().toString());
                return ok(issued);
            }
        }
        return null;
    }

    /** The master field whose path is the longest prefix of the request path. */
    private static String routeName(String path) {
        String best = null;
        int length = -1;
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("master").entrySet()) {
            String p = e.getValue().getAsString();
            if ((path.equals(p) || path.startsWith(p + "/")) && p.length() > length) {
                best = e.getKey();
                length = p.length();
            }
        }
        return best;
    }

    /** ".../device/android/user_id/7" gives {device=android, user_id=7}. */
    private static Map<String, String> pathParams(String rest) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String[] parts = rest.replaceFirst("^/", "").split("/");
        for (int i = 0; i + 1 < parts.length; i += 2) {
            params.put(URLDecoder.decode(parts[i], "UTF-8"), URLDecoder.decode(parts[i + 1], "UTF-8"));
        }
        return params;
    }

    /**
     * A form (uid, payload) from a signed-in user replaces that user's settings; a bare JSON body
     * (the first landing's) names no user and is only checked to be JSON.
     */
    private static Reply saveSettings(HttpExchange exchange) throws IOException {
        String type = header(exchange, "Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            if (!authorized(exchange)) {
                return new Reply(401, error(101, "Access token expired"));
            }
            Map<String, String> form = form(exchange);
            if (userById(form.get("uid")) == null) {
                return ok(error(17, "User account not found"));
            }
            userSettings.put(form.get("uid"), JsonParser.parseString(form.get("payload")).getAsJsonObject());
        } else {
            JsonParser.parseString(body(exchange)).getAsJsonObject();
        }
        return ok(message("Settings updated"));
    }

    /** The content a shared link names (by permalink or id), encrypted as the splash's lookup reads it. */
    private static Reply stream(String key) throws Exception {
        for (JsonElement section : data.getAsJsonArray("homeSections")) {
            for (JsonElement e : section.getAsJsonObject().getAsJsonArray("cat_cntn")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("id").getAsString().equals(key) || (item.has("permalink") && item.get("permalink").getAsString().equals(key))) {
                    JsonObject found = new JsonObject();
                    found.add("id", item.get("id"));
                    found.add("content_type", item.get("content_type"));
                    if (data.getAsJsonObject("contents").has(item.get("id").getAsString())) {
                        found.add("url", contentData(item.get("id").getAsString()).getAsJsonObject("content").get("url"));
                    } else {
                        addStream(found);
                        playStream(found);
                    }
                    return ok(encrypted(found));
                }
            }
        }
        if (key != null && data.getAsJsonObject("contents").has(key)) return contentStream(key);
        return ok(error(0, "Content not found"));
    }

    private static Reply lookup(Map<String, String> form) {
        JsonObject user = findUser(form.get("email"), form.get("phone"));
        if (user == null) {
            return ok(error(17, "User account not found"));
        }
        if (user.has("status")) return ok(closedAccount(user));
        JsonObject found = new JsonObject();
        found.addProperty("code", 1);
        found.addProperty("user_id", user.get("id").getAsString());
        found.addProperty("msg", "User found");
        return ok(found);
    }

    private static Reply signIn(JsonObject body) throws Exception {
        if (body.has("login_type") && "phone".equals(body.get("login_type").getAsString())) {
            return sendPhoneOtp(body);
        }
        String email = body.has("email") && !body.get("email").isJsonNull() ? body.get("email").getAsString() : "";
        String phone = body.has("phone") && !body.get("phone").isJsonNull() ? body.get("phone").getAsString() : "";
        JsonObject user = findUser(email, phone);
        if (user == null) {
            return ok(error(17, "User account not found"));
        }
        String password = body.has("password") && !body.get("password").isJsonNull() ? body.get("password").getAsString() : "";
        if (user.has("status")) return ok(closedAccount(user));
        if (!user.get("password").getAsString().equals(password)) {
            return ok(error(18, "Invalid email or password"));
        }
        JsonObject claims = user.deepCopy();
        claims.remove("password");
        long expiry = System.currentTimeMillis() / 1000 + 86400;
        claims.addProperty("exp", expiry);
        String access = jwt(claims);
        String refresh = UUID.randomUUID().toString();
        tokens.add(access);
        JsonObject result = new JsonObject();
        result.add("access_token", tokenObject(access, expiry));
        result.add("refresh_token", tokenObject(refresh, expiry + 30L * 86400));
        result.add("devices", new JsonArray());
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("msg", "Login successful");
        reply.add("result", result);
        checkDevices(user, body, reply);
        return ok(reply);
    }

    /** The home sections from display_offset on, at most display_limit of them. */
    private static JsonElement homeFeed(Map<String, String> params) {
        JsonArray all = data.getAsJsonArray("homeSections");
        int offset = Integer.parseInt(params.getOrDefault("display_offset", "0"));
        int limit = Integer.parseInt(params.getOrDefault("display_limit", String.valueOf(all.size())));
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) {
            page.add(all.get(i));
        }
        JsonObject dashboard = new JsonObject();
        dashboard.add("home_category", page);
        JsonObject result = new JsonObject();
        result.add("dashboard", dashboard);
        return result;
    }

    private static JsonObject findUser(String email, String phone) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if ((email != null && !email.isEmpty() && user.has("email") && user.get("email").getAsString().equalsIgnoreCase(email))
                    || (phone != null && !phone.isEmpty() && user.has("contact_no") && user.get("contact_no").getAsString().equals(phone))) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject userById(String id) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean authorized(HttpExchange exchange) {
        String auth = header(exchange, "Authorization");
        if (auth == null) {
            auth = header(exchange, "accessToken");
        }
        return auth != null && tokens.contains(auth.replaceFirst("^Bearer ", ""));
    }

    private static JsonObject tokenObject(String token, long expiry) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("expiry", expiry);
        return o;
    }

    private static JsonObject envelope(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.add("result", result);
        return o;
    }

    private static JsonObject encrypted(JsonElement result) throws Exception {
        byte[] digest = digest();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest, 0, 16, "AES"), new IvParameterSpec(digest, 16, 16));
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("result", Base64.getEncoder().encodeToString(cipher.doFinal(result.toString().getBytes(StandardCharsets.UTF_8))));
        return o;
    }

    private static String jwt(JsonObject claims) throws Exception {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String signingInput = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return signingInput + "." + b64.encodeToString(mac.doFinal(signingInput.getBytes(StandardCharsets.UTF_8)));
    }

    private static String secret() {
        return System.getProperty("aol.api.secret", data.get("secret").getAsString());
    }

    private static byte[] digest() throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(secret().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", text);
        o.addProperty("result", text);
        return o;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("error", message);
        return o;
    }

    private static String header(HttpExchange exchange, String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body(exchange).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    // --- arun ---

    /**
     * A content's details and the user's data on it: "content" (the catalogue entry, its file
     * paths made absolute on this server) and "Content_Data" (likes, views, list flag).
     */
    private static JsonObject contentData(String id) {
        JsonObject reply = new JsonObject();
        JsonObject contents = data.getAsJsonObject("contents");
        if (id == null || !contents.has(id)) {
            reply.addProperty("msg", "Content not found");
            return reply;
        }
        JsonObject content = contents.getAsJsonObject(id).deepCopy();
        content.addProperty("url", baseUrl + content.get("url").getAsString());
        content.addProperty("like_count", content.get("likes").getAsString());
        for (JsonElement thumb : content.has("layout_thumbs") ? content.getAsJsonArray("layout_thumbs") : new JsonArray()) {
            for (JsonElement size : thumb.getAsJsonObject().getAsJsonArray("image_size")) {
                size.getAsJsonObject().addProperty("url", baseUrl + size.getAsJsonObject().get("url").getAsString());
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("is_liked", 0);
        user.addProperty("is_favorite", 0);
        user.add("total_likes", content.get("likes"));
        user.add("total_views", content.get("content_veiws"));
        reply.add("content", content);
        reply.add("Content_Data", user);
        return reply;
    }

    /** Sends a file that the data file's "contentFiles" describes, made here: an EPUB, a WAV tone or a PNG. */
    private static Reply sendFile(HttpExchange exchange, String name) throws Exception {
        JsonObject files = data.getAsJsonObject("contentFiles");
        if (name == null || !files.has(name)) {
            return new Reply(404, error(0, "Not found: " + name));
        }
        JsonObject file = files.getAsJsonObject(name);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        String type = file.get("type").getAsString();
        if (type.equals("epub")) {
            writeEpub(file, out);
        } else if (type.equals("wav")) {
            writeWav(file.get("seconds").getAsInt(), file.get("hz").getAsInt(), out);
        } else {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        }
        exchange.getResponseHeaders().set("Content-Type", file.get("mime").getAsString());
        exchange.sendResponseHeaders(200, out.size());
        try (OutputStream body = exchange.getResponseBody()) {
            out.writeTo(body);
        }
        return null;
    }

    /** An EPUB: mimetype, META-INF/container.xml, the package document and one XHTML file per chapter. */
    private static void writeEpub(JsonObject book, OutputStream to) throws IOException {
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(to)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("mimetype"));
            zip.write("application/epub+zip".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new java.util.zip.ZipEntry("META-INF/container.xml"));
            zip.write(("<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>")
                    .getBytes(StandardCharsets.UTF_8));
            StringBuilder manifest = new StringBuilder();
            StringBuilder spine = new StringBuilder();
            JsonArray chapters = book.getAsJsonArray("chapters");
            for (int i = 0; i < chapters.size(); i++) {
                JsonObject chapter = chapters.get(i).getAsJsonObject();
                manifest.append("<item id=\"c").append(i).append("\" href=\"c").append(i).append(".xhtml\" media-type=\"application/xhtml+xml\"/>");
                spine.append("<itemref idref=\"c").append(i).append("\"/>");
                zip.putNextEntry(new java.util.zip.ZipEntry("OEBPS/c" + i + ".xhtml"));
                zip.write(("<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + xml(chapter.get("title"))
                        + "</title></head><body><h1>" + xml(chapter.get("title")) + "</h1><p>" + xml(chapter.get("text")) + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
            }
            zip.putNextEntry(new java.util.zip.ZipEntry("OEBPS/content.opf"));
            zip.write(("<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"uid\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"uid\">" + xml(book.get("identifier"))
                    + "</dc:identifier><dc:title>" + xml(book.get("title")) + "</dc:title><dc:creator>" + xml(book.get("author"))
                    + "</dc:creator><dc:language>en</dc:language></metadata><manifest>" + manifest + "</manifest><spine>" + spine
                    + "</spine></package>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String xml(JsonElement text) {
        return text.getAsString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A 16-bit mono PCM WAV at 8 kHz holding a sine tone. */
    private static void writeWav(int seconds, int hz, OutputStream to) throws IOException {
        int rate = 8000;
        int samples = rate * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        }
        to.write(b.array());
    }

    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    // --- signin ---

    /** Codes sent and not yet used: verification token -> {user id, code, contact}. */
    private static final Map<String, String[]> otps = new ConcurrentHashMap<>();
    private static final java.security.SecureRandom random = new java.security.SecureRandom();

    /** The last code sent to a phone number or email (no SMS or mail leaves this machine). */
    public static String otpSentTo(String contact) {
        for (String[] otp : otps.values()) {
            if (otp[2].equalsIgnoreCase(contact)) {
                return otp[1];
            }
        }
        return null;
    }

    /** A new four-digit code for the user; returns its verification token. */
    private static String issueOtp(JsonObject user, String contact) {
        otps.values().removeIf(otp -> otp[2].equalsIgnoreCase(contact));
        String token = UUID.randomUUID().toString();
        otps.put(token, new String[]{user.get("id").getAsString(), String.format("%04d", random.nextInt(10000)), contact});
        return token;
    }

    /** The user a token's code was sent to, when the code matches; the code is used up. */
    private static JsonObject checkOtp(String token, String code) {
        String[] otp = token == null ? null : otps.get(token);
        if (otp == null || !otp[1].equals(code)) {
            return null;
        }
        otps.remove(token);
        return userById(otp[0]);
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    /** A phone sign-in sends a code to the number (code 11) instead of checking a password. */
    private static Reply sendPhoneOtp(JsonObject body) {
        JsonObject user = findUser(null, text(body, "phone"));
        if (user == null) {
            return ok(error(17, "User account not found"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 11);
        reply.addProperty("msg", "OTP sent successfully");
        reply.addProperty("phoneVerificationToken", issueOtp(user, text(body, "phone")));
        reply.addProperty("otpExpiry", 300);
        checkDevices(user, body, reply);
        return ok(reply);
    }

    /** The right code signs the user in as a password sign-in does; a wrong one gets code 12. */
    private static Reply verifyPhoneOtp(JsonObject body) throws Exception {
        JsonObject user = checkOtp(text(body, "phoneVerificationToken"), text(body, "otp"));
        if (user == null) {
            return ok(error(12, "Invalid OTP"));
        }
        JsonObject claims = user.deepCopy();
        claims.remove("password");
        long expiry = System.currentTimeMillis() / 1000 + 86400;
        claims.addProperty("exp", expiry);
        String access = jwt(claims);
        tokens.add(access);
        JsonObject result = new JsonObject();
        result.add("access_token", tokenObject(access, expiry));
        result.add("refresh_token", tokenObject(UUID.randomUUID().toString(), expiry + 30L * 86400));
        result.add("devices", new JsonArray());
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("msg", "OTP verified");
        reply.add("result", result);
        return ok(reply);
    }

    // --- vrun ---

    /**
     * The video catalogue's calls: a content's details ("detail", by content_id), the signed-in
     * user's marks on it ("contentData", .../<user id>/<content id>: none are kept here, so all
     * zero), and a page of a season's episodes ("list", season_id with current_offset and
     * max_counter). A content is its home-feed item joined with its entry under "contentDetails".
     */
    private static Reply videoCatalogue(String name, String path, Map<String, String> params) throws Exception {
        if (name.equals("contentData")) {
            String[] parts = path.split("/");
            JsonObject marks = new JsonObject();
            marks.addProperty("content_id", Integer.parseInt(parts[parts.length - 1]));
            marks.addProperty("is_liked", 0);
            marks.addProperty("is_favorite", 0);
            marks.addProperty("total_likes", 0);
            marks.addProperty("total_views", 0);
            userMarks(marks, parts[parts.length - 2]);
            JsonObject userData = new JsonObject();
            userData.add("Content_Data", marks);
            return ok(encrypted(userData));
        }
        if (name.equals("list")) {
            JsonArray season = data.getAsJsonObject("seasonEpisodes").getAsJsonArray(params.get("season_id"));
            if (season == null) {
                return ok(error(0, "Season not found"));
            }
            int offset = Integer.parseInt(params.getOrDefault("current_offset", "0"));
            int limit = Integer.parseInt(params.getOrDefault("max_counter", "10"));
            JsonArray page = new JsonArray();
            for (int i = offset; i < season.size() && i < offset + limit; i++) {
                page.add(season.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("content", page);
            result.addProperty("offset", offset + page.size());
            result.addProperty("totalCount", season.size());
            return ok(encrypted(result));
        }
        JsonObject content = catalogueItem(params.get("content_id"));
        if (content == null) {
            return ok(error(0, "Content not found"));
        }
        JsonObject details = new JsonObject();
        details.add("content", content);
        return ok(encrypted(details));
    }

    /** The home-feed item with this id, with its details entry added, its count of likes and media paths made full URLs. */
    private static JsonObject catalogueItem(String id) {
        for (JsonElement section : data.getAsJsonArray("homeSections")) {
            for (JsonElement e : section.getAsJsonObject().getAsJsonArray("cat_cntn")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    JsonObject content = e.getAsJsonObject().deepCopy();
                    JsonElement extra = data.getAsJsonObject("contentDetails").get(id);
                    if (extra != null) {
                        for (Map.Entry<String, JsonElement> field : extra.getAsJsonObject().entrySet()) {
                            content.add(field.getKey(), field.getValue());
                        }
                    }
                    if (content.has("url")) {
                        content.addProperty("url", baseUrl + content.get("url").getAsString());
                    }
                    content.addProperty("like_count", String.valueOf(likes.getOrDefault(id, Set.of()).size()));
                    return content;
                }
            }
        }
        return null;
    }

    /** The stream of a content: its media file's URL, and no position kept (played_duration 0). */
    private static void addStream(JsonObject found) {
        found.addProperty("url", baseUrl + data.getAsJsonObject("master").get("media").getAsString() + "/" + found.get("id").getAsString() + ".wav");
        found.addProperty("played_duration", 0);
    }

    /** Every content's media file: one second of a 440 Hz tone, 8 kHz 16-bit mono PCM in a WAV file, made here. */
    private static void sendMedia(HttpExchange exchange) throws IOException {
        int rate = 8000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + 2 * rate).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * rate).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * rate);
        for (int i = 0; i < rate; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(200, wav.capacity());
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(wav.array());
        }
    }

    // --- browse ---

    /** The radio stations ("data"), each with its stream: its media file on this server. */
    private static JsonObject radio() {
        JsonArray stations = data.getAsJsonArray("radio").deepCopy();
        for (JsonElement station : stations) {
            addStream(station.getAsJsonObject());
        }
        JsonObject result = new JsonObject();
        result.add("data", stations);
        return result;
    }
    // --- lists ---

    /** Each user's watchlist (content ids, in the order added), seeded from the data's "watchlists". */
    private static final Map<String, Set<String>> watchlists = new ConcurrentHashMap<>();
    /** Each user's playlists: {id, playlist_name, thumbs, items (content ids)}. */
    private static final Map<String, JsonArray> playlists = new ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicInteger playlistIds = new java.util.concurrent.atomic.AtomicInteger(900);

    private static Set<String> watchlist(String userId) {
        return watchlists.computeIfAbsent(String.valueOf(userId), id -> {
            Set<String> ids = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());
            JsonObject seeded = data.getAsJsonObject("watchlists");
            if (seeded != null && seeded.has(id)) {
                seeded.getAsJsonArray(id).forEach(e -> ids.add(e.getAsString()));
            }
            return ids;
        });
    }

    /** A catalogue entry by id: the home feed's videos, then the audio and e-book "contents". */
    private static JsonObject listItem(String id) {
        JsonObject item = catalogueItem(id);
        if (item == null && data.getAsJsonObject("contents").has(id)) {
            item = data.getAsJsonObject("contents").getAsJsonObject(id).deepCopy();
            item.remove("url");
            item.remove("layout_thumbs");
        }
        return item;
    }

    /** One page (current_offset, max_counter) of user_id's watchlist items whose content type is c_type. */
    private static JsonObject watchlistPage(Map<String, String> params) {
        JsonArray matching = new JsonArray();
        for (String id : new java.util.ArrayList<>(watchlist(params.get("user_id")))) {
            JsonObject item = listItem(id);
            if (item != null && item.get("content_type").getAsString().equalsIgnoreCase(params.get("c_type"))) {
                matching.add(item);
            }
        }
        int offset = Integer.parseInt(params.getOrDefault("current_offset", "0"));
        int limit = Integer.parseInt(params.getOrDefault("max_counter", "10"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < matching.size() && i < offset + limit; i++) {
            page.add(matching.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("content", page);
        result.addProperty("offset", offset + page.size());
        result.addProperty("totalCount", matching.size());
        return result;
    }

    /** favourite=1 puts content_id (or season_id) on user_id's watchlist, favourite=0 takes it off. */
    private static Reply markWatchlist(Map<String, String> form) {
        String id = form.containsKey("content_id") ? form.get("content_id") : form.get("season_id");
        if (id == null || listItem(id) == null) {
            return ok(error(0, "Content not found"));
        }
        if ("1".equals(form.get("favourite"))) {
            watchlist(form.get("user_id")).add(id);
            return ok(message("Added to watchlist"));
        }
        watchlist(form.get("user_id")).remove(id);
        return ok(message("Removed from watchlist"));
    }

    /** Takes the comma-separated ids in c_id off u_id's watchlist. */
    private static Reply clearWatchlist(Map<String, String> form) {
        if (form.get("c_id") == null || form.get("u_id") == null) {
            return ok(error(0, "c_id and u_id are required"));
        }
        for (String id : form.get("c_id").split(",")) {
            watchlist(form.get("u_id")).remove(id.trim());
        }
        return ok(message("Removed from watchlist"));
    }

    private static JsonArray playlists(String userId) {
        return playlists.computeIfAbsent(String.valueOf(userId), id -> new JsonArray());
    }

    /** The user's playlists; the user is u_id, in the path (.../u_id/7/...) or in the query (?u_id=7). */
    private static JsonObject userPlaylists(HttpExchange exchange, Map<String, String> params) throws IOException {
        String userId = params.get("u_id");
        String query = exchange.getRequestURI().getRawQuery();
        if (userId == null && query != null) {
            userId = pathParams(query.replace('&', '/').replace('=', '/')).get("u_id");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : playlists(userId)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.remove("items");
            rows.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("content", rows);
        return result;
    }

    /** A new, empty playlist named Playlist_name for user_id; answers its id. */
    private static Reply createPlaylist(Map<String, String> form) throws Exception {
        String name = form.get("Playlist_name");
        if (name == null || name.trim().isEmpty() || form.get("user_id") == null) {
            return ok(error(0, "A playlist name is required"));
        }
        JsonObject playlist = new JsonObject();
        playlist.addProperty("id", String.valueOf(playlistIds.incrementAndGet()));
        playlist.addProperty("playlist_name", name.trim());
        playlist.add("items", new JsonArray());
        playlists(form.get("user_id")).add(playlist);
        JsonObject created = new JsonObject();
        created.addProperty("id", playlist.get("id").getAsInt());
        return ok(encrypted(created));
    }

    /** Puts content_id into the playlist playlist_id (whoever's it is). */
    private static Reply addToPlaylist(Map<String, String> form) {
        for (JsonArray lists : playlists.values()) {
            for (JsonElement e : lists) {
                JsonObject playlist = e.getAsJsonObject();
                if (playlist.get("id").getAsString().equals(form.get("playlist_id"))) {
                    if (listItem(String.valueOf(form.get("content_id"))) == null) {
                        return ok(error(0, "Content not found"));
                    }
                    if (!playlist.getAsJsonArray("items").contains(new com.google.gson.JsonPrimitive(form.get("content_id")))) {
                        playlist.getAsJsonArray("items").add(form.get("content_id"));
                    }
                    return ok(message("Added to playlist"));
                }
            }
        }
        return ok(error(0, "Playlist not found"));
    }

    // --- acct ---

    /** Reset tokens of verified forgot-password codes: token -> user id. */
    private static final Map<String, String> resetTokens = new ConcurrentHashMap<>();

    /** A forgot-password request mails a code to an account's email (code 11); an unknown email gets code 17. */
    private static Reply sendForgotOtp(JsonObject body) {
        String email = text(body, "emailId");
        JsonObject user = findUser(email, null);
        if (user == null) {
            return ok(error(17, "No account is registered with this email"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 11);
        reply.addProperty("msg", "OTP sent to your email");
        reply.addProperty("emailVerificationToken", issueOtp(user, email));
        reply.addProperty("otpExpiry", 300);
        return ok(reply);
    }

    /** The mailed code gives a one-time reset token (code 1); a wrong code gets code 12. */
    private static Reply verifyForgotOtp(JsonObject body) {
        JsonObject user = checkOtp(text(body, "otpVerificationToken"), text(body, "otp"));
        if (user == null) {
            return ok(error(12, "Invalid OTP"));
        }
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, user.get("id").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("msg", "OTP verified");
        reply.addProperty("otpVerificationToken", token);
        reply.addProperty("expiry", 300);
        return ok(reply);
    }

    /** A reset token sets the user's new password and signs the user in as a password sign-in does. */
    private static Reply resetPassword(JsonObject body) throws Exception {
        String userId = resetTokens.remove(text(body, "otpVerificationToken"));
        String password = text(body, "newPassword");
        if (userId == null || password.isEmpty()) {
            return ok(error(13, "Reset link expired, please request a new OTP"));
        }
        JsonObject user = userById(userId);
        user.addProperty("password", password);
        JsonObject login = new JsonObject();
        login.addProperty("email", user.get("email").getAsString());
        login.addProperty("phone", user.get("contact_no").getAsString());
        login.addProperty("password", password);
        login.add("otherdetails", body.get("otherDetails"));
        return signIn(login);
    }

    /** Access and refresh tokens for [user], as a password sign-in gives them. */
    private static JsonObject session(JsonObject user) {
        JsonObject claims = user.deepCopy();
        claims.remove("password");
        long expiry = System.currentTimeMillis() / 1000 + 86400;
        claims.addProperty("exp", expiry);
        String access;
        try {
            access = jwt(claims);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        tokens.add(access);
        JsonObject result = new JsonObject();
        result.add("access_token", tokenObject(access, expiry));
        result.add("refresh_token", tokenObject(UUID.randomUUID().toString(), expiry + 30L * 86400));
        return result;
    }

    /**
     * The devices an account is signed in on ("accountDevices": allowed and devices, by user id).
     * A sign-in (password, or a phone's code request) from a listed device, or while there is room,
     * adds the device; past the limit the reply becomes code 16 with the signed-in devices (and the
     * session's tokens), and the device is not added.
     */
    private static void checkDevices(JsonObject user, JsonObject body, JsonObject reply) {
        JsonObject account = data.getAsJsonObject("accountDevices").getAsJsonObject(user.get("id").getAsString());
        if (account == null) {
            return;
        }
        JsonObject device = body.has("otherdetails") && body.get("otherdetails").isJsonObject()
                ? body.getAsJsonObject("otherdetails") : new JsonObject();
        JsonArray devices = account.getAsJsonArray("devices");
        if (deviceIndex(devices, text(device, "deviceId")) >= 0) {
            return;
        }
        if (devices.size() >= account.get("allowed").getAsInt()) {
            reply.addProperty("code", 16);
            reply.addProperty("msg", "Device limit reached");
            if (!reply.has("result")) {
                reply.add("result", session(user)); // a phone sign-in: the session waits for its code
            }
            reply.getAsJsonObject("result").add("devices", devices.deepCopy());
            return;
        }
        JsonObject added = device.deepCopy();
        added.addProperty("loginAt", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        devices.add(added);
    }

    private static int deviceIndex(JsonArray devices, String deviceId) {
        for (int i = 0; i < devices.size(); i++) {
            if (text(devices.get(i).getAsJsonObject(), "deviceId").equals(deviceId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Signs a device out of the token's account: oldDeviceId names it (none: the calling device,
     * device_id). The calling device then takes the free place.
     */
    private static Reply logoutDevice(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) {
            return new Reply(401, error(101, "Access token expired"));
        }
        String token = header(exchange, "Authorization").replaceFirst("^Bearer ", "");
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject account = data.getAsJsonObject("accountDevices").getAsJsonObject(claims.get("id").getAsString());
        JsonObject body = JsonParser.parseString(body(exchange)).getAsJsonObject();
        String thisDevice = text(body, "device_id");
        String old = text(body, "oldDeviceId").isEmpty() ? thisDevice : text(body, "oldDeviceId");
        if (old.equals(thisDevice)) {
            tokens.remove(token); // signing out this device ends its session
        }
        int index = account == null ? -1 : deviceIndex(account.getAsJsonArray("devices"), old);
        if (index < 0 && old.equals(thisDevice)) {
            return ok(message("Logged out successfully"));
        }
        if (index < 0) {
            return ok(error(0, "Device not found"));
        }
        JsonArray devices = account.getAsJsonArray("devices");
        devices.remove(index);
        if (!old.equals(thisDevice) && deviceIndex(devices, thisDevice) < 0 && devices.size() < account.get("allowed").getAsInt()) {
            JsonObject added = new JsonObject();
            added.addProperty("deviceId", thisDevice);
            added.addProperty("loginAt", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            devices.add(added);
        }
        return ok(message("Device logged out"));
    }

    // --- play ---

    /** The current request's path parameters (user_id and the like), for the answers that depend on the user. */
    private static final ThreadLocal<Map<String, String>> requestParams = new ThreadLocal<>();
    /** Users who like a content: content id -> user ids. */
    private static final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    /** Where each user stopped in each content: "user id/content id" -> position in milliseconds. */
    private static final Map<String, Long> positions = new ConcurrentHashMap<>();

    /** Adds the "playData" block's entries to the data's blocks of the same names (objects merged key by key). */
    private static void mergePlayData(JsonObject from, JsonObject into) {
        for (Map.Entry<String, JsonElement> e : from == null ? Set.<Map.Entry<String, JsonElement>>of() : from.entrySet()) {
            if (e.getValue().isJsonObject() && into.has(e.getKey()) && into.get(e.getKey()).isJsonObject()) {
                mergePlayData(e.getValue().getAsJsonObject(), into.getAsJsonObject(e.getKey()));
            } else {
                into.add(e.getKey(), e.getKey().equals("share_url") ? new com.google.gson.JsonPrimitive(baseUrl + e.getValue().getAsString()) : e.getValue());
            }
        }
    }

    /** A like (like=1) or its removal (like=0) by user_id on content_id. */
    private static Reply like(Map<String, String> form) {
        Set<String> users = likes.computeIfAbsent(String.valueOf(form.get("content_id")), k -> ConcurrentHashMap.newKeySet());
        if ("1".equals(form.get("like"))) {
            users.add(String.valueOf(form.get("user_id")));
            return ok(message("Liked"));
        }
        users.remove(String.valueOf(form.get("user_id")));
        return ok(message("Like removed"));
    }

    /** The user's like on a content, and its count of likes. */
    private static void userMarks(JsonObject marks, String userId) {
        Set<String> users = likes.getOrDefault(marks.get("content_id").getAsString(), Set.of());
        marks.addProperty("is_liked", users.contains(userId) ? 1 : 0);
        marks.addProperty("total_likes", users.size());
    }

    /** A playback report: where user u_id stopped (pd, milliseconds) in content c_id. */
    private static Reply savePosition(Map<String, String> form) {
        if (form.get("u_id") == null || form.get("c_id") == null || form.get("pd") == null) {
            return ok(error(0, "u_id, c_id and pd are required"));
        }
        positions.put(form.get("u_id") + "/" + form.get("c_id"), Long.parseLong(form.get("pd")));
        return ok(message("Saved"));
    }

    /** The stream answer for the asking user: the HLS stream where "playStreams" lists one, and where the user stopped last. */
    private static void playStream(JsonObject found) {
        String id = found.get("id").getAsString();
        if (data.has("playStreams") && data.getAsJsonObject("playStreams").has(id)) {
            found.addProperty("url", baseUrl + data.getAsJsonObject("master").get("hls").getAsString() + "/" + id + "/master.m3u8");
        }
        Map<String, String> params = requestParams.get();
        found.addProperty("played_duration", positions.getOrDefault((params == null ? null : params.get("user_id")) + "/" + id, 0L));
    }

    /** The stream of a catalogue ("contents") entry that no home section lists: its file's URL and where the user stopped. */
    private static Reply contentStream(String id) throws Exception {
        JsonObject found = new JsonObject();
        found.addProperty("id", id);
        found.add("content_type", data.getAsJsonObject("contents").getAsJsonObject(id).get("content_type"));
        found.add("url", contentData(id).getAsJsonObject("content").get("url"));
        playStream(found);
        return ok(encrypted(found));
    }

    /**
     * An HLS stream of "playStreams": master.m3u8 names one variant per video size, one audio
     * rendition per language and one subtitle rendition per language; each media playlist lists
     * ten-second segments. Subtitle segments are WebVTT; audio and video segments are MPEG-TS
     * packets that carry the stream's tables and no samples.
     */
    private static Reply sendHls(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.substring(data.getAsJsonObject("master").get("hls").getAsString().length() + 1).split("/");
        JsonObject stream = data.getAsJsonObject("playStreams").getAsJsonObject(parts[0]);
        if (stream == null || parts.length != 2) {
            return new Reply(404, error(0, "Not found: " + path));
        }
        String file = parts[1];
        int segments = stream.get("seconds").getAsInt() / 10;
        StringBuilder text = new StringBuilder("#EXTM3U\n");
        String type = "application/vnd.apple.mpegurl";
        byte[] body;
        if (file.equals("master.m3u8")) {
            for (JsonElement lang : stream.getAsJsonArray("audio")) {
                text.append("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",LANGUAGE=\"").append(lang.getAsString()).append("\",NAME=\"")
                        .append(lang.getAsString()).append("\",URI=\"audio_").append(lang.getAsString()).append(".m3u8\"\n");
            }
            for (JsonElement lang : stream.getAsJsonArray("subtitles")) {
                text.append("#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",LANGUAGE=\"").append(lang.getAsString()).append("\",NAME=\"")
                        .append(lang.getAsString()).append("\",URI=\"subs_").append(lang.getAsString()).append(".m3u8\"\n");
            }
            for (JsonElement v : stream.getAsJsonArray("variants")) {
                JsonArray size = v.getAsJsonArray();
                text.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(size.get(2).getAsInt()).append(",RESOLUTION=").append(size.get(0).getAsInt())
                        .append("x").append(size.get(1).getAsInt()).append(",CODECS=\"avc1.64001f,mp4a.40.2\",AUDIO=\"aud\",SUBTITLES=\"subs\"\n")
                        .append("video_").append(size.get(1).getAsInt()).append(".m3u8\n");
            }
        } else if (file.endsWith(".m3u8")) {
            String name = file.substring(0, file.length() - 5);
            text.append("#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (int i = 0; i < segments; i++) {
                text.append("#EXTINF:10.0,\n").append(name).append("_").append(i).append(name.startsWith("subs") ? ".vtt\n" : ".ts\n");
            }
            text.append("#EXT-X-ENDLIST\n");
        } else if (file.endsWith(".vtt")) {
            int i = Integer.parseInt(file.substring(file.lastIndexOf('_') + 1, file.length() - 4));
            text = new StringBuilder(String.format("WEBVTT\n\n%02d:%02d.000 --> %02d:%02d.000\n%s\n", i / 6, i % 6 * 10, i / 6, i % 6 * 10 + 9, file.split("_")[1]));
            type = "text/vtt";
        } else {
            text = null;
            type = "video/mp2t";
        }
        body = text != null ? text.toString().getBytes(StandardCharsets.UTF_8) : tsTables();
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return null;
    }

    /** Five MPEG-TS packets: the program table, a program map table naming no streams, and three null packets. */
    private static byte[] tsTables() {
        java.nio.ByteBuffer ts = java.nio.ByteBuffer.allocate(5 * 188);
        int[][] sections = {
            {0x00, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00},
            {0x02, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xFF, 0xFF, 0xF0, 0x00}};
        int[] pids = {0x0000, 0x1000};
        for (int p = 0; p < 5; p++) {
            byte[] packet = new byte[188];
            java.util.Arrays.fill(packet, (byte) 0xFF);
            int pid = p < 2 ? pids[p] : 0x1FFF;
            packet[0] = 0x47;
            packet[1] = (byte) ((p < 2 ? 0x40 : 0) | pid >> 8);
            packet[2] = (byte) pid;
            packet[3] = 0x10;
            if (p < 2) {
                packet[4] = 0;
                int crc = 0xFFFFFFFF;
                for (int i = 0; i < sections[p].length; i++) {
                    packet[5 + i] = (byte) sections[p][i];
                    crc ^= sections[p][i] << 24;
                    for (int bit = 0; bit < 8; bit++) {
                        crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
                    }
                }
                for (int i = 0; i < 4; i++) {
                    packet[5 + sections[p].length + i] = (byte) (crc >>> 24 - 8 * i);
                }
            }
            ts.put(packet);
        }
        return ts.array();
    }

    // --- subs ---

    /** Orders by order id: who bought which plan, for how much, and whether the gateway took the payment. */
    private static final Map<String, JsonObject> subsOrders = new ConcurrentHashMap<>();

    /** The signed-in user whose sign-in token the request carries, or null. */
    private static JsonObject subsUser(HttpExchange exchange) {
        if (!authorized(exchange)) {
            return null;
        }
        String auth = header(exchange, "Authorization") != null ? header(exchange, "Authorization") : header(exchange, "accessToken");
        String[] parts = auth.replaceFirst("^Bearer ", "").split("\\.");
        if (parts.length != 3) {
            return null;
        }
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return userById(claims.get("id").getAsString());
    }

    /** The plans offered in a country (all of them when no country is named), encrypted as {"packages":[...]}. */
    private static Reply subsPlans(String country) throws Exception {
        JsonArray packages = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("subsPlans")) {
            if (country == null || country.isEmpty() || e.getAsJsonObject().get("countryCode").getAsString().equalsIgnoreCase(country)) {
                packages.add(e);
            }
        }
        JsonObject result = new JsonObject();
        result.add("packages", packages);
        return ok(encrypted(result));
    }

    private static JsonObject subsPlan(String packageId) {
        for (JsonElement e : data.getAsJsonArray("subsPlans")) {
            if (e.getAsJsonObject().get("smsPackageId").getAsString().equals(packageId)) {
                return e.getAsJsonObject();
            }
        }
        return rentalPackage(packageId);
    }

    /**
     * Checks a coupon against a plan: {"code":1,"result":{"code":2,"result":{discount}}} when it
     * applies, else {"code":0,"error":why}.
     */
    private static JsonObject subsCoupon(JsonObject request) {
        String code = request.has("couponCode") ? request.get("couponCode").getAsString().trim() : "";
        String packageId = request.has("packageId") ? request.get("packageId").getAsString() : "";
        for (JsonElement e : data.getAsJsonArray("subsCoupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (!coupon.get("code").getAsString().equalsIgnoreCase(code)) {
                continue;
            }
            if (java.time.LocalDate.parse(coupon.get("expires").getAsString()).isBefore(java.time.LocalDate.now())) {
                return error(0, "Coupon " + code + " has expired");
            }
            if (!coupon.getAsJsonArray("packages").contains(gson.toJsonTree(packageId))) {
                return error(0, "Coupon " + code + " is not valid for this plan");
            }
            JsonObject discount = new JsonObject();
            discount.addProperty("coupon_code", coupon.get("code").getAsString());
            discount.addProperty("discount_mode", coupon.get("discount_mode").getAsString());
            discount.addProperty("discount_val", coupon.get("discount_val").getAsDouble());
            discount.addProperty("is_valid", true);
            JsonObject valid = new JsonObject();
            valid.addProperty("code", 2);
            valid.add("result", discount);
            return envelope(valid);
        }
        return error(0, "Coupon " + code + " does not exist");
    }

    /** Creates an unpaid order for a plan (less a valid coupon's discount) and a gateway order to pay it. */
    private static Reply subsCreateOrder(HttpExchange exchange) throws IOException {
        JsonObject user = subsUser(exchange);
        if (user == null) {
            return new Reply(401, error(101, "Access token expired"));
        }
        JsonObject request = JsonParser.parseString(body(exchange)).getAsJsonObject();
        JsonObject plan = subsPlan(request.get("packageId").getAsString());
        if (plan == null) {
            return ok(error(0, "Plan not found"));
        }
        int price = plan.get("price").getAsInt();
        int discount = 0;
        String couponCode = request.has("couponCode") ? request.get("couponCode").getAsString() : "";
        if (!couponCode.isEmpty()) {
            request.addProperty("packageId", plan.get("smsPackageId").getAsString());
            JsonObject checked = subsCoupon(request);
            if (checked.get("code").getAsInt() != 1) {
                return ok(checked);
            }
            JsonObject off = checked.getAsJsonObject("result").getAsJsonObject("result");
            double value = off.get("discount_val").getAsDouble();
            discount = (int) Math.round("percentage".equals(off.get("discount_mode").getAsString()) ? price * value / 100 : Math.min(value, price));
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "ORD" + (1000 + subsOrders.size() + 1));
        order.addProperty("orderToken", UUID.randomUUID().toString());
        order.addProperty("gatewayOrderId", "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
        order.addProperty("razorpayKey", data.get("subsGatewayKey").getAsString());
        order.addProperty("gateway", "razorpay");
        order.addProperty("pg_name", "razorpay");
        order.addProperty("packageId", plan.get("smsPackageId").getAsString());
        order.addProperty("currency", plan.get("currencyCode").getAsString());
        order.addProperty("sub_total", price);
        order.addProperty("discount_amount", discount);
        order.addProperty("amount", price - discount);
        order.addProperty("total", price - discount);
        order.addProperty("order_status", "created");
        order.addProperty("order_date", java.time.Instant.now().toString());
        JsonObject kept = order.deepCopy();
        kept.addProperty("userId", user.get("id").getAsString());
        kept.addProperty("couponCode", couponCode);
        subsOrders.put(order.get("orderId").getAsString(), kept);
        return ok(envelope(order));
    }

    /** Whether the gateway took an order's payment: activates the plan when it did (code 1), else code 18. */
    private static Reply subsOrderStatus(HttpExchange exchange) throws IOException {
        JsonObject user = subsUser(exchange);
        if (user == null) {
            return new Reply(401, error(101, "Access token expired"));
        }
        JsonObject request = JsonParser.parseString(body(exchange)).getAsJsonObject();
        JsonObject order = null;
        for (JsonObject o : subsOrders.values()) {
            if (o.get("userId").getAsString().equals(user.get("id").getAsString())
                    && ((request.has("orderId") && o.get("orderId").getAsString().equals(request.get("orderId").getAsString()))
                    || (request.has("orderToken") && o.get("orderToken").getAsString().equals(request.get("orderToken").getAsString())))) {
                order = o;
            }
        }
        if (order == null) {
            return ok(error(0, "Order not found"));
        }
        if (!com.razorpay.Checkout.isPaid(order.get("gatewayOrderId").getAsString())) {
            return ok(error(18, "Payment not received for order " + order.get("orderId").getAsString()));
        }
        JsonObject plan = subsPlan(order.get("packageId").getAsString());
        if ("created".equals(order.get("order_status").getAsString())) {
            java.time.ZonedDateTime start = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC);
            java.time.ZonedDateTime end = "year".equals(plan.get("period").getAsString()) ? start.plusYears(1) : start.plusMonths(1);
            order.addProperty("order_status", "paid");
            order.addProperty("txnId", "txn_" + order.get("gatewayOrderId").getAsString().substring(6));
            order.addProperty("start", String.valueOf(start.toEpochSecond()));
            order.addProperty("end", String.valueOf(end.toEpochSecond()));
        }
        JsonObject details = new JsonObject();
        for (String key : new String[] {"orderId", "packageId", "txnId", "start", "end"}) {
            details.add(key, order.get(key));
        }
        details.addProperty("packageMode", plan.get("packageMode").getAsString());
        details.addProperty("packageTitle", plan.get("packageName").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("msg", "Payment successful");
        result.add("paymentDetails", details);
        return ok(envelope(result));
    }

    /** The signed-in user's paid orders, newest first. */
    private static java.util.List<JsonObject> subsPaidOrders(JsonObject user) {
        java.util.List<JsonObject> paid = new java.util.ArrayList<>();
        for (JsonObject o : subsOrders.values()) {
            if (o.get("userId").getAsString().equals(user.get("id").getAsString()) && !"created".equals(o.get("order_status").getAsString())) {
                paid.add(0, o);
            }
        }
        return paid;
    }

    /** The user's active plans (paid and not cancelled), encrypted; with none, the unpaid answer "No active package". */
    private static Reply subsUserPackages(HttpExchange exchange) throws Exception {
        JsonObject user = subsUser(exchange);
        if (user == null) {
            return new Reply(401, error(103, "Invalid token"));
        }
        JsonArray packages = new JsonArray();
        String expiry = null;
        for (JsonObject o : subsPaidOrders(user)) {
            if (!"paid".equals(o.get("order_status").getAsString())) {
                continue;
            }
            JsonObject plan = subsPlan(o.get("packageId").getAsString());
            JsonObject item = new JsonObject();
            item.add("orderId", o.get("orderId"));
            item.add("packageId", o.get("packageId"));
            item.add("subscriptionId", o.get("gatewayOrderId"));
            item.addProperty("packageMode", plan.get("packageMode").getAsString());
            item.addProperty("planName", plan.get("packageName").getAsString() + " - " + plan.getAsJsonObject("deviceRestriction").get("total").getAsInt() + " Devices");
            item.addProperty("planType", plan.get("period").getAsString());
            item.add("downloadLimit", plan.get("downloadLimit"));
            item.add("price", o.get("amount"));
            item.add("currency", o.get("currency"));
            item.add("startDate", o.get("start"));
            item.add("expiryDate", o.get("end"));
            item.addProperty("isSubscribed", 1);
            item.add("recurring", plan.get("autoRenew"));
            item.addProperty("gateway", "razorpay");
            item.addProperty("paymentMode", "razorpay");
            item.addProperty("invoiceUrl", baseUrl + data.getAsJsonObject("master").get("subsInvoice").getAsString() + "/" + o.get("orderId").getAsString());
            packages.add(item);
            expiry = expiry == null ? o.get("end").getAsString() : expiry;
        }
        if (packages.size() == 0) {
            JsonObject unpaid = message("No active package");
            unpaid.remove("result");
            return ok(unpaid);
        }
        JsonObject result = new JsonObject();
        result.addProperty("subscribed", 1);
        result.addProperty("expiryDate", expiry);
        result.add("packages", packages);
        return ok(encrypted(result));
    }

    /** Every paid order of the user, cancelled ones included, encrypted as {"billing_history":[...]}. */
    private static Reply subsTransactions(HttpExchange exchange) throws Exception {
        JsonObject user = subsUser(exchange);
        if (user == null) {
            return new Reply(401, error(101, "Access token expired"));
        }
        JsonArray history = new JsonArray();
        for (JsonObject o : subsPaidOrders(user)) {
            JsonObject plan = subsPlan(o.get("packageId").getAsString());
            JsonObject item = new JsonObject();
            item.add("order_id", o.get("orderId"));
            item.add("transaction_id", o.get("txnId"));
            item.add("pg_ref_id", o.get("gatewayOrderId"));
            item.add("package_id", o.get("packageId"));
            item.addProperty("package_title", plan.get("packageName").getAsString());
            item.addProperty("package_mode", plan.get("packageMode").getAsString());
            item.addProperty("payment_mode", "razorpay");
            item.addProperty("price", o.get("sub_total").getAsString());
            item.addProperty("discounted_price", o.get("amount").getAsString());
            item.add("currency", o.get("currency"));
            item.addProperty("auto_renew", "0");
            item.add("end_date", o.get("end"));
            item.addProperty("is_cancelled", "cancelled".equals(o.get("order_status").getAsString()) ? "1" : "0");
            item.addProperty("status", "cancelled".equals(o.get("order_status").getAsString()) ? "3" : "2");
            item.add("start_date", o.get("start"));
            item.addProperty("invoice_link", baseUrl + data.getAsJsonObject("master").get("subsInvoice").getAsString() + "/" + o.get("orderId").getAsString());
            history.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("billing_history", history);
        result.addProperty("totalCount", history.size());
        return ok(encrypted(result));
    }

    /** Cancels the signed-in user's newest active (paid) plan. */
    private static Reply subsCancel(HttpExchange exchange) {
        JsonObject user = subsUser(exchange);
        if (user == null) {
            return new Reply(401, error(101, "Access token expired"));
        }
        for (JsonObject o : subsPaidOrders(user)) {
            if ("paid".equals(o.get("order_status").getAsString())) {
                o.addProperty("order_status", "cancelled");
                return ok(message("Subscription cancelled"));
            }
        }
        return ok(error(0, "No active subscription to cancel"));
    }

    /** The invoice of one of the user's paid orders, as a plain-text file. */
    private static Reply subsInvoice(HttpExchange exchange, String path) throws IOException {
        JsonObject order = subsOrders.get(path.substring(path.lastIndexOf('/') + 1));
        JsonObject user = subsUser(exchange);
        if (order == null || "created".equals(order.get("order_status").getAsString())
                || (user != null && !order.get("userId").getAsString().equals(user.get("id").getAsString()))) {
            return new Reply(404, error(0, "Invoice not found"));
        }
        JsonObject plan = subsPlan(order.get("packageId").getAsString());
        byte[] invoice = ("INVOICE " + order.get("orderId").getAsString() + "\n"
                + "Plan: " + plan.get("packageName").getAsString() + "\n"
                + "Price: " + order.get("sub_total").getAsInt() + " " + order.get("currency").getAsString() + "\n"
                + "Discount: " + order.get("discount_amount").getAsInt() + "\n"
                + "Paid: " + order.get("amount").getAsInt() + " " + order.get("currency").getAsString() + "\n"
                + "Transaction: " + order.get("txnId").getAsString() + "\n").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, invoice.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(invoice);
        }
        return null;
    }

    // --- prof ---

    /** Stores the changed profile fields of the token's user and signs a fresh token with them. */
    private static Reply updateProfile(HttpExchange exchange) throws Exception {
        if (!authorized(exchange)) {
            return new Reply(401, error(103, "Invalid token"));
        }
        String token = header(exchange, "accessToken");
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject user = userById(claims.get("id").getAsString());
        Map<String, String> keys = Map.of("ageRange", "age_group", "firstName", "first_name", "lastName", "last_name");
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body(exchange)).getAsJsonObject()
                .getAsJsonObject("otherdetails").entrySet()) {
            user.add(keys.getOrDefault(e.getKey(), e.getKey()), e.getValue());
        }
        JsonObject fresh = user.deepCopy();
        fresh.remove("password");
        long expiry = System.currentTimeMillis() / 1000 + 86400;
        fresh.addProperty("exp", expiry);
        String access = jwt(fresh);
        tokens.add(access);
        JsonObject result = new JsonObject();
        result.add("access_token", tokenObject(access, expiry));
        result.add("refresh_token", tokenObject(UUID.randomUUID().toString(), expiry + 30L * 86400));
        JsonObject reply = message("Profile updated");
        reply.add("result", result);
        return ok(reply);
    }

    // --- dl ---

    /** Which of the downloaded content ids ({"content_ids":[...]}) the catalogue no longer holds. */
    private static Reply contentStatus(String body) {
        JsonArray inactive = new JsonArray();
        for (JsonElement id : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("content_ids")) {
            if (catalogueItem(id.getAsString()) == null && !data.getAsJsonObject("contents").has(id.getAsString())) {
                inactive.add(id);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.add("inactive_content", inactive);
        return ok(reply);
    }

    // --- search ---

    /**
     * A page (current_offset, max_counter) of the catalogue, home-feed items and "contents", whose
     * title holds search_tag, ignoring case, and whose content_type is the given type ("All" or none:
     * any). No match: code 0 and no result. Searches are not kept here, so "recentSearch" answers
     * an empty page.
     */
    private static Reply search(Map<String, String> params, boolean recent) {
        String tag = params.getOrDefault("search_tag", "").toLowerCase();
        String type = params.getOrDefault("type", "all");
        Map<String, JsonObject> matches = new LinkedHashMap<>();
        JsonArray catalogue = new JsonArray();
        for (JsonElement section : data.getAsJsonArray("homeSections")) {
            catalogue.addAll(section.getAsJsonObject().getAsJsonArray("cat_cntn"));
        }
        data.getAsJsonObject("contents").entrySet().forEach(e -> catalogue.add(e.getValue()));
        for (JsonElement e : recent ? new JsonArray() : catalogue) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("title").getAsString().toLowerCase().contains(tag)
                    && (type.equalsIgnoreCase("all") || type.equalsIgnoreCase(text(item, "content_type")))) {
                matches.putIfAbsent(item.get("id").getAsString(), item);
            }
        }
        if (matches.isEmpty() && !recent) {
            return ok(error(0, "No record found"));
        }
        int offset = Integer.parseInt(params.getOrDefault("current_offset", "0"));
        int limit = Integer.parseInt(params.getOrDefault("max_counter", "10"));
        JsonArray page = new JsonArray();
        matches.values().stream().skip(offset).limit(limit).forEach(page::add);
        JsonObject result = new JsonObject();
        result.add("content", page);
        result.addProperty("offset", offset + page.size());
        result.addProperty("totalCount", matches.size());
        return ok(envelope(result));
    }

    // --- playlist ---

    /** The playlist playlist_id (whoever's it is), or null. */
    private static JsonObject playlistById(String id) {
        for (JsonArray lists : playlists.values()) {
            for (JsonElement e : lists) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** One page (limit, offset) of the items of playlist_id, each marked as in the playlist. */
    private static JsonObject playlistContent(Map<String, String> params) {
        JsonObject playlist = playlistById(params.get("playlist_id"));
        JsonArray ids = playlist == null ? new JsonArray() : playlist.getAsJsonArray("items");
        int offset = Integer.parseInt(params.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < ids.size() && i < offset + limit; i++) {
            JsonObject item = listItem(ids.get(i).getAsString());
            item.addProperty("is_playlist", 1);
            page.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("content", page);
        result.addProperty("offset", offset + page.size());
        result.addProperty("total_count", String.valueOf(ids.size()));
        return result;
    }

    /** type=1 takes content_id out of the playlist playlist_id. */
    private static Reply removeFromPlaylist(Map<String, String> form) {
        JsonObject playlist = playlistById(form.get("playlist_id"));
        if (playlist == null) {
            return ok(error(0, "Playlist not found"));
        }
        if (!"1".equals(form.get("type")) || !playlist.getAsJsonArray("items").remove(new com.google.gson.JsonPrimitive(String.valueOf(form.get("content_id"))))) {
            return ok(error(0, "Content is not in the playlist"));
        }
        return ok(message("Removed from playlist"));
    }

    // --- viewall ---

    /** A page (current_offset, max_counter) of the home-feed or category section whose cat_id is category_id; an unknown id: an empty page. */
    private static JsonObject categoryPage(Map<String, String> params) {
        JsonArray items = new JsonArray();
        for (JsonElement section : allSections()) {
            if (text(section.getAsJsonObject(), "cat_id").equals(params.get("category_id"))) {
                items = section.getAsJsonObject().getAsJsonArray("cat_cntn");
            }
        }
        int offset = Integer.parseInt(params.getOrDefault("current_offset", "0"));
        int limit = Integer.parseInt(params.getOrDefault("max_counter", "10"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < items.size() && i < offset + limit; i++) {
            page.add(items.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("content", page);
        result.addProperty("offset", offset + page.size());
        result.addProperty("totalCount", items.size());
        return result;
    }

    // --- support ---

    private static final java.util.List<JsonObject> supportFeedback = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * The support screens' data, merged in at start: each user's referral code (a sign-in token's
     * claim), and the inner config's App and Form sections (the FAQ) and the company's about-us page.
     */
    private static void supportMerge(JsonObject support) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            user.add("referral_code", support.getAsJsonObject("referralCodes").get(user.get("id").getAsString()));
        }
        JsonObject inner = data.getAsJsonObject("innerJson");
        mergePlayData(support.getAsJsonObject("inner"), inner);
        mergePlayData(support.getAsJsonObject("footerMenu"), inner.getAsJsonArray("Website").get(0).getAsJsonObject().getAsJsonObject("footer_menu"));
    }

    /** A signed-in user's feedback ({"email","feedback"}) is kept; an empty one is refused. */
    private static Reply supportFeedback(HttpExchange exchange) throws IOException {
        JsonObject user = subsUser(exchange);
        if (user == null) {
            return new Reply(401, error(101, "Access token expired"));
        }
        JsonObject sent = JsonParser.parseString(body(exchange)).getAsJsonObject();
        if (!sent.has("feedback") || sent.get("feedback").isJsonNull() || sent.get("feedback").getAsString().trim().isEmpty()) {
            return ok(error(0, "Feedback is required"));
        }
        JsonObject kept = new JsonObject();
        kept.add("userId", user.get("id"));
        kept.add("email", sent.get("email"));
        kept.add("feedback", sent.get("feedback"));
        supportFeedback.add(kept);
        return ok(message("Thank you, your feedback has been received"));
    }

    /** The feedback received since start, oldest first. */
    public static java.util.List<JsonObject> receivedFeedback() {
        return new java.util.ArrayList<>(supportFeedback);
    }

    // --- account ---

    /** The token's user changes the password when the current one matches; otherwise code 0 with the error. */
    private static Reply changePassword(HttpExchange exchange) throws IOException {
        JsonObject user = subsUser(exchange);
        if (user == null) {
            return new Reply(401, error(101, "Access token expired"));
        }
        JsonObject body = JsonParser.parseString(body(exchange)).getAsJsonObject();
        if (!user.get("password").getAsString().equals(text(body, "oldPassword"))) {
            return ok(error(0, "Current password is incorrect"));
        }
        user.addProperty("password", text(body, "newPassword"));
        return ok(message("Password changed successfully"));
    }

    /** A deleted account answers code 3, a deactivated one code 2 (as the sign-in lookup reads them). */
    private static JsonObject closedAccount(JsonObject user) {
        boolean deleted = "deleted".equals(user.get("status").getAsString());
        return error(deleted ? 3 : 2, deleted ? "This account has been deleted" : "This account is deactivated");
    }

    /** The account screen's check before a deactivation or deletion: code 0 while the token's account is open. */
    private static Reply accountLookup(HttpExchange exchange) {
        JsonObject user = subsUser(exchange);
        if (user == null) {
            return new Reply(401, error(101, "Access token expired"));
        }
        return ok(user.has("status") ? error("deleted".equals(user.get("status").getAsString()) ? 1 : 2, "Already requested")
                : error(0, "Account is active"));
    }

    /** Mails the code that confirms a deactivation or deletion to the token's account (code 11). */
    private static Reply mailAccountCode(HttpExchange exchange) {
        JsonObject user = subsUser(exchange);
        if (user == null) {
            return new Reply(401, error(101, "Access token expired"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 11);
        reply.addProperty("msg", "OTP sent to your email");
        reply.addProperty("emailVerificationToken", issueOtp(user, user.get("email").getAsString()));
        reply.addProperty("otpExpiry", 300);
        return ok(reply);
    }

    /** Mails a code to the email that the account screen's dialog names, for the token's account (code 11). */
    private static Reply mailEmailCode(HttpExchange exchange) throws IOException {
        JsonObject user = subsUser(exchange);
        if (user == null) {
            return new Reply(401, error(101, "Access token expired"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 11);
        reply.addProperty("msg", "OTP sent to your email");
        reply.addProperty("emailVerificationToken", issueOtp(user, form(exchange).get("email")));
        reply.addProperty("otpExpiry", 300);
        return ok(reply);
    }

    /** The mailed code closes the account ("type": deactivate or delete); a wrong code gets code 12. */
    private static Reply confirmAccountCode(HttpExchange exchange) throws IOException {
        JsonObject body = JsonParser.parseString(body(exchange)).getAsJsonObject();
        JsonObject user = checkOtp(text(body, "otpVerificationToken"), text(body, "otp"));
        if (user == null) {
            return ok(error(12, "Invalid OTP"));
        }
        user.addProperty("status", "deactivate".equals(text(body, "type")) ? "deactivated" : "deleted");
        return ok(message("deactivate".equals(text(body, "type")) ? "Account deactivated" : "Account deleted"));
    }

    // --- rental ---

    /** A pay-per-content (PRIME) package of the data file's "rentalPackages", or null. */
    private static JsonObject rentalPackage(String packageId) {
        for (JsonElement e : data.getAsJsonArray("rentalPackages")) {
            if (e.getAsJsonObject().get("smsPackageId").getAsString().equals(packageId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Whether the signed-in user may play a PRIME content: code 1 when a paid order holds the
     * content's package, else code 2; both carry the package (name, price, currency, description).
     */
    private static Reply rentalIfAllowed(HttpExchange exchange) throws IOException {
        JsonObject user = subsUser(exchange);
        if (user == null) {
            return new Reply(401, error(101, "Access token expired"));
        }
        String contentId = form(exchange).getOrDefault("content_id", "");
        JsonObject content = data.getAsJsonObject("contents").getAsJsonObject(contentId);
        JsonObject plan = content == null || !content.has("package_id") ? null : rentalPackage(content.get("package_id").getAsString());
        if (plan == null) {
            return ok(error(0, "No package for content " + contentId));
        }
        boolean paid = subsPaidOrders(user).stream().anyMatch(o -> "paid".equals(o.get("order_status").getAsString())
                && o.get("packageId").getAsString().equals(plan.get("smsPackageId").getAsString()));
        JsonObject result = new JsonObject();
        result.add("package_id", plan.get("smsPackageId"));
        result.add("package_name", plan.get("packageName"));
        result.add("package_mode", plan.get("packageMode"));
        result.add("package_type", plan.get("packageType"));
        result.add("price", plan.get("price"));
        result.add("currency", plan.get("currencyCode"));
        result.add("description", plan.get("description"));
        result.add("autoRenew", plan.get("autoRenew"));
        result.addProperty("is_subscriber", paid ? "1" : "0");
        JsonObject reply = new JsonObject();
        reply.addProperty("code", paid ? 1 : 2);
        reply.addProperty("msg", paid ? "Allowed" : "Package not purchased");
        reply.add("result", result);
        return ok(reply);
    }

    // --- edsearch ---

    /**
     * "search" answered as its caller asks: plain with header enc 0 (the search screen), else encrypted as the other
     * lookups (the playlist editor's search), the items already in playlist_id marked is_playlist 1.
     */
    private static Reply searchAsAsked(HttpExchange exchange, Map<String, String> params) throws Exception {
        Reply reply = search(params, false);
        if ("0".equals(header(exchange, "enc")) || !reply.body.getAsJsonObject().has("result")) {
            return reply;
        }
        JsonObject result = reply.body.getAsJsonObject().getAsJsonObject("result").deepCopy();
        JsonObject playlist = playlistById(params.getOrDefault("playlist_id", ""));
        for (JsonElement e : result.getAsJsonArray("content")) {
            if (playlist != null && playlist.getAsJsonArray("items").contains(e.getAsJsonObject().get("id"))) {
                e.getAsJsonObject().addProperty("is_playlist", 1);
            }
        }
        return ok(encrypted(result));
    }

    // --- singer ---

    /**
     * The singers (type singer) or composers (type composer) of "singers": with an id, a page
     * (current_offset, max_counter) of that one's catalogue items under its details (plain); without,
     * a page of the list itself (encrypted). An unknown id: code 0.
     */
    private static Reply singers(Map<String, String> params) throws Exception {
        int offset = Integer.parseInt(params.getOrDefault("current_offset", "0"));
        int limit = Integer.parseInt(params.getOrDefault("max_counter", "10"));
        JsonArray all = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("singers").getAsJsonArray("list")) {
            if (text(e.getAsJsonObject(), "type").equals(params.getOrDefault("type", "singer"))) {
                all.add(e);
            }
        }
        JsonArray page = new JsonArray();
        if (params.containsKey("id")) {
            for (JsonElement e : all) {
                JsonObject singer = e.getAsJsonObject();
                if (text(singer, "id").equals(params.get("id"))) {
                    JsonArray ids = singer.getAsJsonArray("content");
                    for (int i = offset; i < ids.size() && i < offset + limit; i++) {
                        page.add(listItem(ids.get(i).getAsString()));
                    }
                    JsonObject details = singer.deepCopy();
                    details.remove("content");
                    JsonObject result = new JsonObject();
                    result.add("details", details);
                    result.add("content", page);
                    result.addProperty("total_count", ids.size());
                    return ok(envelope(result));
                }
            }
            return ok(error(0, "Singer not found"));
        }
        for (int i = offset; i < all.size() && i < offset + limit; i++) {
            JsonObject item = new JsonObject();
            item.add("id", all.get(i).getAsJsonObject().get("id"));
            item.add("name", all.get(i).getAsJsonObject().get("name"));
            page.add(item);
        }
        JsonObject list = new JsonObject();
        list.addProperty("totalcount", all.size());
        list.add("data", page);
        list.addProperty("display_limit", limit);
        list.addProperty("display_offset", offset + page.size());
        return ok(encrypted(list));
    }

    // --- searchclick ---

    /** How often each content (cid) was picked from the search results, by any user (uid). */
    private static final Map<String, Integer> searchPicks = new ConcurrentHashMap<>();

    /** A search result that user uid picked: counts content cid once more. */
    private static Reply pickedFromSearch(Map<String, String> form) {
        if (form.get("uid") == null || listItem(String.valueOf(form.get("cid"))) == null) {
            return ok(error(0, "Content not found"));
        }
        searchPicks.merge(form.get("cid"), 1, Integer::sum);
        return ok(message("Added to popular"));
    }

    // --- catpage ---

    /** Whether id is the home menu's first category (index "1"): the home feed holds its sections. */
    private static boolean homeCategory(String id) {
        for (JsonElement e : data.getAsJsonObject("homeMenu").getAsJsonArray("category")) {
            if ("1".equals(text(e.getAsJsonObject(), "index")) && text(e.getAsJsonObject(), "id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** A category's own sections ("categorySections") from display_offset on, at most display_limit of them; an unknown category has none. */
    private static JsonObject categoryFeed(Map<String, String> params) {
        JsonObject categories = data.getAsJsonObject("categorySections");
        JsonArray all = categories.has(params.get("category_id")) ? categories.getAsJsonArray(params.get("category_id")) : new JsonArray();
        int offset = Integer.parseInt(params.getOrDefault("display_offset", "0"));
        int limit = Integer.parseInt(params.getOrDefault("display_limit", String.valueOf(all.size())));
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) {
            page.add(all.get(i));
        }
        JsonObject dashboard = new JsonObject();
        dashboard.add("home_category", page);
        JsonObject result = new JsonObject();
        result.add("dashboard", dashboard);
        return result;
    }

    /** The home feed's sections and every category's. */
    private static JsonArray allSections() {
        JsonArray all = data.getAsJsonArray("homeSections").deepCopy();
        data.getAsJsonObject("categorySections").entrySet().forEach(e -> all.addAll(e.getValue().getAsJsonArray()));
        return all;
    }

    /** Each user's continue list (contents started and not finished, in order), seeded from the data's "continueWatching". */
    private static final Map<String, Set<String>> continueLists = new ConcurrentHashMap<>();

    private static Set<String> continueIds(String userId) {
        return continueLists.computeIfAbsent(String.valueOf(userId), id -> {
            Set<String> seeded = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());
            if (data.getAsJsonObject("continueWatching").has(id)) {
                data.getAsJsonObject("continueWatching").getAsJsonArray(id).forEach(e -> seeded.add(e.getAsString()));
            }
            return seeded;
        });
    }

    /** The catalogue entries of userId's continue list whose content type is type. */
    private static java.util.List<JsonObject> continueItems(String userId, String type) {
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (String id : new java.util.ArrayList<>(continueIds(userId))) {
            JsonObject item = listItem(id);
            if (item != null && item.get("content_type").getAsString().equalsIgnoreCase(type)) {
                items.add(item);
            }
        }
        return items;
    }

    /** The home row's continue list of user_id (type, video unless named), encrypted as {"result": [...]}; none: code 0. */
    private static Reply continueList(Map<String, String> params) throws Exception {
        java.util.List<JsonObject> items = continueItems(params.get("user_id"), params.getOrDefault("type", "video"));
        if (items.isEmpty()) {
            return ok(error(0, "No record found"));
        }
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("result", list);
        return ok(encrypted(result));
    }

    /** One page (current_offset, max_counter) of user_id's continue list of content type c_type ("watchlist" with type "watching"). */
    private static JsonObject continuePage(Map<String, String> params) {
        java.util.List<JsonObject> items = continueItems(params.get("user_id"), params.get("c_type"));
        int offset = Integer.parseInt(params.getOrDefault("current_offset", "0"));
        int limit = Integer.parseInt(params.getOrDefault("max_counter", "10"));
        JsonArray page = new JsonArray();
        items.stream().skip(offset).limit(limit).forEach(page::add);
        JsonObject result = new JsonObject();
        result.add("content", page);
        result.addProperty("offset", offset + page.size());
        result.addProperty("totalCount", items.size());
        return result;
    }

    /** Takes c_id off u_id's continue list; c_id -1 clears all of its contents of the given type. */
    private static Reply clearContinue(Map<String, String> form) {
        if (form.get("c_id") == null || form.get("u_id") == null) {
            return ok(error(0, "c_id and u_id are required"));
        }
        if (form.get("c_id").equals("-1")) {
            continueItems(form.get("u_id"), form.getOrDefault("type", "")).forEach(item -> continueIds(form.get("u_id")).remove(item.get("id").getAsString()));
        } else {
            continueIds(form.get("u_id")).remove(form.get("c_id"));
        }
        return ok(message("Removed from continue watching"));
    }
}

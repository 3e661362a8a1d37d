// Stand-in for the app's API server, which can't be had here. A small HTTP server (JDK
// com.sun.net.httpserver + Gson) that loads its data from a JSON file (stubs/server/data.json by
// default) into memory and answers every request of app.api.PageLoader from that store, in the
// BaseResponse envelope. Field names are the DTOs' wire names. It also serves the images the data
// names (solid-colour PNGs made here), the uploaded photos, notice attachments and the web pages
// (terms, privacy policy, and a phone-verification page standing in for that outside service).
//
//   java -cp <classes + gson> stubserver.StubServer [port] [data file]
//   StubServer server = StubServer.start(0, "stubs/server/data.json"); server.port(); server.stop();
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    public static final String DEFAULT_DATA_FILE = "stubs/server/data.json";

    /** Error codes the app handles: 1402 and 1001 reset the session, 3000 the splash shows its message, 100004/100030 on the plate search. */
    static final int OK = 200, BAD_INPUT = 1000, NO_KEY = 1001, SESSION_RESET = 1402, SERVER_MESSAGE = 3000,
            CAR_NOT_FOUND = 100004, MODEL_UNKNOWN = 100030;

    private final HttpServer http;
    private final JsonObject store;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Each request received, as "PATH name=value&..." (for tests). */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private StubServer(HttpServer http, JsonObject store) {
        this.http = http;
        this.store = store;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String file = args.length > 1 ? args[1] : DEFAULT_DATA_FILE;
        StubServer server = start(port, file);
        System.out.println("stub server: " + server.baseUrl() + " (data " + file + ")");
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port (see port()). */
    public static StubServer start(int port, String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, JsonParser.parseString(text).getAsJsonObject());
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The data, as the server holds it now (writes included). */
    public JsonObject store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- transport ----

    private static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/images/")) {
                serveImage(ex, path.substring("/images/".length()));
                return;
            }
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (path.startsWith("/rules/") || path.startsWith("/web/")) {
                servePage(ex, path);
                return;
            }
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] upload = null;
            if (type != null && type.startsWith("multipart/form-data")) {
                upload = multipartFile(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            String name = path.substring(1);
            JsonObject answer;
            synchronized (store) {
                try {
                    answer = api(name, p, upload);
                } catch (ApiError e) {
                    answer = envelope(false, e.code, e.getMessage(), JsonNull.INSTANCE, null);
                }
                // Logged once handled, so a test that sees the request also sees what it changed.
                received.add(name + " " + p);
            }
            if (answer == null) {
                send(ex, 404, "text/plain", ("no such request: " + name).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** The bytes of the multipart part named "file" (ViewUtils.buildUploadBody's part). */
    private static byte[] multipartFile(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int headStart = at + delim.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) {
                return null;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd);
            if (next < 0) {
                return null;
            }
            if (head.contains("name=\"file\"") || head.contains("name=file")) {
                int from = headEnd + 4, to = next - 2;
                byte[] out = new byte[Math.max(0, to - from)];
                System.arraycopy(body, from, out, 0, out.length);
                return out;
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- envelope and helpers ----

    private static JsonObject envelope(boolean success, int code, String message, JsonElement data, JsonObject pageInfo) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("toast", false);
        o.addProperty("showDialog", false);
        o.add("page_info", pageInfo == null ? JsonNull.INSTANCE : pageInfo);
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(true, OK, "성공", data, null);
    }

    /** One page (1-based) of the list, with page_info. */
    private static JsonObject page(List<JsonObject> all, Map<String, String> p, int defaultSize) throws ApiError {
        int page = optInt(p, "page", 1), size = optInt(p, "size", defaultSize);
        if (page < 1 || size < 1) {
            throw new ApiError(BAD_INPUT, "잘못된 요청입니다.");
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        int pages = (all.size() + size - 1) / size;
        JsonObject info = new JsonObject();
        info.addProperty("current_page", page);
        info.addProperty("items_per_page", size);
        info.addProperty("current_item_count", items.size());
        info.addProperty("total_item_count", all.size());
        info.addProperty("total_page_count", pages);
        info.addProperty("has_next_page", page < pages);
        return envelope(true, OK, "성공", items, info);
    }

    private JsonArray table(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject row(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The row of table whose key is value; without one the request fails with code and message. */
    private JsonObject need(String table, String key, String value, int code, String message) throws ApiError {
        JsonObject o = row(table, key, value);
        if (o == null) {
            throw new ApiError(code, message);
        }
        return o;
    }

    private int nextId(String table, String key) {
        int max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String req(Map<String, String> p, String name) throws ApiError {
        String v = p.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(BAD_INPUT, "잘못된 요청입니다. (" + name + ")");
        }
        return v.trim();
    }

    private static int reqInt(Map<String, String> p, String name) throws ApiError {
        try {
            return Integer.parseInt(req(p, name));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_INPUT, "잘못된 요청입니다. (" + name + ")");
        }
    }

    private static int optInt(Map<String, String> p, String name, int dflt) throws ApiError {
        String v = p.get(name);
        return v == null || v.isEmpty() ? dflt : reqInt(p, name);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The next day's auction, which a newly registered car waits for: 10:00 to 18:00, as the data file's waiting cars. */
    private static String nextAuction(String time) {
        return new SimpleDateFormat("yyyy-MM-dd ").format(new Date(System.currentTimeMillis() + 86_400_000L)) + time;
    }

    /** The member whose key the request carries: 1001 without a key, 1402 for an unknown one. */
    private JsonObject member(Map<String, String> p) throws ApiError {
        String key = p.get("mKey");
        if (key == null || key.isEmpty()) {
            throw new ApiError(NO_KEY, "로그인 정보가 없습니다.");
        }
        JsonObject m = row("members", "mKey", key);
        if (m == null) {
            throw new ApiError(SESSION_RESET, "세션이 만료되었습니다.");
        }
        return m;
    }

    private static int byNewest(JsonObject a, JsonObject b, String key) {
        return Integer.compare(b.get(key).getAsInt(), a.get(key).getAsInt());
    }

    // ---- requests ----

    private JsonObject api(String name, Map<String, String> p, byte[] upload) throws ApiError {
        switch (name) {
            case "JoinsCom0000": return registerDevice(p);
            case "JoinsCus0003": return ok(memberInfo(member(p)));
            case "JoinsCus0002": return withdraw(p);
            case "JoinsCom0103Sub1": return auctionCars(p);
            case "JoinsCom0103Sub2": return myCars(p);
            case "JoinsCom0103Sub2All": return allAucCars(p);
            case "JoinsCus0004": return progressCounts(p);
            case "JoinsCus0001": member(p); return ok(table("banners"));
            case "JoinsCom0001Sub1": return sidoList(p);
            case "JoinsCom0001Sub2": return gugunList(p);
            case "JoinsCom0501": return board(p);
            case "JoinsCom0501Detail": return boardPost(p);
            case "JoinsCom0501Write": return writeQna(p);
            case "JoinsCom0200": member(p); return page(sorted(rows("partsCars", c -> true), "pc_no"), p, 20);
            case "JoinsCom0201": return partsHistory(p);
            case "JoinsCom0300": return ok(notifications(member(p)));
            case "JoinsCom0300Clear": return clearNotifications(p);
            case "JoinsCom0300Setting": return saveSetting(p);
            case "JoinsCus0101": return searchCar(p);
            case "JoinsCus0101Series": return selectSeries(p);
            case "JoinsCom0202": return partsCarInfo(p);
            case "JoinsCom0203": return dealerAreas(p);
            case "JoinsCom0204": return dealers(p);
            case "JoinsCom0205List": return dealerPartsCars(p);
            case "JoinsCom0104": return carDetail(p);
            case "JoinsCom0205": return partsCarDetail(p);
            case "JoinsCus0106": return carBids(p);
            case "TradeRequest": return tradeRequest(p);
            case "JoinsCus0107": return dealerBoughtCars(p);
            case "JoinsCus0105": return dealerReviews(p);
            case "ReviewWrite": return writeReview(p);
            case "SellCarRegister": return registerCar(p);
            case "JoinsCom0400": return uploadFile(p, upload);
            default: return null;
        }
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String idKey) {
        list.sort((a, b) -> byNewest(a, b, idKey));
        return list;
    }

    private JsonObject registerDevice(Map<String, String> p) throws ApiError {
        if (p.getOrDefault("terminalId", "").isEmpty()) {
            // A device without an id is refused with a message of the server's own (3000), which the splash shows.
            throw new ApiError(SERVER_MESSAGE, "기기 정보를 확인할 수 없습니다.\\n잠시 후 다시 시도해 주세요.");
        }
        String terminal = req(p, "terminalId");
        JsonObject m = row("members", "terminalId", terminal);
        if (m == null) {
            // A device seen for the first time becomes a new member.
            int n = table("members").size() + 1;
            m = new JsonObject();
            m.addProperty("mKey", UUID.randomUUID().toString().replace("-", ""));
            m.addProperty("terminalId", terminal);
            m.addProperty("MB_ID", "user" + n);
            m.addProperty("MB_NAME", "");
            m.addProperty("MB_HAND_TEL", "");
            m.addProperty("MB_PARTSCARCNT", "3");
            m.addProperty("MB_FLAG", 3);
            m.addProperty("MB_OUTREASON", "");
            m.addProperty("auc_dealer_select_time", 2880); // minutes, as the car screen reads it
            m.addProperty("next_refresh_time", "");
            JsonObject setting = new JsonObject();
            for (int i = 1; i <= 5; i++) {
                setting.addProperty("mm_alarm" + i + "Flag", 1);
            }
            m.add("user_setting", setting);
            table("members").add(m);
        }
        m.addProperty("token", p.getOrDefault("token", ""));
        m.addProperty("appVersion", p.getOrDefault("version", ""));
        JsonObject data = new JsonObject();
        data.addProperty("MOBILE_MKEY", str(m, "mKey"));
        data.addProperty("STORE_VERSION", str(store, "storeVersion"));
        return ok(data);
    }

    private JsonObject memberInfo(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"MB_ID", "MB_NAME", "MB_HAND_TEL", "MB_PARTSCARCNT", "MB_FLAG",
                "auc_dealer_select_time", "next_refresh_time"}) {
            o.add(k, m.get(k));
        }
        // The app reads this flag with Boolean.parseBoolean (HomeStateCollector), so it is sent as "true"/"false".
        o.addProperty("is_now_auc", rows("cars", c -> str(c, "state").equals("live")).isEmpty() ? "false" : "true");
        return o;
    }

    private JsonObject withdraw(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        m.addProperty("MB_FLAG", 2);
        m.addProperty("MB_OUTREASON", p.getOrDefault("reason", ""));
        JsonObject o = new JsonObject();
        o.addProperty("MB_FLAG", "2");
        o.addProperty("MB_OUTREASON", str(m, "MB_OUTREASON"));
        return ok(o);
    }

    /** A car as the app reads it: the stored record with its bids (best price first). */
    private JsonObject car(JsonObject c) {
        JsonObject o = c.deepCopy();
        List<JsonObject> bids = rows("bids", b -> b.get("m_no").getAsInt() == c.get("m_no").getAsInt());
        bids.sort(Comparator.comparingInt((JsonObject b) -> b.get("bd_price1").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        int rank = 1;
        for (JsonObject b : bids) {
            JsonObject d = row("dealers", "corp_id", str(b, "bd_mId"));
            JsonObject e = new JsonObject();
            e.add("bd_no", b.get("bd_no"));
            e.add("bd_mId", b.get("bd_mId"));
            e.add("bd_price1", b.get("bd_price1"));
            e.add("bd_regDate", b.get("bd_regDate"));
            e.addProperty("bd_rank", rank++);
            e.addProperty("MB_NAME", d == null ? "" : str(d, "corp_name"));
            e.addProperty("MB_HAND_TEL", d == null ? "" : str(d, "corp_tel"));
            e.addProperty("MB_AREAMAP", d == null ? "" : str(d, "corp_area"));
            e.addProperty("ir_avg", String.valueOf(reviewAvg(str(b, "bd_mId"))));
            e.addProperty("ir_cnt", reviews(str(b, "bd_mId")).size());
            list.add(e);
        }
        o.add("bid_list", list);
        return o;
    }

    private List<JsonObject> reviews(String dealerId) {
        return rows("reviews", r -> str(r, "ir_dealerId").equals(dealerId) && r.get("ir_delFlag").getAsInt() == 0);
    }

    /** Average of the reviews' scores (1..10, half stars) on a five-star scale. */
    private float reviewAvg(String dealerId) {
        List<JsonObject> list = reviews(dealerId);
        if (list.isEmpty()) {
            return 0f;
        }
        int sum = 0;
        for (JsonObject r : list) {
            sum += r.get("ir_rank1").getAsInt();
        }
        return Math.round(sum * 10f / list.size() / 2f) / 10f;
    }

    private JsonObject auctionCars(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        String sortCode = req(p, "sortCode");
        List<JsonObject> list;
        if (sortCode.equals("1-1")) {
            // Cars on auction now; when none is, the ones waiting for the next auction.
            list = rows("cars", c -> str(c, "state").equals("live"));
            if (list.isEmpty()) {
                list = rows("cars", c -> str(c, "state").equals("waiting"));
            }
        } else if (sortCode.equals("1-2")) {
            list = rows("cars", c -> str(c, "m_id").equals(str(m, "MB_ID"))
                    && (str(c, "state").equals("live") || str(c, "state").equals("waiting")));
        } else {
            throw new ApiError(BAD_INPUT, "잘못된 요청입니다. (sortCode)");
        }
        return carPage(sorted(list, "m_no"), p);
    }

    private JsonObject carPage(List<JsonObject> list, Map<String, String> p) throws ApiError {
        JsonObject answer = page(list, p, 20);
        JsonArray out = new JsonArray();
        for (JsonElement e : answer.getAsJsonArray("data")) {
            out.add(car(e.getAsJsonObject()));
        }
        answer.add("data", out);
        return answer;
    }

    /** My-list tabs: 2-1 waiting, 2-2 on auction, 2-6 choosing a dealer, 2-3 reserved, 2-4 sold, 2-5 ended. */
    private static final Map<String, String> MY_TABS = Map.of("2-1", "waiting", "2-2", "live", "2-6", "choosing",
            "2-3", "reserved", "2-4", "sold", "2-5", "ended");

    private JsonObject myCars(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        String state = MY_TABS.get(req(p, "sortCode"));
        if (state == null) {
            throw new ApiError(BAD_INPUT, "잘못된 요청입니다. (sortCode)");
        }
        List<JsonObject> list = sorted(rows("cars", c -> str(c, "m_id").equals(str(m, "MB_ID"))
                && str(c, "state").equals(state) && searchMatches(p, c)), "m_no");
        if (optInt(p, "sort", 0) == 1) {
            Collections.reverse(list);
        }
        return carPage(list, p);
    }

    private JsonObject progressCounts(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        List<JsonObject> mine = rows("cars", c -> str(c, "m_id").equals(str(m, "MB_ID")));
        JsonObject o = new JsonObject();
        o.addProperty("auc_progress_cnt", count(mine, "live"));
        o.addProperty("auc_pending_selection_cnt", count(mine, "choosing"));
        o.addProperty("auc_closed_cnt", count(mine, "reserved"));
        o.addProperty("auc_today_cnt", (int) mine.stream().filter(c -> str(c, "aucSDate").startsWith(today())).count());
        o.addProperty("auc_complete_cnt", count(mine, "sold"));
        o.addProperty("auc_fail_cnt", count(mine, "ended"));
        return ok(o);
    }

    private static int count(List<JsonObject> cars, String state) {
        return (int) cars.stream().filter(c -> str(c, "state").equals(state)).count();
    }

    private JsonObject sidoList(Map<String, String> p) throws ApiError {
        member(p);
        JsonArray out = new JsonArray();
        for (JsonElement e : table("regions")) {
            JsonObject o = new JsonObject();
            o.add("sido", e.getAsJsonObject().get("sido"));
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject gugunList(Map<String, String> p) throws ApiError {
        member(p);
        JsonObject region = need("regions", "sido", req(p, "sido"), BAD_INPUT, "잘못된 요청입니다. (sido)");
        JsonArray out = new JsonArray();
        for (JsonElement g : region.getAsJsonArray("gugun")) {
            JsonObject o = new JsonObject();
            o.add("gugun", g);
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject board(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        String board = req(p, "board");
        if (!board.equals("notice") && !board.equals("faq") && !board.equals("qna")) {
            throw new ApiError(BAD_INPUT, "잘못된 요청입니다. (board)");
        }
        // Q&A: the member's own questions only.
        return page(sorted(rows("boards", b -> str(b, "code").equals(board)
                && (!board.equals("qna") || str(b, "id").equals(str(m, "MB_ID")))), "uid"), p, 20);
    }

    private JsonObject boardPost(Map<String, String> p) throws ApiError {
        if (p.containsKey("mKey")) {
            member(p);
        }
        int uid = reqInt(p, "uid");
        String board = p.getOrDefault("board", "");
        List<JsonObject> found = rows("boards", b -> b.get("uid").getAsInt() == uid
                && (board.isEmpty() || str(b, "code").equals(board)));
        if (found.isEmpty()) {
            throw new ApiError(BAD_INPUT, "게시글 정보를 불러올 수 없습니다");
        }
        return ok(found.get(0));
    }

    private JsonObject writeQna(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        String subject = req(p, "subject"), comment = req(p, "comment");
        if (subject.length() < 3 || subject.length() > 48 || comment.length() < 10) {
            throw new ApiError(BAD_INPUT, "제목은 3~48자, 문의 내용은 10자 이상 입력해주세요.");
        }
        JsonObject post = new JsonObject();
        int uid = nextId("boards", "uid");
        post.addProperty("uid", uid);
        post.addProperty("code", "qna");
        post.add("id", m.get("MB_ID"));
        post.addProperty("c_code", 0);
        post.addProperty("fid", uid);
        post.add("name", m.get("MB_NAME"));
        post.addProperty("email", "");
        post.addProperty("subject", subject);
        post.addProperty("comment", comment);
        post.addProperty("passwd", "");
        post.addProperty("signdate", System.currentTimeMillis() / 1000);
        post.addProperty("ref", 0);
        post.addProperty("thread", "A");
        post.addProperty("homepage", "");
        post.addProperty("security", 0);
        post.addProperty("filename", "");
        post.addProperty("frontImagePos", 0);
        post.addProperty("good", 0);
        post.addProperty("notice", "N");
        post.addProperty("html", "N");
        post.addProperty("m_ip", "127.0.0.1");
        post.addProperty("answer", "N");
        post.addProperty("answerDate", 0);
        post.addProperty("viewFlag", "Y");
        String hp = p.get("hp");
        post.addProperty("hp", hp == null || hp.isEmpty() ? str(m, "MB_HAND_TEL") : hp);
        post.add("ptext", JsonNull.INSTANCE);
        table("boards").add(post);
        return ok(post);
    }

    private JsonObject partsHistory(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        List<JsonObject> list = sorted(rows("partsHistory", h -> str(h, "m_id").equals(str(m, "MB_ID"))), "pcs_no");
        int size = optInt(p, "size", 5);
        JsonArray out = new JsonArray();
        list.stream().limit(size).forEach(out::add);
        return ok(out);
    }

    private JsonObject notifications(JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("user_setting", m.get("user_setting"));
        JsonArray list = new JsonArray();
        sorted(rows("notifications", n -> str(n, "a_mId").equals(str(m, "MB_ID"))), "a_no").forEach(list::add);
        o.add("alarm_list", list);
        return o;
    }

    private JsonObject clearNotifications(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        table("notifications").asList().removeIf(n -> str(n.getAsJsonObject(), "a_mId").equals(str(m, "MB_ID")));
        return ok(result("OK"));
    }

    private static JsonObject result(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("result", value);
        return o;
    }

    private JsonObject saveSetting(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        int alarm = reqInt(p, "alarm"), flag = reqInt(p, "flag");
        if (alarm < 1 || alarm > 5 || (flag != 0 && flag != 1)) {
            throw new ApiError(BAD_INPUT, "잘못된 요청입니다. (alarm)");
        }
        m.getAsJsonObject("user_setting").addProperty("mm_alarm" + alarm + "Flag", flag);
        return ok(notifications(m));
    }

    /** The national car register stand-in: a car by plate number and owner. */
    private JsonObject searchCar(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        String plate = req(p, "carNum").replace(" ", ""), owner = req(p, "owner");
        boolean parts = "parts".equals(p.get("type"));
        JsonObject car = null;
        for (JsonObject c : rows("registry", c -> str(c, "cs_carNum").equals(plate) && str(c, "cs_owner").equals(owner))) {
            car = c;
        }
        if (car == null) {
            throw new ApiError(CAR_NOT_FOUND, "조회된 차량 정보가 없습니다. 차량번호와 소유자명을 확인해주세요.");
        }
        boolean models = car.has("modellist") && car.getAsJsonArray("modellist").size() > 0;
        if (car.get("cs_boNo").getAsInt() == 0 && !models) {
            throw new ApiError(MODEL_UNKNOWN, "차량 모델을 확인할 수 없습니다.");
        }
        if (parts) {
            // MB_PARTSCARCNT is the day's quota (it stays as it is); the searches made today count against it.
            int quota = Integer.parseInt(str(m, "MB_PARTSCARCNT"));
            if (rows("partsHistory", h -> str(h, "m_id").equals(str(m, "MB_ID")) && str(h, "pcs_date").equals(today())).size() >= quota) {
                throw new ApiError(BAD_INPUT, "부품 조회 가능 횟수를 모두 사용하였습니다.");
            }
            JsonObject h = new JsonObject();
            h.addProperty("pcs_no", nextId("partsHistory", "pcs_no"));
            h.add("m_id", m.get("MB_ID"));
            h.addProperty("cs_owner", owner);
            h.addProperty("pcs_carNum", plate);
            h.addProperty("pcs_date", today()); // yyyy-MM-dd: the app compares it with today as such
            table("partsHistory").add(h);
        }
        // Each search hands out a key that the series choice must bring back.
        car.addProperty("ts_key", UUID.randomUUID().toString().substring(0, 8));
        // The time of this search, which the result screen shows.
        car.addProperty("cs_regDate", now());
        JsonObject o = car.deepCopy();
        if (!models) {
            o.remove("modellist");
        }
        return ok(o);
    }

    private JsonObject registryCar(Map<String, String> p) throws ApiError {
        return need("registry", "cs_no", String.valueOf(reqInt(p, "csNo")), CAR_NOT_FOUND, "조회된 차량 정보가 없습니다.");
    }

    private JsonObject selectSeries(Map<String, String> p) throws ApiError {
        member(p);
        JsonObject car = registryCar(p);
        if (!str(car, "ts_key").equals(req(p, "tsKey"))) {
            throw new ApiError(BAD_INPUT, "조회 정보가 만료되었습니다. 다시 조회해주세요.");
        }
        String seriesNo = req(p, "seriesNo");
        for (JsonElement me : car.has("modellist") ? car.getAsJsonArray("modellist") : new JsonArray()) {
            JsonObject model = me.getAsJsonObject();
            for (JsonElement se : model.getAsJsonArray("serieslist")) {
                JsonObject series = se.getAsJsonObject();
                if (str(series, "seriesno").equals(seriesNo)) {
                    // The choice is kept: the car now has its model and series, and no list to pick from.
                    car.addProperty("cs_boNo", Integer.parseInt(str(model, "modelno")));
                    car.add("bo_name", model.get("modelname"));
                    car.add("bs_name", series.get("seriesname"));
                    car.addProperty("cs_wCarName", str(model, "modelname") + " " + str(series, "seriesname"));
                    car.remove("modellist");
                    return ok(car.deepCopy());
                }
            }
        }
        throw new ApiError(BAD_INPUT, "선택한 모델을 찾을 수 없습니다.");
    }

    private JsonObject partsCarInfo(Map<String, String> p) throws ApiError {
        member(p);
        JsonObject car = registryCar(p);
        JsonObject info = new JsonObject();
        for (String k : new String[]{"cs_carNum", "bm_name", "bo_name", "cs_boNo", "bs_name", "bd_name", "cs_year",
                "cs_gearbox", "cs_fuel", "cs_displacement", "cs_color", "cs_firstDate"}) {
            info.add(k, car.get(k));
        }
        JsonObject o = new JsonObject();
        o.add("carInfo", info);
        o.addProperty("sameCarCount", rows("partsCars", c -> str(c, "pc_boNo").equals(str(car, "cs_boNo"))).size());
        return ok(o);
    }

    /** Parts cars of the model boNo (all when empty). */
    private List<JsonObject> partsOfModel(String boNo) {
        return rows("partsCars", c -> boNo == null || boNo.isEmpty() || str(c, "pc_boNo").equals(boNo));
    }

    private JsonObject dealerAreas(Map<String, String> p) throws ApiError {
        member(p);
        List<JsonObject> cars = partsOfModel(p.get("boNo"));
        Map<String, Integer> byArea = new LinkedHashMap<>();
        for (JsonElement e : table("dealers")) {
            JsonObject d = e.getAsJsonObject();
            if (cars.stream().anyMatch(c -> str(c, "pc_mId").equals(str(d, "corp_id")))) {
                byArea.merge(str(d, "corp_area"), 1, Integer::sum);
            }
        }
        JsonArray out = new JsonArray();
        byArea.forEach((area, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("corp_area", area);
            o.addProperty("corp_count", String.valueOf(n));
            out.add(o);
        });
        return ok(out);
    }

    /** A car matches the "search" parameter when that is empty or part of its number or model name. */
    private static boolean searchMatches(Map<String, String> p, JsonObject c) {
        String search = p.getOrDefault("search", "").trim();
        return search.isEmpty() || str(c, "carNum").contains(search) || str(c, "modelName").contains(search);
    }

    private JsonObject dealers(Map<String, String> p) throws ApiError {
        member(p);
        String area = p.getOrDefault("corpArea", "");
        List<JsonObject> cars = partsOfModel(p.get("boNo"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows("dealers", d -> area.isEmpty() || str(d, "corp_area").equals(area))) {
            long n = cars.stream().filter(c -> str(c, "pc_mId").equals(str(d, "corp_id"))).count();
            if (n > 0) {
                JsonObject o = d.deepCopy();
                o.addProperty("corp_car_cnt", String.valueOf(n));
                out.add(o);
            }
        }
        return page(out, p, 20);
    }

    /** A dealer's parts cars: type 7 those of the searched model, 13 and 14 all of them. */
    private JsonObject dealerPartsCars(Map<String, String> p) throws ApiError {
        member(p);
        String corpId = req(p, "corpId");
        need("dealers", "corp_id", corpId, BAD_INPUT, "업체 정보를 찾을 수 없습니다.");
        int type = reqInt(p, "type");
        List<JsonObject> cars = type == 7 ? partsOfModel(p.get("boNo")) : rows("partsCars", c -> true);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : cars) {
            if (str(c, "pc_mId").equals(corpId)) {
                list.add(c);
            }
        }
        return page(sorted(list, "pc_no"), p, 20);
    }

    private JsonObject corpInfo(JsonObject d) {
        JsonObject o = new JsonObject();
        o.add("MB_ID", d.get("corp_id"));
        o.add("MB_NAME", d.get("corp_name"));
        o.add("MB_AREAMAP", d.get("corp_area"));
        o.add("MB_AREAMAP2", d.get("corp_area2"));
        o.add("MB_CHARACTER", d.get("corp_img"));
        o.add("MB_MEMO", d.get("corp_memo"));
        o.addProperty("cnt", reviews(str(d, "corp_id")).size());
        o.addProperty("avg", reviewAvg(str(d, "corp_id")));
        return o;
    }

    private JsonObject findCar(Map<String, String> p) throws ApiError {
        return need("cars", "m_no", String.valueOf(reqInt(p, "m_no")), BAD_INPUT, "차량 정보를 찾을 수 없습니다.");
    }

    private JsonObject carDetail(Map<String, String> p) throws ApiError {
        member(p);
        JsonObject c = findCar(p);
        JsonObject o = car(c);
        JsonObject buyer = str(c, "buyId").isEmpty() ? null : row("dealers", "corp_id", str(c, "buyId"));
        o.add("buyer_info", buyer == null ? JsonNull.INSTANCE : corpInfo(buyer));
        List<JsonObject> review = rows("reviews", r -> r.get("ir_mNo").getAsInt() == c.get("m_no").getAsInt());
        o.add("review_info", review.isEmpty() ? JsonNull.INSTANCE : review.get(0));
        return ok(o);
    }

    private JsonObject partsCarDetail(Map<String, String> p) throws ApiError {
        member(p);
        return ok(need("partsCars", "pc_no", String.valueOf(reqInt(p, "pc_no")), BAD_INPUT, "차량 정보를 찾을 수 없습니다."));
    }

    private JsonObject ownCar(Map<String, String> p, JsonObject m) throws ApiError {
        JsonObject c = findCar(p);
        if (!str(c, "m_id").equals(str(m, "MB_ID"))) {
            throw new ApiError(BAD_INPUT, "본인의 차량이 아닙니다.");
        }
        return c;
    }

    private JsonObject carBids(Map<String, String> p) throws ApiError {
        JsonObject c = ownCar(p, member(p));
        JsonArray out = new JsonArray();
        for (JsonElement e : car(c).getAsJsonArray("bid_list")) {
            JsonObject b = e.getAsJsonObject();
            // The dealer's card (corpInfo) with the bid's number, dealer id and price.
            JsonObject o = corpInfo(row("dealers", "corp_id", str(b, "bd_mId")));
            o.add("bd_no", b.get("bd_no"));
            o.add("bd_mId", b.get("bd_mId"));
            o.add("price", b.get("bd_price1"));
            o.add("ir_avg", o.get("avg"));
            o.add("ir_cnt", b.get("ir_cnt"));
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject tradeRequest(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        JsonObject c = ownCar(p, m);
        int bdNo = reqInt(p, "bd_no");
        JsonObject bid = row("bids", "bd_no", String.valueOf(bdNo));
        if (bid == null || bid.get("m_no").getAsInt() != c.get("m_no").getAsInt()) {
            throw new ApiError(BAD_INPUT, "입찰 정보를 찾을 수 없습니다.");
        }
        if (!str(c, "state").equals("choosing")) {
            throw new ApiError(BAD_INPUT, "거래를 요청할 수 없는 차량입니다.");
        }
        String period = req(p, "period"), hp = req(p, "hp");
        JsonObject t = new JsonObject();
        t.addProperty("tr_no", nextId("trades", "tr_no"));
        t.add("m_no", c.get("m_no"));
        t.addProperty("bd_no", bdNo);
        t.addProperty("type", p.getOrDefault("type", ""));
        t.addProperty("period", period);
        t.addProperty("hp", hp);
        t.addProperty("name", p.getOrDefault("name", ""));
        t.addProperty("regDate", now());
        table("trades").add(t);
        // The car is now reserved for that dealer at the bid's price.
        c.addProperty("state", "reserved");
        c.addProperty("selectDealerFlag", 1);
        c.add("buyId", bid.get("bd_mId"));
        c.add("buyPrice", bid.get("bd_price1"));
        c.addProperty("lastBidNo", bdNo);
        c.addProperty("contractYn", "Y");
        c.addProperty("buyReserveDate", now());
        c.addProperty("tradeScheduleDate", period);
        m.addProperty("MB_HAND_TEL", hp);
        return ok(result("OK"));
    }

    private JsonObject dealerBoughtCars(Map<String, String> p) throws ApiError {
        member(p);
        String dealer = req(p, "buyerMId");
        need("dealers", "corp_id", dealer, BAD_INPUT, "업체 정보를 찾을 수 없습니다.");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : sorted(rows("cars", c -> str(c, "buyId").equals(dealer) && str(c, "state").equals("sold")), "m_no")) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"m_no", "m_id", "modelName", "imgName", "bm_logoImage", "buyPrice"}) {
                o.add(k, c.get(k));
            }
            list.add(o);
        }
        return page(list, p, 20);
    }

    private JsonObject dealerReviews(Map<String, String> p) throws ApiError {
        member(p);
        String dealer = req(p, "dealerId");
        return page(sorted(reviews(dealer), "ir_no"), p, 20);
    }

    private JsonObject writeReview(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        JsonObject c = ownCar(p, m);
        String dealer = req(p, "dealerId"), memo = req(p, "memo");
        int rank = reqInt(p, "rank");
        if (rank < 1 || rank > 10) {
            throw new ApiError(BAD_INPUT, "평점을 선택해주세요.");
        }
        if (!str(c, "state").equals("sold") || !str(c, "buyId").equals(dealer)) {
            throw new ApiError(BAD_INPUT, "거래가 완료된 차량만 후기를 작성할 수 있습니다.");
        }
        if (!rows("reviews", r -> r.get("ir_mNo").getAsInt() == c.get("m_no").getAsInt()).isEmpty()) {
            throw new ApiError(BAD_INPUT, "이미 후기를 작성하였습니다.");
        }
        JsonObject r = new JsonObject();
        r.addProperty("ir_no", nextId("reviews", "ir_no"));
        r.add("ir_mNo", c.get("m_no"));
        r.addProperty("ir_dealerId", dealer);
        r.add("ir_name", m.get("MB_NAME"));
        r.addProperty("ir_rank1", rank);
        r.addProperty("ir_memo", memo);
        r.addProperty("ir_regDate", now());
        r.addProperty("ir_delFlag", 0);
        table("reviews").add(r);
        return ok(r);
    }

    /** A searched car put up for sale: it waits for the next auction. */
    private JsonObject registerCar(Map<String, String> p) throws ApiError {
        JsonObject m = member(p);
        JsonObject reg = registryCar(p);
        JsonObject c = new JsonObject();
        int no = nextId("cars", "m_no");
        c.addProperty("m_no", no);
        c.addProperty("state", "waiting");
        c.addProperty("carGubun", 1);
        c.add("m_id", m.get("MB_ID"));
        c.add("csNo", reg.get("cs_no"));
        c.add("carNum", reg.get("cs_carNum"));
        c.add("ownerName", reg.get("cs_owner"));
        c.addProperty("subject", str(reg, "cs_wCarName"));
        c.add("modelName", reg.get("cs_wCarName"));
        c.add("model_id", reg.get("cs_boNo"));
        c.add("bmNo", reg.get("bmNo"));
        c.add("boNo", reg.get("cs_boNo"));
        c.add("bsNo", reg.get("bsNo"));
        c.add("bdNo", reg.get("bdNo"));
        c.add("year", reg.get("cs_year"));
        c.addProperty("cho_id", 0);
        c.add("gearbox", reg.get("cs_gearbox"));
        c.add("fuel", reg.get("cs_fuel"));
        c.addProperty("mileage", 0);
        c.add("displacement", reg.get("cs_displacement"));
        c.add("colorName", reg.get("cs_color"));
        c.addProperty("optionName", "");
        c.add("optionTable", reg.get("cs_optionTable"));
        c.addProperty("memo", p.getOrDefault("memo", ""));
        c.addProperty("etcMemo", p.getOrDefault("etcMemo", ""));
        c.addProperty("areaSido", req(p, "areaSido"));
        c.addProperty("areaGugun", req(p, "areaGugun"));
        c.addProperty("apFlag", req(p, "apFlag"));
        c.addProperty("driveFlag", req(p, "driveFlag"));
        c.addProperty("nonDriveDetail", p.getOrDefault("nonDriveDetail", ""));
        c.addProperty("earlyScrapFlag", req(p, "earlyScrapFlag"));
        c.addProperty("overAgeFlag", req(p, "overAgeFlag"));
        c.addProperty("tradeScheduleDate", "");
        c.addProperty("is_sold", "N");
        c.addProperty("is_acc", "N");
        c.addProperty("regDate", now());
        c.addProperty("editDate", now());
        c.addProperty("sellDate", "");
        c.addProperty("ref", 0);
        c.addProperty("imgName", req(p, "imgName"));
        c.addProperty("docImgName", "");
        c.addProperty("viewFlag", 1);
        c.addProperty("confirmFlag", 0);
        c.addProperty("adminMemo", "");
        c.addProperty("regIp", "127.0.0.1");
        c.add("sellerName", m.get("MB_NAME"));
        c.add("sellerHp", m.get("MB_HAND_TEL"));
        c.addProperty("sellerEmail", "");
        c.addProperty("aucSDate", nextAuction("10:00:00"));
        c.addProperty("aucDate", nextAuction("18:00:00"));
        c.addProperty("startPrice", 0);
        c.addProperty("nowPrice", 0);
        c.addProperty("bidCnt", 0);
        c.addProperty("bidDCnt", 0);
        c.addProperty("lastMId", "");
        c.add("lastBidNo", JsonNull.INSTANCE);
        c.addProperty("lastPrice", 0);
        c.addProperty("selectDealerFlag", 0);
        c.addProperty("buyId", "");
        c.addProperty("buyPrice", 0);
        c.addProperty("buyDate", "");
        c.addProperty("buyReserveDate", "");
        c.addProperty("contractYn", "N");
        c.addProperty("adjustYn", "N");
        c.addProperty("payFlag", 0);
        c.addProperty("payDate", "");
        c.addProperty("pushFlagEnd", 0);
        c.addProperty("dealerCode", "");
        c.addProperty("nextAlarmTimer", 0);
        c.add("cs_firstDate", reg.get("cs_firstDate"));
        c.add("modelName_normalized", reg.get("cs_wCarName"));
        c.add("bm_name", reg.get("bm_name"));
        c.add("bm_logoImage", reg.get("bm_logoImage"));
        c.add("bo_name", reg.get("bo_name"));
        c.add("bs_name", reg.get("bs_name"));
        c.add("bd_name", reg.get("bd_name"));
        table("cars").add(c);
        return ok(result(String.valueOf(no)));
    }

    private JsonObject uploadFile(Map<String, String> p, byte[] bytes) throws ApiError {
        JsonObject m = member(p);
        if (bytes == null || bytes.length == 0) {
            throw new ApiError(BAD_INPUT, "파일이 없습니다.");
        }
        String name = "upload_" + System.currentTimeMillis() + "_" + (uploads.size() + 1) + ".jpg";
        // The photo tile reads an upload as temp/<name> until the car is registered.
        uploads.put("temp/" + name, bytes);
        JsonObject o = new JsonObject();
        o.addProperty("file_name", name);
        return ok(o);
    }

    // ---- files and pages ----

    /** /images/{kind}/{name}: an uploaded photo, or a one-colour PNG for a name the data holds. */
    private void serveImage(HttpExchange ex, String path) throws IOException {
        String clean = path.endsWith("__THUM") ? path.substring(0, path.length() - 6) : path;
        byte[] up = uploads.get(clean);
        if (up != null) {
            send(ex, 200, "image/jpeg", up);
            return;
        }
        String name = clean.substring(clean.lastIndexOf('/') + 1);
        boolean named;
        synchronized (store) {
            named = !name.isEmpty() && namedInData(store, name);
        }
        if (!named) {
            send(ex, 404, "text/plain", ("no image " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        int[] colours = {0x3E506B, 0x219D90, 0xE8833A, 0xC0392B, 0x8E44AD, 0x95A5A6};
        send(ex, 200, "image/png", solidPng(colours[Math.abs(name.hashCode()) % colours.length]));
    }

    /** Whether a string value of the data is the name, or holds it in a "##"-joined list. */
    private static boolean namedInData(JsonElement e, String name) {
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            return s.equals(name) || ("##" + s + "##").contains("##" + name + "##");
        }
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                if (namedInData(c, name)) {
                    return true;
                }
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                if (namedInData(c.getValue(), name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A 16x16 PNG of one colour. */
    static byte[] solidPng(int rgb) throws IOException {
        int w = 16, h = 16;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", ihdr);
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    /** /files/{kind}/{name}: a notice attachment the data names (a short text file). */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        boolean named;
        synchronized (store) {
            named = !name.isEmpty() && namedInData(store.get("boards"), name);
        }
        if (!named) {
            send(ex, 404, "text/plain", ("no file " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/octet-stream", ("첨부파일 " + name + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private void servePage(HttpExchange ex, String path) throws IOException {
        String html;
        switch (path) {
            case "/rules/terms.html":
                html = page("이용 약관", "<h1>이용 약관</h1><p>제1조 (목적) 이 약관은 중고차 경매 서비스의 이용 조건을 정합니다.</p>"
                        + "<p>제2조 (거래) 회원은 입찰한 업체 중 한 곳을 골라 거래를 요청할 수 있습니다.</p>");
                break;
            case "/rules/policy.html":
                html = page("개인정보 처리방침", "<h1>개인정보 처리방침</h1><p>수집 항목: 이름, 휴대폰 번호, 차량번호.</p>"
                        + "<p>이용 목적: 경매 진행과 거래 연락.</p>");
                break;
            case "/web/auth.html":
                // Stands in for the outside phone-verification service. The app calls startKMCert()
                // when the page has loaded (AuthWebViewClient); the form then hands name and phone
                // back through the page's JavaScript bridge, AuthResultBridge.onAuthResult(name, phone).
                html = page("본인인증", "<h1>휴대폰 본인인증</h1><div id='form' style='display:none'>"
                        + "<p>이름 <input id='name'></p><p>휴대폰 번호 <input id='phone' type='tel'></p>"
                        + "<button id='ok' onclick='done()'>인증하기</button></div>"
                        + "<script>function startKMCert(){document.getElementById('form').style.display='block';}"
                        + "function done(){var n=document.getElementById('name').value,p=document.getElementById('phone').value;"
                        + "if(!n||!/^01[0-9]{8,9}$/.test(p)){alert('이름과 휴대폰 번호를 확인해주세요.');return;}"
                        + "AuthResultBridge.onAuthResult(n,p);}</script>");
                break;
            default:
                send(ex, 404, "text/plain", ("no page " + path).getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    // ---- all-auction requests ----

    /** All auction cars: tab 0 on auction or waiting for it, tab 1 past auctions (sold or ended); search matches number or model. */
    private JsonObject allAucCars(Map<String, String> p) throws ApiError {
        member(p);
        int tab = reqInt(p, "tab");
        if (tab != 0 && tab != 1) {
            throw new ApiError(BAD_INPUT, "잘못된 요청입니다. (tab)");
        }
        List<String> states = tab == 0 ? List.of("live", "waiting") : List.of("sold", "ended");
        return carPage(sorted(rows("cars", c -> states.contains(str(c, "state")) && searchMatches(p, c)), "m_no"), p);
    }
}

// Stands in for the app's backend server, which is not available here: an HTTP server on 127.0.0.1
// (JDK com.sun.net.httpserver) that answers every path the app's Retrofit interfaces call, in the
// app's wire format, from accounts, points and daily counters it keeps in memory.
//
// Wire: a POST body is the JSON object EncryptInterceptor builds, every value encrypted with
// ConfigBean.key except doublePointSecret, stepData, androidId and token; GET /toutiao/activeEvent
// carries a plain query. Every answer is HTTP 200 with the encrypted {"code","msg","data"} as body,
// except the plain pages it links to: GET /h5/index.html and the update package /download/app.apk
// (whole, or 206 with the byte range asked).
package server;

import app.ads.RewardCalculator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrarix.walke.base.ConfigBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class BackendServer {
    // Answer codes. The app tells success by "200" alone; "10055" is the one refusal it tells apart
    // (ad request: no ad, give up). Refusals carry no data unless noted.
    static final String OK = "200";
    static final String BAD_REQUEST = "400";
    static final String NO_USER = "401";
    static final String UNKNOWN_PATH = "404";
    static final String SERVER_ERROR = "500";
    static final String ALREADY_DONE = "10001";
    static final String NOT_ENOUGH = "10002";
    static final String WRONG_CODE = "10003";
    static final String NOT_READY = "10004";
    static final String NO_AD = "10055";

    // Ad channel per adPosition (1 splash, 2 reward video, 3 interstitial, 4 feed): the first entry
    // answers the request (success 0), the next ones answer failure reports (success -1) of the same
    // requestId; when all have failed the answer is NO_AD. "1" = Pangle (TT), "3" = GDT.
    static final Map<String, String[]> AD_CHANNELS = Map.of(
            "1", new String[]{"1", "3"},
            "2", new String[]{"1", "3"},
            "3", new String[]{"1", "3"},
            "4", new String[]{"1", "3"});
    /** Reward-video channel for the download task, read by AdChannelRouter.routeAd ("2" = Star). */
    static final String STAR_TASK_CHANNEL = "2";

    static final String RED_PACKET_AMT = "3.88";
    static final String LATEST_VERSION = "1.1";
    /** Stands for the newer version's package; its content is never looked at. */
    static final byte[] UPDATE_PACKAGE = "stand-in update package\n".repeat(200).getBytes(StandardCharsets.UTF_8);
    static final int[] SIGN_POINTS = {666, 888, 1888, 2888, 3888, 5888, 8888};
    static final int[] STORM_POINTS = {600, 1000, 2000, 3000, 5000, 7000, 10000};
    static final int STORM_GIFT_FRAGMENTS = 10;
    /** Scratch prize by index; the card shows index + 1 fish. */
    static final int[] SCRATCH_POINTS = {100, 300, 600, 1000, 2000};
    static final int[] SCRATCH_WEIGHTS = {40, 30, 18, 9, 3};
    static final int SCRATCH_TOTAL = 15;
    static final int SCRATCH_BATCH = 3;
    static final int SCRATCH_COOLDOWN = 600;
    /** Turntable cells: even index gold, odd index phone fragments. */
    static final int[] WHEEL_PRIZES = {1000, 1, 2000, 2, 3000, 5, 4000, 10};
    static final int[] WHEEL_WEIGHTS = {30, 20, 15, 12, 8, 7, 5, 3};
    static final int WHEEL_DAILY = 10;
    static final int WHEEL_FREE = 3;
    static final int WHEEL_COOLDOWN = 180;
    static final String[] SPORTS = {"", "TableTennis", "Badminton", "Basketball", "Swimming", "Water"};
    static final int[] SPORT_POINTS = {0, 300, 300, 400, 500, 100};
    static final int[] SPORT_TOTAL = {0, 3, 3, 3, 3, 8};
    static final int[] SPORT_SECONDS = {0, 300, 300, 600, 600, 60};
    /** Newbie tasks: 1 first withdrawal, 2 bind mobile, 3 bind WeChat, 4 enter an invite code. */
    static final int[] NEWBIE_POINTS = {0, 1000, 2000, 2000, 3000};
    static final int LOTTERY_POINTS = 2000;
    static final int LOTTERY_GAMES = 3;
    static final int VIDEO_POINTS = 500;
    static final int VIDEO_TOTAL = 10;
    static final int VIDEO_COOLDOWN = 300;
    static final int INVITE_POINTS = 3000;
    static final int STAR_POINTS = 1500;
    static final int STAR_TOTAL = 5;
    static final int STAR_COOLDOWN = 600;
    static final int STAR_MIN_BALANCE = 0;
    static final int BUBBLE_GOLD_POINTS = 100;
    static final int BUBBLE_RESPAWN = 240;
    static final int READING_POINTS = 300;
    static final int READING_TOTAL = 10;
    static final int STEP_DAILY_CAP = 30000;
    static final int STEP_MIN_CLAIM = 100;
    static final int DOUBLE_MODE_SECONDS = 1800;
    static final int WITHDRAW_POINTS = 3000;
    static final Map<Integer, Integer> RACE_ENTRY_POINTS = Map.of(1000, 300, 3000, 380, 8000, 460);
    static final Map<Integer, Integer> RACE_PRIZE_POINTS = Map.of(1000, 5000, 3000, 6000, 8000, 7000);
    static final int SMS_INTERVAL = 60;
    static final int SMS_VALID = 300;

    private static final Set<String> PLAIN_FIELDS = Set.of("doublePointSecret", "stepData", "androidId", "token");

    private interface Handler {
        Object handle(User user, Map<String, String> fields);
    }

    private record Route(boolean needsUser, Handler handler) {
    }

    private record SmsCode(String code, long issuedAt) {
    }

    private record Offer(User user, long amount) {
    }

    private static final class Refusal extends RuntimeException {
        final String code;
        final Object data;

        Refusal(String code, String msg, Object data) {
            super(msg, null, false, false);
            this.code = code;
            this.data = data;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom secrets = new SecureRandom();
    private final Random prizes = new Random(20240601L);
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, User> byWechat = new HashMap<>();
    private final Set<String> inviteCodes = new HashSet<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Offer> offers = new HashMap<>();
    private final Map<String, Integer> adAttempts = new HashMap<>();
    private final Set<String> devices = new HashSet<>();
    private long nextId = 10001;
    private long now;
    private LocalDate today;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::exchange);
        addRoutes();
    }

    /** Binds 127.0.0.1 on a free port and returns with the server running. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Records the user's entry in the race of that date for the tier, as a sign-up the day before leaves it. */
    public synchronized void enterRace(String token, LocalDate date, int tier) {
        byToken.get(token).race.computeIfAbsent(date, d -> new HashMap<>()).put(tier, 1);
    }

    /** The code of the last SMS sent to mobile (what its owner reads on the phone), or null. */
    public synchronized String sentSmsCode(String mobile) {
        SmsCode sms = smsCodes.get(mobile);
        return sms == null ? null : sms.code();
    }

    private void addRoutes() {
        on("/common/initialize/info", false, (u, f) -> obj("advertising", 1, "redPacketAmt", RED_PACKET_AMT,
                "readId", "", "privacyAgreeUrl", "", "serviceTermUrl", "", "shareUrl", ""));
        on("/login/doRegisterTourist", false, (u, f) -> userJson(tourist(f.get("deviceId"))));
        on("/login/sendMobileCode", false, (u, f) -> sendMobileCode(f.get("mobile")));
        on("/login/doMobileLogin", false, (u, f) -> userJson(mobileLogin(u, f.get("mobile"), f.get("verifyCode"))));
        on("/login/doBindWechat", false, (u, f) -> userJson(bindWechat(u, f.get("code"))));
        on("/ad/applyAdRequestParam", true, (u, f) -> adChannel(f));
        on("/toutiao/activeEvent", false, (u, f) -> activeEvent(f.get("androidId")));
        on("/common/version", false, (u, f) -> obj("status", newer(LATEST_VERSION, f.get("version")) ? 1 : 0,
                "downloadLink", baseUrl() + "download/app.apk"));
        on("/center/indexH5Param", false, (u, f) -> obj("showStatus", 1, "h5Link", baseUrl() + "h5/index.html"));
        on("/center/pointInfo", true, (u, f) -> balance(u));
        on("/point/getEarnPointInfo", true, (u, f) -> earnInfo(u));
        on("/point/doSign", true, (u, f) -> sign(u));
        on("/point/receiveDoubleSignPoint", true, (u, f) -> doubleSign(u, f.get("doublePointSecret")));
        on("/point/receiveDoublePoint", true, (u, f) -> doubleReward(u, f.get("doublePointSecret")));
        on("/center/newChangeDoublePoint", true, (u, f) -> {
            u.doubleUntil = u.doubleMode(now) == 1 ? 0 : now + DOUBLE_MODE_SECONDS * 1000L;
            return doubleState(u);
        });
        on("/center/doubleInfo", true, (u, f) -> doubleState(u));
        on("/point/receiveDailyStepPoint", true, (u, f) -> dailySteps(u, f.get("stepData")));
        on("/point/barrierProgress", true, (u, f) -> obj("continuityNumber", day(u).barrierLevel));
        on("/point/barrier", true, (u, f) -> barrier(u));
        on("/random/applyRandomPosition", true, (u, f) -> bubbles(u));
        on("/random/receiveRandomPositionPoint", true, (u, f) -> claimBubble(u, f.get("uniqueNo")));
        on("/point/receiveIndexReadingPoint", true, (u, f) -> reading(u));
        on("/point/receiveRedPacketPoint", true, (u, f) -> redPacket(u));
        on("/point/queryTuiaGameNumber", true, (u, f) -> obj("gameCounts", day(u).gameCounts));
        on("/point/accessOtherWithdraw", true, (u, f) -> obj("access", u.inviteBonuses > 0 ? 1 : 0));
        on("/point/startStarTaskPoint", true, (u, f) -> startStarTask(u));
        on("/scratch/info", true, (u, f) -> scratchInfo(u));
        on("/scratch/draw", true, (u, f) -> scratchDraw(u));
        on("/scratch/viewVideo", true, (u, f) -> scratchVideo(u));
        on("/turntable/info", true, (u, f) -> wheelInfo(u));
        on("/turntable/draw", true, (u, f) -> wheelDraw(u));
        on("/competition/getEntryRecord", true, (u, f) -> raceRecord(u, tier(f.get("stepNumber"))));
        on("/competition/join", true, (u, f) -> raceJoin(u, tier(f.get("stepNumber"))));
        on("/competition/receivePoint", true, (u, f) -> racePrize(u, tier(f.get("targetStepNumber")), f.get("stepData")));
        on("/center/applyWithdraw", true, (u, f) -> withdraw(u, f.get("money"), f.get("point")));
        for (int i = 1; i < SPORTS.length; i++) {
            int type = i;
            on("/point/start" + SPORTS[i] + "Point", true, (u, f) -> startSport(u, type));
            on("/point/receive" + SPORTS[i] + "Point", true, (u, f) -> finishSport(u, type));
        }
        on("/point/receiveVideoPoint", true, (u, f) -> videoTask(u));
        on("/point/receiveStarTaskPoint", true, (u, f) -> finishStarTask(u));
        on("/point/receiveLotteryPoint", true, (u, f) -> lottery(u));
        on("/point/receiveOtherWithdrawPoint", true, (u, f) -> inviteBonus(u));
        on("/point/receiveWithdrawPoint", true, (u, f) -> newbie(u, 1, u.hasWithdraw == 1));
        on("/point/receiveBindMobilePoint", true, (u, f) -> newbie(u, 2, u.bindMobile == 1));
        on("/point/receiveBindWechatPoint", true, (u, f) -> newbie(u, 3, u.bindWechat == 1));
        on("/point/receiveBindParentPoint", true, (u, f) -> newbie(u, 4, bindParent(u, f.get("inviteCode"))));
    }

    private void on(String path, boolean needsUser, Handler handler) {
        routes.put(path, new Route(needsUser, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().trim();
            boolean get = "GET".equals(ex.getRequestMethod());
            if (get && path.equals("/h5/index.html")) {
                // An empty document with no page content.
                send(ex, "text/html;charset=utf-8", "<!DOCTYPE html><html><body></body></html>");
                return;
            }
            if (get && path.equals("/download/app.apk")) {
                sendUpdatePackage(ex);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String answer;
            try {
                Map<String, String> fields = get ? query(ex.getRequestURI().getRawQuery()) : fields(body);
                synchronized (this) {
                    answer = answer(path, fields);
                }
            } catch (RuntimeException e) {
                answer = JSON.toJSONString(obj("code", BAD_REQUEST, "msg", String.valueOf(e)));
            }
            send(ex, "text/plain;charset=utf-8", Codec.encrypt(answer, ConfigBean.key));
        } finally {
            ex.close();
        }
    }

    private String answer(String path, Map<String, String> fields) {
        now = System.currentTimeMillis();
        today = LocalDate.now();
        Route route = routes.get(path);
        String code = OK;
        String msg = "成功";
        Object data;
        try {
            if (route == null) {
                throw new Refusal(UNKNOWN_PATH, "接口不存在", null);
            }
            String token = fields.get("token");
            User user = token == null ? null : byToken.get(token);
            if (route.needsUser() && user == null) {
                throw new Refusal(NO_USER, "请先登录", null);
            }
            data = route.handler().handle(user, fields);
        } catch (Refusal r) {
            code = r.code;
            msg = r.getMessage();
            data = r.data;
        } catch (NumberFormatException e) {
            code = BAD_REQUEST;
            msg = String.valueOf(e);
            data = null;
        } catch (RuntimeException e) {
            code = SERVER_ERROR;
            msg = String.valueOf(e);
            data = null;
        }
        return JSON.toJSONString(obj("code", code, "msg", msg, "data", data));
    }

    private static void send(HttpExchange ex, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** The update package behind the version answer's downloadLink: whole (200) or the asked byte range (206). */
    private static void sendUpdatePackage(HttpExchange ex) throws IOException {
        int from = 0;
        int to = UPDATE_PACKAGE.length - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] ends = range.substring("bytes=".length()).split("-", -1);
            from = Integer.parseInt(ends[0].trim());
            if (!ends[1].isBlank()) {
                to = Math.min(to, Integer.parseInt(ends[1].trim()));
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + UPDATE_PACKAGE.length);
        }
        // The content type names an APK, but the bytes are repeated text, so a package installer
        // would reject the file.
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(status, to - from + 1);
        ex.getResponseBody().write(UPDATE_PACKAGE, from, to - from + 1);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> fields = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static Map<String, String> fields(String body) {
        Map<String, String> fields = new HashMap<>();
        if (body.isBlank()) {
            return fields;
        }
        JSONObject json = JSON.parseObject(body);
        for (Map.Entry<String, Object> e : json.entrySet()) {
            String value = String.valueOf(e.getValue());
            if (!PLAIN_FIELDS.contains(e.getKey()) && !value.isEmpty()) {
                String plain = Codec.decrypt(value, ConfigBean.key);
                value = plain != null ? plain : value;
            }
            fields.put(e.getKey(), value);
        }
        return fields;
    }

    private static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private String secret() {
        byte[] bytes = new byte[16];
        secrets.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private String randomText(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(secrets.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    private int pick(int[] weights) {
        int total = 0;
        for (int w : weights) {
            total += w;
        }
        int r = prizes.nextInt(total);
        for (int i = 0; ; i++) {
            r -= weights[i];
            if (r < 0) {
                return i;
            }
        }
    }

    private int seconds(long until) {
        return until <= now ? 0 : (int) ((until - now + 999) / 1000);
    }

    private User.Day day(User u) {
        return u.day(today);
    }

    // ---- accounts ----

    private User newUser() {
        String inviteCode;
        do {
            inviteCode = randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (!inviteCodes.add(inviteCode));
        User u = new User(nextId++, secret(), randomText("abcdefghijklmnopqrstuvwxyz0123456789", 12), inviteCode);
        u.nickname = "游客" + u.id;
        byToken.put(u.token, u);
        return u;
    }

    private User tourist(String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            throw new Refusal(BAD_REQUEST, "缺少设备号", null);
        }
        User u = byDevice.get(deviceId);
        if (u == null) {
            u = newUser();
            byDevice.put(deviceId, u);
        }
        return u;
    }

    private String sendMobileCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Refusal(BAD_REQUEST, "请输入正确的手机号", null);
        }
        SmsCode last = smsCodes.get(mobile);
        if (last != null && now - last.issuedAt() < SMS_INTERVAL * 1000L) {
            throw new Refusal(NOT_READY, "验证码发送太频繁", null);
        }
        // No SMS goes out. The code is kept only in smsCodes, is readable through sentSmsCode, and
        // is also returned as the answer's data.
        String code = String.format("%06d", secrets.nextInt(1_000_000));
        smsCodes.put(mobile, new SmsCode(code, now));
        return code;
    }

    private User mobileLogin(User u, String mobile, String verifyCode) {
        SmsCode sms = mobile == null ? null : smsCodes.get(mobile);
        if (sms == null || now - sms.issuedAt() > SMS_VALID * 1000L || !sms.code().equals(verifyCode)) {
            throw new Refusal(WRONG_CODE, "验证码错误", null);
        }
        smsCodes.remove(mobile);
        User owner = byMobile.get(mobile);
        if (owner == null) {
            owner = u != null && u.mobile == null ? u : newUser();
            owner.mobile = mobile;
            owner.bindMobile = 1;
            owner.valid = 1;
            byMobile.put(mobile, owner);
        }
        return owner;
    }

    private User bindWechat(User u, String code) {
        if (code == null || code.isEmpty()) {
            throw new Refusal(BAD_REQUEST, "微信授权失败", null);
        }
        // The authorisation code itself serves as the WeChat identity; it is never exchanged with
        // WeChat's servers for an openid.
        User owner = byWechat.get(code);
        if (owner == null) {
            owner = u != null && u.wechat == null ? u : newUser();
            owner.wechat = code;
            owner.bindWechat = 1;
            owner.valid = 1;
            byWechat.put(code, owner);
        }
        return owner;
    }

    private JSONObject userJson(User u) {
        return obj("token", u.token, "refreshToken", "", "id", u.id, "bindWechat", u.bindWechat,
                "bindMobile", u.bindMobile, "bindInviteCode", u.bindInviteCode, "inviteCode", u.inviteCode,
                "nickname", u.nickname, "headimgurl", "", "money", money(u.point), "point", u.point,
                "stepSalt", u.stepSalt, "expireTime", 0, "valid", u.valid,
                "stepNumber", u.steps.getOrDefault(today, 0), "hasWithdraw", u.hasWithdraw,
                "withdrawLimitMinutes", 0, "hasShowDoubleDialog", 0, "startDoublePoint", u.doubleMode(now),
                "isNewCustomer", u.isNewCustomer);
    }

    // ---- ads and reports ----

    private String adChannel(Map<String, String> f) {
        String[] chain = AD_CHANNELS.get(f.get("adPosition"));
        String requestId = f.get("requestId");
        switch (String.valueOf(f.get("success"))) {
            case "0":
                if (chain == null) {
                    return "0";
                }
                adAttempts.put(requestId, 0);
                return chain[0];
            case "-1":
                int attempt = adAttempts.merge(requestId, 1, Integer::sum);
                if (chain == null || attempt >= chain.length) {
                    adAttempts.remove(requestId);
                    throw new Refusal(NO_AD, "暂无广告", null);
                }
                return chain[attempt];
            default:
                return "";
        }
    }

    /** First report of a device: "activated"; later ones (eventType 6, a new day): "active". */
    private String activeEvent(String androidId) {
        if (androidId == null || androidId.isEmpty()) {
            throw new Refusal(BAD_REQUEST, "缺少设备号", null);
        }
        return devices.add(androidId) ? "activated" : "active";
    }

    private static boolean newer(String latest, String current) {
        String[] a = latest.split("\\.");
        String[] b = current == null ? new String[0] : current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseOr(a[i], 0) : 0;
            int y = i < b.length ? parseOr(b[i], 0) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parseOr(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---- points ----

    private static double money(long point) {
        return point / 10000.0;
    }

    private JSONObject balance(User u) {
        return obj("point", u.point, "money", money(u.point));
    }

    /** Adds calculateReward(balance, double mode, base) and, with offerDouble, a one-time doubling secret. */
    private JSONObject reward(User u, long base, boolean doubleMode, boolean offerDouble) {
        long amount = RewardCalculator.calculateReward(u.point, doubleMode ? u.doubleMode(now) : 0, base);
        u.point += amount;
        JSONObject o = balance(u);
        o.put("receivePoint", amount);
        if (offerDouble && amount > 0) {
            String secret = secret();
            offers.put(secret, new Offer(u, amount));
            o.put("accessDoublePoint", 1);
            o.put("doublePointSecret", secret);
        } else {
            o.put("accessDoublePoint", 0);
        }
        return o;
    }

    private JSONObject gold(User u, long base) {
        return reward(u, base, true, true);
    }

    private JSONObject nothingGranted(User u) {
        JSONObject o = balance(u);
        o.put("receivePoint", 0);
        o.put("accessDoublePoint", 0);
        return o;
    }

    private JSONObject doubleReward(User u, String secret) {
        Offer offer = secret == null ? null : offers.get(secret);
        if (offer == null || offer.user() != u) {
            throw new Refusal(NOT_READY, "奖励已领取", null);
        }
        offers.remove(secret);
        u.point += offer.amount();
        JSONObject o = nothingGranted(u);
        o.put("receivePoint", offer.amount());
        return o;
    }

    private JSONObject doubleState(User u) {
        return obj("startDoublePoint", u.doubleMode(now), "leftSeconds", seconds(u.doubleUntil));
    }

    private JSONObject withdraw(User u, String money, String point) {
        long cost = money != null && !money.isEmpty() ? Math.round(Double.parseDouble(money) * 10000)
                : point != null && !point.isEmpty() ? Long.parseLong(point) : WITHDRAW_POINTS;
        if (cost <= 0) {
            throw new Refusal(BAD_REQUEST, "提现金额错误", null);
        }
        if (cost == WITHDRAW_POINTS && u.hasWithdraw == 1) {
            throw new Refusal(ALREADY_DONE, "新人提现仅限一次", null);
        }
        if (u.point < cost) {
            throw new Refusal(NOT_ENOUGH, "所需金币不足", null);
        }
        // Only points are deducted and flags set; no money is paid out anywhere.
        u.point -= cost;
        u.hasWithdraw = 1;
        if (u.inviter != null) {
            u.inviter.inviteBonuses++;
        }
        return nothingGranted(u);
    }

    // ---- sign-in ----

    private String signSecret(User u) {
        if (!today.equals(u.signSecretDate)) {
            u.signSecret = secret();
            u.signSecretDate = today;
        }
        return u.signSecret;
    }

    private JSONObject sign(User u) {
        if (today.equals(u.lastSign)) {
            throw new Refusal(ALREADY_DONE, "今日已签到", balance(u));
        }
        u.streak = today.minusDays(1).equals(u.lastSign) ? u.streak % SIGN_POINTS.length + 1 : 1;
        u.lastSign = today;
        JSONObject o = reward(u, SIGN_POINTS[u.streak - 1], false, false);
        u.signReward = o.getLongValue("receivePoint");
        o.put("accessDoublePoint", 1);
        o.put("doublePointSecret", signSecret(u));
        return o;
    }

    private JSONObject doubleSign(User u, String secret) {
        if (!today.equals(u.lastSign) || today.equals(u.doubleSignDate) || !signSecret(u).equals(secret)) {
            throw new Refusal(NOT_READY, "签到奖励已翻倍", null);
        }
        u.doubleSignDate = today;
        u.point += u.signReward;
        JSONObject o = nothingGranted(u);
        o.put("receivePoint", u.signReward);
        return o;
    }

    // ---- earn page ----

    private JSONObject earnInfo(User u) {
        User.Day d = day(u);
        boolean signed = today.equals(u.lastSign);
        JSONObject o = balance(u);
        o.put("continuityDays", signed ? u.streak
                : today.minusDays(1).equals(u.lastSign) ? u.streak % SIGN_POINTS.length : 0);
        o.put("signed", signed ? 1 : 0);
        o.put("doubleSigned", today.equals(u.doubleSignDate) ? 1 : 0);
        o.put("doubleSignedSecret", signSecret(u));
        boolean[] done = {false, u.hasWithdraw == 1, u.bindMobile == 1, u.bindWechat == 1, u.bindInviteCode == 1};
        JSONArray newbie = new JSONArray();
        for (int type = 1; type < NEWBIE_POINTS.length; type++) {
            newbie.add(obj("id", "newbie" + type, "type", type, "point", NEWBIE_POINTS[type],
                    "isComplete", u.newbieClaimed.contains(type) ? -1 : done[type] ? 1 : 0));
        }
        o.put("newbieTaskList", newbie);
        JSONArray daily = new JSONArray();
        daily.add(dailyTask(1, LOTTERY_POINTS, 1, d.lotteryClaimed ? 1 : 0, 0, 0, 0));
        daily.add(dailyTask(2, VIDEO_POINTS, VIDEO_TOTAL, d.videoDone, seconds(d.videoNext), 0, 0));
        daily.add(dailyTask(3, INVITE_POINTS, 1, 0, 0, 0, u.inviteBonuses > 0 ? 1 : 0));
        daily.add(dailyTask(4, STAR_POINTS, STAR_TOTAL, d.starDone, seconds(d.starNext), STAR_MIN_BALANCE, 0));
        o.put("pointDailyTaskList", daily);
        JSONArray sports = new JSONArray();
        for (int type = 1; type < SPORTS.length; type++) {
            long start = d.sportStart[type];
            long end = start + SPORT_SECONDS[type] * 1000L;
            sports.add(obj("id", "sport" + type, "type", type, "timeSlot", start == 0 ? 0 : seconds(end),
                    "completeNumber", d.sportDone[type], "total", SPORT_TOTAL[type], "point", SPORT_POINTS[type],
                    "status", start == 0 ? 0 : now < end ? 1 : 2, "intervalSeconds", SPORT_SECONDS[type]));
        }
        o.put("sportsClockInList", sports);
        return o;
    }

    private static JSONObject dailyTask(int type, int point, int total, int complete, int timeSlot, int limit, int access) {
        return obj("id", "daily" + type, "timeSlot", timeSlot, "type", type, "total", total, "point", point,
                "completeNumber", complete, "limitPointFrom", limit, "access", access);
    }

    private String startSport(User u, int type) {
        User.Day d = day(u);
        if (d.sportDone[type] >= SPORT_TOTAL[type]) {
            throw new Refusal(ALREADY_DONE, "今日已完成", null);
        }
        if (d.sportStart[type] != 0) {
            throw new Refusal(NOT_READY, "运动进行中", null);
        }
        d.sportStart[type] = now;
        return String.valueOf(SPORT_SECONDS[type]);
    }

    private JSONObject finishSport(User u, int type) {
        User.Day d = day(u);
        if (d.sportStart[type] == 0 || now < d.sportStart[type] + SPORT_SECONDS[type] * 1000L) {
            throw new Refusal(NOT_READY, "运动还未完成", null);
        }
        d.sportStart[type] = 0;
        d.sportDone[type]++;
        return gold(u, SPORT_POINTS[type]);
    }

    private JSONObject videoTask(User u) {
        User.Day d = day(u);
        if (d.videoDone >= VIDEO_TOTAL) {
            throw new Refusal(ALREADY_DONE, "今日已完成", null);
        }
        if (now < d.videoNext) {
            throw new Refusal(NOT_READY, "请稍后再来", null);
        }
        d.videoDone++;
        d.videoNext = d.videoDone < VIDEO_TOTAL ? now + VIDEO_COOLDOWN * 1000L : 0;
        JSONObject o = gold(u, VIDEO_POINTS);
        o.put("timeSlot", seconds(d.videoNext));
        return o;
    }

    private String startStarTask(User u) {
        User.Day d = day(u);
        if (d.starDone >= STAR_TOTAL) {
            throw new Refusal(ALREADY_DONE, "今日已完成", null);
        }
        if (now < d.starNext || u.point < STAR_MIN_BALANCE) {
            throw new Refusal(NOT_READY, "请稍后再来", null);
        }
        d.starStarted = true;
        return STAR_TASK_CHANNEL;
    }

    private JSONObject finishStarTask(User u) {
        User.Day d = day(u);
        if (!d.starStarted) {
            throw new Refusal(NOT_READY, "任务未开始", null);
        }
        d.starStarted = false;
        d.starDone++;
        d.starNext = d.starDone < STAR_TOTAL ? now + STAR_COOLDOWN * 1000L : 0;
        JSONObject o = gold(u, STAR_POINTS);
        o.put("timeSlot", seconds(d.starNext));
        return o;
    }

    private JSONObject lottery(User u) {
        User.Day d = day(u);
        if (d.lotteryClaimed) {
            throw new Refusal(ALREADY_DONE, "今日已领取", null);
        }
        if (d.gameCounts < LOTTERY_GAMES) {
            throw new Refusal(NOT_READY, "抽奖次数不足", null);
        }
        d.lotteryClaimed = true;
        return gold(u, LOTTERY_POINTS);
    }

    private JSONObject inviteBonus(User u) {
        if (u.inviteBonuses == 0) {
            JSONObject o = nothingGranted(u);
            o.put("access", 0);
            return o;
        }
        u.inviteBonuses--;
        JSONObject o = gold(u, INVITE_POINTS);
        o.put("access", 1);
        return o;
    }

    /** The invite code dialog sends the inviter's code with the claim; without one, an earlier binding counts. */
    private boolean bindParent(User u, String inviteCode) {
        if (u.bindInviteCode == 0 && inviteCode != null && !inviteCode.isEmpty()) {
            User inviter = byToken.values().stream().filter(o -> o.inviteCode.equalsIgnoreCase(inviteCode.trim()))
                    .findFirst().orElse(null);
            if (inviter == null || inviter == u) {
                throw new Refusal(BAD_REQUEST, "邀请码错误", null);
            }
            u.inviter = inviter;
            u.bindInviteCode = 1;
        }
        return u.bindInviteCode == 1;
    }

    private JSONObject newbie(User u, int type, boolean done) {
        if (u.newbieClaimed.contains(type)) {
            throw new Refusal(ALREADY_DONE, "奖励已领取", null);
        }
        if (!done) {
            throw new Refusal(NOT_READY, "任务未完成", null);
        }
        u.newbieClaimed.add(type);
        return gold(u, NEWBIE_POINTS[type]);
    }

    private JSONObject redPacket(User u) {
        if (u.isNewCustomer != 1) {
            throw new Refusal(ALREADY_DONE, "红包已领取", null);
        }
        u.isNewCustomer = 0;
        return reward(u, Math.round(Double.parseDouble(RED_PACKET_AMT) * 10000), false, true);
    }

    // ---- home page: steps, storm levels, bubbles ----

    private JSONObject dailySteps(User u, String stepData) {
        int steps = parseOr(String.valueOf(Codec.decrypt(stepData, u.stepSalt)), -1);
        if (steps < 0) {
            throw new Refusal(BAD_REQUEST, "步数错误", null);
        }
        u.steps.merge(today, steps, Math::max);
        User.Day d = day(u);
        int claimable = Math.min(steps, STEP_DAILY_CAP) - d.stepsClaimed;
        if (claimable < STEP_MIN_CLAIM) {
            throw new Refusal(NOT_READY, d.stepsClaimed >= STEP_DAILY_CAP ? "今日已达上限" : "多多运动，赚取更多金币", null);
        }
        d.stepsClaimed += claimable;
        return gold(u, claimable / 2);
    }

    private JSONObject barrier(User u) {
        User.Day d = day(u);
        int level = d.barrierLevel;
        if (level >= STORM_POINTS.length) {
            throw new Refusal(ALREADY_DONE, "今日已通关", null);
        }
        d.barrierLevel++;
        JSONObject o;
        if (level == STORM_POINTS.length - 1 && prizes.nextBoolean()) {
            u.mobileFragment += STORM_GIFT_FRAGMENTS;
            o = nothingGranted(u);
            o.put("status", 1);
        } else {
            o = gold(u, STORM_POINTS[level]);
            o.put("status", 0);
        }
        return o;
    }

    private JSONArray bubbles(User u) {
        User.Day d = day(u);
        JSONArray list = new JSONArray();
        for (int i = 0; i < d.bubbles.length; i++) {
            User.Bubble b = d.bubbles[i];
            if (b == null || b.claimedAt != 0 && now - b.claimedAt >= BUBBLE_RESPAWN * 1000L) {
                int type = i == 1 ? 2 : i == 2 ? 3 : 1;
                int h5Type = type == 3 ? u.bubbleSpawns % 6 + 1 : 0;
                b = new User.Bubble(secret(), type, h5Type, type == 1 ? BUBBLE_GOLD_POINTS : 0);
                d.bubbles[i] = b;
                u.bubbleSpawns++;
            }
            list.add(obj("randomType", b.randomType, "nextBarrierLevel", d.barrierLevel, "status", b.claimedAt != 0 ? 1 : 0,
                    "point", b.point, "h5Type", b.h5Type, "uniqueNo", b.uniqueNo));
        }
        return list;
    }

    private JSONObject claimBubble(User u, String uniqueNo) {
        for (User.Bubble b : day(u).bubbles) {
            if (b != null && b.uniqueNo.equals(uniqueNo)) {
                if (b.claimedAt != 0) {
                    throw new Refusal(ALREADY_DONE, "奖励已领取", null);
                }
                // The app takes a video bubble's claim as passing the current storm level, whose
                // answer carries its own status.
                JSONObject o = b.randomType == 2 ? barrier(u) : b.randomType == 3 ? nothingGranted(u) : gold(u, b.point);
                o.putIfAbsent("status", 0);
                b.claimedAt = now;
                return o;
            }
        }
        throw new Refusal(NOT_READY, "奖励已过期", null);
    }

    private JSONObject reading(User u) {
        User.Day d = day(u);
        if (d.reading >= READING_TOTAL) {
            throw new Refusal(ALREADY_DONE, "今日已完成", null);
        }
        d.reading++;
        JSONObject o = gold(u, READING_POINTS);
        o.put("status", 0);
        return o;
    }

    // ---- scratch cards and turntable ----

    private JSONObject scratchInfo(User u) {
        User.Day d = day(u);
        return obj("totalNumber", SCRATCH_TOTAL, "remainNumber", d.scratchRemain,
                "todayComplete", d.scratchDrawn >= SCRATCH_TOTAL, "timeSlot", seconds(d.scratchNext));
    }

    private JSONObject scratchDraw(User u) {
        User.Day d = day(u);
        if (d.scratchDrawn >= SCRATCH_TOTAL) {
            throw new Refusal(ALREADY_DONE, "明天再来刮卡吧！", null);
        }
        if (d.scratchRemain <= 0) {
            throw new Refusal(NOT_READY, "刮刮卡已用完", null);
        }
        int index = pick(SCRATCH_WEIGHTS);
        d.scratchRemain--;
        d.scratchDrawn++;
        if (d.scratchRemain == 0 && d.scratchDrawn < SCRATCH_TOTAL) {
            d.scratchNext = now + SCRATCH_COOLDOWN * 1000L;
        }
        JSONObject o = gold(u, SCRATCH_POINTS[index]);
        o.put("index", index);
        o.put("timeSlot", seconds(d.scratchNext));
        o.put("todayComplete", d.scratchDrawn >= SCRATCH_TOTAL);
        return o;
    }

    private JSONObject scratchVideo(User u) {
        User.Day d = day(u);
        if (d.scratchDrawn >= SCRATCH_TOTAL) {
            throw new Refusal(ALREADY_DONE, "明天再来刮卡吧！", null);
        }
        if (d.scratchRemain > 0 || now < d.scratchNext) {
            throw new Refusal(NOT_READY, "请稍后再来", null);
        }
        d.scratchRemain = Math.min(SCRATCH_BATCH, SCRATCH_TOTAL - d.scratchDrawn);
        return scratchInfo(u);
    }

    private JSONObject wheelInfo(User u) {
        User.Day d = day(u);
        return obj("todayLeftNumber", WHEEL_DAILY - d.wheelDrawn, "remainNumber", d.wheelFree,
                "timeSlot", seconds(d.wheelNext), "mobileFragment", u.mobileFragment);
    }

    private JSONObject wheelDraw(User u) {
        User.Day d = day(u);
        if (d.wheelDrawn >= WHEEL_DAILY) {
            throw new Refusal(ALREADY_DONE, "今日次数用完", null);
        }
        if (d.wheelFree > 0) {
            d.wheelFree--;
        } else if (now < d.wheelNext) {
            throw new Refusal(NOT_READY, "请稍后再来", null);
        }
        d.wheelDrawn++;
        if (d.wheelFree == 0) {
            d.wheelNext = now + WHEEL_COOLDOWN * 1000L;
        }
        int index = pick(WHEEL_WEIGHTS);
        JSONObject o;
        if (index % 2 == 1) {
            u.mobileFragment += WHEEL_PRIZES[index];
            o = balance(u);
            o.put("receivePoint", 0);
            o.put("receiveMobileFragment", WHEEL_PRIZES[index]);
        } else {
            o = reward(u, WHEEL_PRIZES[index], true, false);
            o.put("receiveMobileFragment", 0);
        }
        o.put("index", index);
        o.put("mobileFragment", u.mobileFragment);
        o.put("timeSlot", seconds(d.wheelNext));
        return o;
    }

    // ---- step race ----

    private static int tier(String stepNumber) {
        int tier = parseOr(String.valueOf(stepNumber), 0);
        if (!RACE_PRIZE_POINTS.containsKey(tier)) {
            throw new Refusal(BAD_REQUEST, "赛事档位错误", null);
        }
        return tier;
    }

    private int raceStatus(User u, LocalDate date, int tier) {
        return u.race.getOrDefault(date, Map.of()).getOrDefault(tier, 0);
    }

    private JSONObject raceRecord(User u, int tier) {
        return obj("todayStatus", raceStatus(u, today, tier) > 0 ? 1 : 0,
                "tomorrowStatus", raceStatus(u, today.plusDays(1), tier) > 0 ? 1 : 0,
                "yesterdayStatus", raceStatus(u, today.minusDays(1), tier));
    }

    private JSONObject raceJoin(User u, int tier) {
        LocalDate tomorrow = today.plusDays(1);
        if (raceStatus(u, tomorrow, tier) > 0) {
            throw new Refusal(ALREADY_DONE, "已报名", null);
        }
        u.race.computeIfAbsent(tomorrow, d -> new HashMap<>()).put(tier, 1);
        return gold(u, RACE_ENTRY_POINTS.get(tier));
    }

    private JSONObject racePrize(User u, int tier, String stepData) {
        LocalDate yesterday = today.minusDays(1);
        int status = raceStatus(u, yesterday, tier);
        if (status == 0) {
            throw new Refusal(NOT_READY, "昨日未报名", null);
        }
        if (status == 2) {
            throw new Refusal(ALREADY_DONE, "奖励已领取", null);
        }
        int reported = parseOr(String.valueOf(Codec.decrypt(stepData, u.stepSalt)), 0);
        if (Math.max(u.steps.getOrDefault(yesterday, 0), reported) < tier) {
            throw new Refusal(NOT_READY, "未达到目标步数", null);
        }
        u.race.get(yesterday).put(tier, 2);
        return gold(u, RACE_PRIZE_POINTS.get(tier));
    }
}

/*
 * Stand-in for the app's backend (a replacement server for local runs and tests): the video feed
 * (paged, with the ad slots), video user info, video charge info and unlock (paid with coins),
 * the fish-game list and game login, and the plain web pages behind the
 * app's UrlConfig (social-biz/h5/...).
 *
 * The feed's videos belong to a few creator accounts made at start. A creator's paid videos are
 * unlocked for a viewer by one charge of the creator's price; VIP viewers see every video.
 */
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;
import backend.BackendServer.Raw;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.obj;

public final class MediaApi {
    static final int PAGE_SIZE = 5;
    /** Each fifth feed record is a native-ad slot (VideoListEntity.type other than 1). */
    static final int AD_EVERY = 5;
    static final String AD_UNIT = "ca-app-pub-3940256099942544/2247696110";
    /** Error code the app answers with the recharge dialog (GameListAdapter, UnlockDialog). */
    static final String NO_COINS = "400110";

    record Video(String videoId, long userId, boolean charge) {}
    record Game(String gameId, String name, long popularity) {}

    static final List<Game> GAMES = List.of(
            new Game("fish_1", "Ocean King", 12800), new Game("fish_2", "Golden Toad", 8600),
            new Game("fish_3", "Dragon Fishing", 5400));

    private final List<Video> videos = new ArrayList<>();
    private final Map<Long, Long> prices = new HashMap<>();            // creator -> unlock price
    private final Map<Long, Set<Long>> unlocked = new HashMap<>();     // viewer -> creators unlocked
    private final Map<String, Long> gameTokens = new HashMap<>();      // game token -> user id

    private MediaApi() {}

    static void register(BackendServer s) {
        MediaApi m = new MediaApi();
        m.seed(s.store);
        s.route("GET", "/social-biz/video/v2/list", true, m::videoList);
        s.route("GET", "/social-biz/video/video/user/info", true, c -> m.videoUser(s.store, c));
        s.route("GET", "/social-biz/video/charge/info", true, m::chargeInfo);
        s.route("POST", "/social-biz/myHome/video/charge", true, m::unlock);
        s.route("GET", "/social-biz/game/fish_game/getList", true, c -> m.games(c));
        s.route("GET", "/social-biz/game/fish_game/getGame/check_game_exited", true, c -> null);
        s.route("GET", "/social-biz/game/fish_game/getGame/{gameid}", true, m::gameLogin);
        s.route("GET", "/social-biz/h5/**", false, m::page);
    }

    /** Four creators with three videos each; the first video of each is free, the rest are paid. */
    private void seed(Store st) {
        String[] names = {"Lina", "Maya", "Sofia", "Ayu"};
        for (int i = 0; i < names.length; i++) {
            Store.Account a = st.create("seed", i == 3 ? "in" : "en");
            a.name = names[i];
            a.sex = 2;
            a.birth = "2000-0" + (i + 1) + "-15";
            a.registered = true;
            a.certified = i % 2;
            prices.put(a.userId, 20L + 10 * i);
        }
        for (Long userId : prices.keySet().stream().sorted().toList()) {
            for (int n = 0; n < 3; n++) videos.add(new Video("v" + (videos.size() + 1), userId, n > 0));
        }
    }

    // ---- endpoints -------------------------------------------------------------------------

    /** GET ?pageIndex (from 1): PAGE_SIZE records, an ad slot at each AD_EVERY-th place; past the end, none. */
    private Object videoList(Call c) throws ApiException {
        int page = c.queryInt("pageIndex");
        if (page < 1) throw ApiException.bad("400001", "pageIndex starts at 1");
        List<Object> records = new ArrayList<>();
        int perPage = PAGE_SIZE - PAGE_SIZE / AD_EVERY;
        for (int i = (page - 1) * perPage; i < Math.min(videos.size(), page * perPage); i++) {
            Video v = videos.get(i);
            records.add(obj("type", 1, "videoId", v.videoId, "userId", v.userId, "accid", ImApi.accidOf(v.userId),
                    "url", PayApi.base(c) + "social-biz/h5/media/" + v.videoId + ".mp4",
                    "videoThumbnail", PayApi.base(c) + "social-biz/h5/media/" + v.videoId + ".jpg",
                    "charge", v.charge ? 1 : 0, "videoUnlockMoney", String.valueOf(prices.get(v.userId)), "googleAdId", null));
        }
        if (records.size() == perPage) records.add(obj("type", 2, "googleAdId", AD_UNIT, "charge", 0));
        return obj("records", records);
    }

    private static Object videoUser(Store st, Call c) throws ApiException {
        Store.Account a = st.byId.get((long) c.queryInt("userId"));
        if (a == null) throw ApiException.bad("400001", "no such user");
        return obj("name", a.name, "avatar", a.avatar == null ? null : c.fileUrl(a.avatar), "certified", a.certified,
                "countryIcon", c.fileUrl("flag/" + a.country + ".png"), "state", "seed".equals(a.loginType) ? 1 : 0);
    }

    /** GET ?videoId: vip of the viewer, and whether the viewer may watch (free, unlocked or VIP). */
    private Object chargeInfo(Call c) throws ApiException {
        Store.Account a = c.account();
        Video v = c.query("videoId") == null ? null : video(c.query("videoId"));
        boolean allow = v == null || !v.charge || a.vip()
                || unlocked.getOrDefault(a.userId, Set.of()).contains(v.userId);
        return obj("vip", a.vip() ? 1 : 0, "allow", allow ? 1 : 0);
    }

    /** POST {toAccid}: pays the creator's price once; then all the creator's videos play. */
    private Object unlock(Call c) throws ApiException {
        Store.Account a = c.account();
        Long creator = ImApi.userIdOf(c.required("toAccid"));
        if (creator == null || !prices.containsKey(creator)) return InfoApi.videoCharge.handle(c); // a profile video
        Set<Long> mine = unlocked.computeIfAbsent(a.userId, k -> new HashSet<>());
        if (mine.contains(creator)) return null;
        long price = prices.get(creator);
        if (a.coins < price) throw ApiException.bad(NO_COINS, "not enough coins");
        a.coins -= price;
        mine.add(creator);
        return null;
    }

    private Object games(Call c) {
        List<Object> out = new ArrayList<>();
        for (Game g : GAMES) {
            out.add(obj("gameId", g.gameId, "name", g.name, "popularity", g.popularity,
                    "banner", PayApi.base(c) + "social-biz/h5/media/" + g.gameId + ".jpg"));
        }
        return out;
    }

    /** A game session plays with the user's coins, so it needs some. */
    private Object gameLogin(Call c) throws ApiException {
        Game g = GAMES.stream().filter(x -> x.gameId.equals(c.pathVar("gameid"))).findFirst().orElse(null);
        if (g == null) throw ApiException.bad("400001", "no such game");
        Store.Account a = c.account();
        if (a.coins <= 0) throw ApiException.bad(NO_COINS, "not enough coins");
        String token = Store.randomHex(12);
        gameTokens.put(token, a.userId);
        return obj("account", ImApi.accidOf(a.userId), "userid", (int) (a.userId % 1_000_000_000L), "token", token,
                "status", 1, "desc", g.name,
                "gameurl", PayApi.base(c) + "social-biz/h5/game?gameId=" + g.gameId + "&token=" + token);
    }

    /** The web pages: plain HTML; a page that needs the user asks the app's bridge for the token. */
    private Object page(Call c) throws ApiException {
        String path = c.pathVar("**");
        String body;
        switch (path) {
            case "agreement" -> body = "<h1>User Agreement</h1><p>By using the app you agree to these terms.</p>";
            case "privacy" -> body = "<h1>Privacy Policy</h1><p>We keep only what the service needs.</p>";
            case "coin" -> body = "<h1>My Coins</h1><p id='coins'></p>" + script("coins");
            case "credit" -> body = "<h1>My Credit</h1><p id='credit'></p>" + script("credit");
            case "match-card" -> body = "<h1>Match Cards</h1><p>Each card gives one free match.</p>";
            case "order" -> body = "<h1>Order " + esc(c.query("orderNo")) + "</h1><p id='order'></p>" + script("order");
            case "pay", "pay/checkout" -> body = "<h1>Checkout</h1><p>" + esc(c.query("orderNo") != null ? c.query("orderNo")
                    : c.query("productId") + " " + c.query("amount")) + "</p>";
            case "game" -> {
                if (!gameTokens.containsKey(c.query("token"))) throw ApiException.bad("400001", "game session expired");
                body = "<h1>" + esc(c.query("gameId")) + "</h1><a href='fisimi://close'>Exit</a>";
            }
            default -> {
                if (!path.startsWith("media/")) throw new ApiException(404, "404", "no such page: " + path, null);
                // In this stub every media/ path gets an empty body, typed video/mp4 or image/jpeg
                // only by its extension, and that holds for any name, even one that matches no
                // video or game. A backend serving a real feed would return the clip or thumbnail
                // bytes, so a player or image loader here receives nothing it can show.
                return new Raw(path.endsWith(".mp4") ? "video/mp4" : "image/jpeg", new byte[0]);
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "</head><body>" + body + "</body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A page script that reads the user's token from the app bridge and shows who it is for. */
    private static String script(String id) {
        return "<script>var t=window.fisimi?fisimi.getToken():'';document.getElementById('" + id
                + "').textContent=t?'':'Please log in';</script>";
    }

    private Video video(String id) throws ApiException {
        for (Video v : videos) if (v.videoId.equals(id)) return v;
        throw ApiException.bad("400001", "no such video");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }
}

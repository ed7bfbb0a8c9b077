/*
 * Stand-in for the app's backend (a replacement server for local runs and tests): user profiles
 * (myHome/*: home info, tags, album, avatar, name, video), received gifts, paid
 * unlocks of a video (coins from the account, refused when the balance is short),
 * complaints, report reasons and the blacklist. In-memory, like the rest of this server.
 *
 * The per-user state these endpoints keep (albums, tags, video, unlocks, gifts, blacklist, and the
 * settings of SettingApi) lives in InfoApi.State, one per Store.
 */
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static backend.BackendServer.obj;

final class InfoApi {
    static final int MAX_ALBUM = 8;
    static final long VIDEO_UNLOCK_COINS = 50;
    /** Tag catalog: id -> text. */
    static final Map<Long, String> TAGS = new LinkedHashMap<>();
    /** Gift catalog: id -> {name, coins}. */
    /** Reasons by type (2 report a user, 3 feedback): id -> text. */
    static final Map<Integer, Map<String, String>> REASONS = new HashMap<>();

    static {
        String[] tags = {"Sweet", "Funny", "Shy", "Outgoing", "Music", "Travel", "Cooking", "Sports", "Movies", "Gamer"};
        for (int i = 0; i < tags.length; i++) TAGS.put(i + 1L, tags[i]);
        REASONS.put(2, new LinkedHashMap<>(Map.of("21", "Fake profile", "22", "Nudity", "23", "Harassment", "24", "Scam")));
        REASONS.put(3, new LinkedHashMap<>(Map.of("31", "Bug", "32", "Payment", "33", "Suggestion", "34", "Other")));
    }

    /** The state kept for the accounts of one Store. */
    static final class State {
        final Map<Long, List<Map<String, Object>>> albums = new HashMap<>(); // userId -> [{id, path}]
        final Map<Long, List<Long>> tags = new HashMap<>();
        final Map<Long, String[]> videos = new HashMap<>();                  // userId -> {path, thumbnail}
        final Map<String, String> signedVideos = new HashMap<>();            // upload key -> path
        final Set<String> unlockedVideo = new HashSet<>(); // "viewer:owner"
        final Map<Long, Map<Long, Integer>> received = new HashMap<>();      // userId -> giftId -> count
        final Map<Long, Map<Long, Map<String, Object>>> blacklist = new HashMap<>(); // owner -> blacked -> record
        final List<Map<String, Object>> complaints = new ArrayList<>();
        final List<Map<String, Object>> feedback = new ArrayList<>();
        final Map<Long, Long> charge = new HashMap<>();                     // userId -> call-fee id
        final Map<Long, Map<String, Object>> dftMessage = new HashMap<>();
        long nextId = 1;
    }

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    static State state(Store st) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(st, k -> new State());
        }
    }

    private InfoApi() {}

    /** The profile page; HomeApi hands on to it after counting the visit. */
    static BackendServer.Handler profile;

    /** The profile-video unlock; MediaApi hands on to it for users who have no feed video. */
    static BackendServer.Handler videoCharge;

    static void register(BackendServer s) {
        Store st = s.store;
        State my = state(st);
        s.route("GET", "/social-biz/myHome/info", true, profile = c -> homeInfo(st, my, c, user(st, c.queryInt("userId"))));
        s.route("GET", "/social-biz/myHome/showAllTags", true, c -> allTags(my, c.account()));
        s.route("POST", "/social-biz/myHome/editsTags", true, c -> editTags(my, c));
        s.route("POST", "/social-biz/myHome/changeAvatar", true, c -> {
            c.account().avatar = ownUpload(st, c, c.required("url"));
            return obj("flag", true);
        });
        s.route("POST", "/social-biz/myHome/changeName", true, c -> {
            String name = c.required("name");
            if (name.length() > 30) throw ApiException.bad("400001", "name must be 1 to 30 characters");
            c.account().name = name;
            return null;
        });
        s.route("POST", "/social-biz/myHome/addAlbum", true, c -> addAlbum(st, my, c));
        s.route("GET", "/social-biz/myHome/deleteAlbum/{id}", true, c -> {
            boolean removed = my.albums.getOrDefault(c.account().userId, new ArrayList<>())
                    .removeIf(p -> String.valueOf(p.get("id")).equals(c.pathVar("id")));
            if (!removed) throw ApiException.bad("400007", "no such album photo");
            return obj("flag", true);
        });
        s.route("POST", "/social-biz/video/pre/signed/url", true, c -> {
            String key = Store.randomHex(8), path = "up/video/" + st.newFileId() + ".mp4";
            my.signedVideos.put(key, path);
            return obj("path", path, "url", c.fileUrl("put/" + key).replace(ProfileApi.FILES_PREFIX, "social-biz/video/"));
        });
        s.route("PUT", "/social-biz/video/put/{key}", false, c -> {
            String path = my.signedVideos.remove(c.pathVar("key"));
            if (path == null) throw new ApiException(403, "403", "signed url unknown or used", null);
            st.files.put(path, new Store.StoredFile("video/mp4", c.body, 0));
            return null;
        });
        s.route("POST", "/social-biz/myHome/addVideo", true, c -> {
            String path = ProfileApi.toPath(c.required("url")), thumb = ownUpload(st, c, c.required("videoThumbnail"));
            if (!st.files.containsKey(path)) throw ApiException.bad("400007", "video file not uploaded");
            my.videos.put(c.account().userId, new String[]{path, thumb});
            return null;
        });
        s.route("GET", "/social-biz/gift/receive/list", true, c -> receivedGifts(my, c));
        s.route("POST", "/social-biz/myHome/video/charge", true, videoCharge = c -> unlockVideo(st, my, c));
        s.route("GET", "/social-biz/userComplaint/reportReason", true, c -> reasons(c.queryInt("type")));
        s.route("GET", "/social-biz/userComplaint/public/reportReason", false, c -> reasons(c.queryInt("type")));
        s.route("POST", "/social-biz/userComplaint/addComplaint", true, c -> {
            Store.Account target = user(st, Long.parseLong(c.required("complaint")));
            String type = c.required("type");
            if (!REASONS.get(2).containsKey(type)) throw ApiException.bad("400001", "unknown reason");
            my.complaints.add(obj("from", c.account().userId, "complaint", target.userId, "type", type,
                    "remark", c.str("remark"), "time", System.currentTimeMillis()));
            return null;
        });
        s.route("POST", "/social-biz/userBlackList/add", true, c -> {
            Store.Account target = user(st, Long.parseLong(c.required("blackUserId")));
            if (target.userId == c.account().userId) throw ApiException.bad("400001", "you cannot block yourself");
            my.blacklist.computeIfAbsent(c.account().userId, k -> new LinkedHashMap<>()).putIfAbsent(target.userId,
                    obj("id", my.nextId++, "userId", target.userId, "createTime", System.currentTimeMillis()));
            return null;
        });
        s.route("GET", "/social-biz/userBlackList/pageList", true, c -> blacklist(st, my, c));
        s.route("GET", "/social-biz/userBlackList/delete/{id}", true, c -> {
            Map<Long, Map<String, Object>> mine = my.blacklist.getOrDefault(c.account().userId, new HashMap<>());
            if (!mine.values().removeIf(r -> String.valueOf(r.get("id")).equals(c.pathVar("id")))) {
                throw ApiException.bad("400007", "no such blacklist entry");
            }
            return null;
        });
    }

    static String accid(long userId) { return ImApi.ACCID_PREFIX + userId; }

    static Store.Account user(Store st, long userId) throws ApiException {
        Store.Account a = st.byId.get(userId);
        if (a == null) throw ApiException.bad("400007", "no such user");
        return a;
    }

    static Store.Account byAccid(Store st, String accid) throws ApiException {
        if (accid == null || !accid.startsWith(ImApi.ACCID_PREFIX)) throw ApiException.bad("400007", "no such user");
        try {
            return user(st, Long.parseLong(accid.substring(ImApi.ACCID_PREFIX.length())));
        } catch (NumberFormatException e) {
            throw ApiException.bad("400007", "no such user");
        }
    }

    /** A file of this server that the caller uploaded, as a path. */
    private static String ownUpload(Store st, Call c, String url) throws ApiException {
        String path = ProfileApi.toPath(url);
        Store.StoredFile f = st.files.get(path);
        if (f == null || f.ownerId() != c.account().userId) throw ApiException.bad("400007", "the image must be a file you uploaded");
        return path;
    }

    private static Object homeInfo(Store st, State my, Call c, Store.Account a) {
        Store.Account viewer = c.account();
        boolean me = viewer.userId == a.userId;
        List<Map<String, Object>> albums = new ArrayList<>();
        for (Map<String, Object> p : my.albums.getOrDefault(a.userId, List.of())) {
            albums.add(obj("id", p.get("id"), "photo", c.fileUrl((String) p.get("path"))));
        }
        String[] video = my.videos.get(a.userId);
        boolean unlocked = me || video == null || my.unlockedVideo.contains(viewer.userId + ":" + a.userId);
        Map<String, Object> fee = SettingApi.fee(my, a.userId);
        return obj("accid", accid(a.userId), "age", a.age(), "albums", albums, "avatar", c.fileUrl(a.avatar),
                "certified", a.certified, "countryName", Store.Countries.name(a.country), "id", String.valueOf(a.userId),
                "isAvatarChange", 0, "isMe", me ? "1" : "0", "isShow", 0, "isVideoChange", 0, "name", a.name,
                "price", fee.get("price"), "reviewAvatar", c.fileUrl(a.avatar), "sex", a.sex, "tags", tagsOf(my, a.userId, "tag"),
                "unlock", unlocked, "url", c.fileUrl("flag/" + a.country + ".png"), "userIdView", String.valueOf(a.userId),
                "videoThumbnail", video == null ? null : c.fileUrl(video[1]),
                "videoUnlockMoney", String.valueOf(VIDEO_UNLOCK_COINS),
                "videoUrl", video == null ? null : unlocked ? c.fileUrl(video[0]) : "", "vip", a.vip() ? 1 : 0);
    }

    private static List<Map<String, Object>> tagsOf(State my, long userId, String textField) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Long id : my.tags.getOrDefault(userId, List.of())) out.add(obj("id", id, textField, TAGS.get(id)));
        return out;
    }

    private static Object allTags(State my, Store.Account a) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<Long, String> t : TAGS.entrySet()) all.add(obj("id", t.getKey(), "tags", t.getValue()));
        return obj("allTags", all, "userTags", tagsOf(my, a.userId, "tags"));
    }

    private static Object editTags(State my, Call c) throws ApiException {
        JsonElement e = c.json().get("tagIds");
        if (e == null || !e.isJsonArray()) throw ApiException.bad("400001", "tagIds is required");
        List<Long> ids = new ArrayList<>();
        for (JsonElement id : (JsonArray) e) {
            long v = id.getAsLong();
            if (!TAGS.containsKey(v)) throw ApiException.bad("400001", "unknown tag " + v);
            if (!ids.contains(v)) ids.add(v);
        }
        my.tags.put(c.account().userId, ids);
        return obj("flag", true);
    }

    private static Object addAlbum(Store st, State my, Call c) throws ApiException {
        String path = ownUpload(st, c, c.required("url"));
        List<Map<String, Object>> list = my.albums.computeIfAbsent(c.account().userId, k -> new ArrayList<>());
        if (list.size() >= MAX_ALBUM) throw ApiException.bad("400008", "the album holds at most " + MAX_ALBUM + " photos");
        list.add(obj("id", my.nextId++, "path", path));
        return obj("flag", true);
    }

    /** All gifts with the count the user received of each, those received first. */
    private static Object receivedGifts(State my, Call c) throws ApiException {
        long userId = c.queryInt("userId");
        int page = Math.max(1, c.queryInt("pageIndex")), size = Math.max(1, c.queryInt("pageSize"));
        Map<Long, Integer> got = my.received.getOrDefault(userId, Map.of());
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> g : ChatApi.GIFTS) {
            Map<String, Object> row = new LinkedHashMap<>(g);
            row.put("count", got.getOrDefault(((Number) g.get("id")).longValue(), 0));
            all.add(row);
        }
        all.sort((x, y) -> (Integer) y.get("count") - (Integer) x.get("count"));
        int from = Math.min(all.size(), (page - 1) * size);
        return obj("total", all.size(), "records", all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Counts a gift given to a user (ChatApi charges the giver). */
    static void recordGift(Store st, long toUserId, long giftId) {
        state(st).received.computeIfAbsent(toUserId, k -> new HashMap<>()).merge(giftId, 1, Integer::sum);
    }

    private static Object unlockVideo(Store st, State my, Call c) throws ApiException {
        Store.Account owner = byAccid(st, c.required("toAccid")), viewer = c.account();
        if (!my.videos.containsKey(owner.userId)) throw ApiException.bad("400007", "this user has no video");
        if (my.unlockedVideo.contains(viewer.userId + ":" + owner.userId)) return null;
        pay(viewer, VIDEO_UNLOCK_COINS);
        my.unlockedVideo.add(viewer.userId + ":" + owner.userId);
        return null;
    }

    static void pay(Store.Account a, long coins) throws ApiException {
        if (a.coins < coins) throw ApiException.bad("400009", "insufficient balance, please recharge");
        a.coins -= coins;
    }

    private static Object reasons(int type) throws ApiException {
        Map<String, String> r = REASONS.get(type);
        if (r == null) throw ApiException.bad("400001", "unknown reason type");
        List<Map<String, Object>> out = new ArrayList<>();
        r.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(e -> out.add(obj("id", e.getKey(), "reason", e.getValue())));
        return out;
    }

    private static Object blacklist(Store st, State my, Call c) throws ApiException {
        int page = Math.max(1, c.queryInt("pageIndex")), size = Math.max(1, c.queryInt("pageSize"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> r : my.blacklist.getOrDefault(c.account().userId, Map.of()).values()) {
            Store.Account b = st.byId.get((Long) r.get("userId"));
            if (b == null) continue;
            Map<String, Object> one = new LinkedHashMap<>(r);
            one.put("name", b.name);
            one.put("avatar", c.fileUrl(b.avatar));
            all.add(0, one);
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return obj("records", all.subList(from, Math.min(all.size(), from + size)), "total", all.size());
    }
}

/*
 * Stand-in for the app's backend (a replacement server for local runs and tests): profile
 * completion (firstInfo/*), own profile (my/myInfo), file upload and the file download path that
 * makes uploaded and default images loadable (e.g. by Glide).
 *
 * Files are addressed by a path ("up/<type>/<id>.<ext>", "default/avatar_<sex>_<n>.png",
 * "flag/<CC>.png") and served at GET /social-biz/files/<path>. Upload answers carry full URLs;
 * registerAllType accepts either such a URL of this server or a bare path.
 */
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;
import backend.BackendServer.Part;
import backend.BackendServer.Raw;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static backend.BackendServer.obj;

final class ProfileApi {
    static final String FILES_PREFIX = "social-biz/files/";
    static final int DEFAULT_AVATARS = 3;
    static final long MAX_UPLOAD = 10L << 20;
    static final String[] MALE = {"Liam", "Noah", "Oliver", "Elijah", "James", "Lucas", "Mateo", "Leo", "Ethan", "Adam"};
    static final String[] FEMALE = {"Olivia", "Emma", "Ava", "Sophia", "Mia", "Luna", "Isla", "Layla", "Nora", "Zoe"};

    private ProfileApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("GET", "/social-biz/firstInfo/ifRegister", true, c -> registerState(c.account()));
        s.route("GET", "/social-biz/firstInfo/getName", true, ProfileApi::getName);
        s.route("POST", "/social-biz/firstInfo/registerAllType", true, c -> registerAll(st, c));
        s.route("POST", "/social-biz/upload", true, c -> upload(st, c));
        s.route("GET", "/social-biz/my/myInfo", true, ProfileApi::myInfo);
        s.route("GET", "/" + FILES_PREFIX + "**", false, c -> file(st, c.pathVar("**")));
    }

    private static Object registerState(Store.Account a) {
        return obj("flag", a.registered, "sex", a.sex, "userId", a.userId);
    }

    /** A suggested name and one of the default avatars for sex 1 (male) or 2 (female). */
    private static Object getName(Call c) throws ApiException {
        int sex = c.queryInt("sex");
        if (sex != 1 && sex != 2) throw ApiException.bad("400001", "sex must be 1 or 2");
        String[] names = sex == 1 ? MALE : FEMALE;
        String name = names[Store.RANDOM.nextInt(names.length)] + (1000 + Store.RANDOM.nextInt(9000));
        String path = "default/avatar_" + sex + "_" + (1 + Store.RANDOM.nextInt(DEFAULT_AVATARS)) + ".png";
        return obj("name", name, "defaultAvatar", c.fileUrl(path), "defaultAvatarPath", path);
    }

    /**
     * Profile completion {name,sex,birth,avatar}. A rejected profile is answered with flag:false
     * and the reason in msg (the app toasts msg in that case); malformed bodies get a 400.
     */
    private static Object registerAll(Store st, Call c) throws ApiException {
        Store.Account a = c.account();
        String name = c.str("name") == null ? "" : c.str("name").trim();
        String sex = c.str("sex"), birth = c.str("birth"), avatar = toPath(c.str("avatar"));
        String problem = null;
        LocalDate born = null;
        try {
            born = birth == null ? null : LocalDate.parse(birth.trim());
        } catch (DateTimeParseException ignored) {
            // reported below
        }
        if (a.registered) problem = "profile already completed";
        else if (!"1".equals(sex) && !"2".equals(sex)) problem = "sex must be 1 or 2";
        else if (name.isEmpty() || name.length() > 30) problem = "name must be 1 to 30 characters";
        else if (born == null) problem = "birth must be a date yyyy-MM-dd";
        else if (born.isBefore(LocalDate.of(1960, 1, 1)) || born.isAfter(LocalDate.now().minusYears(18))) {
            problem = "you must be at least 18 (birth between 1960-01-01 and 18 years ago)";
        } else if ("2".equals(sex) && (avatar == null || !avatar.startsWith("up/"))) {
            problem = "female users must upload their own avatar";
        } else if (avatar != null && !avatar.startsWith("up/") && !isDefaultAvatar(avatar, Integer.parseInt(sex))) {
            problem = "unknown default avatar";
        } else if (avatar != null && avatar.startsWith("up/")
                && (st.files.get(avatar) == null || st.files.get(avatar).ownerId() != a.userId)) {
            problem = "avatar must be a file you uploaded";
        }
        if (problem != null) {
            throw ApiException.okWithMsg(problem, obj("flag", false, "sex", a.sex, "userId", a.userId));
        }
        a.name = name;
        a.sex = Integer.parseInt(sex);
        a.birth = born.toString();
        a.avatar = avatar != null ? avatar : "default/avatar_" + sex + "_1.png";
        a.registered = true;
        return registerState(a);
    }

    /** Multipart upload, parts named "files"; answers {paths:[absolute URLs]}. */
    private static Object upload(Store st, Call c) throws ApiException {
        String type = c.query("type");
        if (type == null || !type.matches("[A-Za-z0-9_]{1,16}")) throw ApiException.bad("400001", "type is required");
        List<String> paths = new ArrayList<>();
        for (Part p : c.parts()) {
            if (!"files".equals(p.name())) continue;
            if (p.bytes().length == 0) throw ApiException.bad("400006", "empty file");
            if (p.bytes().length > MAX_UPLOAD) throw ApiException.bad("400006", "file larger than 10 MB");
            String ct = p.contentType();
            if (ct == null || ct.startsWith("application/octet-stream")) {
                ct = p.filename() == null ? null : URLConnection.guessContentTypeFromName(p.filename());
                if (ct == null) ct = "application/octet-stream";
            }
            String ext = p.filename() != null && p.filename().matches(".*\\.[A-Za-z0-9]{1,5}")
                    ? p.filename().substring(p.filename().lastIndexOf('.')).toLowerCase() : "";
            String path = "up/" + type + "/" + st.newFileId() + ext;
            st.files.put(path, new Store.StoredFile(ct, p.bytes(), c.account().userId));
            paths.add(c.fileUrl(path));
        }
        if (paths.isEmpty()) throw ApiException.bad("400006", "no part named 'files'");
        return obj("paths", paths);
    }

    private static Object myInfo(Call c) {
        Store.Account a = c.account();
        return obj("age", a.age(), "avatar", c.fileUrl(a.avatar), "certified", a.certified,
                "countryName", Store.Countries.name(a.country), "firstCharge", a.firstCharge,
                "id", (int) a.userId, "name", a.name, "sex", a.sex,
                "url", c.fileUrl("flag/" + a.country + ".png"), "vip", a.vip() ? 1 : 0);
    }

    /** Serves uploaded files and the generated default avatars and flags. */
    private static Object file(Store st, String path) throws ApiException {
        Store.StoredFile f = st.files.get(path);
        if (f == null && (path.startsWith("default/") || path.startsWith("flag/"))) {
            byte[] png = path.startsWith("flag/") ? flag(path) : defaultAvatar(path);
            if (png != null) st.files.put(path, f = new Store.StoredFile("image/png", png, 0));
        }
        if (f == null) throw new ApiException(404, "404", "no such file: " + path, null);
        return new Raw(f.contentType(), f.bytes());
    }

    /** Accepts a bare path or an absolute URL pointing into this server's files. */
    static String toPath(String avatar) {
        if (avatar == null || avatar.trim().isEmpty()) return null;
        String v = avatar.trim();
        int i = v.indexOf("/" + FILES_PREFIX);
        return i >= 0 ? v.substring(i + FILES_PREFIX.length() + 1) : v;
    }

    private static boolean isDefaultAvatar(String path, int sex) {
        for (int n = 1; n <= DEFAULT_AVATARS; n++) if (path.equals("default/avatar_" + sex + "_" + n + ".png")) return true;
        return false;
    }

    private static byte[] defaultAvatar(String path) {
        for (int sex = 1; sex <= 2; sex++) {
            for (int n = 1; n <= DEFAULT_AVATARS; n++) {
                if (!path.equals("default/avatar_" + sex + "_" + n + ".png")) continue;
                Color bg = Color.getHSBColor((sex == 1 ? 0.58f : 0.9f) + n * 0.03f, 0.35f, 0.95f);
                return png(160, 160, g -> {
                    g.setColor(bg);
                    g.fillRect(0, 0, 160, 160);
                    g.setColor(Color.WHITE);
                    g.fillOval(50, 28, 60, 60);
                    g.fillOval(25, 98, 110, 100);
                });
            }
        }
        return null;
    }

    private static byte[] flag(String path) {
        String code = path.substring(5).replace(".png", "");
        Object[] c = Store.Countries.ALL.get(code);
        if (c == null) return null;
        return png(60, 40, g -> {
            for (int i = 0; i < 3; i++) {
                g.setColor(new Color((Integer) c[1 + i]));
                g.fillRect(0, i * 40 / 3, 60, 14);
            }
        });
    }

    private interface Painter { void paint(Graphics2D g); }

    private static byte[] png(int w, int h, Painter p) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        p.paint(g);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

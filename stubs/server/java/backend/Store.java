/*
 * Stand-in for the app's backend (a replacement server for local runs and tests): the in-memory
 * model. Every access happens while holding the Store's monitor (BackendServer.dispatch and the
 * test hooks synchronise on it), so the plain maps need no further locking.
 */
package backend;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Store {
    /** One user account, whichever way it logs in. */
    public static final class Account {
        public long userId;
        public String token;
        public String identity;      // guest login: the device id
        public String email;         // e-mail login, or the e-mail a social login reported
        public String socialUid;     // sign-in (Google/Facebook) uid
        public String loginType;     // "visitor", "email" or the LoginEntity.type of a social login
        public String displayName, photoUrl;
        public int sex;              // 0 unknown until the profile is completed, 1 male, 2 female
        public String name, birth;   // birth as yyyy-MM-dd
        public String avatar;        // a path under the served files (see ProfileApi)
        public boolean registered;   // profile completed (registerAllType done)
        public boolean banned;
        public long coins;
        public long vipUntil;        // epoch ms; VIP while in the future
        public int certified, firstCharge;
        public String country = "US";
        public String lang, platform, version;
        public final long createdAt = System.currentTimeMillis();

        public boolean vip() { return vipUntil > System.currentTimeMillis(); }

        public int age() {
            try {
                return birth == null ? 0 : Period.between(LocalDate.parse(birth), LocalDate.now()).getYears();
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }

    /** A served file: uploaded bytes (with the uploader) or a generated image. */
    public record StoredFile(String contentType, byte[] bytes, long ownerId) {}

    record EmailCode(String code, long expiresAt, int[] attempts) {}

    static final SecureRandom RANDOM = new SecureRandom();

    final Map<Long, Account> byId = new HashMap<>();
    final Map<String, Account> byToken = new HashMap<>();
    final Map<String, Account> byIdentity = new HashMap<>();
    final Map<String, Account> byEmail = new HashMap<>();
    final Map<String, Account> bySocialUid = new HashMap<>();
    final Map<String, EmailCode> emailCodes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Set<String> usedNonces = new HashSet<>();
    final Set<String> usedAliveTokens = new HashSet<>();
    final Map<String, StoredFile> files = new HashMap<>();
    /** Calls by channel name, free video cards left by user id, last IM poll by user id (CallApi). */
    final Map<String, CallApi.Record> calls = new java.util.LinkedHashMap<>();
    final Map<Long, Integer> videoCards = new HashMap<>();
    final Map<Long, Long> imSeenAt = new HashMap<>();
    private long nextUserId = 10_000_001L;
    private long nextFileId = 1;

    Account create(String loginType, String lang) {
        Account a = new Account();
        a.userId = nextUserId++;
        a.token = randomHex(16);
        a.loginType = loginType;
        a.lang = lang;
        a.country = Countries.forLanguage(lang);
        byId.put(a.userId, a);
        byToken.put(a.token, a);
        return a;
    }

    Account mustGet(long userId) {
        Account a = byId.get(userId);
        if (a == null) throw new IllegalArgumentException("no account " + userId);
        return a;
    }

    String newFileId() { return (nextFileId++) + "-" + randomHex(4); }

    static String normEmail(String email) { return email == null ? null : email.trim().toLowerCase(); }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    /** Countries the stand-in knows: code → name and three flag stripe colours (a plain placeholder image). */
    static final class Countries {
        static final Map<String, Object[]> ALL = Map.of(
                "US", new Object[]{"United States", 0xB22234, 0xFFFFFF, 0x3C3B6E},
                "ID", new Object[]{"Indonesia", 0xCE1126, 0xCE1126, 0xFFFFFF},
                "SA", new Object[]{"Saudi Arabia", 0x006C35, 0x006C35, 0xFFFFFF},
                "MX", new Object[]{"Mexico", 0x006847, 0xFFFFFF, 0xCE1126},
                "BR", new Object[]{"Brazil", 0x009C3B, 0xFFDF00, 0x002776},
                "IN", new Object[]{"India", 0xFF9933, 0xFFFFFF, 0x138808},
                "TH", new Object[]{"Thailand", 0xA51931, 0x2D2A4A, 0xA51931},
                "VN", new Object[]{"Vietnam", 0xDA251D, 0xFFFF00, 0xDA251D},
                "TR", new Object[]{"Turkey", 0xE30A17, 0xFFFFFF, 0xE30A17});
        static final Map<String, String> BY_LANG = Map.of(
                "in", "ID", "id", "ID", "ar", "SA", "es", "MX", "pt", "BR", "hi", "IN", "th", "TH", "vi", "VN", "tr", "TR");

        /** Picks the country from the language the app sends (Accept-Language, e.g. "en" or "in"). */
        static String forLanguage(String lang) {
            if (lang == null || lang.isEmpty()) return "US";
            String l = lang.trim().toLowerCase();
            int cut = l.indexOf('-') > 0 ? l.indexOf('-') : l.indexOf(',') > 0 ? l.indexOf(',') : l.length();
            return BY_LANG.getOrDefault(l.substring(0, cut), "US");
        }

        static String name(String code) { return (String) ALL.getOrDefault(code, ALL.get("US"))[0]; }
    }
}

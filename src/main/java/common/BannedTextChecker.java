/*
 * Keeps one compiled, case-insensitive pattern and reports whether any part of a text matches it.
 * A null text never matches.
 */
package common;

import java.util.regex.Pattern;

/**
 * Blocks chat text that passes contact details off the platform: long digit runs (phone numbers),
 * links, and the names of other messengers.
 */
public abstract class BannedTextChecker {
    /**
     * The first branch catches six or more digits even when they are spaced or hyphenated, so
     * 12-34 56 matches. \bline\b matches line only as a whole word, so it does not match inside
     * online.
     */
    private static final Pattern BANNED = Pattern.compile(
            "(\\d[\\s-]*){6,}|https?://|www\\.|whats\\s*app|telegram|wechat|instagram|facebook|snapchat|\\bline\\b",
            Pattern.CASE_INSENSITIVE);

    public static boolean containsBannedText(String text) {
        return text != null && BANNED.matcher(text).find();
    }
}

/*
 * Lists the selectable app languages, including LAST, which resolves to the saved choice, and
 * AUTO, which follows the system language, and stores the choice in Prefs by constant name.
 * resolveCode turns LAST and AUTO into a concrete language code, and getLocaleTag further maps
 * Indonesian's "in" to "id".
 */
package com.lanmelix.util.util.language;

import app.cache.Prefs;
import android.content.res.Resources;

public enum LanguageCode {
    LAST("last"),
    AUTO("auto"),
    ENGLISH("en"),
    VIETNAMESE("vi"),
    INDONESIAN("in");


    public final String code;

    LanguageCode(String code) {
        this.code = code;
    }

    public static LanguageCode[] allCodes() {
        return new LanguageCode[]{
                LAST,
                AUTO,
                ENGLISH, VIETNAMESE, INDONESIAN
        };
    }


    public static void saveLanguage(LanguageCode languageCode) {
        if (languageCode == LAST) {
            languageCode = loadLanguage();
        }
        // Stores the constant name, such as "VIETNAMESE", not the code "vi"; passing LAST rewrites
        // whatever is already saved.
        Prefs.saveString("SP_LANGUAGE", languageCode.name());
    }


    public static LanguageCode loadLanguage() {
        String name = Prefs.getString("SP_LANGUAGE", AUTO.name());
        // A missing or unrecognised saved name falls back to AUTO.
        try {
            return LanguageCode.valueOf(name);
        } catch (Exception e) {
            return AUTO;
        }
    }


    /**
     * 检测系统语言
     */
    public final LanguageCode detectSystemLanguage() {
        String language = Resources.getSystem().getConfiguration().locale.getLanguage();
        for (LanguageCode value : LanguageCode.values()) {
            if (value.code.equals(language)) {
                return value;
            }
        }
        // Any system language without a matching code, for example "fr", becomes ENGLISH; "in"
        // gives INDONESIAN.
        return ENGLISH;
    }

    /**
     * 返回实际的可用的语言代码
     */
    public final String resolveCode() {
        String code = this.code;

        // Order matters: LAST is resolved first, so a saved AUTO then goes on to system detection.
        // Example: LAST with AUTO saved and system language "vi" gives "vi".
        if (LAST.code.equals(code)) {
            code = loadLanguage().code;
        }

        if (AUTO.code.equals(code)) {
            code = detectSystemLanguage().code;
        }

        return code;
    }

    public String getLocaleTag() {
        String resolveCode = resolveCode();
        // Example: INDONESIAN gives "id" here while getCode still returns "in".
        if (INDONESIAN.code.equals(resolveCode)) {
            return "id";
        }
        return resolveCode;
    }

    public String getCode() {
        return resolveCode();
    }
}

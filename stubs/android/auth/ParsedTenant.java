// Stand-in for Firebase Auth's internal e-mail-link parser: reads the link's tenantId parameter.
package auth;

import android.net.Uri;

public class ParsedTenant {
    private final String tenantId;

    private ParsedTenant(String tenantId) {
        this.tenantId = tenantId;
    }

    /** Null when the text is no link with an oobCode. */
    public static ParsedTenant parse(String link) {
        try {
            Uri uri = Uri.parse(link);
            if (uri.getQueryParameter("oobCode") == null) return null;
            return new ParsedTenant(uri.getQueryParameter("tenantId"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getTenantId() {
        return tenantId;
    }
}

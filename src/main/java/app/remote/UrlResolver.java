/*
 * Turns a stored link or path into an absolute https address, or returns null when it cannot be
 * used.
 */
package app.remote;

import ed.StringsKt;

public abstract class UrlResolver {

    private static final String BASE_URL = "https://web.example";

    // Resolves a possibly relative path against the base URL; plain http links are rejected.
    public static final String normalizeUrl(String str) {
        String trimmed = str != null ? ed.d0_2.c1(str).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (ed.d0_2.i0(trimmed)) {
            return null;
        }
        if (StringsKt.startsWith(trimmed, "https://", true)) {
            return trimmed;
        }
        if (StringsKt.startsWith(trimmed, "http://", true)) {
            return null;
        }
        // Anything else is treated as a path under BASE_URL, and a slash is added only when
        // missing: "img/a.png" and "/img/a.png" both end as BASE_URL followed by "/img/a.png".
        return BASE_URL.concat(!StringsKt.startsWith$default(trimmed, "/", false, 2, null) ? "/".concat(trimmed) : trimmed);
    }
}

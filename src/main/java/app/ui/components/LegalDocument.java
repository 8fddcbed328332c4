/*
 * The legal documents the landing footer links to. Each has a dialog title and a path under the
 * legal site's base address; the path starts with "/" because the base never ends in one.
 * LegalWebViewClient lets the WebView navigate only to pages under these paths.
 */
package app.ui.components;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LegalDocument {
    PRIVACY("Privacy Policy", "/privacy"),
    TERMS("Terms of Service", "/terms");

    private final String title;
    private final String path;

    LegalDocument(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public final String getTitle() {
        return title;
    }

    public final String getPath() {
        return path;
    }

    public static EnumEntries<LegalDocument> getDocuments() {
        return (EnumEntries<LegalDocument>) EnumEntriesKt.enumEntries(values());
    }
}

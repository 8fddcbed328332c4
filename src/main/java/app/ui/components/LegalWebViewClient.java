/*
 * Passes a WebView's page events into the dialog's shared loading and error states, and limits
 * in-view navigation to document pages under a base URL.
 */
package app.ui.components;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ed.y_2;

import androidx.compose.runtime.MutableState;

import kotlin.enums.EnumEntries;

public final class LegalWebViewClient extends WebViewClient {
    public final String baseUrl;
    public final MutableState<Boolean> error;
    public final MutableState<Boolean> loading;

    /**
     * The parameter order is baseUrl, loading, error. Both states are Boolean, so swapped
     * arguments would compile without complaint.
     */
    public LegalWebViewClient(String baseUrl, MutableState<Boolean> loading, MutableState<Boolean> error) {
        this.baseUrl = baseUrl;
        this.loading = loading;
        this.error = error;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        LegalDocumentDialog.setLoading(this.loading, false);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LegalDocumentDialog.setLoading(this.loading, true);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only failures of the main frame count. A failed sub-resource leaves the page shown and
        // both flags unchanged.
        if (request.isForMainFrame()) {
            LegalDocumentDialog.setError(this.error, true);
            LegalDocumentDialog.setLoading(this.loading, false);
        }
    }

    // Only pages of the legal documents under the base URL load inside the WebView.
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returns false, which lets the WebView load the request, as soon as y_2.Q accepts the URL
        // against any document's base plus path. With no match it returns true, and the WebView
        // does not load the request.
        boolean z = false;
        String uri = request.getUrl().toString();
        EnumEntries<LegalDocument> documents = LegalDocument.getDocuments();
        for (LegalDocument legalDocument : documents) {
            if (y_2.Q(uri, this.baseUrl + legalDocument.getPath(), false, 2, null)) {
                z = true;
                break;
            }
        }
        return !z;
    }
}

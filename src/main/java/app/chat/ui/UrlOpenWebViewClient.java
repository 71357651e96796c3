/*
 * Hands every non-empty URL the web view tries to load to an ACTION_VIEW intent started from the
 * host's activity, and cancels the load inside the web view. A null request, a null URI or an
 * empty URL falls back to the default WebViewClient behavior.
 */
package app.chat.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOpenWebViewClient extends WebViewClient {
    public final WebHost host;

    public UrlOpenWebViewClient(final WebHost host) {
        super();
        this.host = host;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final String url = request != null && request.getUrl() != null ? request.getUrl().toString() : null;
        if (url != null && !url.isEmpty()) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.host.getHostActivity().startActivity(intent);
            // Returning true tells the WebView not to load the URL itself.
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}

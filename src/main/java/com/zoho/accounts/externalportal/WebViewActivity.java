/*
 * Shows the sign-in page in a WebView and returns the result to the SDK. onCreate loads the URL
 * from the intent extra with JavaScript and DOM storage on, and shows the progress bar while a
 * page loads. Once a navigated URL starts with the SDK's redirectUrl, that URL becomes the
 * intent's data and handleRedirect is called. shouldNotifyCancel links that path to onDestroy,
 * which reports user_cancelled to the static token callback only when no redirect was seen.
 */
package com.zoho.accounts.externalportal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

public class WebViewActivity extends androidx.appcompat.app.AppCompatActivity {

    public WebView webView = null;
    /**
     * Cleared once the redirect is seen, so onDestroy does not report a cancel after a real
     * result.
     */
    public boolean shouldNotifyCancel = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);
        Intent intent = getIntent();
        String url = intent.getStringExtra("com.zoho.accounts.url");

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        webView = findViewById(R.id.wvWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
        ProgressBar progressBar = findViewById(R.id.pbProgress);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Redirect reached: hand the result back to the SDK
                if(url.startsWith(IAMClientSDK.getInstance(getApplicationContext()).redirectUrl)) {
                    // handleRedirect receives only the activity, so the redirect URL has to travel
                    // as the activity intent's data.
                    getIntent().setData(Uri.parse(url));
                    shouldNotifyCancel = false;
                    IAMClientSDK.getInstance(getApplicationContext())
                            .handleRedirect(WebViewActivity.this);
                }
                // The default WebViewClient returns false, so the WebView still loads the redirect
                // URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        IAMTokenCallback tokenCallback = IAMClientSDK.sTokenCallback;
        // Skipped when the redirect was handled or when no token callback is registered.
        if(shouldNotifyCancel && tokenCallback != null) {
            tokenCallback.onTokenError(IAMErrorCodes.user_cancelled);
        }
    }
}

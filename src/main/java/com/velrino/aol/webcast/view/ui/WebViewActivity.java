/*
 * Opens a screen whose toolbar is titled for webcasts, hides its search and notification icons,
 * and loads the address passed as the "webcast" extra into a WebView with JavaScript on; the
 * toolbar's navigation button acts as back.
 */
package com.velrino.aol.webcast.view.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velrino.aol.R;

/** Plays a live webcast: the page passed under "webcast", in a WebView. */
public class WebViewActivity extends AppCompatActivity {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_web_view);
        ((TextView) findViewById(R.id.tv_toolbartitle)).setText(R.string.webcast);
        findViewById(R.id.iv_serach).setVisibility(View.GONE);
        findViewById(R.id.iv_notification).setVisibility(View.GONE);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> onBackPressed());
        WebView webView = findViewById(R.id.social_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Lets the page's media start without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps link loads inside this WebView rather than handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        String url = getIntent().getStringExtra("webcast");
        // Without the extra the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}

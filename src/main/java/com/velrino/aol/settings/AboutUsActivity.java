/*
 * Opens a screen that shows one web page, the about-us address taken from SocialMediaData, under
 * the shared toolbar with its title set and the search and notification icons hidden.
 */
package com.velrino.aol.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velrino.aol.R;
import com.velrino.aol.connect_gurudev.socialmedia.model.SocialMediaData;

/** The "about us" page of the support screen, shown in a WebView. */
public class AboutUsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the social web-view layout, which already has the toolbar and the WebView this
        // screen needs.
        setContentView(R.layout.activity_social_web_view);
        ((TextView) findViewById(R.id.tv_toolbartitle)).setText(R.string.about_us);
        findViewById(R.id.iv_serach).setVisibility(View.GONE);
        findViewById(R.id.iv_notification).setVisibility(View.GONE);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> finish());
        WebView webView = findViewById(R.id.social_web_view);
        // Setting a plain WebViewClient makes links tapped in the page load inside this WebView
        // instead of being handed to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(new SocialMediaData().getAboutUsUrl());
    }
}

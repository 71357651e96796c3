/*
 * Opens the link passed in the intent extra in a WebView with JavaScript on. The search and
 * notification icons are hidden, and the toolbar's navigation button acts as the back key.
 */
package com.velrino.aol.connect_gurudev.socialmedia.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velrino.aol.R;
import com.velrino.aol.utilities.AppConstants;

import butterknife.BindView;
import butterknife.ButterKnife;

/** Shows one of Gurudev's social media pages, the link passed under "social_media", in a WebView. */
public class WebViewActivity extends AppCompatActivity {
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_web_view);
        ButterKnife.bind(this);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        // onBackPressed leaves the screen; it does not step back through the WebView's own
        // history.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        WebView webView = findViewById(R.id.social_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links the page opens load inside this WebView instead of
        // going to a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(AppConstants.SOCIAL_URL);
        // Without the extra the WebView is left blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}

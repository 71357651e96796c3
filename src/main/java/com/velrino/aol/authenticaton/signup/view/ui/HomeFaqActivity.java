/*
 * Shows the FAQ web page in a WebView under a toolbar titled with the FAQ string. onCreate binds
 * the views, hides the search and notification icons, and sends the toolbar's navigation button to
 * the back action. It then enables JavaScript and loads the URL from SocialMediaData, and a
 * WebViewClient shows the custom loader when a page starts and hides it when the page finishes.
 * onResume reports the screen to Firebase Analytics, and displaySnackBar puts the network-state
 * bar into the shared privacy policy layout.
 */
package com.velrino.aol.authenticaton.signup.view.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.connect_gurudev.socialmedia.model.SocialMediaData;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.google.firebase.analytics.FirebaseAnalytics;

public class HomeFaqActivity extends BaseActivity implements DisplaySnackBarInterface {

    /* This is Firebase Analytics */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The simple class name is used as both the screen name and the screen class in analytics, so
     * it follows any rename of the class.
     */
    private static final String TAG = HomeFaqActivity.class.getSimpleName();

    /* binding the view with help of butter knife*/
    @BindView(R.id.privacy_policy_webview)
    WebView mWebView;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /*Custom Loader Animation*/
    private CustomLoaderAnimation customLoaderAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The FAQ screen reuses the privacy policy layout, so the bound view ids and the snack bar
        // container below all come from that layout.
        setContentView(R.layout.activity_privacy_policy);
        // This must run after setContentView because it fills the @BindView fields from the
        // inflated layout, and every later line in onCreate uses those fields.
        ButterKnife.bind(this);
        mToolbarTitle.setText(getString(R.string.text_faqs));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        customLoaderAnimation = new CustomLoaderAnimation(this);

        SocialMediaData socialMediaData = new SocialMediaData();

        // Replaces the process-wide VM policy with one built with no detections enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());

        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.loadUrl(socialMediaData.getFaqUrl());

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start shows the loader, and the hideDialog call in onPageFinished
                // below closes it again.
                customLoaderAnimation.showDialog();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                customLoaderAnimation.hideDialog();
                super.onPageFinished(view, url);
            }

        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to this screen logs it again.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    /**
     * display snack bar error message for network state
     * @param connection : network connection state
     */
    @Override
    public void displaySnackBar(boolean connection) {
        // A new presenter is made on each call, and connection is passed through unchanged.
        InsertSnackBarLayoutPresenter insertSnackBarLayoutPresenter = new InsertSnackBarLayoutPresenter();
        insertSnackBarLayoutPresenter.insertLayout(R.id.privacy_policy_layout, this, connection);
    }
}

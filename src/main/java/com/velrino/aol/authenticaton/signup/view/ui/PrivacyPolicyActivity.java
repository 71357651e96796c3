/*
 * Shows the privacy policy web page in a read-only WebView under a toolbar titled with the privacy
 * policy string. onCreate binds the views, hides the search and notification icons, and sends the
 * toolbar's navigation button to the back action. It loads the URL from SocialMediaData with
 * JavaScript enabled. A touch listener that consumes every event, together with focus turned off,
 * keeps the user from interacting with the page. The last WebViewClient set shows the custom
 * loader when a page starts and hides it when the page finishes. onResume reports the screen to
 * analytics, and displaySnackBar puts the network bar into the layout.
 */
package com.velrino.aol.authenticaton.signup.view.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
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

public class PrivacyPolicyActivity extends BaseActivity implements DisplaySnackBarInterface {

    /* This is Firebase Analytics */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The simple class name is used as both the screen name and the screen class in the analytics
     * call in onResume.
     */
    private static final String TAG = PrivacyPolicyActivity.class.getSimpleName();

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
        setContentView(R.layout.activity_privacy_policy);
        // This must run after setContentView, since it fills the bound fields from the privacy
        // policy layout and the lines below use them.
        ButterKnife.bind(this);
        mToolbarTitle.setText(getString(R.string.privacy_policy));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        customLoaderAnimation = new CustomLoaderAnimation(this);

        SocialMediaData socialMediaData = new SocialMediaData();

        mWebView.loadUrl(socialMediaData.getPrivacyPolicyUrl());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());

        // Returning true consumes every touch event, so the page cannot be scrolled or tapped and
        // its links cannot be followed by touch.
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return true;
            }
        });

        // Together with the touch listener, these calls keep the WebView from taking focus.
        mWebView.setFocusableInTouchMode(false);
        mWebView.setFocusable(false);

        // This client replaces the one set above. It shows the loader when a page starts and hides
        // it when the page finishes.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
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
        // This runs on every resume, so each return to the screen is logged again.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    /**
     * display snack bar error message for network state
     * @param connection : network connection state
     */
    @Override
    public void displaySnackBar(boolean connection) {
        // A new presenter is made on each call. The container id is the same one the FAQ screen
        // uses, because both screens inflate the same layout.
        InsertSnackBarLayoutPresenter insertSnackBarLayoutPresenter = new InsertSnackBarLayoutPresenter();
        insertSnackBarLayoutPresenter.insertLayout(R.id.privacy_policy_layout, this, connection);
    }
}

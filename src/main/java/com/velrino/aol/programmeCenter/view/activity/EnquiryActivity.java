/*
 * Shows an enquiry web form in a WebView under a toolbar whose search and notification icons are
 * hidden. onCreate binds the views through ButterKnife and starts the page load. It then installs
 * a WebViewClient that shows the custom loader when a page starts and hides it when the page
 * finishes, so the loader follows each navigation inside the form. onResume reports the screen to
 * Firebase Analytics, and displaySnackBar places the connection snackbar layout into the enquiry
 * layout.
 */
package com.velrino.aol.programmeCenter.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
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
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.google.firebase.analytics.FirebaseAnalytics;

public class EnquiryActivity extends BaseActivity implements DisplaySnackBarInterface {
    /**
     * The simple class name serves as both the screen name and the class override passed to
     * analytics.
     */
    private static final String TAG = EnquiryActivity.class.getSimpleName();
    @BindView(R.id.enquiry_webview)
    WebView mWebView;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private CustomLoaderAnimation customLoaderAnimation;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; until this call every @BindView field is null.
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.enquiry);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        customLoaderAnimation = new CustomLoaderAnimation(this);
        mWebView.loadUrl("https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform");
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is enabled so scripts in the hosted form page can run.
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        // Returning false leaves each touch event unconsumed, so the WebView still handles taps
        // and scrolling itself.
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        // Being focusable in touch mode lets text fields inside the page take keyboard focus when
        // tapped.
        mWebView.setFocusableInTouchMode(true);
        mWebView.setFocusable(true);
        // This client replaces the one set above; its page callbacks drive the loader dialog, and
        // the super calls keep the default handling.
        mWebView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                customLoaderAnimation.showDialog();
                super.onPageStarted(view, url, favicon);
            }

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
        // Runs on every resume, so coming back from another screen logs this screen again.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public void displaySnackBar(boolean isDataFetch) {
        // A new presenter is made on each call, and the flag is passed through unchanged.
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.enquiry_layout, EnquiryActivity.this, isDataFetch);
    }
}

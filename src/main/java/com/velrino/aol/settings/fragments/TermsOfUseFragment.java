/*
 * Shows the terms-of-use web page read-only inside a settings fragment. onCreateView inflates the
 * layout, points the WebView at the URL that SocialMediaData returns, and blocks touch and focus
 * on it. onResume then reports the screen to Firebase Analytics, using the instance created in
 * onCreateView, so it relies on that method having run first.
 */
package com.velrino.aol.settings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velrino.aol.R;
import com.velrino.aol.connect_gurudev.socialmedia.model.SocialMediaData;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TermsOfUseFragment extends Fragment {

    private FirebaseAnalytics mFirebaseAnalytics;
    private static final String TAG = "TermsOfUseFragment";
    private WebView mWebView;
    private CustomLoaderAnimation customLoaderAnimation;

    public TermsOfUseFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_of_use, container, false);
        customLoaderAnimation = new CustomLoaderAnimation(getActivity());
        mWebView = (WebView) view.findViewById(R.id.terms_of_use_webview);
        SocialMediaData data =  new SocialMediaData();
        mWebView.loadUrl(data.getTermsOfUseUrl());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // A plain WebViewClient keeps link loads and redirects inside this WebView instead of
        // handing them to an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        // Consume all touches so the page cannot be interacted with
        mWebView.setOnTouchListener((v, event) -> {
            return true;
        });
        // Turning off both focus modes stops the page from taking keyboard or D-pad focus, which
        // blocking touches alone does not prevent.
        mWebView.setFocusableInTouchMode(false);
        mWebView.setFocusable(false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // TAG serves as both screen name and class override, so analytics records this screen
        // under that one fixed string.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }
}

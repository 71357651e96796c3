/*
 * Shows a web page inside the fragment, using a WebView loaded with the value returned by
 * SocialMediaData.getTWGuruDev(), with JavaScript turned on.
 */
package com.velrino.aol.connect_gurudev.socialmedia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.velrino.aol.R;
import com.velrino.aol.connect_gurudev.socialmedia.model.SocialMediaData;

public class SocialTwitterFragment extends Fragment {
    private  WebView mWebView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_social_twitter, container, false);

        mWebView = view.findViewById(R.id.social_media_twitter_webview);
        SocialMediaData mSocialMediaData = new SocialMediaData();
        mWebView.loadUrl(mSocialMediaData.getTWGuruDev());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, links clicked in the page would be handed to an outside app;
        // setting one keeps that navigation inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());

        return view;
    }
}

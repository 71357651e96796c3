/*
 * Plays one YouTube video in a WebView by loading YouTube's embed page for the id passed in the
 * intent, with autoplay turned on.
 */
package com.velrino.aol.freeVideos.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.velrino.aol.R;
import com.velrino.aol.utilities.AppConstants;

/** Plays the YouTube video passed under "videoId" in YouTube's own embedded player page. */
public class YoutubePlayerActivity extends AppCompatActivity {
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        webView = findViewById(R.id.youtube_player_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without this, the page's autoplay=1 would wait for a tap before the video plays.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        // If the extra is missing, getStringExtra returns null and the URL carries the text "null"
        // as the id.
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra(AppConstants.YOUTUBE_VIDEO_ID) + "?autoplay=1");
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity itself goes, which frees the view and stops
        // playback.
        webView.destroy();
        super.onDestroy();
    }
}

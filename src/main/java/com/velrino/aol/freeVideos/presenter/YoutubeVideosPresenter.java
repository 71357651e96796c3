/*
 * Presenter for the channel video list. It keeps the Context and YoutubeView given at
 * construction, and YouTubeFragment calls getYoutubeVideos with a channel id.
 */
package com.velrino.aol.freeVideos.presenter;

import android.content.Context;

import com.velrino.aol.freeVideos.interfaces.YoutubeView;

public class YoutubeVideosPresenter {

    private final String TAG = YoutubeVideosPresenter.class.getSimpleName();
    private Context mContext;
    private YoutubeView youtubeView;

    public YoutubeVideosPresenter(Context c, YoutubeView v) {
        mContext = c;
        youtubeView = v;
    }

    public void getYoutubeVideos(String channelId) {
    }

}

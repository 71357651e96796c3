/*
 * Presenter for video search. It holds the Context and YoutubeSearchView passed in, and
 * SearchVideosActivity calls getYoutubeVideos with the typed or spoken query.
 */
package com.velrino.aol.freeVideos.searchVideos.presenter;

import android.content.Context;

import com.velrino.aol.freeVideos.searchVideos.YoutubeSearchView;

public class YoutubeSearchVideosPresenter {

    private final String TAG = YoutubeSearchVideosPresenter.class.getSimpleName();
    private Context mContext;
    private YoutubeSearchView youtubeView;

    public YoutubeSearchVideosPresenter(Context c, YoutubeSearchView v) {
        mContext = c;
        youtubeView = v;
    }

    /**
     * Takes the search text first and the channel id second; both callers pass
     * YoutubeActivity.channel as the second argument.
     */
    public void getYoutubeVideos(String title, String channelId) {
    }

}

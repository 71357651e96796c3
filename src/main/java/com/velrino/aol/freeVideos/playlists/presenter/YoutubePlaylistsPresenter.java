/*
 * Keeps the context and playlist view it is built with; YoutubePlaylistFragment creates one on
 * each onCreateView and calls getPlaylistVideos with the channel id held statically on
 * YoutubeActivity.
 */
package com.velrino.aol.freeVideos.playlists.presenter;

import android.content.Context;

import com.velrino.aol.freeVideos.playlists.interfaces.YoutubePlaylistView;

public class YoutubePlaylistsPresenter {

    private final String TAG = YoutubePlaylistsPresenter.class.getSimpleName();
    private Context mContext;
    private YoutubePlaylistView youtubeView;

    public YoutubePlaylistsPresenter(Context context, YoutubePlaylistView youtubeView) {
        this.mContext = context;
        this.youtubeView = youtubeView;
    }

    public void getPlaylistVideos(String channelId) {
    }

}

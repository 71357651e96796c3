/*
 * Holds the context and the tracks view handed in by whatever builds it; PlaylistTracksActivity
 * creates one in onCreate and calls getPlaylistTracksVideos once, with the playlist id taken from
 * its launching intent.
 */
package com.velrino.aol.freeVideos.playlistTracks.presenter;

import android.content.Context;

import com.velrino.aol.freeVideos.playlistTracks.interfaces.YoutubePlaylistTracksView;

public class YoutubePlaylistTracksPresenter {

    private final String TAG = YoutubePlaylistTracksPresenter.class.getSimpleName();
    private Context mContext;
    private YoutubePlaylistTracksView youtubeTracksView;

    public YoutubePlaylistTracksPresenter(Context context, YoutubePlaylistTracksView youtubeTracksView) {
        this.mContext = context;
        this.youtubeTracksView = youtubeTracksView;
    }

    public void getPlaylistTracksVideos(String playlistId) {
    }

}

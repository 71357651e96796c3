/*
 * Passes the album list, context and click listener straight to BaseAudioAlbumAdapter, adding no
 * behavior of its own.
 */
package com.velrino.aol.audio_section.ui.adapter.albumAdapter;

import android.content.Context;

import com.velrino.aol.audio_section.model.albumModel.AlbumDetails;

import java.util.List;

public class PlaylistAlbumAdapter extends BaseAudioAlbumAdapter {

    public PlaylistAlbumAdapter(List<AlbumDetails> list, Context mContext, AlbumClickListener albumClickListener) {
        super(list, mContext, albumClickListener);
    }
}

/*
 * Album list adapter that adds nothing to BaseAudioAlbumAdapter; it passes the list, context and
 * click listener through.
 */
package com.velrino.aol.audio_section.ui.adapter.albumAdapter;

import android.content.Context;

import com.velrino.aol.audio_section.model.albumModel.AlbumDetails;

import java.util.List;

public class AlbumListAdapter extends BaseAudioAlbumAdapter {
    public AlbumListAdapter(List<AlbumDetails> list, Context mContext, AlbumClickListener albumClickListener) {
        super(list, mContext, albumClickListener);
    }
}

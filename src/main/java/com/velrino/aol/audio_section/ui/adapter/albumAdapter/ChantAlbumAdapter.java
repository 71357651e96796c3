/*
 * Chant album adapter that adds nothing to BaseAudioAlbumAdapter; it passes list, context and
 * click listener through.
 */
package com.velrino.aol.audio_section.ui.adapter.albumAdapter;

import android.content.Context;

import com.velrino.aol.audio_section.model.albumModel.AlbumDetails;

import java.util.List;

public class ChantAlbumAdapter extends BaseAudioAlbumAdapter {
    public ChantAlbumAdapter(List<AlbumDetails> list, Context mContext, AlbumClickListener albumClickListener) {
        super(list, mContext, albumClickListener);
    }
}

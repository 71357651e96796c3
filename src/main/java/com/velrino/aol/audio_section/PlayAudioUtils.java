package com.velrino.aol.audio_section;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;

import java.util.Collections;

/**
 * Plays an audio item that a list or the dashboard offers: a single track ("media") is handed to
 * the player as the one track of the "play_music" list; a playlist or album opens in the player by
 * its server id. The lists check access before they call this.
 */
public class PlayAudioUtils {
    public static void playAudio(CategoryItemsList item, Context context) {
        if ("media".equalsIgnoreCase(item.getIndexType())) {
            playSingleAudio(item, context);
        } else {
            MusicCurrentTypeProvider.getInstance().setIndexType(item.getIndexType());
            MusicCurrentTypeProvider.getInstance().startMusicPlayerActivity(activityOf(context), item.getId(), "playlist", item.getTitle());
        }
    }

    public static void playSingleAudio(CategoryItemsList item, Context context) {
        PlayUniversalDataProvider.setPlayerList(Collections.singletonList(PlayUniversalDataProvider.buildMediaData(item)));
        MusicCurrentTypeProvider.getInstance().startMusicPlayerActivity(activityOf(context), item.getId(), "play_music", item.getTitle());
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}

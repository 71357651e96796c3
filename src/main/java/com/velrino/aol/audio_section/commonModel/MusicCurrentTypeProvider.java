/*
 * Holds the current audio selection in one process-wide instance: category type, server id,
 * language id, category id, index type, resume time and several flags. Screens write these values
 * and AudioDataProvider reads them to build its requests. The start methods set the selection
 * first and only then launch the player or album screen, so the new activity sees the values
 * already in place.
 */
package com.velrino.aol.audio_section.commonModel;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.velrino.aol.R;
import com.velrino.aol.audio_section.ui.activity.MusicAlbumActivity;
import com.velrino.aol.audio_section.ui.activity.MusicPlayerActivity;
import com.velrino.aol.dashboard.contentCategory.model.CategoryDataItems;

public class MusicCurrentTypeProvider {

    private static MusicCurrentTypeProvider musicCurrentTypeProvider;

    private boolean isMoreClicked;

    private String categoryId;
    private String lastPlayedTime;
    private String categoryType;
    private long catServerId;
    private long catLanguageId;
    private String indexType;
    private boolean singleMedia;

    private boolean MultiMedia;

    /**
     * Synchronized so the lazy first creation happens once even when several threads call it
     * together.
     */
    synchronized public static MusicCurrentTypeProvider getInstance() {
        if (musicCurrentTypeProvider == null)
            musicCurrentTypeProvider = new MusicCurrentTypeProvider();
        return musicCurrentTypeProvider;
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public String getCategoryId() {

        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        // Changing the category clears any stored resume time, so it never carries over to a
        // different category.
        lastPlayedTime = null;
        this.categoryId = categoryId;
    }

    public String getLastPlayedTime() {
        return lastPlayedTime;
    }

    public void setLastPlayedTime(String lastPlayedTime) {
        this.lastPlayedTime = lastPlayedTime;
    }

    public String getCategoryType() {
        // Maps both null and "" to "", so callers can switch on or compare the result without a
        // null check.
        return TextUtils.isEmpty(categoryType) ? "" : categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public long getCatServerId() {
        return catServerId;
    }

    public void setCatServerId(long catServerId) {
        this.catServerId = catServerId;
    }

    public long getCatLanguageId() {
        return catLanguageId;
    }

    public void setCatLanguageId(long catLanguageId) {
        this.catLanguageId = catLanguageId;
    }

    public boolean isSingleMedia() {
        return singleMedia;
    }

    public void setSingleMedia(boolean singleMedia) {
        this.singleMedia = singleMedia;
    }

    public boolean isMultiMedia() {
        return MultiMedia;
    }

    public void setMultiMedia(boolean multiMedia) {
        MultiMedia = multiMedia;
    }

    public void startMusicPlayerActivity(Activity context,
                                         CategoryDataItems multiLanguageAudioModel,
                                         String musicType) {
        Intent intent = new Intent(context, MusicPlayerActivity.class);
        // The "language" extra holds the item's id here, while the album variant and the id-based
        // overload put a title under the same key.
        intent.putExtra("language", multiLanguageAudioModel.getId());


        // Assigns the field directly rather than through setCategoryId, so lastPlayedTime is left
        // unchanged; e.g. language id 7 is stored as "7".
        categoryId = String.valueOf(multiLanguageAudioModel.getLanguageId());
        setCategoryType(musicType);
        // Both ids pass through intValue before being stored as long, so only their int value is
        // kept.
        setCatServerId(multiLanguageAudioModel.getId().intValue());
        setCatLanguageId(multiLanguageAudioModel.getLanguageId().intValue());

        context.startActivity(intent);
    }

    public void startMusicAlbumActivity(Activity context,
                                         CategoryDataItems multiLanguageAudioModel,
                                         String musicType) {
        Intent intent = new Intent(context, MusicAlbumActivity.class);
        intent.putExtra("language", multiLanguageAudioModel.getTitle());

        // The slide-in and slide-out animations travel as an options bundle handed to
        // startActivity.
        ActivityOptions transitionActivityOptions = ActivityOptions.makeCustomAnimation(context,
                R.anim.slide_in_right, R.anim.slide_out_left);
        Bundle transitionBundle = transitionActivityOptions.toBundle();
        categoryId = String.valueOf(multiLanguageAudioModel.getLanguageId());
        setCategoryType(musicType);
        setCatServerId(multiLanguageAudioModel.getId().intValue());
        setCatLanguageId(multiLanguageAudioModel.getLanguageId().intValue());
        context.startActivity(intent, transitionBundle);
    }

    /**
     * Sets only the category type and server id; category id, language id and index type keep
     * whatever an earlier selection left.
     */
    public void startMusicPlayerActivity(Activity context,
                                         int id,
                                         String musicType, String title) {
        Intent intent = new Intent(context, MusicPlayerActivity.class);
        intent.putExtra("language", title);
        setCategoryType(musicType);
        setCatServerId(id);
        context.startActivity(intent);
    }

    public boolean isMoreClicked() {
        return isMoreClicked;
    }

    public void setMoreClicked(boolean moreClicked) {
        isMoreClicked = moreClicked;
    }
}

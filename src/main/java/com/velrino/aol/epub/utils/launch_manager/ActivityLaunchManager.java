/*
 * Opens the reader, reading-settings and bookmark screens. Each method packs the arguments its
 * screen needs into a Bundle or request code and passes it to the inherited startActivity or
 * startActivityForResult helpers, so callers never build intents themselves.
 */
package com.velrino.aol.epub.utils.launch_manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.velrino.aol.epub.view.activity.BookMarkActivity;
import com.velrino.aol.epub.view.activity.EpubSettingsActivity;
import com.velrino.aol.epub.view.activity.ReaderActivity;

import java.io.File;

public class ActivityLaunchManager extends BaseActivityLaunchManager {

    public ActivityLaunchManager(Context mContext) {
        super(mContext);
    }

    public void launchReaderActivity(
            final File mCurrentFile,
            final String languageName,
            final String requestFrom,
            final String bookId,
            final String currentPage,
            final String fontSize,
            final String title) {
        // The keys "book_id", "book_last page_open", "custom_font_size", "book_title_data_object"
        // and "request_type_book" are the same strings EpubLauncherActivity reads from its own
        // intent, so those values pass through unchanged.
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("KEY_CURRENT_FILE_EXTRA", mCurrentFile);
        mBundle.putString("book_lang", languageName);
        mBundle.putString("request_type_book", requestFrom);
        mBundle.putString("book_title_data_object", title);
        mBundle.putString("book_id", bookId);
        mBundle.putString("book_last page_open", currentPage);
        mBundle.putString("custom_font_size", fontSize);
        startActivity(ReaderActivity.class, mBundle);
    }

    public void launchFontSizeActivity(Activity activity) {
        // Request code 1 lets the calling activity's onActivityResult tell a settings result apart
        // from a bookmark result, which uses 10.
        startActivityForResult(activity, EpubSettingsActivity.class, 1, 0);
    }
    public void launchBookMarkActivity(Activity activity, int bookId){
        // Request code 10 marks the result as coming from the bookmark list, and bookId is passed
        // as the fourth argument.
        startActivityForResult(activity,BookMarkActivity.class,10,bookId);
    }
}

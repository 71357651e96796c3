package com.velrino.aol.epub.utils.launch_manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Opens the e-book screens: with a bundle of extras, or for a result with the book's id. */
public class BaseActivityLaunchManager {
    protected final Context mContext;

    public BaseActivityLaunchManager(Context mContext) {
        this.mContext = mContext;
    }

    protected void startActivity(Class<? extends Activity> activityClass, Bundle extras) {
        mContext.startActivity(new Intent(mContext, activityClass).putExtras(extras));
    }

    /** The book's id goes under "book_id", as the text that the bookmark screen reads. */
    protected void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, int requestCode, int bookId) {
        activity.startActivityForResult(new Intent(activity, activityClass).putExtra("book_id", String.valueOf(bookId)), requestCode);
    }
}

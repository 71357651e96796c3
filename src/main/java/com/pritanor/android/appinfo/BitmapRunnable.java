/*
 * Captures a callback, a session and a bitmap so that ContentListProvider.ImageLoader.deliver runs
 * with them on whichever thread this Runnable is posted to or run from.
 */
package com.pritanor.android.appinfo;

import android.graphics.Bitmap;

import com.pritanor.android.model2.SessionState;

public final class BitmapRunnable implements Runnable {
    public final ContentListProvider.ImageCallback callback;
    public final SessionState session;
    public final Bitmap bitmap;

    public BitmapRunnable(ContentListProvider.ImageCallback callback, SessionState session, Bitmap bitmap) {
        this.callback = callback;
        this.session = session;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ContentListProvider.ImageLoader.deliver(callback, session, bitmap);
    }
}

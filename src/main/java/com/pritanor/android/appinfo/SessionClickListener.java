/*
 * Binds a session, an in-app callback and an activity to a view's click handling; each click
 * passes all three, plus the clicked view, to ContentListProvider.onInAppClick.
 */
package com.pritanor.android.appinfo;

import android.app.Activity;
import android.view.View;

import com.pritanor.android.actions.InAppCallback;
import com.pritanor.android.model2.SessionState;

public final class SessionClickListener implements View.OnClickListener {
    public final SessionState session;
    public final InAppCallback callback;
    public final Activity activity;

    public SessionClickListener(SessionState session, InAppCallback callback, Activity activity) {
        this.session = session;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ContentListProvider.onInAppClick(session, callback, activity, view);
    }
}

/*
 * Runnable with two modes selected by the constructor used, with the same four fields holding
 * different things in each. Type 0 forwards an id, a SalesIQListener, a second string and a
 * DepartmentHandler to LiveChatUtil.g. Type 1 keeps a media3 session object, a Bundle and a
 * controller, and on run submits a SessionCommandTask through the session's I.execute.
 */
package app.livechat.tasks;

import android.os.Bundle;

import com.zoho.livechat.android.listeners.SalesIQListener;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.session.SessionCommandTask;

import department.DepartmentHandler;

public class DispatchTask implements Runnable {
    public final int type;
    public final Object extras;
    public final Object session;
    public final String mediaId;
    public final Object callback;

    public DispatchTask(String str, SalesIQListener salesIQListener, String str2, DepartmentHandler handler) {
        this.type = 0;
        this.mediaId = str;
        this.extras = salesIQListener;
        this.session = str2;
        this.callback = handler;
    }

    public DispatchTask(androidx.media3.session.q_2 sessionImpl, androidx.media3.session.t_2 stub, String str, Bundle bundle, androidx.media3.session.k_2 controller) {
        this.type = 1;
        this.session = sessionImpl;
        this.mediaId = str;
        this.extras = bundle;
        this.callback = controller;
    }

    public void run() {
        // Any type other than 0 takes the session branch, so the casts there hold only for objects
        // built by the second constructor.
        switch (type) {
            case 0:
                LiveChatUtil.g(mediaId, (SalesIQListener) extras, (String) session, (DepartmentHandler) callback);
                break;
            default:
                androidx.media3.session.q_2 sessionImpl = (androidx.media3.session.q_2) session;
                sessionImpl.I.execute(new SessionCommandTask(sessionImpl, (androidx.media3.session.k_2) callback, mediaId, (Bundle) extras));
                break;

        }
    }
}

/*
 * A single Function1 that runs one of four callbacks, chosen by the kind. It updates the
 * attachment icon, inserts rows into the chat database, or delegates to one of two static helpers.
 * The constructor's two objects are cast differently for each kind.
 */
package com.zoho.businesschat;

import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.zoho.bm.chat.InputType;
import com.zoho.desk.conversation.chat.database.ChatDao;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmPListUniversalUISink;
import us.zoom.proguard.pq2;
import us.zoom.proguard.w02;
import us.zoom.rtms.sdk.jni.RTMSCallUi;

public final class ChatInputFunction implements Function1 {
    // Selects which of the callbacks sharing this class runs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public ChatInputFunction(int i2, Object obj, Object obj2) {
        kind = i2;
        target = obj;
        argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((ChatFragment2) target).showAttachmentIcon((ImageView) argument, ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                ChatDao chatDao = (ChatDao) target;
                List list = (List) argument;
                s9.b_2 sqlDatabase = (s9.b_2) obj;
                chatDao.chatLayoutAdapter.insert(sqlDatabase, list);
                // Unlike case 0, this branch returns null rather than Unit.
                return null;
            case 2:
                return RTMSCallUi.c((String) target, (String) argument, (w02) obj);
            // Any kind from 3 upward ends up here.
            default:
                return ZmPListUniversalUISink.l((ConfAppProtos.UuiPListNodeKeyProto) target, (String) argument, (pq2) obj);
        }
    }
}

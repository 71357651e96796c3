/*
 * Function object whose mode, set at construction, picks the action to run. Mode 0 runs the DAO's
 * update adapter over the captured row list, on the SQLite connection passed to invoke, and
 * returns null. Mode 1 and higher modes pass the two captured values and the argument to external
 * event handlers and return whatever those produce.
 */
package com.zoho.desk.conversation.chat.database;

import com.belrozo.videobox.confapp.ConfAppProtos;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmPListUniversalUISink;
import us.zoom.proguard.PListCallback2;
import us.zoom.proguard.RtmsCallUiListener;
import us.zoom.rtms.sdk.jni.RTMSCallUi;

public final class ChatDbFunction implements Function1 {
    // Selects which of the bundled callbacks runs.
    public final int mode;
    public final Object first;
    public final Object second;

    public ChatDbFunction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    ChatDao dao = (ChatDao) this.first;
                    List list = (List) this.second;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                    // The connection comes from the caller, so the update runs on whatever
                    // connection or transaction the caller supplies. handleMultiple applies the
                    // update to every element of the list.
                    dao.updateAdapter.handleMultiple(connection, list);
                    return null;
                }
            case 1:
                return RTMSCallUi.onCallEvent((String) this.first, (String) this.second, (RtmsCallUiListener) obj);
            default:
                return ZmPListUniversalUISink.onNodeKeyEvent((ConfAppProtos.UuiPListNodeKeyProto) this.first, (String) this.second, (PListCallback2) obj);
        }
    }
}

/*
 * Wraps callbacks that take one argument plus two values captured at construction, with the mode
 * picking the callback. Mode 0 asks the chat DAO to load related rows into the given ArrayMap over
 * the captured SQLite connection, and returns Unit. Every other mode forwards the captured values
 * and the argument to an external node-list event handler and returns its result.
 */
package com.zoho.desk.conversation.chat.database;

import com.belrozo.videobox.confapp.ConfAppProtos;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmPListUniversalUISink;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.PListCallback2;

public final class ChatBatchFunction implements Function1 {
    // Selects which of the bundled callbacks runs.
    public final int mode;
    public final Object first;
    public final Object second;

    public ChatBatchFunction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((ChatDao) this.first).fetchRelationship((androidx.sqlite.SQLiteConnection) this.second, (androidx.collection.ArrayMap) obj);
                return Unit.INSTANCE;
            default:
                return ZmPListUniversalUISink.onNodeKeyListEvent((ConfInstInfo2) this.first, (ConfAppProtos.UuiPListNodeKeyListProto) this.second, (PListCallback2) obj);
        }
    }
}

/*
 * Two-way function whose kind picks the branch. Kind 0 treats the receiver as a ChatDao and the
 * captured argument as a connection, then loads layouts into the map it is called with. Any other
 * kind forwards the receiver, argument and call argument to ZmPListUniversalUISink.i.
 */
package com.zoho.desk.conversation.chat.database;

import com.belrozo.videobox.confapp.ConfAppProtos;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmPListUniversalUISink;
import us.zoom.proguard.pq2;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The map passed to invoke is filled in place, and Unit is returned as the result.
            case 0:
                ((ChatDao) this.receiver).loadLayouts((androidx.sqlite.SQLiteConnection) this.argument, (androidx.collection.ArrayMap) obj);
                return Unit.INSTANCE;
            default:
                // The casts throw if the receiver, argument or call argument are not of the types
                // this branch expects.
                return ZmPListUniversalUISink.i((ConfAppProtos.UuiPListNodeKeyProto) this.receiver, (String) this.argument, (pq2) obj);
        }
    }
}

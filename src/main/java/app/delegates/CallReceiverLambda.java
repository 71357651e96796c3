/*
 * A zero-argument function that branches on kind. It reads a nullable Double from the f2_2 target,
 * flips a Boolean held in a b2.x1_2 target, or passes the target to
 * MessageSyncDelegate.createObserver or CSLChatListCallReceiver.getSelfJid.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MessageSyncDelegate;
import us.zoom.zimmsg.teamchat.chatlist.comm.receivers.CSLChatListCallReceiver;

public final class CallReceiverLambda implements Function0 {
    public final int kind;
    public final Object target;

    public CallReceiverLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Double value = ((f2_2) this.target).c.b.y;
                // A null value comes back as 0.0 rather than null.
                return Double.valueOf(value != null ? value.doubleValue() : 0.0d);
            case 1:
                b2.x1_2 state = (b2.x1_2) this.target;
                // Reads the current value and then writes its negation. getValue must hold a
                // non-null Boolean or the unboxing throws. Example: false becomes true, and a
                // second call sets it back to false.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2:
                return MessageSyncDelegate.createObserver((MessageSyncDelegate) this.target);
            default:
                return CSLChatListCallReceiver.getSelfJid((CSLChatListCallReceiver) this.target);
        }
    }
}

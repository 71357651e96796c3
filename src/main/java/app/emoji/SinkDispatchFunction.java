package app.emoji;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.CustomEmojiObserver;
import us.zoom.proguard.MessengerUIObserver;

/**
 * Makes one of two sink notifications (a custom emoji deleted by the service, a subscription
 * denied) to the observer passed to invoke.
 */
public final class SinkDispatchFunction implements Function1 {
    public final int index;
    public final int mode;
    public final Object payload;

    public SinkDispatchFunction(int index, int mode, Object payload) {
        this.mode = mode;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 needs a custom emoji info payload. Every other mode treats the payload as a
        // String, so a mismatched payload fails with ClassCastException.
        switch (this.mode) {
            case 0:
                ((CustomEmojiObserver) obj).customEmojiDeletedByService(this.index, (ZMsgProtos.ZCustomEmojiInfo) this.payload);
                return Unit.INSTANCE;
            default:
                ((MessengerUIObserver) obj).Notify_SubscriptionDenied(this.index, (String) this.payload);
                return Unit.INSTANCE;
        }
    }
}

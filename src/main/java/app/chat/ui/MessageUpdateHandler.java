/*
 * Kotlin two-argument callback that stores an updated message on a file message holder. When the
 * Boolean argument is true, it also rebinds the holder with the holder's own chat.
 */
package app.chat.ui;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageUpdateHandler implements Function2 {
    public final FileMessageHolder holder;
    public MessageUpdateHandler(FileMessageHolder holder){
        this.holder = holder;
    }
    @Override
    public final Object invoke(final Object shouldBindArg, final Object messageArg){
        FileMessageHolder owner = this.holder;
        // A null first argument fails on unboxing, and an argument of the wrong type throws
        // ClassCastException on these casts.
        final boolean shouldBind = (Boolean)shouldBindArg;
        final Message message = (Message)messageArg;
        owner.message = message;
        if(shouldBind){
            owner.bind(owner.chat, owner.message);
        }
        return Unit.INSTANCE;
    }
}

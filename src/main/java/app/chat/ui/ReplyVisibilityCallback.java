/*
 * A Kotlin two-argument callback for an AudioMessageViewHolder: when the flag is true, it rebinds
 * that holder to the given message.
 */
package app.chat.ui;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReplyVisibilityCallback implements Function2 {
    public final AudioMessageViewHolder holder;

    public ReplyVisibilityCallback(AudioMessageViewHolder audioMessageViewHolder) {
        this.holder = audioMessageViewHolder;
    }

    @Override
    public final Object invoke(Object flagArg, Object messageArg) {
        // The arguments are cast without checks; a null flag throws NullPointerException on
        // booleanValue, and a non-Message second argument throws ClassCastException.
        Boolean shouldBind = (Boolean) flagArg;
        Message message = (Message) messageArg;

        AudioMessageViewHolder audioHolder = holder;
        if (shouldBind.booleanValue()) {
            // The rebind uses the chat stored on the holder, not a chat passed in by the caller.
            audioHolder.bind(audioHolder.currentChat, message);
        }

        // Unit is returned in both cases, as a Kotlin function with no result requires.
        return Unit.INSTANCE;
    }
}

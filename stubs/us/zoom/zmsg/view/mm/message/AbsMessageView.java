package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import us.zoom.component.features.chat.UI.message.action.MessageItemAction;
import us.zoom.proguard.MessageActionData;

/**
 * Stand-in for the SDK's message row view base (not in this tree; its rows are not either): a plain LinearLayout, and
 * the listener type that hears an action on a message (true when it was handled).
 */
public abstract class AbsMessageView extends LinearLayout {

    public interface MessageActionListener {
        boolean onMessageAction(@Nullable MessageItemAction action, MessageActionData data);
    }

    public AbsMessageView(Context context) {
        super(context);
    }
}

package us.zoom.zmsg.view.mm.message;

import androidx.annotation.Nullable;

import us.zoom.proguard.ChatAppInfo2;
import us.zoom.proguard.MessageItem;

/** Stand-in for the SDK's shortcut listener (not in this tree): hears which shortcut of a message's menu was tapped. */
public interface ShortcutClickListener {
    void onShortcutSelected(ChatAppInfo2 item, @Nullable MessageItem messageItem);
}

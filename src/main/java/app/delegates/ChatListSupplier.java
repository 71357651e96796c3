/*
 * Deferred getter whose constructor-chosen kind decides the result: kind 0 reads an ItemState's
 * chat list appearance value, and any other kind returns the chat list fragment's static
 * trackLongClickEvent result.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment;

public final class ChatListSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ChatListSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every kind except 0 reaches default, so target must then be the fragment or the cast
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                return state.settings.appearance.chatList;
            default:
                IMCommChatListFragment fragment = (IMCommChatListFragment) target;
                return IMCommChatListFragment.trackLongClickEvent(fragment);
        }
    }
}

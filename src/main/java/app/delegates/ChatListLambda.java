/*
 * Selects, by kind, one of four suppliers over the stored target. It returns field p of the f2_2
 * target's c.a, or the result of ChatSessionDelegate.createRepository,
 * ProfileDelegate.createAvatarLoader or IMCommChatListFragment.getListAdapterCount applied to that
 * target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ChatSessionDelegate;
import us.zoom.proguard.ProfileDelegate;
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment;

public final class ChatListLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ChatListLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 3 and above all reach the default branch, so the target must then be an
        // IMCommChatListFragment.
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.a.p;
            case 1:
                return ChatSessionDelegate.createRepository((ChatSessionDelegate) this.target);
            case 2:
                return ProfileDelegate.createAvatarLoader((ProfileDelegate) this.target);
            default:
                return IMCommChatListFragment.getListAdapterCount((IMCommChatListFragment) this.target);
        }
    }
}

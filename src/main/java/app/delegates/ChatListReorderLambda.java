/*
 * Returns, by kind, whether the f2_2 target's field a is EpubLayout.REFLOWABLE, or the result of
 * IMCommChatListFragment.getReloadTaskCacheFor or MMCustomOrderFragment.createItemTouchHelper
 * applied to the target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment;
import us.zoom.zmsg.reorder.MMCustomOrderFragment;

public final class ChatListReorderLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ChatListReorderLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The enum is compared by reference, so a null a yields false rather than an
                // exception.
                return Boolean.valueOf(((f2_2) this.target).a == EpubLayout.REFLOWABLE);
            case 1:
                return IMCommChatListFragment.getReloadTaskCacheFor((IMCommChatListFragment) this.target);
            default:
                return MMCustomOrderFragment.createItemTouchHelper((MMCustomOrderFragment) this.target);
        }
    }
}

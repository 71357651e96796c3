/*
 * Branches on kind. It tests whether the f2_2 target's a is EpubLayout.REFLOWABLE, or passes a new
 * Recreator to a p9.d_2 owner's lifecycle. Otherwise it returns ChatSessionDelegate.createListener
 * or IMCommChatListFragment.isReloadRepeating for the target.
 */
package app.delegates;

import androidx.savedstate.Recreator;

import app.delegates.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

import us.zoom.proguard.ChatSessionDelegate;
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment;

public final class EpubRecreatorLambda implements Function0 {
    public final int kind;
    public final Object target;

    public EpubRecreatorLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((f2_2) this.target).a == EpubLayout.REFLOWABLE);
            case 1:
                p9.d_2 owner = (p9.d_2) this.target;
                // The Recreator is built around the same owner whose lifecycle receives it, and
                // each invocation creates a fresh Recreator.
                owner.getLifecycle().a(new Recreator(owner));
                return Unit.INSTANCE;
            case 2:
                return ChatSessionDelegate.createListener((ChatSessionDelegate) this.target);
            default:
                return IMCommChatListFragment.isReloadRepeating((IMCommChatListFragment) this.target);
        }
    }
}

/*
 * Kind 0 reports whether the f2_2 target's field a is EpubLayout.FIXED. Any other kind returns
 * IMCommChatListFragment.getBizMenuFor for the target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment;

public final class FaxFixedLambda implements Function0 {
    public final int kind;
    public final Object target;

    public FaxFixedLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This is an identity check on the enum, so REFLOWABLE or null both give false.
                return Boolean.valueOf(((f2_2) this.target).a == EpubLayout.FIXED);
            default:
                return IMCommChatListFragment.getBizMenuFor((IMCommChatListFragment) this.target);
        }
    }
}

/*
 * Function1 holding one Fragment and a kind. Invoke routes the argument to one of three static
 * handlers and passes the stored fragment first.
 */
package us.zoom.android.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ChatMailEvent;
import us.zoom.proguard.ChatMailFragmentHelper;
import us.zoom.proguard.SafeTransaction;
import us.zoom.zphone.zpbx.ui.chatmail.thread.CmmChatMailSessionThreadFragment;

public final class FragmentMapper implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FragmentMapper(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 requires the fragment to be a ZmNavigationParentFragment and the argument a
        // ZmNavigationPage. Kind 1 accepts any Fragment with a SafeTransaction. Any other kind
        // requires a CmmChatMailSessionThreadFragment and a ChatMailEvent, and otherwise the cast
        // throws.
        switch (this.kind) {
            case 0:
                return ZmNavigationParentFragment.applyInsets$lambda$15$lambda$14$lambda$12$lambda$11((ZmNavigationParentFragment) this.fragment, (ZmNavigationPage) obj);
            case 1:
                return ChatMailFragmentHelper.commitTransaction(this.fragment, (SafeTransaction) obj);
            default:
                return CmmChatMailSessionThreadFragment.forwardRecordProgress$lambda$20((CmmChatMailSessionThreadFragment) this.fragment, (ChatMailEvent) obj);
        }
    }
}

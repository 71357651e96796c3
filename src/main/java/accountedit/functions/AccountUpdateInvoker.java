/*
 * Acts as a Compose callback that redraws the fragment's content: invoke treats its first argument
 * as the Composer and calls fragment.DrawContent with flags built from the stored changedFlags.
 */
package accountedit.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.edit.account.AccountManagementFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountUpdateInvoker implements Function2 {
    public final AccountManagementFragment fragment;
    public final int changedFlags;

    public AccountUpdateInvoker(AccountManagementFragment fragment, int changedFlags) {
        this.fragment = fragment;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // The lowest bit is ORed in before updateChangedFlags adjusts the value; the Integer
        // second argument is unboxed on the line above, but its value is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        fragment.DrawContent(composer, flags);
        return Unit.INSTANCE;
    }
}

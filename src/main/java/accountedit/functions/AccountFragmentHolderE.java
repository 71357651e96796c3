/*
 * Keeps one AccountManagementFragment in a public final field that is set by the constructor and
 * never reassigned.
 */
package accountedit.functions;

import com.bratemex.aol.ui.dashboard.profile.edit.account.AccountManagementFragment;

public final class AccountFragmentHolderE {

    /**
     * Public and final, so readers may take the fragment directly, but it cannot be swapped after
     * construction.
     */
    public final AccountManagementFragment fragment;

    public AccountFragmentHolderE(AccountManagementFragment accountManagementFragment) {
        this.fragment = accountManagementFragment;
    }
}

/*
 * Holds one mutable AccountFragmentHolderH reference in the public field state, null until
 * assigned.
 */
package app.ui.dialog2;

import accountedit.functions.AccountFragmentHolderH;

public final class ViewModelHolder {

    public AccountFragmentHolderH state;
}

/*
 * Mutable holder with one public AccountFragmentHolderF field, null until a caller assigns it.
 */
package app.dialog2;

import accountedit.functions.AccountFragmentHolderF;

public final class ItemHolder {
    public AccountFragmentHolderF item;
}

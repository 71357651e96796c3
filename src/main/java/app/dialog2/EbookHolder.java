/*
 * Mutable holder with one public AccountFragmentHolderE field, null until a caller assigns it.
 */
package app.dialog2;

import accountedit.functions.AccountFragmentHolderE;

public final class EbookHolder {
    public AccountFragmentHolderE reader;
}

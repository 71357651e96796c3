/*
 * Mutable holder for a single AccountFragmentHolderG listener, which stays null until assigned.
 */
package app.deactivate;

import accountedit.functions.AccountFragmentHolderG;

public final class DownloadHolder {
    public AccountFragmentHolderG listener;
}

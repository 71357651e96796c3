package app.ui.callbacks;

import callback.DialogCallback;

/**
 * Static flag cleared by {@link DialogDismissListener}, plus a per-instance callback.
 */
public final class DialogState {

    /**
     * Static, so one value is shared by all instances and all dialogs.
     */
    public static boolean dismissed;
    public DialogCallback listener;
}

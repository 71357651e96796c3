/*
 * Finishes the fragment's host activity when the dialog is dismissed in any way. A detached
 * fragment gives a null activity, and then nothing happens.
 */
package chat.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class CloseOnDismissListener implements DialogInterface.OnDismissListener {
    public final ChatFragment2 fragment;

    public CloseOnDismissListener(ChatFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}

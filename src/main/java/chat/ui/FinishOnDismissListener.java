/*
 * Finishes the fragment's host activity when the dialog is dismissed in any way. If the fragment
 * is detached, getActivity returns null and nothing happens.
 */
package chat.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final ChatFragment2 fragment;

    public FinishOnDismissListener(ChatFragment2 fragment) {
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

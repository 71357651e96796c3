/*
 * Handles a dialog button by finishing the fragment's host activity, whichever button was pressed.
 * A detached fragment has no activity, so the click then does nothing.
 */
package chat.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final ChatFragment2 fragment;

    public FinishActivityListener(ChatFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Close the hosting activity.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}

/*
 * One dialog button handler serves two fragments, chosen by type. Type 0 treats the fragment as
 * the chat fragment and finishes its activity if it is attached. Any other type passes the dialog
 * and pressed button to the file viewer fragment's static handler. A type that does not match the
 * fragment's class throws ClassCastException.
 */
package chat.ui;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import us.zoom.zmsg.view.mm.MMContentFileViewerFragment;

public final class ViewerDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public ViewerDialogListener(Fragment f, int type) {
        this.type = type;
        this.fragment = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                ChatFragment2 chatFragment = (ChatFragment2) fragment;
                Activity activity = chatFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                MMContentFileViewerFragment.Y((MMContentFileViewerFragment) fragment, dialog, which);
                break;
        }
    }
}

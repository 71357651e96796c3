/*
 * Tablet dialog variant of the mention group members screen. It shows in a dialog from
 * TabletDialogFactory and closes through finishFragment instead of a plain dismiss. After the
 * inherited view setup, it pads the bottom of the view and hands the view to the dialog.
 */
package us.zoom.zmsg.fragment.tablet.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.TabletDialogFactory;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.fragment.MentionGroupMembersFragment;

public abstract class MentionGroupMembersDialogFragment extends MentionGroupMembersFragment {
    @Override
    public void dismiss() {
        finishFragment(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = ZmBaseApplication.getAppContext();
        if (context != null) {
            view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));
            Dialog dialog = getDialog();
            // The view is handed over only when the application context was non-null and the
            // dialog is an AlertDialog shown as a dialog. No layout listener is added here.
            if ((dialog instanceof AlertDialog) && getShowsDialog()) {
                ((AlertDialog) dialog).setView(view);
            }
        }
    }
}

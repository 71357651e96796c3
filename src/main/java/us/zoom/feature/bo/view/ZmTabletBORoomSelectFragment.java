/*
 * Tablet variant of the BO room selection fragment. It is shown in a dialog built by
 * TabletDialogFactory instead of the inherited one, with outside touches ignored and a gray window
 * background. When that dialog is an AlertDialog and the fragment is shown as a dialog, the
 * fragment's view gets bottom padding and is placed into it.
 */
package us.zoom.feature.bo.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.TabletDialogFactory;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmTabletBORoomSelectFragment extends ZmBORoomSelectFragment {

    public static final String getFragmentTag() {
        return ZmTabletBORoomSelectFragment.class.getName();
    }

    /**
     * Adds the fragment with showNow, which commits synchronously, and only when
     * ZMDialogFragment.shouldShow permits it for this tag.
     */
    public static void showTablet(@NonNull FragmentManager fm) {
        if (ZMDialogFragment.shouldShow(fm, getFragmentTag(), null)) {
            ZmTabletBORoomSelectFragment fragment = new ZmTabletBORoomSelectFragment();
            fragment.showNow(fm, getFragmentTag());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f);
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.zm_v1_gray_1800);
        }
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // getShowsDialog skips this step when the fragment is embedded rather than shown as a
        // dialog; the padding is applied at the bottom only.
        if (dialog instanceof AlertDialog && this.getShowsDialog()) {
            view.setPadding(0, 0, 0, this.requireContext().getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size));
            ((AlertDialog)dialog).setView(view);
        }
    }
}

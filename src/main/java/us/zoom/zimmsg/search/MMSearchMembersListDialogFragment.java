/*
 * Shows the members-list search screen as a tablet-style dialog over a given fragment, keeps that
 * dialog sized to its content, and passes results back through FragmentResultHelper.
 * showMembersListDialog packs the group id, UI mode, selected buddy id and result target into the
 * arguments and shows the dialog. onCreateDialog builds the window, and onViewCreated places the
 * view in it and registers a layout listener that calls adjustDialogSize. setTabletFragmentResult
 * sends any non-null result bundle to the stored target.
 */
package us.zoom.zimmsg.search;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.helper.ConfBundleHelper;

import us.zoom.proguard.FragmentResultHelper;
import us.zoom.proguard.TabletDialogFactory;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class MMSearchMembersListDialogFragment extends MMSearchMembersListFragment {
  /**
   * Calls the enclosing fragment's adjustDialogSize for the held dialog on each layout change of
   * the view it is attached to.
   */
  public class DialogResizeListener implements View.OnLayoutChangeListener {
    public final Dialog dialog;

    public DialogResizeListener(Dialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      MMSearchMembersListDialogFragment.this.adjustDialogSize(this.dialog);
    }
  }

  public static void showMembersListDialog(Fragment fragment, String groupJid, int uiMode, String selectedBuddyJid, int requestCode, String resultTag) {
    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
    // The same tag is checked here and used by showNow below, so the two must stay in step.
    if (ZMDialogFragment.shouldShow(parentFragmentManager, "MMSessionMembersListFragment", null)) {
      MMSearchMembersListDialogFragment mMSearchMembersListDialogFragment = new MMSearchMembersListDialogFragment();
      Bundle bundle = ConfBundleHelper.createBundle(uiMode, "groupJid", groupJid, "uiMode");
      bundle.putString("selectedBuddyJid", selectedBuddyJid);
      FragmentResultHelper.putResultTarget(bundle, resultTag, requestCode);
      mMSearchMembersListDialogFragment.setArguments(bundle);
      if (fragment instanceof ZMDialogFragment) {
        // A container fragment is passed on only when the caller is itself a ZMDialogFragment;
        // otherwise no container is set.
        mMSearchMembersListDialogFragment.setContainer(((ZMDialogFragment) fragment).getContainerFragment());
      }
      // showNow commits at once, so the dialog fragment is attached when this method returns.
      mMSearchMembersListDialogFragment.showNow(parentFragmentManager, "MMSessionMembersListFragment");
    }
  }

  @Override
  public void dismiss() {
    // Dismissal goes through finishFragment(true) rather than the dialog's own dismiss.
    finishFragment(true);
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7F);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    view.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));
    Dialog dialog = getDialog();
    // The resize listener is attached only for a AlertDialog dialog that is shown as a dialog; otherwise
    // no resizing happens.
    if ((dialog instanceof AlertDialog) && getShowsDialog()) {
      ((AlertDialog) dialog).setView(view);
      view.addOnLayoutChangeListener(new DialogResizeListener(dialog));
    }
  }

  @Override
  public void setTabletFragmentResult(Bundle bundle) {
    super.setTabletFragmentResult(bundle);
    // A null bundle stops after the superclass call, so nothing is delivered.
    if (bundle == null) {
      return;
    }
    FragmentResultHelper.deliverResult(this, bundle);
  }
}

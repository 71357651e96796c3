/*
 * Shows the file-type search filter as a dialog. showFileTypeDialog packs the selected type, the
 * aggregate flag and the result request info into the arguments, links the dialog to the parent's
 * container when the parent is a ZMDialogFragment, and shows it at once. Results set through
 * setTabletFragmentResult are also forwarded by FragmentResultHelper to whoever registered the
 * request.
 */
package us.zoom.zimmsg.search;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.FragmentResultHelper;
import us.zoom.proguard.TabletDialogFactory;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class MMSearchFilterFileTypeDialogFragment extends MMSearchFilterFileTypeFragment {
  private static final String TAG = "MMSearchFilterFileTypeDialogFragment";

  public static void showFileTypeDialog(Fragment parentFragment, int selectFileType, boolean isDocAggregateEntry, int requestCode, String resultRequestKey) {
    // Uses the parent's own FragmentManager, so the dialog is shown beside the parent rather than
    // inside it.
    FragmentManager fm = parentFragment.getParentFragmentManager();
    if (ZMDialogFragment.shouldShow(fm, "MMSearchFilterFileTypeDialogFragment", null)) {
      MMSearchFilterFileTypeDialogFragment fileTypeFragment = new MMSearchFilterFileTypeDialogFragment();
      Bundle args = new Bundle();
      args.putInt("fileType", selectFileType);
      args.putBoolean("isDocumentAggregate", isDocAggregateEntry);
      FragmentResultHelper.putRequestInfo(args, resultRequestKey, requestCode);
      if (parentFragment instanceof ZMDialogFragment) {
        fileTypeFragment.setContainer(((ZMDialogFragment) parentFragment).getContainerFragment());
      }

      fileTypeFragment.setArguments(args);
      fileTypeFragment.showNow(fm, "MMSearchFilterFileTypeDialogFragment");
    }

  }

  @Override
  public void dismiss() {
    this.finishFragment(true);
  }

  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    return TabletDialogFactory.createDialogForTablet(this.requireContext(), 0.7F);
  }


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    view.setPadding(0, 0, 0, this.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));
    final Dialog dialog = this.getDialog();
    // Only an AlertDialog in dialog mode takes the view as its content; each later layout change
    // resizes the dialog through adjustDialogSize.
    if (dialog instanceof AlertDialog && this.getShowsDialog()) {
      ((AlertDialog) dialog).setView(view);
      view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
          MMSearchFilterFileTypeDialogFragment.this.adjustDialogSize(dialog);
        }
      });
    }

  }

  @Override
  public void setTabletFragmentResult(@Nullable Bundle result) {
    super.setTabletFragmentResult(result);
    // A null result goes only to the superclass, and nothing is dispatched.
    if (result != null) {
      FragmentResultHelper.dispatchResult(this, result);
    }
  }
}

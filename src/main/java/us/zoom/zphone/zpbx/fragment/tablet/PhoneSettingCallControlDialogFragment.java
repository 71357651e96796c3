/*
 * Presents the call-control settings screen as a dialog. show adds it synchronously under a fixed
 * tag when the shared guard allows, and onCreateDialog obtains the dialog from the tablet dialog
 * factory. onViewCreated pads the bottom of the content view and, for an AlertDialog, attaches the
 * view and resizes the dialog after layout changes.
 */
package us.zoom.zphone.zpbx.fragment.tablet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.TabletDialogFactory;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.fragment.PhoneSettingCallControlFragment;

public class PhoneSettingCallControlDialogFragment extends PhoneSettingCallControlFragment {
  public static final String TAG = "PhoneSettingCallControlDialogFragment";

  public static void show(FragmentManager fragmentManager) {
    // A false guard result shows nothing and creates no instance.
    if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
      PhoneSettingCallControlDialogFragment fragment = new PhoneSettingCallControlDialogFragment();
      fragment.showNow(fragmentManager, TAG);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7F);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The padding comes from the application instance's resources. If no application instance
    // exists, it falls back to 10 dp converted to pixels.
    Context ctx = ZmBaseApplication.getInstance();
    int paddingBottom;
    if (ctx != null) {
      paddingBottom = ctx.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size);
    } else {
      paddingBottom = DisplayUtils.dip2px(10.0F);
    }

    // Left, top and right padding are set to zero, replacing any padding from the layout.
    view.setPadding(0, 0, 0, paddingBottom);
    Dialog dialog = this.getDialog();
    // Only a AlertDialog dialog shown as a dialog gets the view attached. Every later layout change
    // resizes the dialog to match.
    if (dialog instanceof AlertDialog && this.getShowsDialog()) {
      ((AlertDialog) dialog).setView(view);
      view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
          PhoneSettingCallControlDialogFragment.this.adjustDialogSize(dialog);
        }
      });
    }

  }
}

/*
 * Exposes the seven views of the zm_dialog_tablet_switch_wb layout, whose root must be a
 * ConstraintLayout, as typed public fields. inflate creates the tree from the layout and passes
 * its root to bind. bind searches for each required id in a fixed order and builds the binding
 * only when all seven are present; otherwise it throws, naming the first one it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

/**
 * Every field is final and non-null once built, since bind is the only caller of the private
 * constructor.
 */
public final class ZmDialogTabletSwitchWbBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnDontShow;

  public final AppCompatButton btnUseOld;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivSetting;

  public final ZMTextView tvDialogMsg;

  public final ZMTextView tvDialogTitle;

  public final ZMTextView tvSetting;

  private ZmDialogTabletSwitchWbBinding(ConstraintLayout rootView,
      AppCompatButton btnDontShow, AppCompatButton btnUseOld,
      AppCompatImageView ivClose, AppCompatImageView ivSetting,
      ZMTextView tvDialogMsg, ZMTextView tvDialogTitle,
      ZMTextView tvSetting) {
    this.rootView = rootView;
    this.btnDontShow = btnDontShow;
    this.btnUseOld = btnUseOld;
    this.ivClose = ivClose;
    this.ivSetting = ivSetting;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSetting = tvSetting;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the returned root detached and without parent-derived layout params; the caller is
   * responsible for placing getRoot().
   */
  public static ZmDialogTabletSwitchWbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes parent.addView throw; the false branch never
   * touches parent after inflation.
   */
  public static ZmDialogTabletSwitchWbBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_dialog_tablet_switch_wb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmDialogTabletSwitchWbBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // Lookup order is btnDontShow, btnUseOld, ivClose, ivSetting, tvDialogMsg, tvDialogTitle,
    // tvSetting; only the first absent id is reported, and the ones after it are not checked.
    missingId: {
      id = R.id.btnDontShow;
      // A view with this id but of another class fails the cast with ClassCastException, which is
      // a different error from the missing-view exception below.
      AppCompatButton btnDontShow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDontShow == null) {
        break missingId;
      }

      id = R.id.btnUseOld;
      AppCompatButton btnUseOld = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUseOld == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvDialogMsg;
      ZMTextView tvDialogMsg = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      ZMTextView tvDialogTitle = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      ZMTextView tvSetting = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups, so a bad root type is detected only
      // once every child has been found.
      return new ZmDialogTabletSwitchWbBinding((ConstraintLayout) rootView, btnDontShow, btnUseOld,
          ivClose, ivSetting, tvDialogMsg, tvDialogTitle, tvSetting);
    }
    // Turns the numeric id into its readable resource name so the message names the view; for
    // example, a missing ivSetting is reported by that name and not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

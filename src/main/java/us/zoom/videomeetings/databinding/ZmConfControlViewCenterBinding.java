/*
 * Binds the centre control layout: a ConstraintLayout root with three LinearLayout buttons, a
 * Barrier, a Flow, an interpretation icon and its text, and a Space anchor. inflate turns the
 * layout into views and calls bind, which resolves each child by ID in field order and stops with
 * an exception at the first one that is absent. Barrier and Flow are ConstraintLayout helper
 * views, so they must sit under the root for the lookup to find them. The resulting holder is
 * immutable and keeps the root under two names, rootView and constraintLayoutCenter.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmConfControlViewCenterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout btnBOHelp;

  public final LinearLayout btnBreakout;

  public final LinearLayout btnSwitchSignLanguage;

  public final Barrier centerContentBottomBarrier;

  public final Flow centerControlPanel;

  public final ConstraintLayout constraintLayoutCenter;

  public final AppCompatImageView switchWithInterpretationIcon;

  public final ZMCommonTextView switchWithInterpretationText;

  public final Space webinarTipAnchor;

  public static ZmConfControlViewCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmConfControlViewCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the parent contributes only layout params. Attaching is done by
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_conf_control_view_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmConfControlViewCenterBinding(ConstraintLayout rootView,
      LinearLayout btnBOHelp, LinearLayout btnBreakout,
      LinearLayout btnSwitchSignLanguage, Barrier centerContentBottomBarrier,
      Flow centerControlPanel, ConstraintLayout constraintLayoutCenter,
      AppCompatImageView switchWithInterpretationIcon,
      ZMCommonTextView switchWithInterpretationText, Space webinarTipAnchor) {
    this.rootView = rootView;
    this.btnBOHelp = btnBOHelp;
    this.btnBreakout = btnBreakout;
    this.btnSwitchSignLanguage = btnSwitchSignLanguage;
    this.centerContentBottomBarrier = centerContentBottomBarrier;
    this.centerControlPanel = centerControlPanel;
    this.constraintLayoutCenter = constraintLayoutCenter;
    this.switchWithInterpretationIcon = switchWithInterpretationIcon;
    this.switchWithInterpretationText = switchWithInterpretationText;
    this.webinarTipAnchor = webinarTipAnchor;
  }

  /**
   * rootView must be the inflated ConstraintLayout, or the final cast throws ClassCastException. A
   * child whose class differs from its declared type, for example a Flow ID on another view, fails
   * at its own cast.
   */
  public static ZmConfControlViewCenterBinding bind(View rootView) {
    // Any required child view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnBOHelp;
      LinearLayout btnBOHelp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBOHelp == null) {
        break missingId;
      }

      id = R.id.btnBreakout;
      LinearLayout btnBreakout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBreakout == null) {
        break missingId;
      }

      id = R.id.btnSwitchSignLanguage;
      LinearLayout btnSwitchSignLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchSignLanguage == null) {
        break missingId;
      }

      id = R.id.centerContentBottomBarrier;
      Barrier centerContentBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (centerContentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.centerControlPanel;
      Flow centerControlPanel = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (centerControlPanel == null) {
        break missingId;
      }

      // The root is used directly as constraintLayoutCenter, because findChildViewById looks only
      // at descendants. id still holds R.id.centerControlPanel, which has already been resolved,
      // so this step can never reach the error path.
      ConstraintLayout constraintLayoutCenter = (ConstraintLayout) rootView;

      id = R.id.switchWithInterpretationIcon;
      AppCompatImageView switchWithInterpretationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchWithInterpretationIcon == null) {
        break missingId;
      }

      id = R.id.switchWithInterpretationText;
      ZMCommonTextView switchWithInterpretationText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (switchWithInterpretationText == null) {
        break missingId;
      }

      id = R.id.webinarTipAnchor;
      Space webinarTipAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (webinarTipAnchor == null) {
        break missingId;
      }

      // This is reached only when all eight looked-up children are non-null.
      return new ZmConfControlViewCenterBinding((ConstraintLayout) rootView, btnBOHelp, btnBreakout,
          btnSwitchSignLanguage, centerContentBottomBarrier, centerControlPanel,
          constraintLayoutCenter, switchWithInterpretationIcon, switchWithInterpretationText,
          webinarTipAnchor);
    }
    // For example, if btnBOHelp through centerControlPanel are found but
    // switchWithInterpretationIcon is not, id is R.id.switchWithInterpretationIcon.
    // getResourceName turns it into the package-qualified name shown in the message, and the text
    // and anchor lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

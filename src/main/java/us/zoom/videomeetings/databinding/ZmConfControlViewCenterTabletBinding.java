/*
 * Binds the tablet variant of the centre control layout. It has the same children as the phone
 * layout plus btnSwitchScence, largeBtnSwitchCamera and switchToText, giving eleven looked-up
 * views under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * resolves the children by ID in field order and throws on the first one that is missing. The root
 * is stored both as rootView and as constraintLayoutCenter. Flow and Barrier are ConstraintLayout
 * helpers and are found like any other child. Every field is final and set in the private
 * constructor, so callers get either a fully bound holder or an exception.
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

public final class ZmConfControlViewCenterTabletBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout btnBOHelp;

  public final LinearLayout btnBreakout;

  public final LinearLayout btnSwitchScence;

  public final LinearLayout btnSwitchSignLanguage;

  public final Barrier centerContentBottomBarrier;

  public final Flow centerControlPanel;

  public final ConstraintLayout constraintLayoutCenter;

  public final LinearLayout largeBtnSwitchCamera;

  public final ZMCommonTextView switchToText;

  public final AppCompatImageView switchWithInterpretationIcon;

  public final ZMCommonTextView switchWithInterpretationText;

  public final Space webinarTipAnchor;

  public static ZmConfControlViewCenterTabletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmConfControlViewCenterTabletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is false. The root is added to the
    // parent below only when attachToParent is true, and the parent must not be null in that case.
    View root = inflater.inflate(R.layout.zm_conf_control_view_center_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmConfControlViewCenterTabletBinding(ConstraintLayout rootView,
      LinearLayout btnBOHelp, LinearLayout btnBreakout,
      LinearLayout btnSwitchScence, LinearLayout btnSwitchSignLanguage,
      Barrier centerContentBottomBarrier, Flow centerControlPanel,
      ConstraintLayout constraintLayoutCenter,
      LinearLayout largeBtnSwitchCamera, ZMCommonTextView switchToText,
      AppCompatImageView switchWithInterpretationIcon,
      ZMCommonTextView switchWithInterpretationText, Space webinarTipAnchor) {
    this.rootView = rootView;
    this.btnBOHelp = btnBOHelp;
    this.btnBreakout = btnBreakout;
    this.btnSwitchScence = btnSwitchScence;
    this.btnSwitchSignLanguage = btnSwitchSignLanguage;
    this.centerContentBottomBarrier = centerContentBottomBarrier;
    this.centerControlPanel = centerControlPanel;
    this.constraintLayoutCenter = constraintLayoutCenter;
    this.largeBtnSwitchCamera = largeBtnSwitchCamera;
    this.switchToText = switchToText;
    this.switchWithInterpretationIcon = switchWithInterpretationIcon;
    this.switchWithInterpretationText = switchWithInterpretationText;
    this.webinarTipAnchor = webinarTipAnchor;
  }

  /**
   * The argument must be the tablet layout's ConstraintLayout root with all eleven IDs beneath it.
   * Any other root type throws ClassCastException at the return, and a child of the wrong class
   * throws at its own cast.
   */
  public static ZmConfControlViewCenterTabletBinding bind(View rootView) {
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

      id = R.id.btnSwitchScence;
      LinearLayout btnSwitchScence = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchScence == null) {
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

      // findChildViewById only searches descendants, so the root is cast and reused instead of
      // being looked up. id keeps R.id.centerControlPanel, which has already succeeded, so no
      // error can come from this step.
      ConstraintLayout constraintLayoutCenter = (ConstraintLayout) rootView;

      id = R.id.largeBtnSwitchCamera;
      LinearLayout largeBtnSwitchCamera = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (largeBtnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.switchToText;
      ZMCommonTextView switchToText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (switchToText == null) {
        break missingId;
      }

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

      // This is reached only after all eleven lookups have returned non-null views.
      return new ZmConfControlViewCenterTabletBinding((ConstraintLayout) rootView, btnBOHelp,
          btnBreakout, btnSwitchScence, btnSwitchSignLanguage, centerContentBottomBarrier,
          centerControlPanel, constraintLayoutCenter, largeBtnSwitchCamera, switchToText,
          switchWithInterpretationIcon, switchWithInterpretationText, webinarTipAnchor);
    }
    // For example, if largeBtnSwitchCamera is missing from the tablet layout, the seven lookups
    // before it succeed and id is R.id.largeBtnSwitchCamera. The exception names that ID, and the
    // switchToText, interpretation and anchor lookups never run, so further missing views stay
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

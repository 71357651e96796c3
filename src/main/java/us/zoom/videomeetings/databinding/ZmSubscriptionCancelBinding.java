package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ba.ViewBinding;
import ba.ViewLookup;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds the 27 views of zm_subscription_cancel. All of them are required, so a binding exists only
 * when every lookup below succeeded.
 */
public final class ZmSubscriptionCancelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnBack;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final Button txtBillingCancel;

  public final TextView txtBillingDetail;

  public final TextView txtMessage11;

  public final TextView txtMessage12;

  public final TextView txtMessage13;

  public final TextView txtMessage21;

  public final TextView txtMessage22;

  public final TextView txtMessage23;

  public final TextView txtMessage31;

  public final TextView txtMessage32;

  /**
   * txtMessage33 is an image view despite its name, and so are txtMessage42, 43, 52 and 53. Text
   * calls on them will not compile.
   */
  public final AppCompatImageView txtMessage33;

  public final TextView txtMessage41;

  public final AppCompatImageView txtMessage42;

  public final AppCompatImageView txtMessage43;

  public final TextView txtMessage51;

  public final AppCompatImageView txtMessage52;

  public final AppCompatImageView txtMessage53;

  public final TextView txtMessage61;

  public final TextView txtMessage62;

  public final TextView txtMessage63;

  public final TextView txtSubTitle;

  public final TextView txtSubTitle2;

  public final ZMDynTextSizeTextView txtTitle;

  /**
   * With a null parent, the layout_* attributes on the XML root are not applied until the view is
   * added to a container.
   */
  public static ZmSubscriptionCancelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSubscriptionCancelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root rather than parent, so bind gets the
    // ConstraintLayout. parent still supplies layout params.
    View root = inflater.inflate(R.layout.zm_subscription_cancel, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, and only after every argument was found non-null.
   */
  private ZmSubscriptionCancelBinding(ConstraintLayout rootView, Button btnBack,
      Guideline guideline1, Guideline guideline2, ZMIOSStyleTitlebarLayout panelTitleBar,
      Button txtBillingCancel, TextView txtBillingDetail, TextView txtMessage11,
      TextView txtMessage12, TextView txtMessage13, TextView txtMessage21, TextView txtMessage22,
      TextView txtMessage23, TextView txtMessage31, TextView txtMessage32,
      AppCompatImageView txtMessage33, TextView txtMessage41, AppCompatImageView txtMessage42,
      AppCompatImageView txtMessage43, TextView txtMessage51, AppCompatImageView txtMessage52,
      AppCompatImageView txtMessage53, TextView txtMessage61, TextView txtMessage62,
      TextView txtMessage63, TextView txtSubTitle, TextView txtSubTitle2,
      ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.panelTitleBar = panelTitleBar;
    this.txtBillingCancel = txtBillingCancel;
    this.txtBillingDetail = txtBillingDetail;
    this.txtMessage11 = txtMessage11;
    this.txtMessage12 = txtMessage12;
    this.txtMessage13 = txtMessage13;
    this.txtMessage21 = txtMessage21;
    this.txtMessage22 = txtMessage22;
    this.txtMessage23 = txtMessage23;
    this.txtMessage31 = txtMessage31;
    this.txtMessage32 = txtMessage32;
    this.txtMessage33 = txtMessage33;
    this.txtMessage41 = txtMessage41;
    this.txtMessage42 = txtMessage42;
    this.txtMessage43 = txtMessage43;
    this.txtMessage51 = txtMessage51;
    this.txtMessage52 = txtMessage52;
    this.txtMessage53 = txtMessage53;
    this.txtMessage61 = txtMessage61;
    this.txtMessage62 = txtMessage62;
    this.txtMessage63 = txtMessage63;
    this.txtSubTitle = txtSubTitle;
    this.txtSubTitle2 = txtSubTitle2;
    this.txtTitle = txtTitle;
  }

  public static ZmSubscriptionCancelBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    // Lookups run in field order and stop at the first null. If several views are absent, only the
    // earliest one is reported.
    missingId: {
      id = R.ViewIds.btnBack;
      Button btnBack = (Button) ViewLookup.findView(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      // Both guidelines are only layout anchors, but they are still required. Removing one from
      // the layout makes bind throw.
      id = R.ViewIds.guideline1;
      Guideline guideline1 = (Guideline) ViewLookup.findView(id, rootView);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.ViewIds.guideline2;
      Guideline guideline2 = (Guideline) ViewLookup.findView(id, rootView);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.ViewIds.panelTitleBar;
      // A view with this id but another class throws ClassCastException here instead of reaching
      // the missing-view error.
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewLookup.findView(id, rootView);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.ViewIds.txtBillingCancel;
      Button txtBillingCancel = (Button) ViewLookup.findView(id, rootView);
      if (txtBillingCancel == null) {
        break missingId;
      }

      id = R.ViewIds.txtBillingDetail;
      TextView txtBillingDetail = (TextView) ViewLookup.findView(id, rootView);
      if (txtBillingDetail == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage11;
      TextView txtMessage11 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage11 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage12;
      TextView txtMessage12 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage12 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage13;
      TextView txtMessage13 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage13 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage21;
      TextView txtMessage21 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage21 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage22;
      TextView txtMessage22 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage22 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage23;
      TextView txtMessage23 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage23 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage31;
      TextView txtMessage31 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage31 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage32;
      TextView txtMessage32 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage32 == null) {
        break missingId;
      }

      // This id must be an AppCompatImageView in the layout. Turning it into a TextView breaks
      // this cast.
      id = R.ViewIds.txtMessage33;
      AppCompatImageView txtMessage33 = (AppCompatImageView) ViewLookup.findView(id, rootView);
      if (txtMessage33 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage41;
      TextView txtMessage41 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage41 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage42;
      AppCompatImageView txtMessage42 = (AppCompatImageView) ViewLookup.findView(id, rootView);
      if (txtMessage42 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage43;
      AppCompatImageView txtMessage43 = (AppCompatImageView) ViewLookup.findView(id, rootView);
      if (txtMessage43 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage51;
      TextView txtMessage51 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage51 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage52;
      AppCompatImageView txtMessage52 = (AppCompatImageView) ViewLookup.findView(id, rootView);
      if (txtMessage52 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage53;
      AppCompatImageView txtMessage53 = (AppCompatImageView) ViewLookup.findView(id, rootView);
      if (txtMessage53 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage61;
      TextView txtMessage61 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage61 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage62;
      TextView txtMessage62 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage62 == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage63;
      TextView txtMessage63 = (TextView) ViewLookup.findView(id, rootView);
      if (txtMessage63 == null) {
        break missingId;
      }

      id = R.ViewIds.txtSubTitle;
      TextView txtSubTitle = (TextView) ViewLookup.findView(id, rootView);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtSubTitle2;
      TextView txtSubTitle2 = (TextView) ViewLookup.findView(id, rootView);
      if (txtSubTitle2 == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewLookup.findView(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbouring parameters
      // share a type, so a swap compiles and silently wires the wrong view.
      return new ZmSubscriptionCancelBinding((ConstraintLayout) rootView, btnBack, guideline1,
          guideline2, panelTitleBar, txtBillingCancel, txtBillingDetail, txtMessage11, txtMessage12,
          txtMessage13, txtMessage21, txtMessage22, txtMessage23, txtMessage31, txtMessage32,
          txtMessage33, txtMessage41, txtMessage42, txtMessage43, txtMessage51, txtMessage52,
          txtMessage53, txtMessage61, txtMessage62, txtMessage63, txtSubTitle, txtSubTitle2,
          txtTitle);
    }
    // The name comes back in package:type/entry form, so the message ends in something like
    // id/txtTitle. An id absent from the resources throws Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zm_subscription_cancel layout, a ConstraintLayout root with 27 required children: two
 * Buttons, two Guidelines, a ZMIOSStyleTitlebarLayout, a ZMDynTextSizeTextView, five
 * AppCompatImageViews and sixteen TextViews. Either inflate overload inflates the layout and calls
 * bind, which looks up each child in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. Only when all 27 are found does it cast the root and call
 * the private constructor, so a holder obtained from this class never carries a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSubscriptionCancelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnBack;

  /**
   * A ConstraintLayout Guideline is a positioning helper that draws nothing, yet bind still
   * requires it to exist, like every other child.
   */
  public final Guideline guideline1;

  public final Guideline guideline2;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Declared as a Button, not a TextView, despite its txt prefix, and bind casts it as a Button.
   */
  public final Button txtBillingCancel;

  public final TextView txtBillingDetail;

  /**
   * The txtMessage fields mix TextViews and AppCompatImageViews. Check each declared type before
   * calling TextView methods on one.
   */
  public final TextView txtMessage11;

  public final TextView txtMessage12;

  public final TextView txtMessage13;

  public final TextView txtMessage21;

  public final TextView txtMessage22;

  public final TextView txtMessage23;

  public final TextView txtMessage31;

  public final TextView txtMessage32;

  /**
   * An AppCompatImageView despite its txt prefix, so it has no setText. The same holds for
   * txtMessage42, txtMessage43, txtMessage52 and txtMessage53.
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

  /**
   * Typed as ZMDynTextSizeTextView. If the layout held a plain TextView under this id, the cast in
   * bind would throw ClassCastException.
   */
  public final ZMDynTextSizeTextView txtTitle;

  public static ZmSubscriptionCancelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSubscriptionCancelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a non-null parent only supplies layout params, and addView
    // below attaches. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.zm_subscription_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private and called only from bind after every lookup has succeeded, which is what keeps every
   * field non-null. The argument order at the call must match this list: many neighbouring
   * parameters share the TextView or AppCompatImageView type, so a swap would still compile and
   * silently cross two fields.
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
    missingId: {
      // The check order decides which view the error names when several are missing. With btnBack
      // present but both guidelines absent, id is R.id.guideline1 at the break.
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtBillingCancel;
      Button txtBillingCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (txtBillingCancel == null) {
        break missingId;
      }

      id = R.id.txtBillingDetail;
      TextView txtBillingDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBillingDetail == null) {
        break missingId;
      }

      // Each check overwrites id before its lookup, so at any break id names exactly the view just
      // sought.
      id = R.id.txtMessage11;
      TextView txtMessage11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage11 == null) {
        break missingId;
      }

      id = R.id.txtMessage12;
      TextView txtMessage12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage12 == null) {
        break missingId;
      }

      id = R.id.txtMessage13;
      TextView txtMessage13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage13 == null) {
        break missingId;
      }

      id = R.id.txtMessage21;
      TextView txtMessage21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage21 == null) {
        break missingId;
      }

      id = R.id.txtMessage22;
      TextView txtMessage22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage22 == null) {
        break missingId;
      }

      id = R.id.txtMessage23;
      TextView txtMessage23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage23 == null) {
        break missingId;
      }

      id = R.id.txtMessage31;
      TextView txtMessage31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage31 == null) {
        break missingId;
      }

      id = R.id.txtMessage32;
      TextView txtMessage32 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage32 == null) {
        break missingId;
      }

      id = R.id.txtMessage33;
      // Cast to AppCompatImageView. A view of another type under this id throws ClassCastException
      // rather than reaching the missing-view error.
      AppCompatImageView txtMessage33 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage33 == null) {
        break missingId;
      }

      id = R.id.txtMessage41;
      TextView txtMessage41 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage41 == null) {
        break missingId;
      }

      id = R.id.txtMessage42;
      AppCompatImageView txtMessage42 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage42 == null) {
        break missingId;
      }

      id = R.id.txtMessage43;
      AppCompatImageView txtMessage43 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage43 == null) {
        break missingId;
      }

      id = R.id.txtMessage51;
      TextView txtMessage51 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage51 == null) {
        break missingId;
      }

      id = R.id.txtMessage52;
      AppCompatImageView txtMessage52 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage52 == null) {
        break missingId;
      }

      id = R.id.txtMessage53;
      AppCompatImageView txtMessage53 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage53 == null) {
        break missingId;
      }

      id = R.id.txtMessage61;
      TextView txtMessage61 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage61 == null) {
        break missingId;
      }

      id = R.id.txtMessage62;
      TextView txtMessage62 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage62 == null) {
        break missingId;
      }

      id = R.id.txtMessage63;
      TextView txtMessage63 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage63 == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtSubTitle2;
      TextView txtSubTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle2 == null) {
        break missingId;
      }

      // Last of the 27 checks. A missing title is reported only when every earlier child was
      // found.
      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all lookups pass. The root cast to ConstraintLayout comes last, so a
      // wrong root type surfaces only once every child exists.
      return new ZmSubscriptionCancelBinding((ConstraintLayout) rootView, btnBack, guideline1,
          guideline2, panelTitleBar, txtBillingCancel, txtBillingDetail, txtMessage11, txtMessage12,
          txtMessage13, txtMessage21, txtMessage22, txtMessage23, txtMessage31, txtMessage32,
          txtMessage33, txtMessage41, txtMessage42, txtMessage43, txtMessage51, txtMessage52,
          txtMessage53, txtMessage61, txtMessage62, txtMessage63, txtSubTitle, txtSubTitle2,
          txtTitle);
    }
    // Trace: if every view before txtMessage21 is present and txtMessage21 is absent, the break
    // leaves id as R.id.txtMessage21, and the message ends in id/txtMessage21.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

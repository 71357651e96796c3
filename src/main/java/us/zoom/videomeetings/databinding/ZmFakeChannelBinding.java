/*
 * Binds the zm_fake_channel layout, a LinearLayout root holding a body layout, a top bar, a
 * background image, a button area and a hint title and text. It also holds two button texts, each
 * inside its own LinearLayout. Inflating always goes through bind, which looks up all ten
 * descendants in a fixed order. bind stops at the first one missing and throws, naming its ID.
 * Only a layout containing every view, with a LinearLayout root, yields a binding. Each field then
 * refers to the view object in that hierarchy rather than a copy, so changes made through a field
 * show on screen.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFakeChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bodyLayout is a descendant found by ID, separate from the private rootView, even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final ImageView zmFakeChannelBackgroud;

  @NonNull
  public final RelativeLayout zmFakeChannelBtnLayout;

  @NonNull
  public final TextView zmFakeChannelHint;

  @NonNull
  public final TextView zmFakeChannelHintTitle;

  /**
   * The negative and positive buttons are TextViews, each held apart from its wrapping
   * LinearLayout, so callers can reach either the text or its container.
   */
  @NonNull
  public final TextView zmFakeChannelNegativeBtn;

  @NonNull
  public final LinearLayout zmFakeChannelNegativeBtnLayout;

  @NonNull
  public final TextView zmFakeChannelPositiveBtn;

  @NonNull
  public final LinearLayout zmFakeChannelPositiveBtnLayout;

  /**
   * Private. bind is the only caller, and it passes views that have already been checked for null.
   */
  private ZmFakeChannelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyLayout,
      @NonNull ZMPrismDefaultTopBar topBar, @NonNull ImageView zmFakeChannelBackgroud,
      @NonNull RelativeLayout zmFakeChannelBtnLayout, @NonNull TextView zmFakeChannelHint,
      @NonNull TextView zmFakeChannelHintTitle, @NonNull TextView zmFakeChannelNegativeBtn,
      @NonNull LinearLayout zmFakeChannelNegativeBtnLayout,
      @NonNull TextView zmFakeChannelPositiveBtn,
      @NonNull LinearLayout zmFakeChannelPositiveBtnLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.topBar = topBar;
    this.zmFakeChannelBackgroud = zmFakeChannelBackgroud;
    this.zmFakeChannelBtnLayout = zmFakeChannelBtnLayout;
    this.zmFakeChannelHint = zmFakeChannelHint;
    this.zmFakeChannelHintTitle = zmFakeChannelHintTitle;
    this.zmFakeChannelNegativeBtn = zmFakeChannelNegativeBtn;
    this.zmFakeChannelNegativeBtnLayout = zmFakeChannelNegativeBtnLayout;
    this.zmFakeChannelPositiveBtn = zmFakeChannelPositiveBtn;
    this.zmFakeChannelPositiveBtnLayout = zmFakeChannelPositiveBtnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFakeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root therefore gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFakeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching happens only through addView below. For that
    // reason a null parent together with attachToParent true fails before bind runs.
    View root = inflater.inflate(R.layout.zm_fake_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFakeChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, looks up the view and breaks on null. Adding a view means adding a
    // step of the same shape and a matching constructor argument.
    missingId: {
      id = R.id.body_layout;
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so this top bar must sit below the
      // root rather than be the root itself.
      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.zm_fake_channel_backgroud;
      ImageView zmFakeChannelBackgroud = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmFakeChannelBackgroud == null) {
        break missingId;
      }

      id = R.id.zm_fake_channel_btn_layout;
      RelativeLayout zmFakeChannelBtnLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmFakeChannelBtnLayout == null) {
        break missingId;
      }

      id = R.id.zm_fake_channel_hint;
      TextView zmFakeChannelHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmFakeChannelHint == null) {
        break missingId;
      }

      id = R.id.zm_fake_channel_hint_title;
      TextView zmFakeChannelHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmFakeChannelHintTitle == null) {
        break missingId;
      }

      // The negative button text is checked before its layout. If both are missing, the reported
      // ID is zm_fake_channel_negative_btn.
      id = R.id.zm_fake_channel_negative_btn;
      TextView zmFakeChannelNegativeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmFakeChannelNegativeBtn == null) {
        break missingId;
      }

      id = R.id.zm_fake_channel_negative_btn_layout;
      LinearLayout zmFakeChannelNegativeBtnLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmFakeChannelNegativeBtnLayout == null) {
        break missingId;
      }

      id = R.id.zm_fake_channel_positive_btn;
      TextView zmFakeChannelPositiveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmFakeChannelPositiveBtn == null) {
        break missingId;
      }

      id = R.id.zm_fake_channel_positive_btn_layout;
      LinearLayout zmFakeChannelPositiveBtnLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmFakeChannelPositiveBtnLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order exactly. Four TextViews and three
      // LinearLayouts appear among them, so swapping same-typed arguments would compile and
      // silently bind the wrong views.
      return new ZmFakeChannelBinding((LinearLayout) rootView, bodyLayout, topBar,
          zmFakeChannelBackgroud, zmFakeChannelBtnLayout, zmFakeChannelHint, zmFakeChannelHintTitle,
          zmFakeChannelNegativeBtn, zmFakeChannelNegativeBtnLayout, zmFakeChannelPositiveBtn,
          zmFakeChannelPositiveBtnLayout);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the unify_webview_test_setup_init_url_dialog layout: a text field, three radio buttons and
 * a RadioGroup under a custom linear layout root. inflate creates the tree and passes its root to
 * bind. bind looks up the five children in order and builds the binding only if all are found, so
 * callers can use each view without null checks.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.radiobutton.ZMPrismRadioButton;
import us.zoom.prism.text.textfield.ZMPrismTextField;
import us.zoom.videomeetings.R;

public final class UnifyWebviewTestSetupInitUrlDialogBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismTextField inputCustomUrl;

  @NonNull
  public final ZMPrismRadioButton selectCustom;

  @NonNull
  public final ZMPrismRadioButton selectHybrid;

  @NonNull
  public final ZMPrismRadioButton selectTa;

  /**
   * Fetched as a plain RadioGroup by its own ID, and the binding does not record whether the three
   * radio buttons sit inside it.
   */
  @NonNull
  public final RadioGroup selectType;

  private UnifyWebviewTestSetupInitUrlDialogBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismTextField inputCustomUrl, @NonNull ZMPrismRadioButton selectCustom,
      @NonNull ZMPrismRadioButton selectHybrid, @NonNull ZMPrismRadioButton selectTa,
      @NonNull RadioGroup selectType) {
    this.rootView = rootView;
    this.inputCustomUrl = inputCustomUrl;
    this.selectCustom = selectCustom;
    this.selectHybrid = selectHybrid;
    this.selectTa = selectTa;
    this.selectType = selectType;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and has no layout parameters from a
   * container.
   */
  @NonNull
  public static UnifyWebviewTestSetupInitUrlDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifyWebviewTestSetupInitUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout's own top view. When attachToParent is true,
    // the next step adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.unify_webview_test_setup_init_url_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifyWebviewTestSetupInitUrlDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the view that was
    // missing. For example, if select_hybrid is absent, the message names select_hybrid and
    // select_ta is never looked up.
    missingId: {
      id = R.id.input_custom_url;
      ZMPrismTextField inputCustomUrl = (ZMPrismTextField) ViewBindings.findChildViewById(rootView, id);
      if (inputCustomUrl == null) {
        break missingId;
      }

      id = R.id.select_custom;
      ZMPrismRadioButton selectCustom = (ZMPrismRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (selectCustom == null) {
        break missingId;
      }

      id = R.id.select_hybrid;
      ZMPrismRadioButton selectHybrid = (ZMPrismRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (selectHybrid == null) {
        break missingId;
      }

      id = R.id.select_ta;
      ZMPrismRadioButton selectTa = (ZMPrismRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (selectTa == null) {
        break missingId;
      }

      id = R.id.select_type;
      RadioGroup selectType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a ZMPrismLinearLayout.
      return new UnifyWebviewTestSetupInitUrlDialogBinding((ZMPrismLinearLayout) rootView,
          inputCustomUrl, selectCustom, selectHybrid, selectTa, selectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

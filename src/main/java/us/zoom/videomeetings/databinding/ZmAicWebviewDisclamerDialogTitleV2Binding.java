/*
 * Binds the R.layout.zm_aic_webview_disclamer_dialog_title_v2 tree, whose root is a
 * ZMPrismLinearLayout, and exposes a close image and a title text view found beneath it. inflate
 * builds the tree and always hands it to bind. bind either returns an instance with every
 * reference set or throws NullPointerException naming the absent view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmAicWebviewDisclamerDialogTitleV2Binding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), because bind takes it from the root
   * itself instead of searching for it.
   */
  @NonNull
  public final ZMPrismLinearLayout aicWebTitleView;

  @NonNull
  public final ZMPrismImageView imgAicDisclaimerClose;

  @NonNull
  public final ZMPrismTextView txAicDisclaimerTitle;

  private ZmAicWebviewDisclamerDialogTitleV2Binding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismLinearLayout aicWebTitleView,
      @NonNull ZMPrismImageView imgAicDisclaimerClose,
      @NonNull ZMPrismTextView txAicDisclaimerTitle) {
    this.rootView = rootView;
    this.aicWebTitleView = aicWebTitleView;
    this.imgAicDisclaimerClose = imgAicDisclaimerClose;
    this.txAicDisclaimerTitle = txAicDisclaimerTitle;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAicWebviewDisclamerDialogTitleV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAicWebviewDisclamerDialogTitleV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, while parent still supplies
    // layout params. Attaching is done by hand below, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.zm_aic_webview_disclamer_dialog_title_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAicWebviewDisclamerDialogTitleV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than lookup because findChildViewById searches only the root's
      // descendants and would never match the root's own ID. A root of another type throws
      // ClassCastException before either lookup runs.
      ZMPrismLinearLayout aicWebTitleView = (ZMPrismLinearLayout) rootView;

      id = R.id.img_aic_disclaimer_close;
      ZMPrismImageView imgAicDisclaimerClose = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAicDisclaimerClose == null) {
        break missingId;
      }

      id = R.id.tx_aic_disclaimer_title;
      ZMPrismTextView txAicDisclaimerTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txAicDisclaimerTitle == null) {
        break missingId;
      }

      return new ZmAicWebviewDisclamerDialogTitleV2Binding((ZMPrismLinearLayout) rootView,
          aicWebTitleView, imgAicDisclaimerClose, txAicDisclaimerTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in the id variable,
    // for example that of tx_aic_disclaimer_title, into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.zm_aic_webview_disclamer_dialog_v2, whose root is a ConstraintLayout, to two
 * AppCompatTextViews, a TextView and a FrameLayout found beneath it. inflate creates the tree and
 * hands it to bind, which is the only way to reach the private constructor. A returned instance
 * therefore has every field set; otherwise bind throws with the name of the first absent view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmAicWebviewDisclamerDialogV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); it is not looked up separately.
   */
  @NonNull
  public final ConstraintLayout aicWebViewMsg;

  @NonNull
  public final AppCompatTextView describeText;

  @NonNull
  public final AppCompatTextView extDescText;

  @NonNull
  public final TextView htmlText;

  @NonNull
  public final FrameLayout livestreamWebviewPage;

  private ZmAicWebviewDisclamerDialogV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aicWebViewMsg, @NonNull AppCompatTextView describeText,
      @NonNull AppCompatTextView extDescText, @NonNull TextView htmlText,
      @NonNull FrameLayout livestreamWebviewPage) {
    this.rootView = rootView;
    this.aicWebViewMsg = aicWebViewMsg;
    this.describeText = describeText;
    this.extDescText = extDescText;
    this.htmlText = htmlText;
    this.livestreamWebviewPage = livestreamWebviewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAicWebviewDisclamerDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes produce no layout params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAicWebviewDisclamerDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the root view. A parent passed only for
    // layout params is not modified unless attachToParent is true, and in that case it must be
    // non-null.
    View root = inflater.inflate(R.layout.zm_aic_webview_disclamer_dialog_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAicWebviewDisclamerDialogV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused by cast because the child lookups below never examine the root itself.
      // A root that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout aicWebViewMsg = (ConstraintLayout) rootView;

      // Four lookups run in this fixed order and stop at the first null. If both ext_desc_text and
      // htmlText are absent, the error names ext_desc_text, because it is checked first.
      id = R.id.describeText;
      AppCompatTextView describeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.ext_desc_text;
      AppCompatTextView extDescText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (extDescText == null) {
        break missingId;
      }

      id = R.id.htmlText;
      TextView htmlText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.livestream_webviewPage;
      FrameLayout livestreamWebviewPage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (livestreamWebviewPage == null) {
        break missingId;
      }

      return new ZmAicWebviewDisclamerDialogV2Binding((ConstraintLayout) rootView, aicWebViewMsg,
          describeText, extDescText, htmlText, livestreamWebviewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

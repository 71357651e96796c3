/*
 * Binds the zm_recaptcha_dialog layout, rooted in a NestedScrollView, to eleven typed child
 * fields. inflate builds the view tree and passes the root to bind. bind looks up each child by
 * id, in the order the fields are declared, and creates the binding only if all of them are found.
 * Otherwise it throws, naming the first absent id. The fields are final and fixed at construction,
 * so a binding always refers to the one view tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmRecaptchaDialogBinding implements ViewBinding {
  @NonNull
  public final ImageButton audio;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ConstraintLayout captcha;

  @NonNull
  public final ZMCommonTextView errorMsg;

  @NonNull
  public final EditText input;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView recaptcha;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final Button submit;

  @NonNull
  public final ZMCommonTextView textView2;

  @NonNull
  public final ConstraintLayout title;

  /**
   * The scroll container returned by getRoot. Its children are reached through the public fields,
   * not through this reference.
   */
  @NonNull
  private final NestedScrollView rootView;

  private ZmRecaptchaDialogBinding(@NonNull NestedScrollView rootView, @NonNull ImageButton audio,
      @NonNull Button cancel, @NonNull ConstraintLayout captcha, @NonNull ZMCommonTextView errorMsg,
      @NonNull EditText input, @NonNull ProgressBar loading, @NonNull ImageView recaptcha,
      @NonNull ImageButton refresh, @NonNull Button submit, @NonNull ZMCommonTextView textView2,
      @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.audio = audio;
    this.cancel = cancel;
    this.captcha = captcha;
    this.errorMsg = errorMsg;
    this.input = input;
    this.loading = loading;
    this.recaptcha = recaptcha;
    this.refresh = refresh;
    this.submit = submit;
    this.textView2 = textView2;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmRecaptchaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent layout params. The caller is expected to place
    // getRoot somewhere, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRecaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params here. A true attachToParent with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.zm_recaptcha_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRecaptchaDialogBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both refresh and
      // submit are absent, the message names refresh, because refresh is checked first.
      id = R.id.audio;
      // The result is cast straight to the declared type. A view that has this id but another
      // class throws ClassCastException, not the missing-view error.
      ImageButton audio = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.captcha;
      ConstraintLayout captcha = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      ZMCommonTextView errorMsg = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recaptcha;
      ImageView recaptcha = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recaptcha == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView2;
      ZMCommonTextView textView2 = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded. A root that is not a
      // NestedScrollView therefore fails here, and only once all children were found.
      return new ZmRecaptchaDialogBinding((NestedScrollView) rootView, audio, cancel, captcha,
          errorMsg, input, loading, recaptcha, refresh, submit, textView2, title);
    }
    // getResourceName yields the package:type/entry form of the id, which makes the failing view
    // identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

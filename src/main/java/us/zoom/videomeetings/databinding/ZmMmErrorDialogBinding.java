/*
 * Binds the zm_mm_error_dialog layout, exposing its LinearLayout root, an ImageView and a
 * TextView. Both inflate overloads end in bind, which looks up imgErrorIcon and then txtErrorMsg,
 * builds the instance only if both exist, and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgErrorIcon;

  @NonNull
  public final TextView txtErrorMsg;

  private ZmMmErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgErrorIcon,
      @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.imgErrorIcon = imgErrorIcon;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Failure breaks to the throw after this block, with id set to the lookup that failed; if both
    // views are missing, only imgErrorIcon is reported.
    missingId: {
      id = R.id.imgErrorIcon;
      ImageView imgErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgErrorIcon == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg;
      TextView txtErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast to LinearLayout here, so a root
      // of another type throws ClassCastException.
      return new ZmMmErrorDialogBinding((LinearLayout) rootView, imgErrorIcon, txtErrorMsg);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

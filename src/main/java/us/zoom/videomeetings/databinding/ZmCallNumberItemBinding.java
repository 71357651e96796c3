/*
 * Binds the zm_call_number_item layout, a LinearLayout root holding an image and a number text, to
 * typed fields. Both inflate overloads end in bind, which looks up each child under the root and
 * either builds the binding or throws. The constructor is private, so bind is the only way to get
 * an instance.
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

public final class ZmCallNumberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final TextView txtNumber;

  private ZmCallNumberItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCall,
      @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmCallNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmCallNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false even when attachToParent is true, so parent only
    // supplies layout parameters. The view is then added by hand below, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_call_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmCallNumberItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgCall;
      // A view found under this id that is not an ImageView makes the cast throw
      // ClassCastException instead of reaching the missing-view path.
      ImageView imgCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      return new ZmCallNumberItemBinding((LinearLayout) rootView, imgCall, txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

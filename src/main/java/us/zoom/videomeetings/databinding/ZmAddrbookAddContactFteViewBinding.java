/*
 * Binds the add-contact first-time view, rooted in a FrameLayout. inflate builds the views, and
 * bind requires the text view and the relative layout under the root and stores them in final
 * fields. If either is missing, binding ends with a NullPointerException naming its resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmAddrbookAddContactFteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addContactFTE;

  @NonNull
  public final RelativeLayout layoutFTE;

  @NonNull
  public static ZmAddrbookAddContactFteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater unless attachToParent is true. Then it must
   * be non-null, because the root is added to it with addView.
   */
  @NonNull
  public static ZmAddrbookAddContactFteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_addrbook_add_contact_fte_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAddrbookAddContactFteViewBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the last looked-up id is reported.
    int id;
    // addContactFTE is checked first. When both views are absent, the message names it, and
    // layoutFTE is never looked up.
    missingId: {
      id = R.id.addContactFTE;
      TextView addContactFTE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addContactFTE == null) {
        break missingId;
      }

      id = R.id.layoutFTE;
      RelativeLayout layoutFTE = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFTE == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a wrongly typed root
      // throws ClassCastException here.
      return new ZmAddrbookAddContactFteViewBinding((FrameLayout) rootView, addContactFTE,
          layoutFTE);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ZmAddrbookAddContactFteViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addContactFTE, @NonNull RelativeLayout layoutFTE) {
    this.rootView = rootView;
    this.addContactFTE = addContactFTE;
    this.layoutFTE = layoutFTE;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

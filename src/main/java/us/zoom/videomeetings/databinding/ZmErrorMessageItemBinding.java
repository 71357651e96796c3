/*
 * Wraps the zm_error_message_item layout: a LinearLayout root that must contain the message text
 * view. Both inflate overloads end in bind, and callers holding an already inflated view can call
 * bind directly. bind fails at once if the child is absent, so any binding object that is returned
 * has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmErrorMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView message;

  private ZmErrorMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmErrorMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmErrorMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and the parent only supplies layout params.
    // Attaching happens on the next lines, so passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_error_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmErrorMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, the code below the block reports
      // the view that was actually missing.
      id = R.id.message;
      ZMCommonTextView message = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ZmErrorMessageItemBinding((LinearLayout) rootView, message);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception text
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

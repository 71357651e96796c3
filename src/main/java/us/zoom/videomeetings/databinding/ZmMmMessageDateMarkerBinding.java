/*
 * Holds typed references to the views of a message date marker: a time text and the body layout.
 * inflate builds the layout and passes its root to bind, or bind runs on an existing tree; bind
 * finds the time text by id and throws if it is absent.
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


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmMmMessageDateMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismTextView txtTime;

  @NonNull
  public final LinearLayout vsBody;

  private ZmMmMessageDateMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismTextView txtTime, @NonNull LinearLayout vsBody) {
    this.rootView = rootView;
    this.txtTime = txtTime;
    this.vsBody = vsBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmMessageDateMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageDateMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; the add below happens only when attachToParent
    // is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_message_date_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmMessageDateMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtTime;
      ZMPrismTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root layout itself is the body.
      LinearLayout vsBody = (LinearLayout) rootView;

      // vsBody and getRoot return the same LinearLayout; a root of any other type fails the cast.
      return new ZmMmMessageDateMarkerBinding((LinearLayout) rootView, txtTime, vsBody);
    }
    // Only the time text is looked up, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the zm_mm_message_system_meta layout, a LinearLayout root holding one ViewStub, in a
 * ViewBinding. Both inflate overloads inflate the layout without attaching it, add the root to the
 * parent only on request, and then hand it to bind. bind looks up the stub by ID and builds the
 * holder that callers read through subMessage and getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmMessageSystemMetaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub subMessage;

  @NonNull
  public static ZmMmMessageSystemMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageSystemMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the only attach, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.zm_mm_message_system_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmMessageSystemMetaBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub subMessage) {
    this.rootView = rootView;
    this.subMessage = subMessage;
  }

  @NonNull
  public static ZmMmMessageSystemMetaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subMessage;
      // findChildViewById searches below rootView, and a null result jumps past the return to the
      // error path.
      ViewStub subMessage = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      return new ZmMmMessageSystemMetaBinding((LinearLayout) rootView, subMessage);
    }
    // Reached only through the break, with id still holding the ID that failed, so the message
    // names R.id.subMessage by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zm_message_system layout, a LinearLayout root holding a ViewStub. inflate() builds the
 * layout detached and optionally attaches it. bind() requires the subMessage stub and exposes the
 * root both through getRoot() and as vsBody.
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

public final class ZmMessageSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub subMessage;

  @NonNull
  public final LinearLayout vsBody;

  private ZmMessageSystemBinding(@NonNull LinearLayout rootView, @NonNull ViewStub subMessage,
      @NonNull LinearLayout vsBody) {
    this.rootView = rootView;
    this.subMessage = subMessage;
    this.vsBody = vsBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only yields layout params for the root. Attaching is left
    // to addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageSystemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.subMessage;
      // The lookup expects the stub itself, so bind() has to run before subMessage is inflated,
      // while the stub is still in the hierarchy.
      ViewStub subMessage = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      // vsBody is the root cast to LinearLayout, the same object getRoot() returns.
      LinearLayout vsBody = (LinearLayout) rootView;

      return new ZmMessageSystemBinding((LinearLayout) rootView, subMessage, vsBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

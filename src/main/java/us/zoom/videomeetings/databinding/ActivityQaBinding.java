/*
 * Binds the Q&A screen layout: a FrameLayout root with one required child, fragmentContent, of a
 * keyboard-aware layout type. inflate produces the tree and defers to bind, which resolves that
 * child by id and throws a NullPointerException naming it if the lookup finds nothing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMIgnoreKeyboardLayout;
import us.zoom.videomeetings.R;

public final class ActivityQaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from R.id.fragmentContent; bind guarantees it is non-null once a binding is returned.
   */
  @NonNull
  public final ZMIgnoreKeyboardLayout fragmentContent;

  @NonNull
  public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root is added to it depends on
    // attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.fragmentContent;
      ZMIgnoreKeyboardLayout fragmentContent = (ZMIgnoreKeyboardLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      return new ActivityQaBinding((FrameLayout) rootView, fragmentContent);
    }
    // Only reachable when the single lookup failed, so the message always names fragmentContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityQaBinding(@NonNull FrameLayout rootView,
      @NonNull ZMIgnoreKeyboardLayout fragmentContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

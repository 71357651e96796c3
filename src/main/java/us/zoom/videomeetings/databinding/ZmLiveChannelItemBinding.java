/*
 * Wraps the live-channel item layout, whose FrameLayout root holds one TextView for the channel
 * name. inflate builds the view tree, and bind resolves that single child or throws a
 * NullPointerException naming its ID.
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


import us.zoom.videomeetings.R;

public final class ZmLiveChannelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtChannelName;

  private ZmLiveChannelItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtChannelName) {
    this.rootView = rootView;
    this.txtChannelName = txtChannelName;
  }

  @NonNull
  public static ZmLiveChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent but added to it only when attachToParent is true, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.zm_live_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLiveChannelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtChannelName;
      // findChildViewById searches the views under the root, not the root itself, so the TextView
      // must sit inside the FrameLayout.
      TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw a ClassCastException, even though
      // the child was found.
      return new ZmLiveChannelItemBinding((FrameLayout) rootView, txtChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

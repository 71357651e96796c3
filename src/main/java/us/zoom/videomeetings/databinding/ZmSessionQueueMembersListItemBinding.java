/*
 * Binds the zm_session_queue_members_list_item layout, a LinearLayout root holding one required
 * TextView. inflate creates the root, adds it to a parent only when asked, and passes it to bind.
 * bind finds the text view by id and wraps both in a holder, or throws a NullPointerException
 * naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmSessionQueueMembersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView screenName;

  private ZmSessionQueueMembersListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView screenName) {
    this.rootView = rootView;
    this.screenName = screenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSessionQueueMembersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSessionQueueMembersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the flag below decides attaching; parent is used only for layout
    // params and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_session_queue_members_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSessionQueueMembersListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path can name this id.
      id = R.id.screenName;
      TextView screenName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      // The LinearLayout cast succeeds only if the layout's root is that type; otherwise
      // ClassCastException.
      return new ZmSessionQueueMembersListItemBinding((LinearLayout) rootView, screenName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

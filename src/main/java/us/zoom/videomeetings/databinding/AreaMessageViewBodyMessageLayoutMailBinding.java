/*
 * Holds the mail message-body layout's root LinearLayout and its single required child, a
 * CommonEmojiTextView, which bind finds either after inflate or on a view tree the caller
 * supplies; bind throws if that child is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class AreaMessageViewBodyMessageLayoutMailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  public final LinearLayout bodyLayout;

  public final CommonEmojiTextView tvMessage;

  private AreaMessageViewBodyMessageLayoutMailBinding(LinearLayout rootView,
      LinearLayout bodyLayout, CommonEmojiTextView tvMessage) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AreaMessageViewBodyMessageLayoutMailBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only if asked; parent must be non-null when
   * attachToParent is true.
   */
  public static AreaMessageViewBodyMessageLayoutMailBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.area_message_view_body_message_layout_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaMessageViewBodyMessageLayoutMailBinding bind(View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      // With a single lookup there is only one break, so at the throw id is always R.id.tvMessage.
      id = R.id.tvMessage;
      CommonEmojiTextView tvMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new AreaMessageViewBodyMessageLayoutMailBinding((LinearLayout) rootView, bodyLayout,
          tvMessage);
    }
    // Turns the missing ID into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

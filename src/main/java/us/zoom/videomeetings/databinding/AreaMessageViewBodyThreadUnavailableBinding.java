/*
 * Binds the body shown for an unavailable thread, a LinearLayout root that contains one
 * CommonEmojiTextView named tvMessage. inflate creates the tree and bind confirms tvMessage is
 * present, exposing the root both through getRoot and as bodyLayout.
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

public final class AreaMessageViewBodyThreadUnavailableBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bodyLayout;

  public final CommonEmojiTextView tvMessage;

  private AreaMessageViewBodyThreadUnavailableBinding(LinearLayout rootView,
      LinearLayout bodyLayout, CommonEmojiTextView tvMessage) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AreaMessageViewBodyThreadUnavailableBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AreaMessageViewBodyThreadUnavailableBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView, which throws
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.area_message_view_body_thread_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaMessageViewBodyThreadUnavailableBinding bind(View rootView) {
    // The body of this binding is the root view.
    LinearLayout bodyLayout = (LinearLayout) rootView;

    // findChildViewById searches the root's descendants for the ID; a null result means the layout
    // lacks tvMessage, and the exception message then carries that ID's full resource name.
    CommonEmojiTextView tvMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, R.id.tvMessage);
    if (tvMessage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvMessage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AreaMessageViewBodyThreadUnavailableBinding((LinearLayout) rootView, bodyLayout,
        tvMessage);
  }
}

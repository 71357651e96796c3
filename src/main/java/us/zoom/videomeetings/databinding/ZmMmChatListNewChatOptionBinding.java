/*
 * Gives typed access to the four buttons of the new chat option layout used in a chat list. The
 * inflate overloads create the view tree and pass its root to bind. bind finds each Button by ID
 * and either returns a binding holding all four or throws, naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmChatListNewChatOptionBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout and getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inviteNewContactButton;

  @NonNull
  public final Button joinChannelButton;

  @NonNull
  public final Button newChannelButton;

  @NonNull
  public final Button newChatButton;

  private ZmMmChatListNewChatOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button inviteNewContactButton, @NonNull Button joinChannelButton,
      @NonNull Button newChannelButton, @NonNull Button newChatButton) {
    this.rootView = rootView;
    this.inviteNewContactButton = inviteNewContactButton;
    this.joinChannelButton = joinChannelButton;
    this.newChannelButton = newChannelButton;
    this.newChatButton = newChatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmChatListNewChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatListNewChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation. Attaching is done by addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.zm_mm_chat_list_new_chat_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmChatListNewChatOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and the rest are skipped. id is set before each one so the
    // error path reports the right view.
    missingId: {
      id = R.id.invite_new_contact_button;
      Button inviteNewContactButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (inviteNewContactButton == null) {
        break missingId;
      }

      id = R.id.join_channel_button;
      Button joinChannelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (joinChannelButton == null) {
        break missingId;
      }

      id = R.id.new_channel_button;
      Button newChannelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (newChannelButton == null) {
        break missingId;
      }

      // Last of the four checks, so it is reported only when the other three buttons were all
      // found.
      id = R.id.new_chat_button;
      Button newChatButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (newChatButton == null) {
        break missingId;
      }

      return new ZmMmChatListNewChatOptionBinding((LinearLayout) rootView, inviteNewContactButton,
          joinChannelButton, newChannelButton, newChatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

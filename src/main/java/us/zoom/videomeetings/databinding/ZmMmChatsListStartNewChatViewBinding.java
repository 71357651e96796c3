/*
 * Binds the layout R.layout.zm_mm_chats_list_start_new_chat_view, rooted at a LinearLayout, to a
 * holder exposing its single required Button. Both inflate overloads end in bind. bind finds the
 * button by id and builds the holder, or throws a NullPointerException carrying the missing id's
 * resource name.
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

public final class ZmMmChatsListStartNewChatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartNewChat;

  @NonNull
  public static ZmMmChatsListStartNewChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatsListStartNewChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_mm_chats_list_start_new_chat_view, parent, false);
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

  private ZmMmChatsListStartNewChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartNewChat) {
    this.rootView = rootView;
    this.btnStartNewChat = btnStartNewChat;
  }

  @NonNull
  public static ZmMmChatsListStartNewChatViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes a failed lookup to the error path below with id still set. For
    // example, if the layout lacks btn_start_new_chat, the message ends with that id's resource
    // name.
    missingId: {
      id = R.id.btn_start_new_chat;
      Button btnStartNewChat = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStartNewChat == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ZmMmChatsListStartNewChatViewBinding((LinearLayout) rootView, btnStartNewChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat meet header layout, whose only required child is a ChatMeetToolbar. inflate
 * builds the layout and calls bind, which returns a binding with the toolbar set or throws, naming
 * the toolbar's ID, if it is absent.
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


import com.belrozo.videobox.view.meetinglist.ChatMeetToolbar;

import us.zoom.videomeetings.R;

public final class ZmMmChatMeetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatMeetToolbar chatMeetToolbar;

  private ZmMmChatMeetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ChatMeetToolbar chatMeetToolbar) {
    this.rootView = rootView;
    this.chatMeetToolbar = chatMeetToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmChatMeetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatMeetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_chat_meet_header, parent, false);
    // Attaches only on request, since the inflate call above never attaches. A true attachToParent
    // with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmChatMeetHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here means chatMeetToolbar was not found, and id still holds
    // its ID.
    missingId: {
      id = R.id.chatMeetToolbar;
      ChatMeetToolbar chatMeetToolbar = (ChatMeetToolbar) ViewBindings.findChildViewById(rootView, id);
      if (chatMeetToolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException here.
      return new ZmMmChatMeetHeaderBinding((LinearLayout) rootView, chatMeetToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

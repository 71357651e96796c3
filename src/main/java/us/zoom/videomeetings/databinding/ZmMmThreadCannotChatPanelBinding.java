/*
 * Binds the zm_mm_thread_cannot_chat_panel layout, whose root is a LinearLayout containing two
 * TextViews. The inflate methods inflate the layout and pass its root to bind. Bind finds
 * btnCannotChat and then txtCannotChat among the root's descendants and fails on the first one
 * absent. Both panelCannotChat and getRoot return the root itself.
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

public final class ZmMmThreadCannotChatPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCannotChat;

  @NonNull
  public final LinearLayout panelCannotChat;

  @NonNull
  public final TextView txtCannotChat;

  private ZmMmThreadCannotChatPanelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCannotChat, @NonNull LinearLayout panelCannotChat,
      @NonNull TextView txtCannotChat) {
    this.rootView = rootView;
    this.btnCannotChat = btnCannotChat;
    this.panelCannotChat = panelCannotChat;
    this.txtCannotChat = txtCannotChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmThreadCannotChatPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmThreadCannotChatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_thread_cannot_chat_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmThreadCannotChatPanelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnCannotChat;
      TextView btnCannotChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCannotChat == null) {
        break missingId;
      }

      // No lookup is made here because findChildViewById never matches the root itself. The field
      // is the root cast to LinearLayout, so it is the same object getRoot returns. The cast
      // throws ClassCastException for a root of another class.
      LinearLayout panelCannotChat = (LinearLayout) rootView;

      id = R.id.txtCannotChat;
      TextView txtCannotChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCannotChat == null) {
        break missingId;
      }

      return new ZmMmThreadCannotChatPanelBinding((LinearLayout) rootView, btnCannotChat,
          panelCannotChat, txtCannotChat);
    }
    // Reached only after a break, with id naming btnCannotChat or txtCannotChat, whichever was
    // checked first and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

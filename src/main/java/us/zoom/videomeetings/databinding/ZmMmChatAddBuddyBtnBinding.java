/*
 * Gives typed access to an image button and two text views in the add-buddy button layout, whose
 * top view is a RelativeLayout. Inflation and binding follow one path: inflate builds the views
 * and calls bind, which resolves the three children by ID and throws if any is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmChatAddBuddyBtnBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final TextView txtScreenName;

  private ZmMmChatAddBuddyBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButton, @NonNull TextView txtRole,
      @NonNull TextView txtScreenName) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.txtRole = txtRole;
    this.txtScreenName = txtScreenName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmChatAddBuddyBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatAddBuddyBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_chat_add_buddy_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmChatAddBuddyBtnBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early at the first missing child; the later lookups are then skipped and
    // id keeps the failing ID.
    missingId: {
      // The result is cast to ImageButton, so a plain ImageView under this ID would throw
      // ClassCastException.
      id = R.id.imageButton;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      TextView txtScreenName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      return new ZmMmChatAddBuddyBtnBinding((RelativeLayout) rootView, imageButton, txtRole,
          txtScreenName);
    }
    // Reached only through a break, since the block otherwise ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the zm_mm_chat_remove_buddy_btn layout, whose root bind casts to RelativeLayout, and
 * exposes its image button and screen-name text view. The inflate methods inflate the layout
 * detached and hand the root to bind. bind resolves imageButton and then txtScreenName by id
 * before building the instance, and the first id it cannot find is named in a
 * NullPointerException.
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

public final class ZmMmChatRemoveBuddyBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView txtScreenName;

  @NonNull
  public static ZmMmChatRemoveBuddyBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return ZmMmChatRemoveBuddyBtnBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatRemoveBuddyBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which would otherwise return the parent
    // instead of the new root; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.zm_mm_chat_remove_buddy_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ZmMmChatRemoveBuddyBtnBinding.bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ZmMmChatRemoveBuddyBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButton, @NonNull TextView txtScreenName) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.txtScreenName = txtScreenName;
  }

  @NonNull
  public static ZmMmChatRemoveBuddyBtnBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imageButton;
      // If a view with this id exists but is not an ImageButton, the cast throws
      // ClassCastException rather than reaching the missing-view path.
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      TextView txtScreenName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      return new ZmMmChatRemoveBuddyBtnBinding((RelativeLayout) rootView, imageButton,
          txtScreenName);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, when only the second lookup fails, the name ends in id/txtScreenName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

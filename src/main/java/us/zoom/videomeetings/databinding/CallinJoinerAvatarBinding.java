/*
 * Holds the avatar view of a single call-in joiner layout rooted in a RelativeLayout. Both inflate
 * overloads funnel into bind, which requires the imgJoinerAvatar child and throws with its
 * resource name when it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

/** A binding class for the view {@code callin_joiner_avatar.xml}. */
public final class CallinJoinerAvatarBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Never null once constructed, since bind throws before reaching the constructor if the lookup
   * fails.
   */
  @NonNull public final ZMPrismAvatarView imgJoinerAvatar;

  private CallinJoinerAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMPrismAvatarView imgJoinerAvatar) {
    this.rootView = rootView;
    this.imgJoinerAvatar = imgJoinerAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallinJoinerAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallinJoinerAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.callin_joiner_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallinJoinerAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgJoinerAvatar;
      ZMPrismAvatarView imgJoinerAvatar =
          (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (imgJoinerAvatar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, which throws ClassCastException for any other
      // root type.
      return new CallinJoinerAvatarBinding((RelativeLayout) rootView, imgJoinerAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

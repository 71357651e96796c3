/*
 * Binds a layout with a LinearLayout root to one required ImageView child, exposed as avatarView.
 * Both inflate overloads route through bind, so a root built here and one passed in directly go
 * through the same check. bind builds the binding if the view with id avatarView is found and
 * otherwise throws a NullPointerException carrying the resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class FooterInputHintSplashCommandPopupwindowNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView avatarView;

  private FooterInputHintSplashCommandPopupwindowNewBinding(LinearLayout rootView,
      ImageView avatarView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FooterInputHintSplashCommandPopupwindowNewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterInputHintSplashCommandPopupwindowNewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is only returned. With true it is also appended to parent
    // as its last child, so parent must then be non-null.
    View root = inflater.inflate(R.layout.footer_input_hint_splash_command_popupwindow_new, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterInputHintSplashCommandPopupwindowNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      return new FooterInputHintSplashCommandPopupwindowNewBinding((LinearLayout) rootView,
          avatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zm_context_toggle_menu_item layout to typed view fields. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by ID and either returns the
 * holder or throws naming the first missing ID. menuItem and the root are the same LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmContextToggleMenuItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBubble;

  public final TextView menuDesc;

  public final ImageView menuIcon;

  public final LinearLayout menuItem;

  public final TextView menuText;

  public static ZmContextToggleMenuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so root is always the layout root and not
   * parent, then adds it by hand. parent must be non-null whenever attachToParent is true.
   */
  public static ZmContextToggleMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_context_toggle_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmContextToggleMenuItemBinding(LinearLayout rootView,
      ImageView ivBubble, TextView menuDesc, ImageView menuIcon,
      LinearLayout menuItem, TextView menuText) {
    this.rootView = rootView;
    this.ivBubble = ivBubble;
    this.menuDesc = menuDesc;
    this.menuIcon = menuIcon;
    this.menuItem = menuItem;
    this.menuText = menuText;
  }

  public static ZmContextToggleMenuItemBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's ID. If
    // ivBubble is found but menu_desc is not, the message names menu_desc.
    missingId: {
      id = R.id.ivBubble;
      ImageView ivBubble = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.menu_desc;
      TextView menuDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuDesc == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it needs no null check. The cast
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout menuItem = (LinearLayout) rootView;

      id = R.id.menu_text;
      TextView menuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      return new ZmContextToggleMenuItemBinding((LinearLayout) rootView, ivBubble, menuDesc,
          menuIcon, menuItem, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

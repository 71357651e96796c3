/*
 * Binds the zm_context_menu_item layout. The fields are a bubble image, description, icon, text
 * and the item container, which is the LinearLayout root itself. inflate produces the tree and
 * hands it to bind. bind resolves the four children by ID in order and reuses the root for the
 * container field. If a child is missing, bind throws a NullPointerException naming that child's
 * resource.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmContextMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final TextView menuDesc;

  @NonNull
  public final ImageView menuIcon;

  /**
   * The same object that getRoot returns, so changes made through either reference affect one
   * view. ViewBindings.findChildViewById searches only below the root, so bind takes this from the
   * root rather than looking it up.
   */
  @NonNull
  public final LinearLayout menuItem;

  @NonNull
  public final TextView menuText;

  private ZmContextMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBubble,
      @NonNull TextView menuDesc, @NonNull ImageView menuIcon, @NonNull LinearLayout menuItem,
      @NonNull TextView menuText) {
    this.rootView = rootView;
    this.ivBubble = ivBubble;
    this.menuDesc = menuDesc;
    this.menuIcon = menuIcon;
    this.menuItem = menuItem;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmContextMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unapplied until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmContextMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attachToRoot false keeps the return value as the item
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zm_context_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmContextMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its ID in id before breaking. For example, a missing ivBubble
    // reports ivBubble even though the later views are never searched.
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

      // The root layout itself is the menu item.
      LinearLayout menuItem = (LinearLayout) rootView;

      id = R.id.menu_text;
      TextView menuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The root is cast twice, once for the root field and once for menuItem. Both casts need a
      // LinearLayout root.
      return new ZmContextMenuItemBinding((LinearLayout) rootView, ivBubble, menuDesc, menuIcon,
          menuItem, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

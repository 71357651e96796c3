/*
 * Binds the zm_context_menu_item_new_style layout. It holds a divider, an icon, a main text and a
 * right-side text under a LinearLayout root. inflate builds the tree and calls bind. bind resolves
 * the four children in order and throws a NullPointerException naming the first ID it cannot find.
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

public final class ZmContextMenuItemNewStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the layout can use any widget for the divider without bind failing a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final TextView menuTextRight;

  private ZmContextMenuItemNewStyleBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView menuIcon, @NonNull TextView menuText, @NonNull TextView menuTextRight) {
    this.rootView = rootView;
    this.divider = divider;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.menuTextRight = menuTextRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmContextMenuItemNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmContextMenuItemNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, and parent still supplies
    // layout params. addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_context_menu_item_new_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmContextMenuItemNewStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // There is no cast here, so any view type with this ID is accepted. Only its absence
      // triggers the error path.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.menu_text_right;
      // Searched last, so its absence is reported only when divider, icon and text were all found.
      TextView menuTextRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTextRight == null) {
        break missingId;
      }

      return new ZmContextMenuItemNewStyleBinding((LinearLayout) rootView, divider, menuIcon,
          menuText, menuTextRight);
    }
    // getResourceName converts the stored id into a readable "package:type/entry" string for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

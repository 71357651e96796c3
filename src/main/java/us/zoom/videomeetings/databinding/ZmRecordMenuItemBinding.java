/*
 * Binds a zm_record_menu_item row, rooted in a LinearLayout, to its description text, icon and
 * main text. inflate creates the row and passes it to bind. bind looks up menu_desc, menu_icon and
 * menu_text in that order and returns the binding only if all three exist; otherwise it throws
 * naming the first missing one. The resource ids are snake_case, while the fields use the
 * camelCase forms menuDesc, menuIcon and menuText.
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

public final class ZmRecordMenuItemBinding implements ViewBinding {
  /**
   * Filled from R.id.menu_desc. The id and the field name differ in form.
   */
  @NonNull
  public final TextView menuDesc;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  @NonNull
  private final LinearLayout rootView;

  private ZmRecordMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView menuDesc,
      @NonNull ImageView menuIcon, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuDesc = menuDesc;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout row that holds the three bound children.
    return rootView;
  }

  @NonNull
  public static ZmRecordMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRecordMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below. A true attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_record_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRecordMenuItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      // The description is checked before the icon and the text, so a row missing all three
      // reports menu_desc.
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

      id = R.id.menu_text;
      TextView menuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all three children were found.
      return new ZmRecordMenuItemBinding((LinearLayout) rootView, menuDesc, menuIcon, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

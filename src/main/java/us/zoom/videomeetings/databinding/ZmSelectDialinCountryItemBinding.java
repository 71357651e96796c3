/*
 * Binds the zm_select_dialin_country_item row, a LinearLayout holding an ImageView, imgSelected,
 * and a TextView, txtCountryName. inflate builds the row and bind looks both views up. bind throws
 * NullPointerException naming the first one missing.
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

public final class ZmSelectDialinCountryItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Cast to ImageView in bind, so the element with this id must be an ImageView or a subclass.
   */
  public final ImageView imgSelected;

  public final TextView txtCountryName;

  private ZmSelectDialinCountryItemBinding(LinearLayout rootView,
      ImageView imgSelected, TextView txtCountryName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.txtCountryName = txtCountryName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmSelectDialinCountryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSelectDialinCountryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params during inflation and adds the row only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_select_dialin_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSelectDialinCountryItemBinding bind(View rootView) {
    int id;
    // imgSelected is checked first, so if both views are missing, the message names imgSelected.
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView txtCountryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top element is not a LinearLayout.
      return new ZmSelectDialinCountryItemBinding((LinearLayout) rootView, imgSelected,
          txtCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zm_setting_category_item_unclick layout, whose only required child is txtTitle under a
 * LinearLayout root. inflate builds and optionally attaches the tree, and bind checks for the
 * title view before building the instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSettingCategoryItemUnclickBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMCommonTextView txtTitle;

  private ZmSettingCategoryItemUnclickBinding(LinearLayout rootView,
      ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingCategoryItemUnclickBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true needs a non-null parent, since the view is attached through
   * parent.addView after inflating detached.
   */
  public static ZmSettingCategoryItemUnclickBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_setting_category_item_unclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSettingCategoryItemUnclickBinding bind(View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means txtTitle was found. The root cast can still
      // throw ClassCastException if the layout's root is not a LinearLayout.
      return new ZmSettingCategoryItemUnclickBinding((LinearLayout) rootView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

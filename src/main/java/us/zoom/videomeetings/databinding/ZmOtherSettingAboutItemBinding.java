/*
 * Binds the zm_other_setting_about_item layout, a LinearLayout containing one TextView with id
 * title. inflate builds the tree and returns bind's result, and bind throws if the title view is
 * not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmOtherSettingAboutItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  private ZmOtherSettingAboutItemBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root stays detached and gets no parent layout params.
   */
  public static ZmOtherSettingAboutItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmOtherSettingAboutItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_other_setting_about_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmOtherSettingAboutItemBinding bind(View rootView) {
    int id = R.id.title;
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
    // A missing title is reported as a NullPointerException whose message is the id's full
    // resource name, rather than as a null return.
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ZmOtherSettingAboutItemBinding((LinearLayout) rootView, title);
  }
}

/*
 * Binds the zm_subgroup_search_view_more layout, a LinearLayout root with one required TextView,
 * btnSearchMore. Both inflate overloads end in bind, which looks the TextView up beneath the root
 * and either builds the holder or throws, naming the missing id.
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

public final class ZmSubgroupSearchViewMoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnSearchMore;

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  public static ZmSubgroupSearchViewMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSubgroupSearchViewMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. The parent only supplies layout params, and addView
    // attaches when asked.
    View root = inflater.inflate(R.layout.zm_subgroup_search_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmSubgroupSearchViewMoreBinding(LinearLayout rootView, TextView btnSearchMore) {
    this.rootView = rootView;
    this.btnSearchMore = btnSearchMore;
  }

  public static ZmSubgroupSearchViewMoreBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btnSearchMore;
      TextView btnSearchMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearchMore == null) {
        break missingId;
      }

      return new ZmSubgroupSearchViewMoreBinding((LinearLayout) rootView, btnSearchMore);
    }
    // getResourceName returns a package:type/entry string, so the message ends in
    // id/btnSearchMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

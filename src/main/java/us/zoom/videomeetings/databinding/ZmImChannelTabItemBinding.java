/*
 * Binds a tab item layout with a LinearLayout root that holds an icon, a name text and a second
 * text view. The root also serves as the container field, so only three children are looked up by
 * id. inflate builds the tree and bind either returns the finished binding or throws with the name
 * of the first missing view.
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

public final class ZmImChannelTabItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the very same object as rootView, since bind assigns the root to both.
   */
  public final LinearLayout tabContainer;

  public final ImageView tabIcon;

  public final TextView tabName;

  public final TextView tvUrl;

  public static ZmImChannelTabItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmImChannelTabItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_im_channel_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmImChannelTabItemBinding(LinearLayout rootView, LinearLayout tabContainer,
      ImageView tabIcon, TextView tabName, TextView tvUrl) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabIcon = tabIcon;
    this.tabName = tabName;
    this.tvUrl = tvUrl;
  }

  public static ZmImChannelTabItemBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container comes from the root itself rather than a lookup, so it can never be missing.
      // id is first assigned in the tabIcon step, which is also the first point where a break can
      // happen, so it is always set before the error path reads it.
      LinearLayout tabContainer = (LinearLayout) rootView;

      id = R.id.tabIcon;
      ImageView tabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabName;
      TextView tabName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ZmImChannelTabItemBinding((LinearLayout) rootView, tabContainer, tabIcon, tabName,
          tvUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

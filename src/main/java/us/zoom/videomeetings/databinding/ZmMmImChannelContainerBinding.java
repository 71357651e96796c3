/*
 * Holds a reference to a layout whose root LinearLayout is itself the channelTabs container, so
 * there are no children to look up. inflate passes the root to bind. bind rejects a null view with
 * NullPointerException("rootView") and otherwise casts it, so channelTabs and rootView end up as
 * the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmMmImChannelContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout channelTabs;

  private ZmMmImChannelContainerBinding(LinearLayout rootView,
      LinearLayout channelTabs) {
    this.rootView = rootView;
    this.channelTabs = channelTabs;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmMmImChannelContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params; addView attaches the root only when asked, and that needs a
   * non-null parent.
   */
  public static ZmMmImChannelContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_im_channel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmImChannelContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the child search never matches the root itself. A root that is
    // not a LinearLayout throws a ClassCastException here.
    LinearLayout channelTabs = (LinearLayout) rootView;

    return new ZmMmImChannelContainerBinding((LinearLayout) rootView, channelTabs);
  }
}

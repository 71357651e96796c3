/*
 * Binds the work-location settings layout, a LinearLayout holding a plain RecyclerView and a top
 * bar, into one object. Both inflate overloads end in bind, which resolves the two children by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

/**
 * {@link RootBinding} that binds {@code zm_setting_work_location.xml} to {@code R.layout.zm_setting_work_location}.
 */
public final class ZmSettingWorkLocationBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final ZMPrismDefaultTopBar topBar;

  private ZmSettingWorkLocationBinding(LinearLayout rootView,
      RecyclerView recyclerView, ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingWorkLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes false for attaching; addView attaches afterwards, so attachToParent set to
   * true needs a non-null parent.
   */
  public static ZmSettingWorkLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_setting_work_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recyclerView is checked first, so if both children are missing, only recyclerView is reported.
   */
  public static ZmSettingWorkLocationBinding bind(View rootView) {
    // On the first missing child view, jump out to report its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ZmSettingWorkLocationBinding((LinearLayout) rootView, recyclerView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ringtone configuration layout, whose root is a ZMPrismLinearLayout, to a plain
 * RecyclerView and a top bar. Both inflate overloads end in bind, which resolves the two children
 * by id and throws a NullPointerException naming the first one missing, so neither field is ever
 * null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

/**
 * {@link RootBinding} that binds {@code zm_setting_ringtone_config.xml} to {@code R.layout.zm_setting_ringtone_config}.
 */
public final class ZmSettingRingtoneConfigBinding implements ViewBinding {
  /**
   * bind casts the root to ZMPrismLinearLayout, so a root of another type fails with a
   * ClassCastException.
   */
  private final ZMPrismLinearLayout rootView;

  public final RecyclerView recyclerView;

  public final ZMPrismDefaultTopBar topBar;

  private ZmSettingRingtoneConfigBinding(ZMPrismLinearLayout rootView,
      RecyclerView recyclerView, ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingRingtoneConfigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view; addView does that afterwards when asked, so parent must be
   * non-null in that case.
   */
  public static ZmSettingRingtoneConfigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_setting_ringtone_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recyclerView is resolved first and cast to RecyclerView. If both children are missing, only
   * recyclerView is named.
   */
  public static ZmSettingRingtoneConfigBinding bind(View rootView) {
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

      return new ZmSettingRingtoneConfigBinding((ZMPrismLinearLayout) rootView, recyclerView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

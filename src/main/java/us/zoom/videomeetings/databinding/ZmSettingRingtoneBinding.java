/*
 * Binds the ringtone settings layout, a LinearLayout holding a ZMPrismRecyclerView and a top bar,
 * into one object. Both inflate overloads end in bind, which looks up the two children by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

/**
 * {@link RootBinding} that binds {@code zm_setting_ringtone.xml} to {@code R.layout.zm_setting_ringtone}.
 */
public final class ZmSettingRingtoneBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ZMPrismRecyclerView recyclerView;

  public final ZMPrismDefaultTopBar topBar;

  private ZmSettingRingtoneBinding(LinearLayout rootView,
      ZMPrismRecyclerView recyclerView, ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingRingtoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView attaches the view afterwards,
   * so a true attachToParent needs a non-null parent.
   */
  public static ZmSettingRingtoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_setting_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recyclerView is checked before topBar, so if both are absent the message reports recyclerView.
   */
  public static ZmSettingRingtoneBinding bind(View rootView) {
    // On the first missing child view, jump out to report its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      ZMPrismRecyclerView recyclerView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ZmSettingRingtoneBinding((LinearLayout) rootView, recyclerView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

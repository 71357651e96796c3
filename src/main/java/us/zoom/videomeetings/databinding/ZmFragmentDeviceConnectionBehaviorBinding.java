/*
 * Binds the zm_fragment_device_connection_behavior layout, a LinearLayout root holding a
 * ZMRecyclerView and a ZMPrismDefaultTopBar, to typed fields. inflate creates the view tree and
 * hands it to bind. bind finds both children by ID and builds the object only when both exist;
 * otherwise it throws NullPointerException naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmFragmentDeviceConnectionBehaviorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMRecyclerView behaviorRecycler;

  @NonNull
  public final ZMPrismDefaultTopBar behaviorTopBar;

  private ZmFragmentDeviceConnectionBehaviorBinding(@NonNull LinearLayout rootView,
      @NonNull ZMRecyclerView behaviorRecycler, @NonNull ZMPrismDefaultTopBar behaviorTopBar) {
    this.rootView = rootView;
    this.behaviorRecycler = behaviorRecycler;
    this.behaviorTopBar = behaviorTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentDeviceConnectionBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentDeviceConnectionBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not parent, reaches bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_fragment_device_connection_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentDeviceConnectionBehaviorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // behaviorRecycler is checked before behaviorTopBar, so if both are missing the message
      // names behaviorRecycler.
      id = R.id.behaviorRecycler;
      ZMRecyclerView behaviorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (behaviorRecycler == null) {
        break missingId;
      }

      id = R.id.behaviorTopBar;
      ZMPrismDefaultTopBar behaviorTopBar = ViewBindings.findChildViewById(rootView, id);
      if (behaviorTopBar == null) {
        break missingId;
      }

      // Reached only with both children found. A root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ZmFragmentDeviceConnectionBehaviorBinding((LinearLayout) rootView,
          behaviorRecycler, behaviorTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

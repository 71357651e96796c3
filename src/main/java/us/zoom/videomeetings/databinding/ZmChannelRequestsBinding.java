/*
 * Binds the channel requests screen: a LinearLayout root holding an MMChannelRequestsRecyclerView
 * and a LinearLayout under id panelNoItemMsg. inflate inflates the layout without attaching, adds
 * it to parent when asked, and passes the root to bind, which resolves both ids in order and
 * throws a NullPointerException naming the first one it cannot find.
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


import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMChannelRequestsRecyclerView;

public final class ZmChannelRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MMChannelRequestsRecyclerView channelRequestsRecyclerView;

  @NonNull
  public final LinearLayout panelNoItemMsg;

  private ZmChannelRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull MMChannelRequestsRecyclerView channelRequestsRecyclerView,
      @NonNull LinearLayout panelNoItemMsg) {
    this.rootView = rootView;
    this.channelRequestsRecyclerView = channelRequestsRecyclerView;
    this.panelNoItemMsg = panelNoItemMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmChannelRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmChannelRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_channel_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmChannelRequestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channelRequestsRecyclerView;
      // The recycler view is looked up first, so if both ids are missing the error names
      // channelRequestsRecyclerView.
      MMChannelRequestsRecyclerView channelRequestsRecyclerView = (MMChannelRequestsRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelRequestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.panelNoItemMsg;
      LinearLayout panelNoItemMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNoItemMsg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; both children are non-null at this point.
      return new ZmChannelRequestsBinding((LinearLayout) rootView, channelRequestsRecyclerView,
          panelNoItemMsg);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

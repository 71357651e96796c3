/*
 * Binds a channel requests layout whose LinearLayout root holds an MMChannelRequestsRecyclerView
 * and an MMListEmptyView under id emptyView. It uses the same recycler view id as
 * ZmChannelRequestsBinding but expects an MMListEmptyView where that binding expects the
 * panelNoItemMsg LinearLayout. inflate inflates without attaching, adds the root to parent when
 * asked and calls bind, which checks both ids in order and throws a NullPointerException with the
 * first missing name.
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


import us.zoom.feature.mmchat.uicomm.list.empty.MMListEmptyView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMChannelRequestsRecyclerView;

public final class ZmChannelRequestsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MMChannelRequestsRecyclerView channelRequestsRecyclerView;

  @NonNull
  public final MMListEmptyView emptyView;

  private ZmChannelRequestsV2Binding(@NonNull LinearLayout rootView,
      @NonNull MMChannelRequestsRecyclerView channelRequestsRecyclerView,
      @NonNull MMListEmptyView emptyView) {
    this.rootView = rootView;
    this.channelRequestsRecyclerView = channelRequestsRecyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmChannelRequestsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmChannelRequestsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.zm_channel_requests_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmChannelRequestsV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channelRequestsRecyclerView;
      MMChannelRequestsRecyclerView channelRequestsRecyclerView = (MMChannelRequestsRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelRequestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // A view with id emptyView that is not an MMListEmptyView throws ClassCastException rather
      // than the missing-view error.
      MMListEmptyView emptyView = (MMListEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for this cast.
      return new ZmChannelRequestsV2Binding((LinearLayout) rootView, channelRequestsRecyclerView,
          emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

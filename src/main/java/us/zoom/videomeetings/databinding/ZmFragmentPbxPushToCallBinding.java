/*
 * Turns the layout R.layout.zm_fragment_pbx_push_to_call into a binding whose root is a
 * ZMPrismLinearLayout, with two buttons, a recycler view, a banner and a SwipeRefreshLayout as
 * public final fields. Callers either inflate through one of the two overloads or call bind on a
 * view that is already inflated. bind looks up the five ids in declaration order and builds the
 * instance only when all are present; otherwise it throws for the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxPushToCallBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  public final ZMPrismButton joinChannelButton;

  public final ZMPrismButton newChannelButton;

  public final ZMPrismRecyclerView p2tListView;

  public final ZMPrismBannerView pttNotHearingBanner;

  public final SwipeRefreshLayout pttRefreshLayout;

  private ZmFragmentPbxPushToCallBinding(ZMPrismLinearLayout rootView,
      ZMPrismButton joinChannelButton, ZMPrismButton newChannelButton,
      ZMPrismRecyclerView p2tListView, ZMPrismBannerView pttNotHearingBanner,
      SwipeRefreshLayout pttRefreshLayout) {
    this.rootView = rootView;
    this.joinChannelButton = joinChannelButton;
    this.newChannelButton = newChannelButton;
    this.p2tListView = p2tListView;
    this.pttNotHearingBanner = pttNotHearingBanner;
    this.pttRefreshLayout = pttRefreshLayout;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  public static ZmFragmentPbxPushToCallBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no layout params until something
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  public static ZmFragmentPbxPushToCallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it. Attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_push_to_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentPbxPushToCallBinding bind(View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.joinChannelButton;
      ZMPrismButton joinChannelButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (joinChannelButton == null) {
        break missingId;
      }

      id = R.id.newChannelButton;
      ZMPrismButton newChannelButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (newChannelButton == null) {
        break missingId;
      }

      id = R.id.p2t_list_view;
      ZMPrismRecyclerView p2tListView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (p2tListView == null) {
        break missingId;
      }

      id = R.id.pttNotHearingBanner;
      ZMPrismBannerView pttNotHearingBanner = (ZMPrismBannerView) ViewBindings.findChildViewById(rootView, id);
      if (pttNotHearingBanner == null) {
        break missingId;
      }

      id = R.id.pttRefreshLayout;
      SwipeRefreshLayout pttRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pttRefreshLayout == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The root cast throws
      // ClassCastException if rootView is not a ZMPrismLinearLayout.
      return new ZmFragmentPbxPushToCallBinding((ZMPrismLinearLayout) rootView, joinChannelButton,
          newChannelButton, p2tListView, pttNotHearingBanner, pttRefreshLayout);
    }
    // getResourceName turns the remembered int id back into its full name before the
    // NullPointerException is thrown. For example, it gives pttRefreshLayout's name when only that
    // last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

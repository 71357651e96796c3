/*
 * Holds typed references into the emoji tab placeholder frame, which carries an empty view, a
 * loading view and a recycler list. The inflate methods build the tree and pass it to bind. bind
 * checks children in the order empty, loading, recycler, so the first missing one is the id named
 * in the exception. The empty and loading children are wrapped in their own binding types by
 * handing each found view to that type's bind, so callers reach their inner views through
 * emptyLayout and loadingLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelTabPlaceholderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ZmEmojiPanelEmptyViewBinding emptyLayout;

  public final ZmEmojiPanelLoadingViewBinding loadingLayout;

  public final ZMPrismRecyclerView recyclerView;

  public static ZmEmojiPanelTabPlaceholderBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ZmEmojiPanelTabPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_emoji_panel_tab_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ZmEmojiPanelTabPlaceholderBinding(FrameLayout rootView,
      ZmEmojiPanelEmptyViewBinding emptyLayout,
      ZmEmojiPanelLoadingViewBinding loadingLayout,
      ZMPrismRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
  }

  public static ZmEmojiPanelTabPlaceholderBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before the later children
      // are checked, so a failure in a later lookup discards it.
      ZmEmojiPanelEmptyViewBinding binding_emptyLayout = ZmEmojiPanelEmptyViewBinding.bind(emptyLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ZmEmojiPanelLoadingViewBinding binding_loadingLayout = ZmEmojiPanelLoadingViewBinding.bind(loadingLayout);

      id = R.id.recyclerView;
      ZMPrismRecyclerView recyclerView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only the root is cast to FrameLayout; the two included views are kept only through their
      // nested bindings.
      return new ZmEmojiPanelTabPlaceholderBinding((FrameLayout) rootView, binding_emptyLayout,
          binding_loadingLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

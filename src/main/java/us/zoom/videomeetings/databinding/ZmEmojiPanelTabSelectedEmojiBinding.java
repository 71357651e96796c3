/*
 * Holds typed references into the selected-emoji tab frame: a ViewStub for the empty state and a
 * recycler list. The inflate methods build the tree and pass it to bind, which checks emptyLayout
 * and then recyclerView, and throws naming the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelTabSelectedEmojiBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Kept as the stub itself. Inflating the stub removes it from the tree and returns a new view,
   * which this field does not follow.
   */
  public final ViewStub emptyLayout;

  public final ZMPrismRecyclerView recyclerView;

  public static ZmEmojiPanelTabSelectedEmojiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmEmojiPanelTabSelectedEmojiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_emoji_panel_tab_selected_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ZmEmojiPanelTabSelectedEmojiBinding(FrameLayout rootView,
      ViewStub emptyLayout, ZMPrismRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  public static ZmEmojiPanelTabSelectedEmojiBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // bind needs the stub still in place. On a tree where the stub was already inflated, this
      // lookup returns null or a view that fails the cast, and bind fails.
      ViewStub emptyLayout = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ZMPrismRecyclerView recyclerView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ZmEmojiPanelTabSelectedEmojiBinding((FrameLayout) rootView, emptyLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

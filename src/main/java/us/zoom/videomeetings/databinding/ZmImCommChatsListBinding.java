/*
 * Binds a chat list layout whose root is a ZmTrackLinearLayout, holding a list view, a filter bar
 * and a ViewStub for empty content. Both inflate methods create the tree and call bind. bind
 * resolves the three children by id in order, throws with the first missing id, and otherwise
 * builds the binding through the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;


import us.zoom.feature.mmchat.uicomm.list.filter.MMListFilterBar;
import us.zoom.uicommon.widget.ZmTrackLinearLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.teamchat.chatlist.MMChatListRecyclerView;

public final class ZmImCommChatsListBinding implements ViewBinding {
  private final ZmTrackLinearLayout rootView;

  public final MMChatListRecyclerView chatsListView;

  public final MMListFilterBar filterBar;

  /**
   * bind must run while this stub is still in the tree, because an inflated ViewStub removes
   * itself from the hierarchy and the lookup would then fail.
   */
  public final ViewStub vsEmpty;

  public static ZmImCommChatsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmImCommChatsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.zm_im_comm_chats_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ZmTrackLinearLayout getRoot() {
    return rootView;
  }

  private ZmImCommChatsListBinding(ZmTrackLinearLayout rootView,
      MMChatListRecyclerView chatsListView, MMListFilterBar filterBar, ViewStub vsEmpty) {
    this.rootView = rootView;
    this.chatsListView = chatsListView;
    this.filterBar = filterBar;
    this.vsEmpty = vsEmpty;
  }

  public static ZmImCommChatsListBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chatsListView;
      MMChatListRecyclerView chatsListView = (MMChatListRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatsListView == null) {
        break missingId;
      }

      id = R.id.filterBar;
      MMListFilterBar filterBar = (MMListFilterBar) ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.vsEmpty;
      ViewStub vsEmpty = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsEmpty == null) {
        break missingId;
      }

      return new ZmImCommChatsListBinding((ZmTrackLinearLayout) rootView, chatsListView, filterBar,
          vsEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

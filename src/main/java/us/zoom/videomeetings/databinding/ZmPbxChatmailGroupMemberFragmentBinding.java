/*
 * Binds the layout zm_pbx_chatmail_group_member_fragment to typed references for its root
 * ZMPrismLinearLayout, a recycler list, a search bar container and two top bars. Both inflate
 * overloads create the view detached, attach it if asked, and then go through bind. bind looks up
 * the four children by ID and only then calls the private constructor. A missing child makes bind
 * throw a NullPointerException carrying that child's resource name, so a returned binding always
 * has all its fields set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.prism.topbar.ZMPrismSearchTopBar;
import us.zoom.videomeetings.R;

public final class ZmPbxChatmailGroupMemberFragmentBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismRecyclerView listView;

  @NonNull
  public final ZMPrismLinearLayout searchBar;

  @NonNull
  public final ZMPrismSearchTopBar searchTopBar;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  private ZmPbxChatmailGroupMemberFragmentBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismRecyclerView listView, @NonNull ZMPrismLinearLayout searchBar,
      @NonNull ZMPrismSearchTopBar searchTopBar, @NonNull ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.searchBar = searchBar;
    this.searchTopBar = searchTopBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxChatmailGroupMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxChatmailGroupMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams; when attachToParent is true, the root is attached
    // by the addView call below before bind runs.
    View root = inflater.inflate(R.layout.zm_pbx_chatmail_group_member_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxChatmailGroupMemberFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in constructor order; a null result breaks out of the block with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.listView;
      ZMPrismRecyclerView listView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ZMPrismLinearLayout searchBar = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchTopBar;
      ZMPrismSearchTopBar searchTopBar = (ZMPrismSearchTopBar) ViewBindings.findChildViewById(rootView, id);
      if (searchTopBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast of rootView requires the layout's root to be a ZMPrismLinearLayout; searchBar
      // shares that type but is a separate child found by its own ID.
      return new ZmPbxChatmailGroupMemberFragmentBinding((ZMPrismLinearLayout) rootView, listView,
          searchBar, searchTopBar, topBar);
    }
    // Example: with listView and searchBar present but searchTopBar absent, the third lookup
    // breaks out, so the message names searchTopBar and topBar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

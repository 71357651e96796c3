/*
 * Binds the zm_new_plist layout, a LinearLayout root with a title bar, back, invite, more and
 * mute-all controls, an emoji count panel, list containers and a ZmPListRecyclerView. The inflate
 * overloads build the tree and defer to bind. bind looks up eleven children by id, one after
 * another, recording each id before its lookup. The first null result exits the labeled block, and
 * the recorded id becomes the resource name in a NullPointerException. Only a fully resolved set
 * of views reaches the private constructor, so every public field is non-null once a binding
 * exists. Each lookup also casts, so a view of an unexpected class raises ClassCastException
 * instead.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.plist.newplist.view.ZmPListRecyclerView;
import us.zoom.plist.view.ZmPListEmojiReactionCountsPanel;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmNewPlistBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnBack;

  public final Button btnInvite;

  public final ImageView btnMore;

  public final Button btnMuteAll;

  public final ZmPListEmojiReactionCountsPanel emojiCounts;

  public final FrameLayout listContainer;

  public final LinearLayout panelActions;

  public final FrameLayout panelForBtnChatWithAllOnTitleBar;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZmPListRecyclerView plistView;

  public final ZMDynTextSizeTextView txtTitle;

  public static ZmNewPlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmNewPlistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root rather than the parent. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.zm_new_plist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmNewPlistBinding(LinearLayout rootView, Button btnBack,
      Button btnInvite, ImageView btnMore, Button btnMuteAll,
      ZmPListEmojiReactionCountsPanel emojiCounts, FrameLayout listContainer,
      LinearLayout panelActions, FrameLayout panelForBtnChatWithAllOnTitleBar,
      ZMIOSStyleTitlebarLayout panelTitleBar, ZmPListRecyclerView plistView,
      ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInvite = btnInvite;
    this.btnMore = btnMore;
    this.btnMuteAll = btnMuteAll;
    this.emojiCounts = emojiCounts;
    this.listContainer = listContainer;
    this.panelActions = panelActions;
    this.panelForBtnChatWithAllOnTitleBar = panelForBtnChatWithAllOnTitleBar;
    this.panelTitleBar = panelTitleBar;
    this.plistView = plistView;
    this.txtTitle = txtTitle;
  }

  public static ZmNewPlistBinding bind(View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters. When several views are
      // missing, the error reports whichever comes first in this sequence.
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnMore;
      // btnMore is typed as ImageView rather than Button, so the view carrying this id must be an
      // ImageView or a subclass for the cast to pass.
      ImageView btnMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnMuteAll;
      Button btnMuteAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMuteAll == null) {
        break missingId;
      }

      id = R.id.emojiCounts;
      // The cast ties this id to ZmPListEmojiReactionCountsPanel. A plain view with the same id
      // would fail with ClassCastException, not the missing-view error.
      ZmPListEmojiReactionCountsPanel emojiCounts = (ZmPListEmojiReactionCountsPanel) ViewBindings.findChildViewById(rootView, id);
      if (emojiCounts == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelActions;
      LinearLayout panelActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelActions == null) {
        break missingId;
      }

      // Looked up like every other child, so this container is required even though only its frame
      // is bound here.
      id = R.id.panelForBtnChatWithAllOnTitleBar;
      FrameLayout panelForBtnChatWithAllOnTitleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelForBtnChatWithAllOnTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.plistView;
      ZmPListRecyclerView plistView = (ZmPListRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (plistView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups returned views. The root cast demands a
      // LinearLayout.
      return new ZmNewPlistBinding((LinearLayout) rootView, btnBack, btnInvite, btnMore, btnMuteAll, emojiCounts, listContainer, panelActions, panelForBtnChatWithAllOnTitleBar, panelTitleBar, plistView, txtTitle);
    }
    // Example: if everything up to panelActions is found but panelForBtnChatWithAllOnTitleBar is
    // missing, id still holds that id, and the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

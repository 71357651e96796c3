/*
 * Binds the views of the zm_multi_plist_screen layout, whose root is a LinearLayout, to twelve
 * typed, non-null fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which looks up
 * every child by id and builds the instance through the private constructor. The fields are final,
 * so a binding keeps the same view references for its whole life and never searches the hierarchy
 * again.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.plist.newplist.view.ZmPListRecyclerView;
import us.zoom.plist.view.ZmPListEmojiReactionCountsPanel;
import us.zoom.videomeetings.R;

/**
 * Binding for R.layout.zm_multi_plist_screen
 */
public final class ZmMultiPlistScreenBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot, which returns it as the concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearSearchView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final Button btnMuteAll;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ZmPListEmojiReactionCountsPanel emojiCounts;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout panelActions;

  @NonNull
  public final LinearLayout panelBottom;

  @NonNull
  public final LinearLayout panelSearchBar;

  @NonNull
  public final ZmPListRecyclerView plistView;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * hierarchy before this runs.
   */
  private ZmMultiPlistScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClearSearchView, @NonNull Button btnInvite, @NonNull ImageView btnMore,
      @NonNull Button btnMuteAll, @NonNull EditText edtSearch,
      @NonNull ZmPListEmojiReactionCountsPanel emojiCounts, @NonNull ImageView imgSearch,
      @NonNull FrameLayout listContainer, @NonNull LinearLayout panelActions,
      @NonNull LinearLayout panelBottom, @NonNull LinearLayout panelSearchBar,
      @NonNull ZmPListRecyclerView plistView) {
    this.rootView = rootView;
    this.btnClearSearchView = btnClearSearchView;
    this.btnInvite = btnInvite;
    this.btnMore = btnMore;
    this.btnMuteAll = btnMuteAll;
    this.edtSearch = edtSearch;
    this.emojiCounts = emojiCounts;
    this.imgSearch = imgSearch;
    this.listContainer = listContainer;
    this.panelActions = panelActions;
    this.panelBottom = panelBottom;
    this.panelSearchBar = panelSearchBar;
    this.plistView = plistView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ZmMultiPlistScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMultiPlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it; the add, when asked for, happens just below.
    View root = inflater.inflate(R.layout.zm_multi_plist_screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned fields point at the same views that now sit
    // in parent's hierarchy.
    return bind(root);
  }

  /**
   * Either all twelve children resolve and a binding is returned, or a NullPointerException is
   * thrown and no binding is built.
   */
  @NonNull
  public static ZmMultiPlistScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block used as a jump target: each break skips the return and lands at the throw
    // below, with id still holding the id whose lookup just failed.
    missingId: {
      id = R.id.btnClearSearchView;
      // The cast is not checked at compile time; if the view under this id is not an ImageView, a
      // ClassCastException is thrown instead of the missing-view error.
      ImageView btnClearSearchView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchView == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnMuteAll;
      Button btnMuteAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMuteAll == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emojiCounts;
      ZmPListEmojiReactionCountsPanel emojiCounts = (ZmPListEmojiReactionCountsPanel) ViewBindings.findChildViewById(rootView, id);
      if (emojiCounts == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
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

      id = R.id.panelBottom;
      LinearLayout panelBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      LinearLayout panelSearchBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.plistView;
      ZmPListRecyclerView plistView = (ZmPListRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (plistView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; casting rootView throws ClassCastException
      // if the given root is not a LinearLayout.
      return new ZmMultiPlistScreenBinding((LinearLayout) rootView, btnClearSearchView, btnInvite,
          btnMore, btnMuteAll, edtSearch, emojiCounts, imgSearch, listContainer, panelActions,
          panelBottom, panelSearchBar, plistView);
    }
    // For example, if panelBottom is absent, every earlier lookup passed, id equals
    // R.id.panelBottom, and the message ends with that full resource name, in the form
    // package:id/panelBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

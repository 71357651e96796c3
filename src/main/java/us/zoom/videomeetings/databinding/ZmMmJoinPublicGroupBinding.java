/*
 * Wraps the join public group screen, whose RelativeLayout root holds a title bar with its title
 * text and buttons, two ZMSearchBar views, an MMJoinPublicGroupListView inside a FrameLayout
 * container, and an empty-list message panel. Both inflate overloads end in bind, which resolves
 * the thirteen children in a fixed order. bind returns a binding holding all of them or throws
 * with the resource name of the first id it cannot find. Every field is final and non-null, so
 * callers can use any view without null checks once they hold a binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.mm.MMJoinPublicGroupListView;

public final class ZmMmJoinPublicGroupBinding implements ViewBinding {
  /**
   * Set from the view given to bind and cast to RelativeLayout. Any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMSearchBar edtSearchDummy;

  @NonNull
  public final MMJoinPublicGroupListView groupListView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout panelNoItemMsg;

  @NonNull
  public final LinearLayout panelRight;

  @NonNull
  public final RelativeLayout panelSearch;

  @NonNull
  public final ZMSearchBar panelSearchBar;

  @NonNull
  public final FrameLayout panelTitle;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtNoItemMsg;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, with one parameter per field in the order bind passes them. Adding a view means
   * extending this signature, the fields and the call in bind together.
   */
  private ZmMmJoinPublicGroupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnClose, @NonNull ZMSearchBar edtSearchDummy,
      @NonNull MMJoinPublicGroupListView groupListView, @NonNull FrameLayout listContainer,
      @NonNull LinearLayout panelNoItemMsg, @NonNull LinearLayout panelRight,
      @NonNull RelativeLayout panelSearch, @NonNull ZMSearchBar panelSearchBar,
      @NonNull FrameLayout panelTitle, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView txtNoItemMsg, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.edtSearchDummy = edtSearchDummy;
    this.groupListView = groupListView;
    this.listContainer = listContainer;
    this.panelNoItemMsg = panelNoItemMsg;
    this.panelRight = panelRight;
    this.panelSearch = panelSearch;
    this.panelSearchBar = panelSearchBar;
    this.panelTitle = panelTitle;
    this.panelTitleBar = panelTitleBar;
    this.txtNoItemMsg = txtNoItemMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmJoinPublicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the screen detached: no parent, and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmJoinPublicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the explicit addView below is the only attachment. Passing true
    // for attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_join_public_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmJoinPublicGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so the order decides which id is
      // reported when several are missing.
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edtSearchDummy;
      // edtSearchDummy and panelSearchBar below share the ZMSearchBar type but use separate ids.
      // Each cast only checks the type, not which of the two bars the id belongs to.
      ZMSearchBar edtSearchDummy = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDummy == null) {
        break missingId;
      }

      id = R.id.groupListView;
      // The cast requires the view under this id to be an MMJoinPublicGroupListView; a plain list
      // view throws ClassCastException instead of the missing-view error.
      MMJoinPublicGroupListView groupListView =
          (MMJoinPublicGroupListView) ViewBindings.findChildViewById(rootView, id);
      if (groupListView == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelNoItemMsg;
      LinearLayout panelNoItemMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNoItemMsg == null) {
        break missingId;
      }

      id = R.id.panelRight;
      LinearLayout panelRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelRight == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      RelativeLayout panelSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      ZMSearchBar panelSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      FrameLayout panelTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // A title bar of a different class under this id fails at the cast.
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtNoItemMsg;
      TextView txtNoItemMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoItemMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // The last lookup. If only txtTitle is absent, the twelve earlier views are found and
      // discarded before the exception.
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type
      // here would compile but bind them to the wrong fields.
      return new ZmMmJoinPublicGroupBinding((RelativeLayout) rootView, btnCancel, btnClose,
          edtSearchDummy, groupListView, listContainer, panelNoItemMsg, panelRight, panelSearch,
          panelSearchBar, panelTitle, panelTitleBar, txtNoItemMsg, txtTitle);
    }
    // For example, if panelRight is missing, id holds R.id.panelRight and the message names it;
    // later ids such as panelSearch are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

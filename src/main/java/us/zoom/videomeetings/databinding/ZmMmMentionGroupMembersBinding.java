/*
 * Holds typed references to the sixteen views of the mention-group members screen: title bar
 * parts, back, cancel, close and join buttons, two search bars, the member list with its
 * container, empty-state views and a stub for a connection alert. inflate builds the layout and
 * passes its root to bind, or bind is called on an existing tree. bind looks up each view by id in
 * a fixed order and returns a binding only if all sixteen are found; otherwise it throws naming
 * the first missing one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMmMentionGroupMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ZMSearchBar edtSearch;

  @NonNull
  public final ZMSearchBar edtSearchDummy;

  @NonNull
  public final LinearLayout emptyLinear;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView mgMembersRecyclerView;

  @NonNull
  public final RelativeLayout panelSearchBar;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * This is the stub object itself, not the layout it inflates into; once inflated, the stub
   * leaves the view hierarchy, so this field keeps pointing at the detached stub.
   */
  @NonNull
  public final ViewStub subConnectionAlert;

  @NonNull
  public final ZMDynTextSizeTextView txtDescription;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Several parameters share a type (three Buttons, two ZMSearchBars, two FrameLayouts, two
   * ZMDynTextSizeTextViews), so swapping arguments in the call inside bind would still compile;
   * the order there must match this list.
   */
  private ZmMmMentionGroupMembersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnCancel, @NonNull Button btnClose,
      @NonNull Button btnJoin, @NonNull ZMSearchBar edtSearch, @NonNull ZMSearchBar edtSearchDummy,
      @NonNull LinearLayout emptyLinear, @NonNull FrameLayout leftButton,
      @NonNull FrameLayout listContainer, @NonNull RecyclerView mgMembersRecyclerView,
      @NonNull RelativeLayout panelSearchBar, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ViewStub subConnectionAlert, @NonNull ZMDynTextSizeTextView txtDescription,
      @NonNull TextView txtEmptyView, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnJoin = btnJoin;
    this.edtSearch = edtSearch;
    this.edtSearchDummy = edtSearchDummy;
    this.emptyLinear = emptyLinear;
    this.leftButton = leftButton;
    this.listContainer = listContainer;
    this.mgMembersRecyclerView = mgMembersRecyclerView;
    this.panelSearchBar = panelSearchBar;
    this.panelTitleBar = panelTitleBar;
    this.subConnectionAlert = subConnectionAlert;
    this.txtDescription = txtDescription;
    this.txtEmptyView = txtEmptyView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmMentionGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMentionGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding to it happens afterwards and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_mention_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmMentionGroupMembersBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on any break it holds the first id not found; the
    // lookups run in alphabetical id order, which sets which view is reported when several are
    // missing.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // edtSearch and edtSearchDummy are separate views with their own ids and both must be
      // present.
      id = R.id.edtSearch;
      ZMSearchBar edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.edtSearchDummy;
      ZMSearchBar edtSearchDummy = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDummy == null) {
        break missingId;
      }

      id = R.id.emptyLinear;
      LinearLayout emptyLinear = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.mg_members_recycler_view;
      RecyclerView mgMembersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mgMembersRecyclerView == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      RelativeLayout panelSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // A stub can be found by id only while it is still uninflated in the tree, so bind must run
      // before anything inflates it; afterwards this lookup would return null and bind would
      // throw.
      id = R.id.subConnectionAlert;
      ViewStub subConnectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (subConnectionAlert == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ZMDynTextSizeTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ZmMmMentionGroupMembersBinding((LinearLayout) rootView, btnBack, btnCancel,
          btnClose, btnJoin, edtSearch, edtSearchDummy, emptyLinear, leftButton, listContainer,
          mgMembersRecyclerView, panelSearchBar, panelTitleBar, subConnectionAlert, txtDescription,
          txtEmptyView, txtTitle);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

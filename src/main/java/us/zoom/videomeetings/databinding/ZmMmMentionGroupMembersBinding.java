package us.zoom.videomeetings.databinding;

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

import ba.a_2;
import ba.b_2;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds the views of R.layout.zm_mm_mention_group_members. The root must be a LinearLayout and all
 * sixteen child views are required, so a layout lacking any one of them fails in bind.
 */
public final class ZmMmMentionGroupMembersBinding implements a_2 {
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
   * Once a ViewStub is inflated it removes itself from its parent. This field then keeps pointing
   * at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub subConnectionAlert;

  @NonNull
  public final ZMDynTextSizeTextView txtDescription;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMentionGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the flag below.
    View root = inflater.inflate(R.layout.zm_mm_mention_group_members, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmMentionGroupMembersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break id names the first missing view.
    // When several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.ViewIds.btnBack;
      ImageButton btnBack = b_2.a(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.ViewIds.btnCancel;
      Button btnCancel = b_2.a(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.btnClose;
      Button btnClose = b_2.a(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.btnJoin;
      Button btnJoin = b_2.a(id, rootView);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.ViewIds.edtSearch;
      ZMSearchBar edtSearch = b_2.a(id, rootView);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.ViewIds.edtSearchDummy;
      ZMSearchBar edtSearchDummy = b_2.a(id, rootView);
      if (edtSearchDummy == null) {
        break missingId;
      }

      id = R.ViewIds.emptyLinear;
      LinearLayout emptyLinear = b_2.a(id, rootView);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.ViewIds.leftButton;
      FrameLayout leftButton = b_2.a(id, rootView);
      if (leftButton == null) {
        break missingId;
      }

      id = R.ViewIds.listContainer;
      FrameLayout listContainer = b_2.a(id, rootView);
      if (listContainer == null) {
        break missingId;
      }

      id = R.ViewIds.mg_members_recycler_view;
      RecyclerView mgMembersRecyclerView = b_2.a(id, rootView);
      if (mgMembersRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.panelSearchBar;
      RelativeLayout panelSearchBar = b_2.a(id, rootView);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.ViewIds.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = b_2.a(id, rootView);
      if (panelTitleBar == null) {
        break missingId;
      }

      // bind has to run before the stub is inflated, because afterwards the stub is no longer in
      // the tree and this required check cannot rely on finding it.
      id = R.ViewIds.subConnectionAlert;
      ViewStub subConnectionAlert = b_2.a(id, rootView);
      if (subConnectionAlert == null) {
        break missingId;
      }

      id = R.ViewIds.txtDescription;
      ZMDynTextSizeTextView txtDescription = b_2.a(id, rootView);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.ViewIds.txtEmptyView;
      TextView txtEmptyView = b_2.a(id, rootView);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      ZMDynTextSizeTextView txtTitle = b_2.a(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ZmMmMentionGroupMembersBinding((LinearLayout) rootView, btnBack, btnCancel,
          btnClose, btnJoin, edtSearch, edtSearchDummy, emptyLinear, leftButton, listContainer,
          mgMembersRecyclerView, panelSearchBar, panelTitleBar, subConnectionAlert, txtDescription,
          txtEmptyView, txtTitle);
    }
    // getResourceName throws Resources.NotFoundException for an ID with no name, which would take
    // the place of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

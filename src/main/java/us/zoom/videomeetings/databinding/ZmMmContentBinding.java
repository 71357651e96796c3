/*
 * Binds the zm_mm_content layout to typed fields, so callers reach its views directly instead of
 * looking them up by id again. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, casts it to its declared widget type, and hands all
 * of them to the private constructor. The resulting object holds only those references and does no
 * further work. If any required child is absent, bind throws rather than returning a partly filled
 * binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.filecontent.MMContentAllFilesListView;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class ZmMmContentBinding implements ViewBinding {
  /**
   * The view given to bind, not one found among its children. It is exposed through getRoot as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClearSearchView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMSearchBar edtSearch;

  @NonNull
  public final Button filtersBtn;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final MMContentAllFilesListView listViewDocs;

  @NonNull
  public final MMContentAllFilesListView listViewPersonalFiles;

  @NonNull
  public final MMContentAllFilesListView listViewSharedFiles;

  @NonNull
  public final MMContentAllFilesListView listViewWhiteBoard;

  /**
   * bind casts the view under this id to IMMMConnectAlertView, so the layout must use that class
   * or a subclass there, or bind fails with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final IMMMConnectAlertView panelConnectionAlert;

  @NonNull
  public final LinearLayout panelContent;

  @NonNull
  public final RelativeLayout panelDocs;

  @NonNull
  public final LinearLayout panelEmptyView;

  @NonNull
  public final LinearLayout panelOperator;

  @NonNull
  public final RelativeLayout panelPerson;

  @NonNull
  public final RelativeLayout panelSearch;

  @NonNull
  public final RelativeLayout panelShared;

  @NonNull
  public final RelativeLayout panelSortBy;

  @NonNull
  public final LinearLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelTitleCenter;

  @NonNull
  public final RelativeLayout panelWhiteboard;

  @NonNull
  public final TextView sortByButton;

  @NonNull
  public final TextView txtAllFiles;

  @NonNull
  public final TextView txtContentLoading;

  @NonNull
  public final TextView txtDocs;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtLoadingError;

  @NonNull
  public final TextView txtMyFiles;

  @NonNull
  public final TextView txtSearchE2e;

  @NonNull
  public final TextView txtWhiteboards;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument. The
   * constructor just stores each reference in its final field, so the set of views is fixed for
   * the object's life.
   */
  private ZmMmContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClearSearchView, @NonNull Button btnClose, @NonNull ZMSearchBar edtSearch,
      @NonNull Button filtersBtn, @NonNull FrameLayout listContainer,
      @NonNull MMContentAllFilesListView listViewDocs,
      @NonNull MMContentAllFilesListView listViewPersonalFiles,
      @NonNull MMContentAllFilesListView listViewSharedFiles,
      @NonNull MMContentAllFilesListView listViewWhiteBoard,
      @NonNull IMMMConnectAlertView panelConnectionAlert, @NonNull LinearLayout panelContent,
      @NonNull RelativeLayout panelDocs, @NonNull LinearLayout panelEmptyView,
      @NonNull LinearLayout panelOperator, @NonNull RelativeLayout panelPerson,
      @NonNull RelativeLayout panelSearch, @NonNull RelativeLayout panelShared,
      @NonNull RelativeLayout panelSortBy, @NonNull LinearLayout panelTitleBar,
      @NonNull LinearLayout panelTitleCenter, @NonNull RelativeLayout panelWhiteboard,
      @NonNull TextView sortByButton, @NonNull TextView txtAllFiles,
      @NonNull TextView txtContentLoading, @NonNull TextView txtDocs, @NonNull TextView txtEmptyView,
      @NonNull TextView txtLoadingError, @NonNull TextView txtMyFiles,
      @NonNull TextView txtSearchE2e, @NonNull TextView txtWhiteboards) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearSearchView = btnClearSearchView;
    this.btnClose = btnClose;
    this.edtSearch = edtSearch;
    this.filtersBtn = filtersBtn;
    this.listContainer = listContainer;
    this.listViewDocs = listViewDocs;
    this.listViewPersonalFiles = listViewPersonalFiles;
    this.listViewSharedFiles = listViewSharedFiles;
    this.listViewWhiteBoard = listViewWhiteBoard;
    this.panelConnectionAlert = panelConnectionAlert;
    this.panelContent = panelContent;
    this.panelDocs = panelDocs;
    this.panelEmptyView = panelEmptyView;
    this.panelOperator = panelOperator;
    this.panelPerson = panelPerson;
    this.panelSearch = panelSearch;
    this.panelShared = panelShared;
    this.panelSortBy = panelSortBy;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleCenter = panelTitleCenter;
    this.panelWhiteboard = panelWhiteboard;
    this.sortByButton = sortByButton;
    this.txtAllFiles = txtAllFiles;
    this.txtContentLoading = txtContentLoading;
    this.txtDocs = txtDocs;
    this.txtEmptyView = txtEmptyView;
    this.txtLoadingError = txtLoadingError;
    this.txtMyFiles = txtMyFiles;
    this.txtSearchE2e = txtSearchE2e;
    this.txtWhiteboards = txtWhiteboards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams for the root.
    // Attaching is done separately below, which keeps root pointing at the inflated layout instead
    // of at parent.
    View root = inflater.inflate(R.layout.zm_mm_content, parent, false);
    // addView runs before bind, so if bind then throws, the new root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmContentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves the block and is reported by id.
    int id;
    // The label and the String local declared after the block live in separate namespaces, so both
    // can be named missingId. A break jumps to the statement after the block, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.btnBack;
      // Casting null succeeds, so the null test after each cast is what catches an absent view. A
      // view of the wrong class fails at the cast itself with ClassCastException.
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearSearchView;
      Button btnClearSearchView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      ZMSearchBar edtSearch = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // Each id constant keeps the layout's underscore spelling while its field is camel-cased
      // (filters_btn becomes filtersBtn, and likewise panel_sort_by and sort_by_button), so search
      // by the id name when editing the layout.
      id = R.id.filters_btn;
      Button filtersBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listViewDocs;
      MMContentAllFilesListView listViewDocs =
          (MMContentAllFilesListView) ViewBindings.findChildViewById(rootView, id);
      if (listViewDocs == null) {
        break missingId;
      }

      id = R.id.listViewPersonalFiles;
      MMContentAllFilesListView listViewPersonalFiles =
          (MMContentAllFilesListView) ViewBindings.findChildViewById(rootView, id);
      if (listViewPersonalFiles == null) {
        break missingId;
      }

      id = R.id.listViewSharedFiles;
      MMContentAllFilesListView listViewSharedFiles =
          (MMContentAllFilesListView) ViewBindings.findChildViewById(rootView, id);
      if (listViewSharedFiles == null) {
        break missingId;
      }

      id = R.id.listViewWhiteBoard;
      MMContentAllFilesListView listViewWhiteBoard =
          (MMContentAllFilesListView) ViewBindings.findChildViewById(rootView, id);
      if (listViewWhiteBoard == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      IMMMConnectAlertView panelConnectionAlert =
          (IMMMConnectAlertView) ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionAlert == null) {
        break missingId;
      }

      id = R.id.panelContent;
      LinearLayout panelContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.panelDocs;
      RelativeLayout panelDocs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelDocs == null) {
        break missingId;
      }

      id = R.id.panelEmptyView;
      LinearLayout panelEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmptyView == null) {
        break missingId;
      }

      id = R.id.panelOperator;
      LinearLayout panelOperator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelOperator == null) {
        break missingId;
      }

      id = R.id.panelPerson;
      RelativeLayout panelPerson = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPerson == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      RelativeLayout panelSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.panelShared;
      RelativeLayout panelShared = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelShared == null) {
        break missingId;
      }

      id = R.id.panel_sort_by;
      RelativeLayout panelSortBy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSortBy == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      LinearLayout panelTitleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleCenter;
      LinearLayout panelTitleCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleCenter == null) {
        break missingId;
      }

      id = R.id.panelWhiteboard;
      RelativeLayout panelWhiteboard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelWhiteboard == null) {
        break missingId;
      }

      id = R.id.sort_by_button;
      TextView sortByButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortByButton == null) {
        break missingId;
      }

      id = R.id.txtAllFiles;
      TextView txtAllFiles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAllFiles == null) {
        break missingId;
      }

      id = R.id.txtContentLoading;
      TextView txtContentLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContentLoading == null) {
        break missingId;
      }

      id = R.id.txtDocs;
      TextView txtDocs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDocs == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtLoadingError;
      TextView txtLoadingError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingError == null) {
        break missingId;
      }

      id = R.id.txtMyFiles;
      TextView txtMyFiles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMyFiles == null) {
        break missingId;
      }

      id = R.id.txtSearchE2e;
      TextView txtSearchE2e = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSearchE2e == null) {
        break missingId;
      }

      id = R.id.txtWhiteboards;
      TextView txtWhiteboards = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWhiteboards == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. Casting the root here is where a
      // root that is not a RelativeLayout fails.
      return new ZmMmContentBinding((RelativeLayout) rootView, btnBack, btnClearSearchView, btnClose,
          edtSearch, filtersBtn, listContainer, listViewDocs, listViewPersonalFiles,
          listViewSharedFiles, listViewWhiteBoard, panelConnectionAlert, panelContent, panelDocs,
          panelEmptyView, panelOperator, panelPerson, panelSearch, panelShared, panelSortBy,
          panelTitleBar, panelTitleCenter, panelWhiteboard, sortByButton, txtAllFiles,
          txtContentLoading, txtDocs, txtEmptyView, txtLoadingError, txtMyFiles, txtSearchE2e,
          txtWhiteboards);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the view. If the btnBack lookup failed, it ends in id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException carrying that name. It propagates out of
    // bind and, through it, out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

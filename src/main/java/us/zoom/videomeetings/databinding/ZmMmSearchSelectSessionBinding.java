/*
 * Binds the views of the zm_mm_search_select_session layout to typed final fields, so callers
 * reach them without lookups. inflate builds the tree, optionally adds it to a parent, and passes
 * its root to bind, which also accepts a tree inflated elsewhere. bind looks up each of the
 * sixteen required children in field order, casts each one, and constructs the binding with the
 * root cast to LinearLayout. The first id that finds no view stops the lookups and is named in a
 * thrown NullPointerException, and no binding is returned.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.session.MMSelectSessionAndBuddyListView;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class ZmMmSearchSelectSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  /**
   * edtSearchDummy and searchBar are both the custom search bar class under separate ids, and bind
   * requires each one.
   */
  @NonNull
  public final ZMSearchBar edtSearchDummy;

  /**
   * Typed as EditText, so any EditText subclass with this id passes the cast.
   */
  @NonNull
  public final EditText edtUnVisible;

  @NonNull
  public final LinearLayout emptyLinear;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final IMMMConnectAlertView panelConnectionAlert;

  @NonNull
  public final LinearLayout panelRight;

  @NonNull
  public final RelativeLayout panelSearchBar;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMSearchBar searchBar;

  /**
   * Plain View with no cast, so only its absence can fail binding.
   */
  @NonNull
  public final View searchBarDivideLine;

  /**
   * Cast to the session list view class; bind fails with ClassCastException if the layout holds
   * another class under this id.
   */
  @NonNull
  public final MMSelectSessionAndBuddyListView sessionsListView;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtIBTipsCenter;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private; instances exist only through bind, which makes sure each argument is non-null before
   * calling.
   */
  private ZmMmSearchSelectSessionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnCancel,
      @NonNull ZMSearchBar edtSearchDummy, @NonNull EditText edtUnVisible,
      @NonNull LinearLayout emptyLinear, @NonNull FrameLayout listContainer,
      @NonNull IMMMConnectAlertView panelConnectionAlert, @NonNull LinearLayout panelRight,
      @NonNull RelativeLayout panelSearchBar, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMSearchBar searchBar, @NonNull View searchBarDivideLine,
      @NonNull MMSelectSessionAndBuddyListView sessionsListView, @NonNull TextView txtEmptyView,
      @NonNull TextView txtIBTipsCenter, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.edtSearchDummy = edtSearchDummy;
    this.edtUnVisible = edtUnVisible;
    this.emptyLinear = emptyLinear;
    this.listContainer = listContainer;
    this.panelConnectionAlert = panelConnectionAlert;
    this.panelRight = panelRight;
    this.panelSearchBar = panelSearchBar;
    this.panelTitleBar = panelTitleBar;
    this.searchBar = searchBar;
    this.searchBarDivideLine = searchBarDivideLine;
    this.sessionsListView = sessionsListView;
    this.txtEmptyView = txtEmptyView;
    this.txtIBTipsCenter = txtIBTipsCenter;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the LinearLayout root given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A detached inflate with no parent, so the root has no container layout params until it is
   * added somewhere.
   */
  @NonNull
  public static ZmMmSearchSelectSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmSearchSelectSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root itself; a
    // non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.zm_mm_search_select_session, parent, false);
    // Attaching adds the root by hand, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All sixteen lookups must succeed and the root must be a LinearLayout; a missing child gives a
   * NullPointerException, while a mistyped child or a non-LinearLayout root gives a
   * ClassCastException.
   */
  @NonNull
  public static ZmMmSearchSelectSessionBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one breaks out with its id.
    int id;
    // id is overwritten before every lookup, so when a check breaks out of this block it still
    // holds the id that failed; e.g. with only searchBar absent, ten lookups succeed, id is
    // R.id.searchBar at the break, and the message names it.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edtSearchDummy;
      ZMSearchBar edtSearchDummy = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDummy == null) {
        break missingId;
      }

      id = R.id.edtUnVisible;
      EditText edtUnVisible = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtUnVisible == null) {
        break missingId;
      }

      id = R.id.emptyLinear;
      LinearLayout emptyLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      IMMMConnectAlertView panelConnectionAlert = (IMMMConnectAlertView) ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionAlert == null) {
        break missingId;
      }

      id = R.id.panelRight;
      LinearLayout panelRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelRight == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      RelativeLayout panelSearchBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ZMSearchBar searchBar = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarDivideLine;
      // No cast on this result, unlike the other lookups.
      View searchBarDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (searchBarDivideLine == null) {
        break missingId;
      }

      id = R.id.sessionsListView;
      MMSelectSessionAndBuddyListView sessionsListView = (MMSelectSessionAndBuddyListView) ViewBindings.findChildViewById(rootView, id);
      if (sessionsListView == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtIBTipsCenter;
      TextView txtIBTipsCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIBTipsCenter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null.
      return new ZmMmSearchSelectSessionBinding((LinearLayout) rootView, btnBack, btnCancel,
          edtSearchDummy, edtUnVisible, emptyLinear, listContainer, panelConnectionAlert,
          panelRight, panelSearchBar, panelTitleBar, searchBar, searchBarDivideLine,
          sessionsListView, txtEmptyView, txtIBTipsCenter, txtTitle);
    }
    // The name comes from the resources of rootView's context, which gives a readable id in the
    // message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

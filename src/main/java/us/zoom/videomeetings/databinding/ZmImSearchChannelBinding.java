/*
 * Binds the zm_im_search_channel layout to fourteen typed children, including a channelSearchError
 * panel, a searchAgain Button and a txtSearchInputKey label. Either inflate overload builds the
 * root view and passes it to bind. bind resolves each child in a fixed order and reaches the
 * private constructor only when all fourteen are present. The instance keeps view references only;
 * each bind call makes a new instance over the same views.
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

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.search.IMSearchView;

public final class ZmImSearchChannelBinding implements ViewBinding {
  /**
   * Reached through getRoot; the LinearLayout cast in bind runs after every child lookup, so a
   * root of another type throws ClassCastException only at the very end.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and assigned once, so each keeps referring to the view found at
   * bind time even if the hierarchy is changed afterwards.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final LinearLayout channelSearchError;

  @NonNull
  public final LinearLayout panelEmptyView;

  @NonNull
  public final ZMSearchBar panelSearchBar;

  @NonNull
  public final FrameLayout panelSearchResult;

  @NonNull
  public final RelativeLayout panelTitleBar;

  @NonNull
  public final Button searchAgain;

  @NonNull
  public final IMSearchView searchResultListView;

  @NonNull
  public final TextView txtContentLoading;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtIBTipsCenter;

  @NonNull
  public final TextView txtLoadingError;

  @NonNull
  public final TextView txtSearchInputKey;

  /**
   * Private, so callers must go through bind, which has already checked every child argument for
   * null.
   */
  private ZmImSearchChannelBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull LinearLayout channelSearchError, @NonNull LinearLayout panelEmptyView,
      @NonNull ZMSearchBar panelSearchBar, @NonNull FrameLayout panelSearchResult,
      @NonNull RelativeLayout panelTitleBar, @NonNull Button searchAgain,
      @NonNull IMSearchView searchResultListView, @NonNull TextView txtContentLoading,
      @NonNull TextView txtEmpty, @NonNull TextView txtEmptyView, @NonNull TextView txtIBTipsCenter,
      @NonNull TextView txtLoadingError, @NonNull TextView txtSearchInputKey) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.channelSearchError = channelSearchError;
    this.panelEmptyView = panelEmptyView;
    this.panelSearchBar = panelSearchBar;
    this.panelSearchResult = panelSearchResult;
    this.panelTitleBar = panelTitleBar;
    this.searchAgain = searchAgain;
    this.searchResultListView = searchResultListView;
    this.txtContentLoading = txtContentLoading;
    this.txtEmpty = txtEmpty;
    this.txtEmptyView = txtEmptyView;
    this.txtIBTipsCenter = txtIBTipsCenter;
    this.txtLoadingError = txtLoadingError;
    this.txtSearchInputKey = txtSearchInputKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes get no LayoutParams, so the caller must supply
   * params when adding the root to a container.
   */
  @NonNull
  public static ZmImSearchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; the parent
    // still lets the inflater build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.zm_im_search_channel, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Produces either a complete binding or an exception: NullPointerException for the first absent
   * ID, ClassCastException for a child or root of the wrong type; no partly filled instance is
   * ever returned.
   */
  @NonNull
  public static ZmImSearchChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and its ID is reported.
    int id;
    // Example: if the first six lookups succeed but searchAgain is absent, the block is left with
    // id equal to R.id.searchAgain, the last seven children are never looked up, and the message
    // names searchAgain.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById looks only below the root's direct children and never matches the root
      // itself. A root that is not a ViewGroup makes this first lookup return null, so the error
      // names btnBack.
      RelativeLayout btnBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.channelSearchError;
      LinearLayout channelSearchError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelSearchError == null) {
        break missingId;
      }

      id = R.id.panelEmptyView;
      LinearLayout panelEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmptyView == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      ZMSearchBar panelSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      // The ID is panel_search_result while the field is panelSearchResult; a rename in the layout
      // must be mirrored on this line.
      id = R.id.panel_search_result;
      FrameLayout panelSearchResult = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSearchResult == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      RelativeLayout panelTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.searchAgain;
      // A view with this ID that is not a Button or a subclass throws ClassCastException here
      // rather than being reported as missing.
      Button searchAgain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (searchAgain == null) {
        break missingId;
      }

      id = R.id.searchResultListView;
      IMSearchView searchResultListView = (IMSearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultListView == null) {
        break missingId;
      }

      id = R.id.txtContentLoading;
      TextView txtContentLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContentLoading == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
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

      id = R.id.txtLoadingError;
      TextView txtLoadingError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingError == null) {
        break missingId;
      }

      id = R.id.txtSearchInputKey;
      TextView txtSearchInputKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSearchInputKey == null) {
        break missingId;
      }

      return new ZmImSearchChannelBinding((LinearLayout) rootView, btnBack, channelSearchError,
          panelEmptyView, panelSearchBar, panelSearchResult, panelTitleBar, searchAgain,
          searchResultListView, txtContentLoading, txtEmpty, txtEmptyView, txtIBTipsCenter,
          txtLoadingError, txtSearchInputKey);
    }
    // getResourceName yields the package:type/entry form; if the ID is unknown to these resources
    // it throws Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

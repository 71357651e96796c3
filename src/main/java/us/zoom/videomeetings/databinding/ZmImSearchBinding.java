/*
 * Binds the zm_im_search layout to typed fields so callers reach its eleven named children without
 * looking them up. Both inflate overloads build the root view and pass it to bind. bind resolves
 * each child in a fixed order and calls the private constructor only when every lookup succeeds.
 * An instance holds view references and nothing else, and each bind call returns a new instance
 * over the same views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.search.IMSearchView;

public final class ZmImSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to LinearLayout after all child
   * lookups, so a root of another type fails with ClassCastException only once every child has
   * been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final LinearLayout panelEmptyView;

  @NonNull
  public final ZMSearchBar panelSearchBar;

  @NonNull
  public final FrameLayout panelSearchResult;

  @NonNull
  public final RelativeLayout panelTitleBar;

  @NonNull
  public final IMSearchView searchResultListView;

  @NonNull
  public final TextView txtContentLoading;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtIBTips;

  @NonNull
  public final TextView txtLoadingError;

  /**
   * Private, so every instance comes through bind, which has already rejected a null for each
   * child argument.
   */
  private ZmImSearchBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull LinearLayout panelEmptyView, @NonNull ZMSearchBar panelSearchBar,
      @NonNull FrameLayout panelSearchResult, @NonNull RelativeLayout panelTitleBar,
      @NonNull IMSearchView searchResultListView, @NonNull TextView txtContentLoading,
      @NonNull TextView txtEmpty, @NonNull TextView txtEmptyView, @NonNull TextView txtIBTips,
      @NonNull TextView txtLoadingError) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelEmptyView = panelEmptyView;
    this.panelSearchBar = panelSearchBar;
    this.panelSearchResult = panelSearchResult;
    this.panelTitleBar = panelTitleBar;
    this.searchResultListView = searchResultListView;
    this.txtContentLoading = txtContentLoading;
    this.txtEmpty = txtEmpty;
    this.txtEmptyView = txtEmptyView;
    this.txtIBTips = txtIBTips;
    this.txtLoadingError = txtLoadingError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are dropped; whoever adds the root to a container must give it params.
   */
  @NonNull
  public static ZmImSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. Attaching here
    // would make inflate return the parent instead of the layout root, and bind must receive the
    // root.
    View root = inflater.inflate(R.layout.zm_im_search, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required ID for which findChildViewById returns null. A child
   * of the wrong type throws ClassCastException at its cast instead.
   */
  @NonNull
  public static ZmImSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and its ID is reported.
    int id;
    // Example: if btnBack and panelEmptyView resolve but panelSearchBar does not, the third check
    // leaves the block with id set to R.id.panelSearchBar, the remaining eight lookups never run,
    // and the message names that ID.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below each direct child of the root and never matches the root
      // itself. A root that is not a ViewGroup yields null here and is reported as missing
      // btnBack.
      RelativeLayout btnBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      // The resource ID is panel_search_result while the field is panelSearchResult; a rename in
      // the layout must be matched on this line.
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

      id = R.id.txtIBTips;
      TextView txtIBTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIBTips == null) {
        break missingId;
      }

      id = R.id.txtLoadingError;
      TextView txtLoadingError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingError == null) {
        break missingId;
      }

      return new ZmImSearchBinding((LinearLayout) rootView, btnBack, panelEmptyView, panelSearchBar,
          panelSearchResult, panelTitleBar, searchResultListView, txtContentLoading, txtEmpty,
          txtEmptyView, txtIBTips, txtLoadingError);
    }
    // getResourceName returns the package:type/entry form of the ID; an ID unknown to these
    // resources throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

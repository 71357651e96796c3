/*
 * Binds the zm_mm_contact_search layout, whose root is a LinearLayout, to typed references for its
 * six child views. inflate builds the tree and passes its root to bind, which looks up each child
 * by ID, casts it and hands all of them to the private constructor. The first missing ID stops
 * bind with a NullPointerException that names it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.search.IMSearchView;

public final class ZmMmContactSearchBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; holds the layout root, which bind casts to LinearLayout.
   */
  private final LinearLayout rootView;

  public final RelativeLayout btnBack;

  public final ZMSearchBar panelSearchBar;

  public final RelativeLayout panelTitleBar;

  public final IMSearchView searchResultListView;

  public final TextView txtEmptyView;

  public final TextView txtIBTips;

  private ZmMmContactSearchBinding(LinearLayout rootView, RelativeLayout btnBack,
      ZMSearchBar panelSearchBar, RelativeLayout panelTitleBar,
      IMSearchView searchResultListView, TextView txtEmptyView,
      TextView txtIBTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelSearchBar = panelSearchBar;
    this.panelTitleBar = panelTitleBar;
    this.searchResultListView = searchResultListView;
    this.txtEmptyView = txtEmptyView;
    this.txtIBTips = txtIBTips;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmMmContactSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMmContactSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, which bind
    // needs. Attaching, if requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmContactSearchBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order and stop at the first null. If btnBack and panelSearchBar exist
    // but panelTitleBar does not, id ends as R.id.panelTitleBar and the error names it.
    missingId: {
      id = R.id.btnBack;
      RelativeLayout btnBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      ZMSearchBar panelSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // when every child was found.
      return new ZmMmContactSearchBinding((LinearLayout) rootView, btnBack, panelSearchBar,
          panelTitleBar, searchResultListView, txtEmptyView, txtIBTips);
    }
    // getResourceName turns the failed integer ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

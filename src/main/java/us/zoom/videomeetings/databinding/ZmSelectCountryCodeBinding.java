/*
 * Binds the four views of the zm_select_country_code layout: a ListView, its FrameLayout container
 * and two top bars. inflate builds the tree and passes it to bind. bind looks each view up by id,
 * casts it, and either builds the binding or throws naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.prism.topbar.ZMPrismSearchTopBar;
import us.zoom.videomeetings.R;

public final class ZmSelectCountryCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView countryCodeListView;

  public final FrameLayout listContainer;

  public final ZMPrismSearchTopBar searchTopBar;

  public final ZMPrismDefaultTopBar topBar;

  private ZmSelectCountryCodeBinding(LinearLayout rootView,
      ListView countryCodeListView, FrameLayout listContainer,
      ZMPrismSearchTopBar searchTopBar, ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.countryCodeListView = countryCodeListView;
    this.listContainer = listContainer;
    this.searchTopBar = searchTopBar;
    this.topBar = topBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmSelectCountryCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSelectCountryCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches by hand. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.zm_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSelectCountryCodeBinding bind(View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it holds the id that failed. For
    // example, if countryCodeListView is present and listContainer is absent, the message names
    // listContainer and the two top bars are never looked up.
    missingId: {
      id = R.id.countryCodeListView;
      ListView countryCodeListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (countryCodeListView == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.searchTopBar;
      // A view found under this id that is not a ZMPrismSearchTopBar makes this cast throw
      // ClassCastException, not the missing-view exception.
      ZMPrismSearchTopBar searchTopBar = (ZMPrismSearchTopBar) ViewBindings.findChildViewById(rootView, id);
      if (searchTopBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise this
      // throws ClassCastException instead of returning.
      return new ZmSelectCountryCodeBinding((LinearLayout) rootView, countryCodeListView,
          listContainer, searchTopBar, topBar);
    }
    // Converts the failing numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

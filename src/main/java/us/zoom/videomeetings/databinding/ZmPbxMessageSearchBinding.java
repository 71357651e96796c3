/*
 * Gives typed access to five required descendants of the zm_pbx_message_search layout and to its
 * LinearLayout root. inflate creates the tree from R.layout.zm_pbx_message_search and passes the
 * root to bind, and bind also accepts a root created elsewhere. bind resolves the views in a fixed
 * order and throws a NullPointerException naming the first absent resource. Otherwise it stores
 * all of them in final fields that are set once.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import us.zoom.videomeetings.R;

public final class ZmPbxMessageSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the message layouts, no public field aliases it.
   */
  private final LinearLayout rootView;

  public final Button btnBack;

  public final Button btnClearSearchView;

  public final EditText etSearch;

  public final ImageView imgSearch;

  public final RelativeLayout layoutSearch;

  private ZmPbxMessageSearchBinding(LinearLayout rootView, Button btnBack,
      Button btnClearSearchView, EditText etSearch, ImageView imgSearch,
      RelativeLayout layoutSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearSearchView = btnClearSearchView;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.layoutSearch = layoutSearch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmPbxMessageSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPbxMessageSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so the returned view is the layout root. Attaching
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmPbxMessageSearchBinding bind(View rootView) {
    // id tracks the lookup in progress so the failure path can name it. If btnBack and
    // btnClearSearchView are found but et_search is not, the break leaves id at R.id.et_search,
    // and imgSearch and layout_search are never looked up.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearSearchView;
      Button btnClearSearchView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout only after all five lookups have passed, so a root
      // of another type throws ClassCastException at this point.
      return new ZmPbxMessageSearchBinding((LinearLayout) rootView, btnBack, btnClearSearchView,
          etSearch, imgSearch, layoutSearch);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

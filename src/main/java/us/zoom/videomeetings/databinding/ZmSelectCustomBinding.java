/*
 * Binds the views of the zm_select_custom layout to public final fields: a title bar, its title
 * text, back and OK buttons, a ZMEditText search field and an MMSelectCustomListView. Callers use
 * inflate to create the tree, or bind on an existing one. bind checks six ids in a fixed order and
 * stops at the first view it cannot find, reporting that id. Otherwise it passes all six views and
 * the LinearLayout root to the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.MMSelectCustomListView;

public final class ZmSelectCustomBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as Button, so bind's cast requires the element with this id to be a Button or a subclass
   * of it.
   */
  public final Button btnBack;

  public final Button btnOK;

  public final ZMEditText edtSearch;

  public final MMSelectCustomListView listView;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Called only from bind once all six lookups succeeded, so every field is non-null.
   */
  private ZmSelectCustomBinding(LinearLayout rootView, Button btnBack,
      Button btnOK, ZMEditText edtSearch, MMSelectCustomListView listView,
      ZMIOSStyleTitlebarLayout panelTitleBar, ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOK = btnOK;
    this.edtSearch = edtSearch;
    this.listView = listView;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the layout is inflated with no parent and stays
   * detached.
   */
  public static ZmSelectCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSelectCustomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when asked, so bind always receives
    // the root itself. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_select_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSelectCustomBinding bind(View rootView) {
    int id;
    // Because id is written before each lookup, a break leaves the failing id in place. If btnBack
    // and btnOK exist but edtSearch does not, the exception names edtSearch and the list, title
    // bar and title are not searched.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      ZMEditText edtSearch = (ZMEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      // The cast needs the layout element with this id to be an MMSelectCustomListView or a
      // subclass; any other class throws ClassCastException here.
      MMSelectCustomListView listView = (MMSelectCustomListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ZmSelectCustomBinding((LinearLayout) rootView, btnBack, btnOK, edtSearch, listView,
          panelTitleBar, txtTitle);
    }
    // Reached only by a break out of the labeled block. It turns the stored id into a resource
    // name and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zm_select_dialin_country layout: a title bar with a title, cancel and OK buttons, a
 * panel with two text actions, and a QuickSearchListView inside a FrameLayout container. inflate
 * creates the tree and calls bind. bind looks up nine views by id in a fixed order and casts each
 * one. It either passes them all with the LinearLayout root to the private constructor or throws
 * naming the first missing id.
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
import android.widget.TextView;


import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSelectDialinCountryBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, unlike the Button OK control, so bind's cast requires an ImageButton or
   * a subclass under this id.
   */
  public final ImageButton btnCancel;

  public final Button btnOK;

  public final FrameLayout listContainer;

  public final LinearLayout panelSelect;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final QuickSearchListView phoneNumberListView;

  /**
   * txtBtnClear and txtBtnSelect are plain TextViews, cast as such in bind. Nothing here makes
   * them clickable.
   */
  public final TextView txtBtnClear;

  public final TextView txtBtnSelect;

  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Called only from bind after all nine lookups returned non-null, so no field is null.
   */
  private ZmSelectDialinCountryBinding(LinearLayout rootView,
      ImageButton btnCancel, Button btnOK, FrameLayout listContainer,
      LinearLayout panelSelect, ZMIOSStyleTitlebarLayout panelTitleBar,
      QuickSearchListView phoneNumberListView, TextView txtBtnClear,
      TextView txtBtnSelect, ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.listContainer = listContainer;
    this.panelSelect = panelSelect;
    this.panelTitleBar = panelTitleBar;
    this.phoneNumberListView = phoneNumberListView;
    this.txtBtnClear = txtBtnClear;
    this.txtBtnSelect = txtBtnSelect;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the root is returned
   * detached.
   */
  public static ZmSelectDialinCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSelectDialinCountryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.zm_select_dialin_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSelectDialinCountryBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup so that a break reports the right view. If the
    // first five views are found and phoneNumberListView is not, id holds R.id.phoneNumberListView
    // and the last three views are never searched.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelSelect;
      LinearLayout panelSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSelect == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.phoneNumberListView;
      // findChildViewById searches only below rootView. A view with this id of another class
      // throws ClassCastException at this cast.
      QuickSearchListView phoneNumberListView = (QuickSearchListView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberListView == null) {
        break missingId;
      }

      id = R.id.txtBtnClear;
      TextView txtBtnClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBtnClear == null) {
        break missingId;
      }

      id = R.id.txtBtnSelect;
      TextView txtBtnSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBtnSelect == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ZmSelectDialinCountryBinding((LinearLayout) rootView, btnCancel, btnOK,
          listContainer, panelSelect, panelTitleBar, phoneNumberListView, txtBtnClear, txtBtnSelect,
          txtTitle);
    }
    // Turns the failing id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

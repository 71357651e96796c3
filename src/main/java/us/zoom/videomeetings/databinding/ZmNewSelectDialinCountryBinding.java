/*
 * Wraps an inflated zm_new_select_dialin_country layout, with a LinearLayout root, so its ten
 * named children are reached through typed final fields. Both inflate methods inflate the layout
 * and pass its root to bind, which finds each child by id in a fixed order and calls the private
 * constructor only when all are present. The first child not found ends bind with a
 * NullPointerException naming that id. Unlike the two preview bindings, it builds no nested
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot.
 */
public final class ZmNewSelectDialinCountryBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final LinearLayout edtSearchDummy;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout panelSelect;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final QuickSearchListView phoneNumberListView;

  @NonNull
  public final TextView txtBtnClear;

  @NonNull
  public final TextView txtBtnSelect;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private; bind is the only caller and passes only views that already passed its null checks.
   */
  private ZmNewSelectDialinCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull Button btnOK, @NonNull LinearLayout edtSearchDummy,
      @NonNull FrameLayout listContainer, @NonNull LinearLayout panelSelect,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull QuickSearchListView phoneNumberListView, @NonNull TextView txtBtnClear,
      @NonNull TextView txtBtnSelect, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.edtSearchDummy = edtSearchDummy;
    this.listContainer = listContainer;
    this.panelSelect = panelSelect;
    this.panelTitleBar = panelTitleBar;
    this.phoneNumberListView = phoneNumberListView;
    this.txtBtnClear = txtBtnClear;
    this.txtBtnSelect = txtBtnSelect;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static ZmNewSelectDialinCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNewSelectDialinCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the layout root; when attachToParent is true
    // the root is added by hand next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_new_select_dialin_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order; the first id not found stops the search and is the
   * only one named in the error. A found child of another class throws ClassCastException at its
   * cast.
   */
  @NonNull
  public static ZmNewSelectDialinCountryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still naming the child that was not found;
    // the block otherwise ends in its return.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent.
      ImageButton btnCancel = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.edtSearchDummy;
      LinearLayout edtSearchDummy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDummy == null) {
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

      // Reached only after every child was found; the LinearLayout cast runs last, so a root of
      // another class fails here.
      return new ZmNewSelectDialinCountryBinding((LinearLayout) rootView, btnCancel, btnOK,
          edtSearchDummy, listContainer, panelSelect, panelTitleBar, phoneNumberListView,
          txtBtnClear, txtBtnSelect, txtTitle);
    }
    // getResourceName gives the id's package:type/name text, so the message ends in, for example,
    // id/btnOK when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

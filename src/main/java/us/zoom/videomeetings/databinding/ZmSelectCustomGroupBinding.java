/*
 * Binds the zm_select_custom_group layout: a title bar and title, a cancel button, a next control,
 * an empty-state text and a QuickSearchListView. inflate creates the tree and passes it to bind.
 * bind looks up all six views in a fixed order, casts each one, and builds the binding only if
 * every view is present. Otherwise it throws NullPointerException naming the first id it could not
 * find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSelectCustomGroupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  /**
   * Typed as LinearLayout rather than Button, so bind's cast requires the element with this id to
   * be a LinearLayout or a subclass.
   */
  public final LinearLayout btnNext;

  /**
   * Bound like every other view, so the layout must contain it even if it is not shown.
   */
  public final TextView emptyView;

  public final QuickSearchListView listCustomGroups;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private ZmSelectCustomGroupBinding(LinearLayout rootView, Button btnCancel,
      LinearLayout btnNext, TextView emptyView,
      QuickSearchListView listCustomGroups,
      ZMIOSStyleTitlebarLayout panelTitleBar, ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.emptyView = emptyView;
    this.listCustomGroups = listCustomGroups;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmSelectCustomGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSelectCustomGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view is added to parent
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_select_custom_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSelectCustomGroupBinding bind(View rootView) {
    int id;
    // id tracks the view being sought. For example, when btnCancel and btnNext are found but
    // emptyView is not, the break leaves R.id.emptyView in id for the message.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listCustomGroups;
      // A view found under this id whose class is not QuickSearchListView throws
      // ClassCastException here, not the missing-view error.
      QuickSearchListView listCustomGroups = (QuickSearchListView) ViewBindings.findChildViewById(rootView, id);
      if (listCustomGroups == null) {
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

      // The cast assumes the layout's root element is a LinearLayout.
      return new ZmSelectCustomGroupBinding((LinearLayout) rootView, btnCancel, btnNext, emptyView,
          listCustomGroups, panelTitleBar, txtTitle);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

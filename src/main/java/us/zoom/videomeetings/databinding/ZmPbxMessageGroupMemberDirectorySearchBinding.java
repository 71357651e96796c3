/*
 * Wraps the zm_pbx_message_group_member_directory_search layout in an object whose final fields
 * point straight at its views, so callers need no repeated id lookups. Both inflate overloads end
 * in bind, which fetches each required child by id in a fixed order, casts it to its declared type
 * and hands the whole set to the private constructor. The first child that cannot be found stops
 * binding with a NullPointerException naming that id. The layout and this class must therefore
 * agree on every id and view class. Nothing changes after construction.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.sms.PBXMessageGroupDirectoryListView;

public final class ZmPbxMessageGroupMemberDirectorySearchBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to LinearLayout, so a layout whose top element is another
   * class fails in bind with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnCancelSearch;

  public final PBXMessageGroupDirectoryListView directoryListView;

  public final View listForeground;

  public final FrameLayout mListContainer;

  /**
   * panelSearch and panelSearchBar are two separate search bars with distinct ids; each is looked
   * up on its own and both must be present.
   */
  public final ZMSearchBar panelSearch;

  public final ZMSearchBar panelSearchBar;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ProgressBar progressBar;

  public final LinearLayout searchBarContainer;

  public final View searchBarDivideLine;

  public final RelativeLayout titleBar;

  public final TextView txtEmptyView;

  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private so that instances come only from bind, which has already rejected null for every
   * argument; the constructor itself only stores them.
   */
  private ZmPbxMessageGroupMemberDirectorySearchBinding(LinearLayout rootView,
      Button btnCancel, Button btnCancelSearch,
      PBXMessageGroupDirectoryListView directoryListView, View listForeground,
      FrameLayout mListContainer, ZMSearchBar panelSearch,
      ZMSearchBar panelSearchBar, ZMIOSStyleTitlebarLayout panelTitleBar,
      ProgressBar progressBar, LinearLayout searchBarContainer,
      View searchBarDivideLine, RelativeLayout titleBar,
      TextView txtEmptyView, ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelSearch = btnCancelSearch;
    this.directoryListView = directoryListView;
    this.listForeground = listForeground;
    this.mListContainer = mListContainer;
    this.panelSearch = panelSearch;
    this.panelSearchBar = panelSearchBar;
    this.panelTitleBar = panelTitleBar;
    this.progressBar = progressBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarDivideLine = searchBarDivideLine;
    this.titleBar = titleBar;
    this.txtEmptyView = txtEmptyView;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmPbxMessageGroupMemberDirectorySearchBinding inflate(
      LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ZmPbxMessageGroupMemberDirectorySearchBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.zm_pbx_message_group_member_directory_search, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmPbxMessageGroupMemberDirectorySearchBinding bind(View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id that failed,
    // which the message after the block reports.
    int id;
    // Each break leaves this block at the first null lookup, so if several views are absent only
    // the earliest in this order is named.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the root's descendants and yields null when none matches; a
      // found view of another class makes the cast throw ClassCastException instead.
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelSearch;
      Button btnCancelSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.directoryListView;
      PBXMessageGroupDirectoryListView directoryListView =
          (PBXMessageGroupDirectoryListView) ViewBindings.findChildViewById(rootView, id);
      if (directoryListView == null) {
        break missingId;
      }

      id = R.id.listForeground;
      View listForeground = ViewBindings.findChildViewById(rootView, id);
      if (listForeground == null) {
        break missingId;
      }

      id = R.id.mListContainer;
      FrameLayout mListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mListContainer == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      ZMSearchBar panelSearch = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      ZMSearchBar panelSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      LinearLayout searchBarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.searchBarDivideLine;
      View searchBarDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (searchBarDivideLine == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ZmPbxMessageGroupMemberDirectorySearchBinding((LinearLayout) rootView, btnCancel,
          btnCancelSearch, directoryListView, listForeground, mListContainer, panelSearch,
          panelSearchBar, panelTitleBar, progressBar, searchBarContainer, searchBarDivideLine,
          titleBar, txtEmptyView, txtTitle);
    }
    // Example: if only txtEmptyView is absent, the twelve earlier lookups pass, id still equals
    // R.id.txtEmptyView at the break, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

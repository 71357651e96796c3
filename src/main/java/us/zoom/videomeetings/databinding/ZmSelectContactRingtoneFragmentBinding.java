/*
 * Holds typed references to the views of the zm_select_contact_ringtone_fragment layout, so
 * callers do not repeat id lookups. Callers get an instance from inflate, which inflates the
 * layout and passes the new tree to bind, or they call bind on a tree they already have. bind
 * looks up fifteen descendant views by id and casts each to its declared type. If any lookup fails
 * it throws and names the missing id; otherwise it hands every view to the private constructor, so
 * a binding's fields never change after creation.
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
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.belrozo.videobox.fragment.settings.ringtone.SelectContactListView;
import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSelectContactRingtoneFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the LinearLayout that bind
   * casts the root to.
   */
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  public final Button btnCancelSearch;

  public final Button btnClose;

  public final SelectContactListView directoryListView;

  public final FrameLayout leftButton;

  /**
   * Declared as a plain View, so bind applies no cast and a view of any class with this id is
   * accepted.
   */
  public final View listForeground;

  public final FrameLayout mListContainer;

  /**
   * panelSearch and panelSearchBar are two separate search bars with different ids, and bind
   * requires both. Removing either one from the layout makes bind throw.
   */
  public final ZMSearchBar panelSearch;

  public final ZMSearchBar panelSearchBar;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final LinearLayout searchBarContainer;

  public final View searchBarDivideLine;

  public final RelativeLayout titleBar;

  public final TextView txtEmptyView;

  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * finished binding is null.
   */
  private ZmSelectContactRingtoneFragmentBinding(LinearLayout rootView,
      ImageButton btnBack, Button btnCancelSearch, Button btnClose,
      SelectContactListView directoryListView, FrameLayout leftButton,
      View listForeground, FrameLayout mListContainer,
      ZMSearchBar panelSearch, ZMSearchBar panelSearchBar,
      ZMIOSStyleTitlebarLayout panelTitleBar, LinearLayout searchBarContainer,
      View searchBarDivideLine, RelativeLayout titleBar,
      TextView txtEmptyView, ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelSearch = btnCancelSearch;
    this.btnClose = btnClose;
    this.directoryListView = directoryListView;
    this.leftButton = leftButton;
    this.listForeground = listForeground;
    this.mListContainer = mListContainer;
    this.panelSearch = panelSearch;
    this.panelSearchBar = panelSearchBar;
    this.panelTitleBar = panelTitleBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarDivideLine = searchBarDivideLine;
    this.titleBar = titleBar;
    this.txtEmptyView = txtEmptyView;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. The root therefore gets no layout params
   * from any container.
   */
  public static ZmSelectContactRingtoneFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the view afterwards when attachToParent is true, so bind
   * runs on the same root in both cases. Because addView is called on parent directly, parent must
   * be non-null whenever attachToParent is true.
   */
  public static ZmSelectContactRingtoneFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.zm_select_contact_ringtone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has already been inflated. rootView must be a LinearLayout, or the
   * final cast throws ClassCastException after all lookups have passed.
   */
  public static ZmSelectContactRingtoneFragmentBinding bind(View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names the missing view. Only the first absent id in this order is
    // reported. For example, if btnBack is found and btnCancelSearch is not, id holds
    // R.id.btnCancelSearch when the exception is thrown.
    missingId: {
      id = R.id.btnBack;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. If
      // a view with the right id has a different class, this cast throws ClassCastException
      // instead of the missing-view error.
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancelSearch;
      Button btnCancelSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.directoryListView;
      SelectContactListView directoryListView = (SelectContactListView) ViewBindings.findChildViewById(rootView, id);
      if (directoryListView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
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
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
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

      return new ZmSelectContactRingtoneFragmentBinding((LinearLayout) rootView, btnBack,
          btnCancelSearch, btnClose, directoryListView, leftButton, listForeground, mListContainer,
          panelSearch, panelSearchBar, panelTitleBar, searchBarContainer, searchBarDivideLine,
          titleBar, txtEmptyView, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time, never as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the message search screen: its navigation and search buttons, search bar,
 * result list and container, and the empty, loading, error and blocked text views. Both inflate
 * overloads build the layout under a LinearLayout root and hand it to bind. bind resolves eighteen
 * children by id in declaration order and fails on the first absent one. Every field is required,
 * so a constructed binding never holds a null view.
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


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.filecontent.MMContentSearchMessagesListView;

public final class ZmMmMessageSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, not Button, so only View and ViewGroup methods are reachable without
   * a cast.
   */
  public final RelativeLayout btnBack;

  public final ImageButton btnClose;

  public final Button btnSearch;

  /**
   * Typed as plain View, so bind needs no cast for it and a view of any class with this id is
   * accepted.
   */
  public final View divider;

  public final LinearLayout encryptionLinearLayout;

  public final Button filtersBtn;

  public final FrameLayout listContainer;

  public final MMContentSearchMessagesListView listViewContentMessages;

  public final TextView messageTextView;

  public final LinearLayout panelEmptyView;

  public final RelativeLayout panelListviewMessageTitle;

  public final RelativeLayout panelSearch;

  public final ZMSearchBar panelSearchBar;

  /**
   * Typed as TextView even though the id is sort_by_button.
   */
  public final TextView sortByButton;

  public final TextView txtBlockedByIB;

  public final TextView txtContentLoading;

  public final TextView txtEmptyView;

  public final TextView txtLoadingError;

  public static ZmMmMessageSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; the root joins it only when attachToParent
   * is true, which then requires a non-null parent.
   */
  public static ZmMmMessageSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ZmMmMessageSearchBinding(LinearLayout rootView,
      RelativeLayout btnBack, ImageButton btnClose, Button btnSearch,
      View divider, LinearLayout encryptionLinearLayout,
      Button filtersBtn, FrameLayout listContainer,
      MMContentSearchMessagesListView listViewContentMessages,
      TextView messageTextView, LinearLayout panelEmptyView,
      RelativeLayout panelListviewMessageTitle, RelativeLayout panelSearch,
      ZMSearchBar panelSearchBar, TextView sortByButton,
      TextView txtBlockedByIB, TextView txtContentLoading,
      TextView txtEmptyView, TextView txtLoadingError) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.divider = divider;
    this.encryptionLinearLayout = encryptionLinearLayout;
    this.filtersBtn = filtersBtn;
    this.listContainer = listContainer;
    this.listViewContentMessages = listViewContentMessages;
    this.messageTextView = messageTextView;
    this.panelEmptyView = panelEmptyView;
    this.panelListviewMessageTitle = panelListviewMessageTitle;
    this.panelSearch = panelSearch;
    this.panelSearchBar = panelSearchBar;
    this.sortByButton = sortByButton;
    this.txtBlockedByIB = txtBlockedByIB;
    this.txtContentLoading = txtContentLoading;
    this.txtEmptyView = txtEmptyView;
    this.txtLoadingError = txtLoadingError;
  }

  public static ZmMmMessageSearchBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in the order below, and each stores its id before the search. If both btnSearch
    // and divider are missing, the break happens at btnSearch, id holds R.id.btnSearch, and only
    // that view is named in the exception.
    missingId: {
      id = R.id.btnBack;
      RelativeLayout btnBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      // With no cast here, this lookup fails only when the id is absent, never with
      // ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.encryptionLinearLayout;
      LinearLayout encryptionLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (encryptionLinearLayout == null) {
        break missingId;
      }

      // The resource id is filters_btn while the field is filtersBtn, so search the layout by the
      // id.
      id = R.id.filters_btn;
      Button filtersBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listViewContentMessages;
      // The cast to MMContentSearchMessagesListView throws ClassCastException if the view with
      // this id is of another class.
      MMContentSearchMessagesListView listViewContentMessages =
          (MMContentSearchMessagesListView) ViewBindings.findChildViewById(rootView, id);
      if (listViewContentMessages == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.panelEmptyView;
      LinearLayout panelEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmptyView == null) {
        break missingId;
      }

      // The id is panel_listview_message_title while the field is panelListviewMessageTitle.
      id = R.id.panel_listview_message_title;
      RelativeLayout panelListviewMessageTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelListviewMessageTitle == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      RelativeLayout panelSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      // Cast to ZMSearchBar; a view of another class under this id fails with ClassCastException,
      // not the missing-view error.
      ZMSearchBar panelSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      // The id is sort_by_button while the field is sortByButton.
      id = R.id.sort_by_button;
      TextView sortByButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortByButton == null) {
        break missingId;
      }

      id = R.id.txtBlockedByIB;
      TextView txtBlockedByIB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBlockedByIB == null) {
        break missingId;
      }

      id = R.id.txtContentLoading;
      TextView txtContentLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContentLoading == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtLoadingError;
      TextView txtLoadingError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingError == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root must be a LinearLayout, or the
      // cast throws.
      return new ZmMmMessageSearchBinding((LinearLayout) rootView, btnBack, btnClose, btnSearch,
          divider, encryptionLinearLayout, filtersBtn, listContainer, listViewContentMessages,
          messageTextView, panelEmptyView, panelListviewMessageTitle, panelSearch, panelSearchBar,
          sortByButton, txtBlockedByIB, txtContentLoading, txtEmptyView, txtLoadingError);
    }
    // Converts the failing int id into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

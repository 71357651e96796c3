/*
 * Gives typed access to the zm_bookmark_list_view layout: a RelativeLayout root with a
 * BookmarkListView, a title bar, a bottom bar, add, done and edit buttons, and two text views.
 * Inflate creates the root unattached, adds it to a parent on request and binds it. bind resolves
 * all eight children in a fixed order and fails on the first one absent, so a binding exists only
 * when every child was found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.belrozo.videobox.view.bookmark.BookmarkListView;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmBookmarkListViewBinding implements ViewBinding {
  /**
   * The RelativeLayout root that getRoot returns; the eight public fields are all views found
   * under it.
   */
  private final RelativeLayout rootView;

  public final BookmarkListView bookmarkListView;

  public final ZMIOSStyleTitlebarLayout bookmarkTitleBar;

  public final LinearLayout bottomBar;

  public final Button btnAdd;

  public final Button btnDone;

  public final Button btnEdit;

  public final TextView txtNoBookmark;

  public final TextView txtTitle;

  public static ZmBookmarkListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmBookmarkListViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root parent-based layout params. The root is
    // added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_bookmark_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ZmBookmarkListViewBinding(RelativeLayout rootView,
      BookmarkListView bookmarkListView,
      ZMIOSStyleTitlebarLayout bookmarkTitleBar, LinearLayout bottomBar,
      Button btnAdd, Button btnDone, Button btnEdit,
      TextView txtNoBookmark, TextView txtTitle) {
    this.rootView = rootView;
    this.bookmarkListView = bookmarkListView;
    this.bookmarkTitleBar = bookmarkTitleBar;
    this.bottomBar = bottomBar;
    this.btnAdd = btnAdd;
    this.btnDone = btnDone;
    this.btnEdit = btnEdit;
    this.txtNoBookmark = txtNoBookmark;
    this.txtTitle = txtTitle;
  }

  public static ZmBookmarkListViewBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bookmarkListView;
      // The found view is cast to BookmarkListView, so the layout must declare that class or a
      // subclass under this id, or the cast throws.
      BookmarkListView bookmarkListView = (BookmarkListView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkListView == null) {
        break missingId;
      }

      id = R.id.bookmarkTitleBar;
      ZMIOSStyleTitlebarLayout bookmarkTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTitleBar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.txtNoBookmark;
      TextView txtNoBookmark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoBookmark == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; another root type fails here even after all eight
      // lookups succeeded.
      return new ZmBookmarkListViewBinding((RelativeLayout) rootView, bookmarkListView,
          bookmarkTitleBar, bottomBar, btnAdd, btnDone, btnEdit, txtNoBookmark, txtTitle);
    }
    // id is left at the failed lookup; since lookups run in order, a layout lacking both btnDone
    // and txtTitle reports only R.id.btnDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

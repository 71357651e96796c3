/*
 * Gives typed access to the zm_bookmark_add_view layout: a LinearLayout root holding a title bar,
 * back and store buttons, a title label and two edit fields. Inflation and binding follow one
 * path. Each inflate overload inflates unattached, adds the root to the parent if asked, then
 * calls bind. bind resolves the six children in a fixed order and builds the instance through the
 * private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmBookmarkAddViewBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; every public field below is a view found under
   * it.
   */
  private final LinearLayout rootView;

  public final Button btnBack;

  public final Button btnStore;

  public final EditText edtTitle;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final TextView txtTitle;

  public final EditText txtURL;

  public static ZmBookmarkAddViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmBookmarkAddViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, and attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.zm_bookmark_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmBookmarkAddViewBinding(LinearLayout rootView, Button btnBack,
      Button btnStore, EditText edtTitle,
      ZMIOSStyleTitlebarLayout panelTitleBar, TextView txtTitle,
      EditText txtURL) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStore = btnStore;
    this.edtTitle = edtTitle;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.txtURL = txtURL;
  }

  public static ZmBookmarkAddViewBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnStore;
      Button btnStore = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // Each lookup casts to the declared type, so a view with this id but of another class throws
      // ClassCastException instead of taking the missing-view path.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtURL;
      EditText txtURL = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtURL == null) {
        break missingId;
      }

      return new ZmBookmarkAddViewBinding((LinearLayout) rootView, btnBack, btnStore, edtTitle,
          panelTitleBar, txtTitle, txtURL);
    }
    // Only a break reaches this point, with id left on the first lookup that returned null; if
    // btnStore is absent, id is R.id.btnStore even though btnBack was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

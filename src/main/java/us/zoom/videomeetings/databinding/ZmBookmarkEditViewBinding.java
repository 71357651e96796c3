/*
 * Gives typed access to the zm_bookmark_edit_view layout, whose LinearLayout root holds a title
 * bar, back and save buttons, a title label and two edit fields. Callers can inflate, which
 * creates the root unattached, adds it to the parent on request and then binds it. They can also
 * call bind on an existing root. bind finds the six children in order and passes them to the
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

public final class ZmBookmarkEditViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnBack;

  public final Button btnSave;

  public final EditText edtTitle;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final TextView txtTitle;

  public final EditText txtURL;

  public static ZmBookmarkEditViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmBookmarkEditViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params for it without
    // adding it. addView below does the attaching, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.zm_bookmark_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmBookmarkEditViewBinding(LinearLayout rootView, Button btnBack,
      Button btnSave, EditText edtTitle,
      ZMIOSStyleTitlebarLayout panelTitleBar, TextView txtTitle,
      EditText txtURL) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.edtTitle = edtTitle;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.txtURL = txtURL;
  }

  public static ZmBookmarkEditViewBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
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

      // The root is cast to LinearLayout, so bind rejects a root of another type with
      // ClassCastException even when all six children were found.
      return new ZmBookmarkEditViewBinding((LinearLayout) rootView, btnBack, btnSave, edtTitle,
          panelTitleBar, txtTitle, txtURL);
    }
    // The break leaves id on the failed lookup; a root with every child but txtURL makes the
    // message name R.id.txtURL, rendered by getResourceName in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zm_join_newbo layout, whose LinearLayout root carries a back image, close and join
 * buttons, a title bar, a title, a warning panel and a RecyclerView. Every path that creates a
 * binding ends in bind. bind checks seven children in a fixed order and throws
 * NullPointerException naming the first absent one, so a partial binding is never returned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmJoinNewboBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView btnBack;

  public final Button btnCloseBO;

  public final Button btnJoinBO;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMCommonTextView txtTitle;

  public final LinearLayout viewWarning;

  public final RecyclerView zmJoinBOlist;

  public static ZmJoinNewboBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmJoinNewboBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards lets the root take the parent's
    // layout params. It also keeps the return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.zm_join_newbo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmJoinNewboBinding(LinearLayout rootView, AppCompatImageView btnBack,
      Button btnCloseBO, Button btnJoinBO,
      ZMIOSStyleTitlebarLayout panelTitleBar, ZMCommonTextView txtTitle,
      LinearLayout viewWarning, RecyclerView zmJoinBOlist) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCloseBO = btnCloseBO;
    this.btnJoinBO = btnJoinBO;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewWarning = viewWarning;
    this.zmJoinBOlist = zmJoinBOlist;
  }

  public static ZmJoinNewboBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloseBO;
      Button btnCloseBO = (Button) ViewBindings.findChildViewById(rootView, R.id.btnCloseBO);
      if (btnCloseBO == null) {
        break missingId;
      }

      id = R.id.btnJoinBO;
      Button btnJoinBO = (Button) ViewBindings.findChildViewById(rootView, R.id.btnJoinBO);
      if (btnJoinBO == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // panelTitleBar is a custom layout type. If the view with this id is of another class, the
      // cast throws ClassCastException instead of the missing-view error.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, R.id.panelTitleBar);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewWarning;
      LinearLayout viewWarning = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewWarning);
      if (viewWarning == null) {
        break missingId;
      }

      id = R.id.zmJoinBOlist;
      RecyclerView zmJoinBOlist = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.zmJoinBOlist);
      if (zmJoinBOlist == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups pass, so a layout whose root
      // has a different type fails here rather than earlier.
      return new ZmJoinNewboBinding((LinearLayout) rootView, btnBack, btnCloseBO, btnJoinBO,
          panelTitleBar, txtTitle, viewWarning, zmJoinBOlist);
    }
    // Example: with btnBack and btnCloseBO present but btnJoinBO absent, the third break leaves id
    // at R.id.btnJoinBO. The four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

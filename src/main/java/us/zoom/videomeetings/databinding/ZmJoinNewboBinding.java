package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Binding for zm_join_newbo with seven required views; the fields are final and are set once,
 * through bind.
 */
public final class ZmJoinNewboBinding implements a_2 {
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
    // A given parent is used only to build layout params here; the root is not attached until the
    // check below.
    View root = inflater.inflate(R.layout.zm_join_newbo, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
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
    // Seven lookups in fixed order. The first null jumps past the constructor to the error path,
    // so no binding is ever built with a null field.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = (AppCompatImageView) b_2.a(R.id.btnBack, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloseBO;
      Button btnCloseBO = (Button) b_2.a(R.id.btnCloseBO, rootView);
      if (btnCloseBO == null) {
        break missingId;
      }

      id = R.id.btnJoinBO;
      Button btnJoinBO = (Button) b_2.a(R.id.btnJoinBO, rootView);
      if (btnJoinBO == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) b_2.a(R.id.panelTitleBar, rootView);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) b_2.a(R.id.txtTitle, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewWarning;
      LinearLayout viewWarning = (LinearLayout) b_2.a(R.id.viewWarning, rootView);
      if (viewWarning == null) {
        break missingId;
      }

      id = R.id.zmJoinBOlist;
      RecyclerView zmJoinBOlist = (RecyclerView) b_2.a(R.id.zmJoinBOlist, rootView);
      if (zmJoinBOlist == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a non-LinearLayout root surfaces as a
      // ClassCastException.
      return new ZmJoinNewboBinding((LinearLayout) rootView, btnBack, btnCloseBO, btnJoinBO,
          panelTitleBar, txtTitle, viewWarning, zmJoinBOlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name rather than the raw integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

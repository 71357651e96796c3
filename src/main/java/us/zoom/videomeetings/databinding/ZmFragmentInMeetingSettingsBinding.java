/*
 * Binds the zm_fragment_in_meeting_settings layout, which has the same four required children as
 * the in-meeting audio settings binding, under a LinearLayout root. Those children are a title
 * bar, a back button, a title text view and a right-hand view. inflate creates the layout and
 * delegates to bind. bind finds the children by id, in that order, and either returns the holder
 * or throws a NullPointerException naming the first id not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentInMeetingSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnBack;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMCommonTextView txtTitle;

  /**
   * Plain View: no cast is applied, so any view type with this id satisfies bind.
   */
  public final View viewRight;

  private ZmFragmentInMeetingSettingsBinding(LinearLayout rootView,
      Button btnBack, ZMIOSStyleTitlebarLayout panelTitleBar,
      ZMCommonTextView txtTitle, View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given parent layout params.
   */
  public static ZmFragmentInMeetingSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentInMeetingSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zm_fragment_in_meeting_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentInMeetingSettingsBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding its value, which the code after the
    // block turns into a resource name.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ZmFragmentInMeetingSettingsBinding((LinearLayout) rootView, btnBack,
          panelTitleBar, txtTitle, viewRight);
    }
    // getResourceName gives package:id/name, for example ending in id/viewRight if only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

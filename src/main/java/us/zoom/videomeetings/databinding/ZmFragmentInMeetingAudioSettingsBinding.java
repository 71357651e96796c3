/*
 * Binds the zm_fragment_in_meeting_audio_settings layout: a LinearLayout root with a title bar, a
 * back button, a title text view and a right-hand view. inflate creates the layout and calls bind,
 * which finds the four children by id and builds the holder. If a child cannot be found, bind
 * throws a NullPointerException naming the first missing id.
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

public final class ZmFragmentInMeetingAudioSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnBack;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMCommonTextView txtTitle;

  /**
   * Declared as plain View, so bind accepts any view type under this id without a cast.
   */
  public final View viewRight;

  private ZmFragmentInMeetingAudioSettingsBinding(LinearLayout rootView,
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

  public static ZmFragmentInMeetingAudioSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent only for layout params; attaching is a separate addView
   * call that needs a non-null parent.
   */
  public static ZmFragmentInMeetingAudioSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_in_meeting_audio_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentInMeetingAudioSettingsBinding bind(View rootView) {
    int id;
    // Lookups run btnBack, panelTitleBar, txtTitle, viewRight; id is reassigned before each, so
    // after a break it names the missing view.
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

      // Casting the root here throws ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ZmFragmentInMeetingAudioSettingsBinding((LinearLayout) rootView, btnBack,
          panelTitleBar, txtTitle, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import binding.BindingViews;
import binding.LayoutBinding;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds the title bar views of the in-meeting audio settings layout. Every field is non-null once
 * built.
 */
public final class ZmFragmentInMeetingAudioSettingsBinding implements LayoutBinding {
  private final LinearLayout rootView;

  public final Button btnBack;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMCommonTextView txtTitle;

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

  public static ZmFragmentInMeetingAudioSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root; with attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.zm_fragment_in_meeting_audio_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentInMeetingAudioSettingsBinding bind(View rootView) {
    // Tracks the id being checked so a failed lookup is reported by name.
    int id;
    missingId: {
      id = R.ViewIds.btnBack;
      Button btnBack = (Button) BindingViews.findChildView(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.ViewIds.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) BindingViews.findChildView(id, rootView);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) BindingViews.findChildView(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.ViewIds.viewRight;
      // viewRight is kept as a plain View with no cast, so a view of any type under that id binds.
      View viewRight = BindingViews.findChildView(id, rootView);
      if (viewRight == null) {
        break missingId;
      }

      return new ZmFragmentInMeetingAudioSettingsBinding((LinearLayout) rootView, btnBack,
          panelTitleBar, txtTitle, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

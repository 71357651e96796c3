/*
 * Binds the caption language selection layout, exposing two Buttons, a title bar layout, a
 * ZMChildListView and a title text view from a LinearLayout root. inflate produces the view tree
 * and always routes through bind. bind finds each of the five children in order and throws on the
 * first one absent, so a returned binding never carries a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.listview.ZMChildListView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmCaptionSelectLanguageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnBack;

  public final Button btnSave;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Bound from the snake_case id show_languages, renamed to camelCase.
   */
  public final ZMChildListView showLanguages;

  public final ZMCommonTextView txtTitle;

  private ZmCaptionSelectLanguageBinding(LinearLayout rootView, Button btnBack,
      Button btnSave, ZMIOSStyleTitlebarLayout panelTitleBar,
      ZMChildListView showLanguages, ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.panelTitleBar = panelTitleBar;
    this.showLanguages = showLanguages;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmCaptionSelectLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not parent, comes back for bind. parent
   * must be non-null when attachToParent is true, because addView is called on it.
   */
  public static ZmCaptionSelectLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_caption_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmCaptionSelectLanguageBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    // If show_languages is the only absent child, btnBack, btnSave and panelTitleBar resolve, and
    // the fourth lookup breaks with id still holding R.id.show_languages for the message.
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

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.show_languages;
      ZMChildListView showLanguages = (ZMChildListView) ViewBindings.findChildViewById(rootView, id);
      if (showLanguages == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The rootView cast to LinearLayout happens only here, after all five lookups succeed.
      return new ZmCaptionSelectLanguageBinding((LinearLayout) rootView, btnBack, btnSave,
          panelTitleBar, showLanguages, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zm_mm_thread_convert_language_panel layout, a LinearLayout root containing two
 * ZMPrismTextView children. The inflate methods inflate the layout and pass its root to bind. Bind
 * finds convert_description_text and then convert_language_text by id and fails on the first one
 * absent. The root itself is exposed both as panelConvertLanguage and through getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmMmThreadConvertLanguagePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismTextView convertDescriptionText;

  @NonNull
  public final ZMPrismTextView convertLanguageText;

  @NonNull
  public final LinearLayout panelConvertLanguage;

  private ZmMmThreadConvertLanguagePanelBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismTextView convertDescriptionText,
      @NonNull ZMPrismTextView convertLanguageText,
      @NonNull LinearLayout panelConvertLanguage) {
    this.rootView = rootView;
    this.convertDescriptionText = convertDescriptionText;
    this.convertLanguageText = convertLanguageText;
    this.panelConvertLanguage = panelConvertLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmThreadConvertLanguagePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmThreadConvertLanguagePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_thread_convert_language_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmThreadConvertLanguagePanelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The ids are in snake case and map to camel-case fields, so convert_description_text fills
      // convertDescriptionText.
      id = R.id.convert_description_text;
      ZMPrismTextView convertDescriptionText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (convertDescriptionText == null) {
        break missingId;
      }

      id = R.id.convert_language_text;
      ZMPrismTextView convertLanguageText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (convertLanguageText == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since findChildViewById only searches
      // below rootView. This field and getRoot return the same object, and the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout panelConvertLanguage = (LinearLayout) rootView;

      return new ZmMmThreadConvertLanguagePanelBinding((LinearLayout) rootView,
          convertDescriptionText, convertLanguageText, panelConvertLanguage);
    }
    // Only a failed child lookup gets here, so id names one of the two text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a single layout rooted in a LinearLayout: two buttons, a checked text view,
 * two LinearLayouts, a settings category, a title bar, two list views and a title text. inflate
 * builds the view tree from the layout resource and passes its root to bind; bind can also be
 * called on a tree created elsewhere. bind fetches the ten children in a fixed order and throws a
 * NullPointerException naming the first absent id, so a constructed binding always holds every
 * view. The instance only holds references and keeps no other state.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.listview.ZMChildListView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmLanguageInterpretationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ZMCheckedTextView chkMuteOriginalAudio;

  @NonNull
  public final LinearLayout llShowLanguages;

  @NonNull
  public final LinearLayout llShowSignlanguages;

  @NonNull
  public final ZMSettingsCategory optionMuteOriginalAudio;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMChildListView showLanguages;

  @NonNull
  public final ZMChildListView showSignlanguages;

  @NonNull
  public final ZMCommonTextView txtTitle;

  private ZmLanguageInterpretationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnDone,
      @NonNull ZMCheckedTextView chkMuteOriginalAudio, @NonNull LinearLayout llShowLanguages,
      @NonNull LinearLayout llShowSignlanguages,
      @NonNull ZMSettingsCategory optionMuteOriginalAudio,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMChildListView showLanguages,
      @NonNull ZMChildListView showSignlanguages, @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.chkMuteOriginalAudio = chkMuteOriginalAudio;
    this.llShowLanguages = llShowLanguages;
    this.llShowSignlanguages = llShowSignlanguages;
    this.optionMuteOriginalAudio = optionMuteOriginalAudio;
    this.panelTitleBar = panelTitleBar;
    this.showLanguages = showLanguages;
    this.showSignlanguages = showSignlanguages;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent until the caller adds it to
   * a hierarchy.
   */
  @NonNull
  public static ZmLanguageInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLanguageInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the root detached until addView below, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.zm_language_interpretation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLanguageInterpretationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The ids are checked in this fixed order, so when several are absent the error names the
      // earliest: with btnBack present but btnDone and txtTitle absent, id holds R.id.btnDone at
      // the break and the message names btnDone.
      id = R.id.btnDone;
      Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.chkMuteOriginalAudio;
      ZMCheckedTextView chkMuteOriginalAudio = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkMuteOriginalAudio == null) {
        break missingId;
      }

      id = R.id.ll_show_languages;
      LinearLayout llShowLanguages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShowLanguages == null) {
        break missingId;
      }

      id = R.id.ll_show_signlanguages;
      LinearLayout llShowSignlanguages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShowSignlanguages == null) {
        break missingId;
      }

      id = R.id.optionMuteOriginalAudio;
      ZMSettingsCategory optionMuteOriginalAudio = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionMuteOriginalAudio == null) {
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

      id = R.id.show_signlanguages;
      ZMChildListView showSignlanguages = (ZMChildListView) ViewBindings.findChildViewById(rootView, id);
      if (showSignlanguages == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast still fails if the layout root
      // is not a LinearLayout.
      return new ZmLanguageInterpretationBinding((LinearLayout) rootView, btnBack, btnDone,
          chkMuteOriginalAudio, llShowLanguages, llShowSignlanguages,
          optionMuteOriginalAudio, panelTitleBar,
          showLanguages, showSignlanguages,
          txtTitle);
    }
    // id holds the value set just before the failing lookup; getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

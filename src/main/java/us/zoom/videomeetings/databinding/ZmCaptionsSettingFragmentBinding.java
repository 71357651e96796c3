/*
 * Gives typed access to the captions settings layout: close and save controls, a title bar and
 * title, option rows for caption, speaking and Simulive language, for translation,
 * original-and-translated and full translation, checked text views for two of these, and text
 * views showing the current choices. The inflate overloads build the tree and hand it to bind,
 * which looks up all twenty-seven children in a fixed order and passes them to the private
 * constructor in that same order. The root is itself a ZMPrismLinearLayout, the type of every
 * option row.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmCaptionsSettingFragmentBinding implements ViewBinding {
  /**
   * Shares its type with nine child fields; getRoot returns it, and bind casts the passed view to
   * it only after all children are found.
   */
  private final ZMPrismLinearLayout rootView;

  /**
   * Named with a capital letter, exactly as its id is; it is the first id bind checks, so when it
   * is absent it is the one reported whatever else is missing.
   */
  public final ZMCheckedTextView OriginalAndTranslatedChx;

  public final TextView OriginalAndTranslatedTxt;

  public final ImageButton btnClose;

  /**
   * The declared type fixes the cast bind applies, so changing the layout's view class for this id
   * without changing the field gives a ClassCastException at the lookup.
   */
  public final ZMPrismLinearLayout captionLanguagePanel;

  /**
   * Spelled with a lower-case l in language, matching its id; field names here follow the ids
   * letter for letter.
   */
  public final ImageView captionlanguageArrow;

  public final ZMPrismLinearLayout optionCaptionLanguage;

  public final ZMPrismLinearLayout optionOriginalAndTranslated;

  public final ZMPrismLinearLayout optionSimuliveLanguage;

  public final ZMPrismLinearLayout optionSpeakingLanguage;

  public final ZMPrismLinearLayout optionTranslation;

  public final ZMPrismLinearLayout optionViewFullTranslation;

  public final ZMCommonTextView saveBtn;

  public final ConstraintLayout titleBar;

  public final ZMCheckedTextView translationChx;

  public final ZMPrismLinearLayout translationOptionPanel;

  public final TextView translationTxt;

  public final TextView txtCaptionLanguage;

  public final TextView txtCaptionLanguageDes;

  /**
   * The three txtCurrent fields share one type and sit next to each other in the constructor, so
   * bind's call must keep their order; a swap would still compile and put one language in
   * another's view.
   */
  public final ZMCommonTextView txtCurrentCaptionLanguage;

  public final ZMCommonTextView txtCurrentSimuliveLanguage;

  public final ZMCommonTextView txtCurrentSpeakingLanguage;

  public final TextView txtSimuliveLanguage;

  public final TextView txtSpeakingLanguage;

  public final TextView txtSpeakingLanguageDes;

  /**
   * A container, not a text view, despite its txt prefix; the cast follows the field type, not the
   * name.
   */
  public final ZMPrismLinearLayout txtSpeakingLanguageDesPanel;

  public final ZMCommonTextView txtTitle;

  public final TextView txtViewFullTranslation;

  /**
   * Takes the root and then the twenty-seven children in bind's lookup order. The arguments are
   * positional and many share a type, so only their order ties each view to its field.
   */
  private ZmCaptionsSettingFragmentBinding(ZMPrismLinearLayout rootView,
      ZMCheckedTextView OriginalAndTranslatedChx, TextView OriginalAndTranslatedTxt,
      ImageButton btnClose, ZMPrismLinearLayout captionLanguagePanel,
      ImageView captionlanguageArrow, ZMPrismLinearLayout optionCaptionLanguage,
      ZMPrismLinearLayout optionOriginalAndTranslated,
      ZMPrismLinearLayout optionSimuliveLanguage,
      ZMPrismLinearLayout optionSpeakingLanguage,
      ZMPrismLinearLayout optionTranslation,
      ZMPrismLinearLayout optionViewFullTranslation, ZMCommonTextView saveBtn,
      ConstraintLayout titleBar, ZMCheckedTextView translationChx,
      ZMPrismLinearLayout translationOptionPanel, TextView translationTxt,
      TextView txtCaptionLanguage, TextView txtCaptionLanguageDes,
      ZMCommonTextView txtCurrentCaptionLanguage,
      ZMCommonTextView txtCurrentSimuliveLanguage,
      ZMCommonTextView txtCurrentSpeakingLanguage, TextView txtSimuliveLanguage,
      TextView txtSpeakingLanguage, TextView txtSpeakingLanguageDes,
      ZMPrismLinearLayout txtSpeakingLanguageDesPanel, ZMCommonTextView txtTitle,
      TextView txtViewFullTranslation) {
    this.rootView = rootView;
    this.OriginalAndTranslatedChx = OriginalAndTranslatedChx;
    this.OriginalAndTranslatedTxt = OriginalAndTranslatedTxt;
    this.btnClose = btnClose;
    this.captionLanguagePanel = captionLanguagePanel;
    this.captionlanguageArrow = captionlanguageArrow;
    this.optionCaptionLanguage = optionCaptionLanguage;
    this.optionOriginalAndTranslated = optionOriginalAndTranslated;
    this.optionSimuliveLanguage = optionSimuliveLanguage;
    this.optionSpeakingLanguage = optionSpeakingLanguage;
    this.optionTranslation = optionTranslation;
    this.optionViewFullTranslation = optionViewFullTranslation;
    this.saveBtn = saveBtn;
    this.titleBar = titleBar;
    this.translationChx = translationChx;
    this.translationOptionPanel = translationOptionPanel;
    this.translationTxt = translationTxt;
    this.txtCaptionLanguage = txtCaptionLanguage;
    this.txtCaptionLanguageDes = txtCaptionLanguageDes;
    this.txtCurrentCaptionLanguage = txtCurrentCaptionLanguage;
    this.txtCurrentSimuliveLanguage = txtCurrentSimuliveLanguage;
    this.txtCurrentSpeakingLanguage = txtCurrentSpeakingLanguage;
    this.txtSimuliveLanguage = txtSimuliveLanguage;
    this.txtSpeakingLanguage = txtSpeakingLanguage;
    this.txtSpeakingLanguageDes = txtSpeakingLanguageDes;
    this.txtSpeakingLanguageDesPanel = txtSpeakingLanguageDesPanel;
    this.txtTitle = txtTitle;
    this.txtViewFullTranslation = txtViewFullTranslation;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  public static ZmCaptionsSettingFragmentBinding inflate(LayoutInflater inflater) {
    // Null parent and no attaching, so the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  public static ZmCaptionsSettingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's own ZMPrismLinearLayout root rather
    // than the parent; addView is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_captions_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmCaptionsSettingFragmentBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // This lookup order decides which id appears in the error when several are missing; it
      // matches the field order above, from OriginalAndTranslatedChx down to
      // txtViewFullTranslation.
      id = R.id.OriginalAndTranslatedChx;
      ZMCheckedTextView OriginalAndTranslatedChx =
          (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (OriginalAndTranslatedChx == null) {
        break missingId;
      }

      id = R.id.OriginalAndTranslatedTxt;
      TextView OriginalAndTranslatedTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (OriginalAndTranslatedTxt == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.captionLanguagePanel;
      // Each cast runs as soon as its view is found, so a view with this id but another class
      // throws ClassCastException here, before the null check.
      ZMPrismLinearLayout captionLanguagePanel =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (captionLanguagePanel == null) {
        break missingId;
      }

      id = R.id.captionlanguageArrow;
      ImageView captionlanguageArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captionlanguageArrow == null) {
        break missingId;
      }

      id = R.id.optionCaptionLanguage;
      ZMPrismLinearLayout optionCaptionLanguage =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCaptionLanguage == null) {
        break missingId;
      }

      id = R.id.optionOriginalAndTranslated;
      ZMPrismLinearLayout optionOriginalAndTranslated =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionOriginalAndTranslated == null) {
        break missingId;
      }

      id = R.id.optionSimuliveLanguage;
      ZMPrismLinearLayout optionSimuliveLanguage =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionSimuliveLanguage == null) {
        break missingId;
      }

      id = R.id.optionSpeakingLanguage;
      ZMPrismLinearLayout optionSpeakingLanguage =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionSpeakingLanguage == null) {
        break missingId;
      }

      id = R.id.optionTranslation;
      ZMPrismLinearLayout optionTranslation =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTranslation == null) {
        break missingId;
      }

      id = R.id.optionViewFullTranslation;
      ZMPrismLinearLayout optionViewFullTranslation =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionViewFullTranslation == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ZMCommonTextView saveBtn = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.translationChx;
      ZMCheckedTextView translationChx = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (translationChx == null) {
        break missingId;
      }

      id = R.id.translationOptionPanel;
      ZMPrismLinearLayout translationOptionPanel =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (translationOptionPanel == null) {
        break missingId;
      }

      id = R.id.translationTxt;
      TextView translationTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translationTxt == null) {
        break missingId;
      }

      id = R.id.txtCaptionLanguage;
      TextView txtCaptionLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCaptionLanguage == null) {
        break missingId;
      }

      id = R.id.txtCaptionLanguageDes;
      TextView txtCaptionLanguageDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCaptionLanguageDes == null) {
        break missingId;
      }

      id = R.id.txtCurrentCaptionLanguage;
      ZMCommonTextView txtCurrentCaptionLanguage =
          (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCaptionLanguage == null) {
        break missingId;
      }

      id = R.id.txtCurrentSimuliveLanguage;
      ZMCommonTextView txtCurrentSimuliveLanguage =
          (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentSimuliveLanguage == null) {
        break missingId;
      }

      id = R.id.txtCurrentSpeakingLanguage;
      ZMCommonTextView txtCurrentSpeakingLanguage =
          (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentSpeakingLanguage == null) {
        break missingId;
      }

      id = R.id.txtSimuliveLanguage;
      TextView txtSimuliveLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSimuliveLanguage == null) {
        break missingId;
      }

      id = R.id.txtSpeakingLanguage;
      TextView txtSpeakingLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpeakingLanguage == null) {
        break missingId;
      }

      id = R.id.txtSpeakingLanguageDes;
      TextView txtSpeakingLanguageDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpeakingLanguageDes == null) {
        break missingId;
      }

      id = R.id.txtSpeakingLanguageDesPanel;
      ZMPrismLinearLayout txtSpeakingLanguageDesPanel =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtSpeakingLanguageDesPanel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewFullTranslation;
      TextView txtViewFullTranslation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtViewFullTranslation == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null, so no field of the result is
      // null.
      return new ZmCaptionsSettingFragmentBinding((ZMPrismLinearLayout) rootView,
          OriginalAndTranslatedChx, OriginalAndTranslatedTxt, btnClose, captionLanguagePanel,
          captionlanguageArrow, optionCaptionLanguage, optionOriginalAndTranslated,
          optionSimuliveLanguage, optionSpeakingLanguage, optionTranslation,
          optionViewFullTranslation, saveBtn, titleBar, translationChx, translationOptionPanel,
          translationTxt, txtCaptionLanguage, txtCaptionLanguageDes, txtCurrentCaptionLanguage,
          txtCurrentSimuliveLanguage, txtCurrentSpeakingLanguage, txtSimuliveLanguage,
          txtSpeakingLanguage, txtSpeakingLanguageDes, txtSpeakingLanguageDesPanel, txtTitle,
          txtViewFullTranslation);
    }
    // Example: if every view up to saveBtn is found but titleBar is missing, id is R.id.titleBar
    // here and the message carries the name getResourceName gives for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

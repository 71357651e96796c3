/*
 * Gives typed, null-free access to the root and fifteen child views of the
 * zm_fragment_pbx_live_transcript_settings layout, so calling code reads fields instead of
 * searching the view tree. Control runs through inflate, which builds the layout and hands its
 * root to bind, or goes straight to bind for a root inflated elsewhere. bind looks up each
 * required child once, in a fixed order. It then either builds the holder through the private
 * constructor or throws on the first absent id. The holder keeps no state beyond these final
 * references, each set once at construction.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.badge.ZMPrismTextBadgeImageView;
import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

/**
 * Only bind creates instances, because the constructor is private, so every instance has passed
 * its null checks.
 */
public final class ZmFragmentPbxLiveTranscriptSettingsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the very view given to bind, cast to the layout's
   * top class.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  /**
   * Each public view field holds the descendant that bind found under the id of the same name.
   */
  @NonNull
  public final ZMPrismImageView enableTranslationLockIcon;

  @NonNull
  public final ZMPrismTextBadgeImageView enableTranslationNewBadge;

  @NonNull
  public final ZMPrismLinearLayout enableTranslationRow;

  @NonNull
  public final ZMPrismSwitch enableTranslationSwitch;

  @NonNull
  public final ZMPrismButton saveButton;

  @NonNull
  public final ZMPrismLinearLayout settingGroup;

  @NonNull
  public final ZMPrismLinearLayout showOriginalRow;

  @NonNull
  public final ZMPrismSwitch showOriginalSwitch;

  @NonNull
  public final ZMPrismLinearLayout speakingLanguageRow;

  @NonNull
  public final ZMPrismTextView speakingLanguageValue;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final ZMPrismTextView translationDisabledHint;

  @NonNull
  public final ZMPrismLinearLayout translationLanguageRow;

  @NonNull
  public final ZMPrismTextView translationLanguageValue;

  @NonNull
  public final ZMPrismBannerView translationRequestBanner;

  /**
   * Stores the references as given, with no checks of its own; bind, its only caller, has already
   * null-checked each argument.
   */
  private ZmFragmentPbxLiveTranscriptSettingsBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismImageView enableTranslationLockIcon,
      @NonNull ZMPrismTextBadgeImageView enableTranslationNewBadge,
      @NonNull ZMPrismLinearLayout enableTranslationRow,
      @NonNull ZMPrismSwitch enableTranslationSwitch, @NonNull ZMPrismButton saveButton,
      @NonNull ZMPrismLinearLayout settingGroup,
      @NonNull ZMPrismLinearLayout showOriginalRow,
      @NonNull ZMPrismSwitch showOriginalSwitch,
      @NonNull ZMPrismLinearLayout speakingLanguageRow,
      @NonNull ZMPrismTextView speakingLanguageValue, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull ZMPrismTextView translationDisabledHint,
      @NonNull ZMPrismLinearLayout translationLanguageRow,
      @NonNull ZMPrismTextView translationLanguageValue,
      @NonNull ZMPrismBannerView translationRequestBanner) {
    this.rootView = rootView;
    this.enableTranslationLockIcon = enableTranslationLockIcon;
    this.enableTranslationNewBadge = enableTranslationNewBadge;
    this.enableTranslationRow = enableTranslationRow;
    this.enableTranslationSwitch = enableTranslationSwitch;
    this.saveButton = saveButton;
    this.settingGroup = settingGroup;
    this.showOriginalRow = showOriginalRow;
    this.showOriginalSwitch = showOriginalSwitch;
    this.speakingLanguageRow = speakingLanguageRow;
    this.speakingLanguageValue = speakingLanguageValue;
    this.topBar = topBar;
    this.translationDisabledHint = translationDisabledHint;
    this.translationLanguageRow = translationLanguageRow;
    this.translationLanguageValue = translationLanguageValue;
    this.translationRequestBanner = translationRequestBanner;
  }

  /**
   * Returns the root stored at construction, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater does not turn
   * the root's layout attributes into LayoutParams, so code that later adds the root to a
   * container must supply them.
   */
  @NonNull
  public static ZmFragmentPbxLiveTranscriptSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxLiveTranscriptSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the call returns the new root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_live_transcript_settings, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is absent the root is already inside
    // parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Needs a root whose descendants carry every id below; findChildViewById searches the root's
   * children and their subtrees but not the root itself, so a root that is not a ViewGroup fails
   * on the first id.
   */
  @NonNull
  public static ZmFragmentPbxLiveTranscriptSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Order decides which id is reported: with both saveButton and topBar absent, the saveButton
      // lookup comes first and the message names it.
      id = R.id.enableTranslationLockIcon;
      // The cast assumes the view under this id has the declared class; a different class throws
      // ClassCastException here instead of the missing-view error.
      ZMPrismImageView enableTranslationLockIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (enableTranslationLockIcon == null) {
        break missingId;
      }

      id = R.id.enableTranslationNewBadge;
      ZMPrismTextBadgeImageView enableTranslationNewBadge = (ZMPrismTextBadgeImageView) ViewBindings.findChildViewById(rootView, id);
      if (enableTranslationNewBadge == null) {
        break missingId;
      }

      id = R.id.enableTranslationRow;
      ZMPrismLinearLayout enableTranslationRow = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (enableTranslationRow == null) {
        break missingId;
      }

      id = R.id.enableTranslationSwitch;
      ZMPrismSwitch enableTranslationSwitch = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (enableTranslationSwitch == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ZMPrismButton saveButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.settingGroup;
      ZMPrismLinearLayout settingGroup = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingGroup == null) {
        break missingId;
      }

      id = R.id.showOriginalRow;
      ZMPrismLinearLayout showOriginalRow = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showOriginalRow == null) {
        break missingId;
      }

      id = R.id.showOriginalSwitch;
      ZMPrismSwitch showOriginalSwitch = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (showOriginalSwitch == null) {
        break missingId;
      }

      id = R.id.speakingLanguageRow;
      ZMPrismLinearLayout speakingLanguageRow = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (speakingLanguageRow == null) {
        break missingId;
      }

      id = R.id.speakingLanguageValue;
      ZMPrismTextView speakingLanguageValue = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (speakingLanguageValue == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.translationDisabledHint;
      ZMPrismTextView translationDisabledHint = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (translationDisabledHint == null) {
        break missingId;
      }

      id = R.id.translationLanguageRow;
      ZMPrismLinearLayout translationLanguageRow = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (translationLanguageRow == null) {
        break missingId;
      }

      id = R.id.translationLanguageValue;
      ZMPrismTextView translationLanguageValue = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (translationLanguageValue == null) {
        break missingId;
      }

      id = R.id.translationRequestBanner;
      ZMPrismBannerView translationRequestBanner = (ZMPrismBannerView) ViewBindings.findChildViewById(rootView, id);
      if (translationRequestBanner == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the root cast fails with
      // ClassCastException if the layout's top element is some other class.
      return new ZmFragmentPbxLiveTranscriptSettingsBinding((ZMPrismLinearLayout) rootView,
          enableTranslationLockIcon, enableTranslationNewBadge, enableTranslationRow,
          enableTranslationSwitch, saveButton, settingGroup, showOriginalRow, showOriginalSwitch,
          speakingLanguageRow, speakingLanguageValue, topBar, translationDisabledHint,
          translationLanguageRow, translationLanguageValue, translationRequestBanner);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into the
    // package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it, and it propagates to
    // whatever code asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video emoji reaction layout: a LinearLayout root with views for a custom emoji image,
 * a Lottie animation, a normal emoji image, a raise-hand icon with its rank text, an nvf image
 * with its text, and the panels and container that group them. inflate builds the tree and passes
 * its root to bind, which resolves ten child ids one after another and throws on the first one
 * missing. All ten fields are public and final, so callers reach each view through the binding
 * rather than looking it up again.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.airbnb.lottie.LottieAnimationView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutVideoEmojiReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customEmoji;

  /**
   * A LottieAnimationView from the Lottie library. If a view with this id has another type, the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView emojiAnim;

  @NonNull
  public final ImageView emojiNormal;

  @NonNull
  public final ImageView emojiNvf;

  @NonNull
  public final ZMCommonTextView emojiNvfText;

  @NonNull
  public final ImageView emojiRaiseHand;

  /**
   * Typed as a plain TextView, unlike emojiNvfText, so bind accepts any TextView for this id.
   */
  @NonNull
  public final TextView emojiRaiseHandRank;

  @NonNull
  public final FrameLayout emojiTextContainer;

  /**
   * The two panels are looked up after all the inner views. So a missing panel is reported only
   * when every view checked before it was found.
   */
  @NonNull
  public final LinearLayout panelEmojiNvf;

  @NonNull
  public final LinearLayout panelEmojiRaiseHand;

  private ZmLayoutVideoEmojiReactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customEmoji, @NonNull LottieAnimationView emojiAnim,
      @NonNull ImageView emojiNormal, @NonNull ImageView emojiNvf,
      @NonNull ZMCommonTextView emojiNvfText, @NonNull ImageView emojiRaiseHand,
      @NonNull TextView emojiRaiseHandRank, @NonNull FrameLayout emojiTextContainer,
      @NonNull LinearLayout panelEmojiNvf, @NonNull LinearLayout panelEmojiRaiseHand) {
    this.rootView = rootView;
    this.customEmoji = customEmoji;
    this.emojiAnim = emojiAnim;
    this.emojiNormal = emojiNormal;
    this.emojiNvf = emojiNvf;
    this.emojiNvfText = emojiNvfText;
    this.emojiRaiseHand = emojiRaiseHand;
    this.emojiRaiseHandRank = emojiRaiseHandRank;
    this.emojiTextContainer = emojiTextContainer;
    this.panelEmojiNvf = panelEmojiNvf;
    this.panelEmojiRaiseHand = panelEmojiRaiseHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutVideoEmojiReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutVideoEmojiReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params at this step. With attachToParent true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.zm_layout_video_emoji_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLayoutVideoEmojiReactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Resource ids use snake_case while fields use camelCase. Lookups follow the resource names
      // from custom_emoji first to panel_emoji_raise_hand last.
      id = R.id.custom_emoji;
      ImageView customEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customEmoji == null) {
        break missingId;
      }

      id = R.id.emoji_anim;
      LottieAnimationView emojiAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (emojiAnim == null) {
        break missingId;
      }

      id = R.id.emoji_normal;
      ImageView emojiNormal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiNormal == null) {
        break missingId;
      }

      id = R.id.emoji_nvf;
      ImageView emojiNvf = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiNvf == null) {
        break missingId;
      }

      id = R.id.emoji_nvf_text;
      ZMCommonTextView emojiNvfText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (emojiNvfText == null) {
        break missingId;
      }

      id = R.id.emoji_raise_hand;
      ImageView emojiRaiseHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiRaiseHand == null) {
        break missingId;
      }

      // If both the rank text and the text container are missing, id holds
      // R.id.emoji_raise_hand_rank at the break, so only that one is named in the error.
      id = R.id.emoji_raise_hand_rank;
      TextView emojiRaiseHandRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emojiRaiseHandRank == null) {
        break missingId;
      }

      id = R.id.emoji_text_container;
      FrameLayout emojiTextContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiTextContainer == null) {
        break missingId;
      }

      id = R.id.panel_emoji_nvf;
      LinearLayout panelEmojiNvf = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiNvf == null) {
        break missingId;
      }

      id = R.id.panel_emoji_raise_hand;
      LinearLayout panelEmojiRaiseHand = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiRaiseHand == null) {
        break missingId;
      }

      // Several arguments share the ImageView type, so the order here must match the constructor's
      // parameter order. A swap would still compile but would put views in the wrong fields.
      return new ZmLayoutVideoEmojiReactionBinding((LinearLayout) rootView, customEmoji, emojiAnim,
          emojiNormal, emojiNvf, emojiNvfText, emojiRaiseHand, emojiRaiseHandRank,
          emojiTextContainer, panelEmojiNvf, panelEmojiRaiseHand);
    }
    // Turns the id left by the last failed lookup into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

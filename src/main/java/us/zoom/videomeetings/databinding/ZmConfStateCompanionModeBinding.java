/*
 * Wraps the companion-mode layout: a RelativeLayout root holding a ShapeableImageView logo and two
 * ZMCommonTextView texts for a tag and a topic. inflate builds the tree from the layout resource
 * and hands it to bind, which finds the three children and fails if any is missing. dynamicTopic
 * is the root itself, so it and getRoot return the same view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.google.android.material.imageview.ShapeableImageView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmConfStateCompanionModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView companionModeLogoImage;

  @NonNull
  public final ZMCommonTextView companionModeTag;

  @NonNull
  public final ZMCommonTextView companionModeTxtTopic;

  @NonNull
  public final RelativeLayout dynamicTopic;

  private ZmConfStateCompanionModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView companionModeLogoImage,
      @NonNull ZMCommonTextView companionModeTag, @NonNull ZMCommonTextView companionModeTxtTopic,
      @NonNull RelativeLayout dynamicTopic) {
    this.rootView = rootView;
    this.companionModeLogoImage = companionModeLogoImage;
    this.companionModeTag = companionModeTag;
    this.companionModeTxtTopic = companionModeTxtTopic;
    this.dynamicTopic = dynamicTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmConfStateCompanionModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmConfStateCompanionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only supplies layout params,
    // and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_conf_state_companion_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmConfStateCompanionModeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The id variable tracks the lookup in progress, so a break reports exactly the missing view.
    // For example, if companion_mode_tag is absent, companion_mode_txt_topic is never looked up
    // and the message names companion_mode_tag.
    missingId: {
      id = R.id.companion_mode_logo_image;
      ShapeableImageView companionModeLogoImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (companionModeLogoImage == null) {
        break missingId;
      }

      id = R.id.companion_mode_tag;
      ZMCommonTextView companionModeTag = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (companionModeTag == null) {
        break missingId;
      }

      id = R.id.companion_mode_txt_topic;
      ZMCommonTextView companionModeTxtTopic = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (companionModeTxtTopic == null) {
        break missingId;
      }

      // Comes after the child lookups, so a root of the wrong type throws ClassCastException only
      // once all three children were found.
      RelativeLayout dynamicTopic = (RelativeLayout) rootView;

      return new ZmConfStateCompanionModeBinding((RelativeLayout) rootView, companionModeLogoImage,
          companionModeTag, companionModeTxtTopic, dynamicTopic);
    }
    // Reached only through a break; the numeric id becomes its resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.airbnb.lottie.LottieAnimationView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmViewFloatingReactionItemBinding implements ViewBinding {
  public final LottieAnimationView animReaction;

  public final ImageView customReaction;

  public final ZMCommonTextView itemName;

  /**
   * ConstraintLayout found by panel_name; itemName is looked up from the root independently, not
   * from inside this panel.
   */
  public final ConstraintLayout panelName;

  public final FrameLayout panelReaction;

  /**
   * Container found by text_reaction_container; the binding only stores it and adds no views to
   * it.
   */
  public final FrameLayout textReactionContainer;

  private final LinearLayout rootView;

  private ZmViewFloatingReactionItemBinding(LinearLayout rootView,
      LottieAnimationView animReaction, ImageView customReaction,
      ZMCommonTextView itemName, ConstraintLayout panelName,
      FrameLayout panelReaction, FrameLayout textReactionContainer) {
    this.rootView = rootView;
    this.animReaction = animReaction;
    this.customReaction = customReaction;
    this.itemName = itemName;
    this.panelName = panelName;
    this.panelReaction = panelReaction;
    this.textReactionContainer = textReactionContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmViewFloatingReactionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmViewFloatingReactionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the view is attached below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_view_floating_reaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmViewFloatingReactionItemBinding bind(View rootView) {
    int id;
    // Order is anim_reaction, custom_reaction, item_name, panel_name, panel_reaction,
    // text_reaction_container; id keeps the current one, so if item_name and panel_reaction are
    // both missing the error names item_name.
    missingId: {
      id = R.id.anim_reaction;
      LottieAnimationView animReaction = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animReaction == null) {
        break missingId;
      }

      id = R.id.custom_reaction;
      ImageView customReaction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customReaction == null) {
        break missingId;
      }

      id = R.id.item_name;
      // The cast needs this id to belong to a ZMCommonTextView; a plain view type throws
      // ClassCastException instead of the missing-view error.
      ZMCommonTextView itemName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.panel_name;
      ConstraintLayout panelName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelName == null) {
        break missingId;
      }

      id = R.id.panel_reaction;
      FrameLayout panelReaction = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelReaction == null) {
        break missingId;
      }

      id = R.id.text_reaction_container;
      FrameLayout textReactionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (textReactionContainer == null) {
        break missingId;
      }

      // Reached only after all six checks pass; the root must be a LinearLayout or this cast
      // fails.
      return new ZmViewFloatingReactionItemBinding((LinearLayout) rootView, animReaction,
          customReaction, itemName, panelName, panelReaction, textReactionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

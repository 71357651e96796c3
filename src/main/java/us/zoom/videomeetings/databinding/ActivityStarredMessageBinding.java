/*
 * Binds the views of the activity_starred_message layout: a LinearLayout root holding a title bar,
 * a title text, a right-hand panel, a fragment container and a back button. Callers either inflate
 * the layout through one of the two inflate methods, which end in bind, or pass an already
 * inflated root straight to bind. bind looks up each required child and throws on the first one
 * absent, naming that view's resource, so a built binding has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds the root and five child views. All fields are final and are set once by the private
 * constructor, which only bind calls.
 */
public final class ActivityStarredMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final LinearLayout viewRight;

  @NonNull
  public final LinearLayout zmStarredMessageFragmentContainer;

  @NonNull
  public final ImageButton zmStarredMessageTitleBackBtn;

  private ActivityStarredMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull LinearLayout viewRight, @NonNull LinearLayout zmStarredMessageFragmentContainer,
      @NonNull ImageButton zmStarredMessageTitleBackBtn) {
    this.rootView = rootView;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.zmStarredMessageFragmentContainer = zmStarredMessageFragmentContainer;
    this.zmStarredMessageTitleBackBtn = zmStarredMessageTitleBackBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarredMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarredMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout params while the
    // attach step stays explicit. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_starred_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarredMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is left by break on the first missing view, skipping the return. id still
    // holds that view's id, so if panelTitleBar exists but txtTitle does not, the message names
    // txtTitle.
    missingId: {
      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      LinearLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.zm_starred_message_fragment_container;
      LinearLayout zmStarredMessageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (zmStarredMessageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.zm_starred_message_title_back_btn;
      ImageButton zmStarredMessageTitleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (zmStarredMessageTitleBackBtn == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityStarredMessageBinding((LinearLayout) rootView, panelTitleBar, txtTitle,
          viewRight, zmStarredMessageFragmentContainer, zmStarredMessageTitleBackBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null field, so no binding exists with a
    // child missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

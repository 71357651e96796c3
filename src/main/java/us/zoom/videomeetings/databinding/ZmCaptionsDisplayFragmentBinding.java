/*
 * Holds typed references to the views of the captions display layout: close and settings buttons,
 * the caption RecyclerView, the settings FragmentContainerView and the title bar with its text.
 * Either inflate overload builds the view tree and passes it to bind, which finds every child by
 * id before it calls the private constructor; an existing tree can go straight to bind. The fields
 * are final, so a binding stays tied to the one tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmCaptionsDisplayFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout, so a layout with another
   * root type fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageButton btnClose;

  public final ImageButton btnSettings;

  public final RecyclerView captionRecyclerView;

  public final FragmentContainerView settingsFragmentContainer;

  public final ConstraintLayout titleBar;

  public final ZMCommonTextView txtTitle;

  private ZmCaptionsDisplayFragmentBinding(LinearLayout rootView,
      ImageButton btnClose, ImageButton btnSettings,
      RecyclerView captionRecyclerView,
      FragmentContainerView settingsFragmentContainer,
      ConstraintLayout titleBar, ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSettings = btnSettings;
    this.captionRecyclerView = captionRecyclerView;
    this.settingsFragmentContainer = settingsFragmentContainer;
    this.titleBar = titleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmCaptionsDisplayFragmentBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static ZmCaptionsDisplayFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent, and
    // that root is what bind must search and cast. Attaching is then done by hand, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_captions_display_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmCaptionsDisplayFragmentBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.captionRecyclerView;
      RecyclerView captionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (captionRecyclerView == null) {
        break missingId;
      }

      id = R.id.settingsFragmentContainer;
      FragmentContainerView settingsFragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ZmCaptionsDisplayFragmentBinding((LinearLayout) rootView, btnClose, btnSettings,
          captionRecyclerView, settingsFragmentContainer, titleBar, txtTitle);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if btnClose
    // is found but btnSettings is not, the message carries btnSettings' resource name and no
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

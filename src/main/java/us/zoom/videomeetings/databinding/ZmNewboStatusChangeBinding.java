/*
 * Binds the zm_newbo_status_change layout, a FrameLayout root with images, two inner layouts and
 * three text views, to typed final fields. inflate builds the tree and calls bind, which finds
 * nine children by ID in a fixed order and uses the root itself as transformView, then constructs
 * the binding. If any lookup returns null, bind throws and names that ID. Because transformView is
 * the root, transformView and getRoot return the same object.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmNewboStatusChangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView goBackstageImgView;

  @NonNull
  public final LinearLayout joinDesPanel;

  @NonNull
  public final ImageView joiningImage;

  @NonNull
  public final ImageView leavingImage;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final ZMCommonTextView transformTextTips;

  /**
   * Same object as rootView, so changes made through it act on the whole layout rather than a
   * nested frame.
   */
  @NonNull
  public final FrameLayout transformView;

  @NonNull
  public final ZMCommonTextView txtJoiningPrompt;

  @NonNull
  public final ZMCommonTextView txtLeavingPrompt;

  @NonNull
  public final ImageView waitingAnimation;

  private ZmNewboStatusChangeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView goBackstageImgView, @NonNull LinearLayout joinDesPanel,
      @NonNull ImageView joiningImage, @NonNull ImageView leavingImage,
      @NonNull LinearLayout llCenter, @NonNull ZMCommonTextView transformTextTips,
      @NonNull FrameLayout transformView, @NonNull ZMCommonTextView txtJoiningPrompt,
      @NonNull ZMCommonTextView txtLeavingPrompt, @NonNull ImageView waitingAnimation) {
    this.rootView = rootView;
    this.goBackstageImgView = goBackstageImgView;
    this.joinDesPanel = joinDesPanel;
    this.joiningImage = joiningImage;
    this.leavingImage = leavingImage;
    this.llCenter = llCenter;
    this.transformTextTips = transformTextTips;
    this.transformView = transformView;
    this.txtJoiningPrompt = txtJoiningPrompt;
    this.txtLeavingPrompt = txtLeavingPrompt;
    this.waitingAnimation = waitingAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmNewboStatusChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNewboStatusChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.zm_newbo_status_change, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNewboStatusChangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Ten fields besides the root are filled here, but only nine need a search, since
    // transformView comes from the root.
    missingId: {
      id = R.id.goBackstageImgView;
      ImageView goBackstageImgView = ViewBindings.findChildViewById(rootView, id);
      if (goBackstageImgView == null) {
        break missingId;
      }

      id = R.id.joinDesPanel;
      LinearLayout joinDesPanel = ViewBindings.findChildViewById(rootView, id);
      if (joinDesPanel == null) {
        break missingId;
      }

      id = R.id.joiningImage;
      ImageView joiningImage = ViewBindings.findChildViewById(rootView, id);
      if (joiningImage == null) {
        break missingId;
      }

      id = R.id.leavingImage;
      ImageView leavingImage = ViewBindings.findChildViewById(rootView, id);
      if (leavingImage == null) {
        break missingId;
      }

      // The ID is ll_center while the field is llCenter; bind is where one is mapped to the other.
      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.transformTextTips;
      ZMCommonTextView transformTextTips = ViewBindings.findChildViewById(rootView, id);
      if (transformTextTips == null) {
        break missingId;
      }

      // Not looked up, because ViewBindings.findChildViewById searches the root's children, not
      // the root, and this field is the root. The cast comes before the last three lookups, so a
      // root that is not a FrameLayout fails with ClassCastException even if a later child is
      // missing.
      FrameLayout transformView = (FrameLayout) rootView;

      id = R.id.txtJoiningPrompt;
      ZMCommonTextView txtJoiningPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtJoiningPrompt == null) {
        break missingId;
      }

      id = R.id.txtLeavingPrompt;
      ZMCommonTextView txtLeavingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtLeavingPrompt == null) {
        break missingId;
      }

      id = R.id.waitingAnimation;
      ImageView waitingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waitingAnimation == null) {
        break missingId;
      }

      // This casts the same object already cast for transformView, so it cannot fail at this
      // point.
      return new ZmNewboStatusChangeBinding((FrameLayout) rootView, goBackstageImgView,
          joinDesPanel, joiningImage, leavingImage, llCenter, transformTextTips, transformView,
          txtJoiningPrompt, txtLeavingPrompt, waitingAnimation);
    }
    // For example, if txtLeavingPrompt is missing, the six lookups and the transformView cast
    // before it have passed, waitingAnimation is never searched, and the message carries the
    // resource name of txtLeavingPrompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

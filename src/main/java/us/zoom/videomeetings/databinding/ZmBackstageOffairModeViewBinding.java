/*
 * Binds the backstage off-air mode view, holding its root, a LinearLayout container and two topic
 * views. inflate creates the layout and hands the root to bind. bind resolves the three children
 * by id and throws on the first absent one. constraintContent is simply the root, so it and
 * getRoot() are the same object and it is never looked up.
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


import us.zoom.videomeetings.R;

public final class ZmBackstageOffairModeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View constraintContent;

  @NonNull
  public final LinearLayout dynamicOffair;

  @NonNull
  public final View txtTopic;

  @NonNull
  public final View txtTopicPip;

  private ZmBackstageOffairModeViewBinding(@NonNull View rootView,
      @NonNull View constraintContent, @NonNull LinearLayout dynamicOffair,
      @NonNull View txtTopic, @NonNull View txtTopicPip) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.dynamicOffair = dynamicOffair;
    this.txtTopic = txtTopic;
    this.txtTopicPip = txtTopicPip;
  }

  @NonNull
  public static ZmBackstageOffairModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmBackstageOffairModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root. Any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.zm_backstage_offair_mode_view, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmBackstageOffairModeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as constraintContent, so no lookup or null check is needed for it.
      View constraintContent = rootView;

      // Each id is stored before its lookup, so a break leaves id naming the missing view.
      // dynamicOffair is checked first, then txtTopic, then txtTopicPip.
      id = R.id.dynamicOffair;
      LinearLayout dynamicOffair = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dynamicOffair == null) {
        break missingId;
      }

      id = R.id.txtTopic;
      View txtTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      id = R.id.txtTopicPip;
      View txtTopicPip = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicPip == null) {
        break missingId;
      }

      // rootView and constraintContent are passed as the same reference.
      return new ZmBackstageOffairModeViewBinding(rootView, constraintContent, dynamicOffair,
          txtTopic, txtTopicPip);
    }
    // Reached only after a break. The int id is mapped to a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

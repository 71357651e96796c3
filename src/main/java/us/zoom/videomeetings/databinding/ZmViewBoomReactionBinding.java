package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import com.airbnb.lottie.LottieAnimationView;

import us.zoom.videomeetings.R;

public final class ZmViewBoomReactionBinding implements ViewBinding {
  public final LottieAnimationView animBase;

  public final LottieAnimationView animEffect;

  private final LinearLayout rootView;

  private ZmViewBoomReactionBinding(LinearLayout rootView,
      LottieAnimationView animBase, LottieAnimationView animEffect) {
    this.rootView = rootView;
    this.animBase = animBase;
    this.animEffect = animEffect;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmViewBoomReactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmViewBoomReactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the view is attached below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_view_boom_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmViewBoomReactionBinding bind(View rootView) {
    int id;
    // anim_base is checked before anim_effect, and id keeps the current lookup, so if both are
    // missing the error names anim_base.
    missingId: {
      id = R.id.anim_base;
      // Both lookups cast to LottieAnimationView; a view of another type under either id throws
      // ClassCastException instead of the missing-view error.
      LottieAnimationView animBase = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animBase == null) {
        break missingId;
      }

      id = R.id.anim_effect;
      LottieAnimationView animEffect = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animEffect == null) {
        break missingId;
      }

      // Reached only after both checks pass; the root must be a LinearLayout or this cast fails.
      return new ZmViewBoomReactionBinding((LinearLayout) rootView, animBase, animEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

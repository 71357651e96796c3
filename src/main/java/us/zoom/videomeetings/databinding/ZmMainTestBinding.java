/*
 * Wraps the zm_main_test layout, whose ConstraintLayout root is exposed under two names alongside
 * one required pager child. inflate builds the tree and passes its root to bind, which needs only
 * a single lookup.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

public final class ZmMainTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout languageInterpretationPanel;

  @NonNull
  public final ZMViewPager viewpageer;

  /**
   * languageInterpretationPanel receives the same object as rootView, so the field and getRoot
   * return one view.
   */
  private ZmMainTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout languageInterpretationPanel, @NonNull ZMViewPager viewpageer) {
    this.rootView = rootView;
    this.languageInterpretationPanel = languageInterpretationPanel;
    this.viewpageer = viewpageer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMainTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_main_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMainTestBinding bind(@NonNull View rootView) {
    // The panel is the root itself, not a descendant, so it needs no lookup and cannot be missing;
    // findChildViewById searches only below the root.
    ConstraintLayout languageInterpretationPanel = (ConstraintLayout) rootView;

    // This is the only child that can be absent; if it is, the resource name of this id goes into
    // the message and no binding is made.
    int id = R.id.viewpageer;
    ZMViewPager viewpageer = (ZMViewPager) ViewBindings.findChildViewById(rootView, id);
    if (viewpageer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ZmMainTestBinding((ConstraintLayout) rootView, languageInterpretationPanel,
        viewpageer);
  }
}

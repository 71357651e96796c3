/*
 * Holds typed references for a translation screen: a navigation button, a title bar with title and
 * subtitle, and a RecyclerView of translation targets. inflate creates the LinearLayout root from
 * its layout and passes it to bind. bind finds each of the five child views by ID in turn and
 * constructs the holder only once all of them exist. A missing view stops the lookups and raises a
 * NullPointerException carrying that view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class ZmMmTranslationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismButton navigation;

  /**
   * This is a child found by ID, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout panelTitleBar;

  /**
   * This holder sets neither an adapter nor a layout manager on the list; callers configure it
   * after binding.
   */
  @NonNull
  public final RecyclerView translationTargetsRecycleView;

  @NonNull
  public final ZMDynTextSizeTextView txtSubTitle;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private ZmMmTranslationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismButton navigation, @NonNull ConstraintLayout panelTitleBar,
      @NonNull RecyclerView translationTargetsRecycleView,
      @NonNull ZMDynTextSizeTextView txtSubTitle, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.panelTitleBar = panelTitleBar;
    this.translationTargetsRecycleView = translationTargetsRecycleView;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmTranslationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmTranslationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attachment happens explicitly when attachToParent
    // is true, so a null parent is only acceptable when that flag is false.
    View root = inflater.inflate(R.layout.zm_mm_translation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmTranslationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups run in field order. id is reassigned first each time so the shared error
      // path knows which view was missing.
      id = R.id.navigation;
      ZMPrismButton navigation = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ConstraintLayout panelTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.translation_targets_recycle_view;
      RecyclerView translationTargetsRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (translationTargetsRecycleView == null) {
        break missingId;
      }

      // txtSubTitle and txtTitle share one type, so if their IDs were swapped in the layout they
      // would still bind without error, just to each other's views.
      id = R.id.txtSubTitle;
      ZMDynTextSizeTextView txtSubTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is not a LinearLayout.
      return new ZmMmTranslationFragmentBinding((LinearLayout) rootView, navigation, panelTitleBar,
          translationTargetsRecycleView, txtSubTitle, txtTitle);
    }
    // For example, if only the RecyclerView is absent, navigation and panelTitleBar are found, and
    // the message names translation_targets_recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

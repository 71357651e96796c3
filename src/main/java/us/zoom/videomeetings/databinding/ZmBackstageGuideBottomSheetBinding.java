/*
 * Binds the backstage guide bottom-sheet layout, whose root is typed only as View and whose three
 * guide containers may be absent. inflate creates the layout and passes its root to bind. bind
 * requires the got-it button, view pager, pause image, notice view and pager indexer, and throws
 * on the first one missing. The optional containers are stored as whatever their lookups return,
 * so code using constraintGuide, flGuide or llGuide must check them for null first.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;


import us.zoom.videomeetings.R;

public final class ZmBackstageGuideBottomSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnGot;

  /**
   * Like flGuide and llGuide, this is null when the inflated layout has no view with this id. bind
   * stores the result unchecked.
   */
  @Nullable
  public final ConstraintLayout constraintGuide;

  @Nullable
  public final FrameLayout flGuide;

  @NonNull
  public final ViewPager guideViewpager;

  @NonNull
  public final ImageView imgPause;

  @Nullable
  public final LinearLayout llGuide;

  /**
   * Typed only as View, so callers must cast it to reach subtype methods.
   */
  @NonNull
  public final View txtNotice;

  @NonNull
  public final LinearLayout vpIndexer;

  private ZmBackstageGuideBottomSheetBinding(@NonNull View rootView, @NonNull Button btnGot,
      @Nullable ConstraintLayout constraintGuide, @Nullable FrameLayout flGuide,
      @NonNull ViewPager guideViewpager, @NonNull ImageView imgPause,
      @Nullable LinearLayout llGuide, @NonNull View txtNotice, @NonNull LinearLayout vpIndexer) {
    this.rootView = rootView;
    this.btnGot = btnGot;
    this.constraintGuide = constraintGuide;
    this.flGuide = flGuide;
    this.guideViewpager = guideViewpager;
    this.imgPause = imgPause;
    this.llGuide = llGuide;
    this.txtNotice = txtNotice;
    this.vpIndexer = vpIndexer;
  }

  @NonNull
  public static ZmBackstageGuideBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmBackstageGuideBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.zm_backstage_guide_bottom_sheet, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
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
  public static ZmBackstageGuideBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A required lookup that returns null breaks out of this block with id naming that view. Only
    // the first missing required view is reported.
    missingId: {
      id = R.id.btnGot;
      Button btnGot = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGot == null) {
        break missingId;
      }

      // Optional views: null is allowed
      ConstraintLayout constraintGuide =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintGuide);

      // The optional lookups never assign id, so they can never be named in the missing-view
      // message, and a null result here does not stop binding.
      FrameLayout flGuide = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flGuide);

      id = R.id.guideViewpager;
      ViewPager guideViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (guideViewpager == null) {
        break missingId;
      }

      id = R.id.imgPause;
      ImageView imgPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      LinearLayout llGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llGuide);

      id = R.id.txtNotice;
      View txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      id = R.id.vpIndexer;
      LinearLayout vpIndexer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vpIndexer == null) {
        break missingId;
      }

      // The (View) cast has no effect: the root is kept as given, whatever its subtype.
      return new ZmBackstageGuideBottomSheetBinding((View) rootView, btnGot, constraintGuide,
          flGuide, guideViewpager, imgPause, llGuide, txtNotice, vpIndexer);
    }
    // getResourceName converts the failing int id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

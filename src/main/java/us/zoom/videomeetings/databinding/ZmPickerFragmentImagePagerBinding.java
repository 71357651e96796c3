/*
 * Wraps the inflated image pager layout, whose top-level view is a FrameLayout, in an object that
 * holds typed references to fourteen of its child views. The two inflate methods build the view
 * tree from the layout and hand its root to bind, which is the only caller of the private
 * constructor. bind looks up each required view by ID in a fixed order and stops at the first one
 * it cannot find, throwing an exception that names that view's resource. A root or child of the
 * wrong class fails its cast instead. Callers then use the public final fields for the child views
 * and getRoot for the whole tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmPickerFragmentImagePagerBinding implements ViewBinding {
  /**
   * The view that was passed to bind; callers can reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The private constructor sets each public field once, and only bind calls it after checking
   * every view for null, so no field is null on a built instance.
   */
  @NonNull
  public final TextView actualSizeLabel;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final Guideline bottomBarEndGuide;

  @NonNull
  public final Guideline bottomBarStartGuide;

  @NonNull
  public final ZMPrismButton btnBottomDone;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final CheckBox chkSelect;

  @NonNull
  public final CheckBox enableSelectedImagesOriginalSizeCb;

  /**
   * Held as a plain View, so bind does not cast this one and accepts a view of any class that has
   * this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView photoHorizontalRecycler;

  @NonNull
  public final CheckBox rbSource;

  @NonNull
  public final ConstraintLayout totalActualSizeLayout;

  @NonNull
  public final TextView totalSizeText;

  @NonNull
  public final ViewPager vpPhotos;

  /**
   * bind calls this only after every argument has passed its null check, so the constructor just
   * stores the arguments without checking them again.
   */
  private ZmPickerFragmentImagePagerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actualSizeLabel, @NonNull ConstraintLayout bottomBar,
      @NonNull Guideline bottomBarEndGuide, @NonNull Guideline bottomBarStartGuide,
      @NonNull ZMPrismButton btnBottomDone, @NonNull TextView btnEdit, @NonNull CheckBox chkSelect,
      @NonNull CheckBox enableSelectedImagesOriginalSizeCb, @NonNull View line,
      @NonNull RecyclerView photoHorizontalRecycler, @NonNull CheckBox rbSource,
      @NonNull ConstraintLayout totalActualSizeLayout, @NonNull TextView totalSizeText,
      @NonNull ViewPager vpPhotos) {
    this.rootView = rootView;
    this.actualSizeLabel = actualSizeLabel;
    this.bottomBar = bottomBar;
    this.bottomBarEndGuide = bottomBarEndGuide;
    this.bottomBarStartGuide = bottomBarStartGuide;
    this.btnBottomDone = btnBottomDone;
    this.btnEdit = btnEdit;
    this.chkSelect = chkSelect;
    this.enableSelectedImagesOriginalSizeCb = enableSelectedImagesOriginalSizeCb;
    this.line = line;
    this.photoHorizontalRecycler = photoHorizontalRecycler;
    this.rbSource = rbSource;
    this.totalActualSizeLayout = totalActualSizeLayout;
    this.totalSizeText = totalSizeText;
    this.vpPhotos = vpPhotos;
  }

  /**
   * Narrows ViewBinding's View return type to the layout's FrameLayout root, so callers can use
   * FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * add getRoot() to a parent itself.
   */
  @NonNull
  public static ZmPickerFragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ZmPickerFragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with attach set to false, so it uses the parent only to build
    // the root's layout params and does not attach the root itself.
    View root = inflater.inflate(R.layout.zm_picker_fragment_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown after the root has
    // already joined the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; each lookup searches under it by ID and casts the
   * result to the field's declared class.
   */
  @NonNull
  public static ZmPickerFragmentImagePagerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the ID that was
    // not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path
    // below; if every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.actual_size_label;
      TextView actualSizeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actualSizeLabel == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomBarEndGuide;
      Guideline bottomBarEndGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarEndGuide == null) {
        break missingId;
      }

      id = R.id.bottomBarStartGuide;
      Guideline bottomBarStartGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarStartGuide == null) {
        break missingId;
      }

      id = R.id.btnBottomDone;
      ZMPrismButton btnBottomDone = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDone == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.chkSelect;
      CheckBox chkSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkSelect == null) {
        break missingId;
      }

      id = R.id.enable_selected_images_original_size_cb;
      CheckBox enableSelectedImagesOriginalSizeCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableSelectedImagesOriginalSizeCb == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.photoHorizontalRecycler;
      RecyclerView photoHorizontalRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (photoHorizontalRecycler == null) {
        break missingId;
      }

      id = R.id.rbSource;
      CheckBox rbSource = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rbSource == null) {
        break missingId;
      }

      id = R.id.total_actual_size_layout;
      ConstraintLayout totalActualSizeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalActualSizeLayout == null) {
        break missingId;
      }

      id = R.id.total_size_text;
      TextView totalSizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSizeText == null) {
        break missingId;
      }

      id = R.id.vp_photos;
      ViewPager vpPhotos = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPhotos == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a FrameLayout, even when all
      // fourteen children were found.
      return new ZmPickerFragmentImagePagerBinding((FrameLayout) rootView, actualSizeLabel,
          bottomBar, bottomBarEndGuide, bottomBarStartGuide, btnBottomDone, btnEdit, chkSelect,
          enableSelectedImagesOriginalSizeCb, line, photoHorizontalRecycler, rbSource,
          totalActualSizeLayout, totalSizeText, vpPhotos);
    }
    // Example: if btnEdit and vpPhotos are both absent, the btnEdit lookup runs first, so the
    // message is "Missing required view with ID: " followed by a name of the form
    // package:id/btnEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

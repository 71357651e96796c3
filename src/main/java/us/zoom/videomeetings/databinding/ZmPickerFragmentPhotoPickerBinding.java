/*
 * Binds the photo picker layout, whose root is a LinearLayout, to an object holding typed
 * references to nine of its child views. inflate builds the view tree and passes its root to bind.
 * bind looks up the views by ID in a fixed order. It either builds the instance through the
 * private constructor or throws an exception naming the first ID it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmPickerFragmentPhotoPickerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The private constructor sets every public field once, after bind has confirmed each view is
   * present, so none of them is null.
   */
  @NonNull
  public final TextView actualSizeLabel;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView btnPreview;

  /**
   * Declared as TextView, so bind casts the view found under this ID to TextView; the layout must
   * give this ID a TextView or a subclass.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final CheckBox enableSelectedImagesOriginalSizeCb;

  @NonNull
  public final CheckBox rbSource;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ConstraintLayout totalActualSizeLayout;

  @NonNull
  public final TextView totalSizeText;

  /**
   * bind is the only caller, and it passes views that have already been null-checked.
   */
  private ZmPickerFragmentPhotoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualSizeLabel, @NonNull ConstraintLayout bottomBar,
      @NonNull TextView btnPreview, @NonNull TextView button,
      @NonNull CheckBox enableSelectedImagesOriginalSizeCb, @NonNull CheckBox rbSource,
      @NonNull RecyclerView rvPhotos, @NonNull ConstraintLayout totalActualSizeLayout,
      @NonNull TextView totalSizeText) {
    this.rootView = rootView;
    this.actualSizeLabel = actualSizeLabel;
    this.bottomBar = bottomBar;
    this.btnPreview = btnPreview;
    this.button = button;
    this.enableSelectedImagesOriginalSizeCb = enableSelectedImagesOriginalSizeCb;
    this.rbSource = rbSource;
    this.rvPhotos = rvPhotos;
    this.totalActualSizeLayout = totalActualSizeLayout;
    this.totalSizeText = totalSizeText;
  }

  /**
   * Covariant override: callers get the LinearLayout root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is not attached anywhere.
   */
  @NonNull
  public static ZmPickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static ZmPickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the root to it; the add happens just below.
    View root = inflater.inflate(R.layout.zm_picker_fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws after addView has already
    // happened.
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; each found view is cast to its field's
   * class, and a mismatch throws ClassCastException.
   */
  @NonNull
  public static ZmPickerFragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early break it holds the ID of the first view that
    // was not found.
    int id;
    // Breaking out of this block skips the return and reaches the error path; the block's end is
    // reached only when every view was found.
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

      id = R.id.btnPreview;
      TextView btnPreview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.enable_selected_images_original_size_cb;
      CheckBox enableSelectedImagesOriginalSizeCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableSelectedImagesOriginalSizeCb == null) {
        break missingId;
      }

      id = R.id.rbSource;
      CheckBox rbSource = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rbSource == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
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

      // The root cast runs last, so a root of the wrong class is reported only after all nine
      // children were found.
      return new ZmPickerFragmentPhotoPickerBinding((LinearLayout) rootView, actualSizeLabel,
          bottomBar, btnPreview, button, enableSelectedImagesOriginalSizeCb, rbSource, rvPhotos,
          totalActualSizeLayout, totalSizeText);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, such
    // as package:id/rv_photos when rvPhotos is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

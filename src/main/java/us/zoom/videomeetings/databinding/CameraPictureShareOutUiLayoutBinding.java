/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so that parent serves as
 * the root holding the touch image view and the share control panel. There is one inflate, which
 * attaches the layout and then binds the parent. bind can also be called on an existing view that
 * already contains both children.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import us.zoom.component.businessline.meeting.feature.share.outer.ui.view.ImageShareControlView;
import us.zoom.uicommon.widget.view.TouchImageView;
import us.zoom.videomeetings.R;

public final class CameraPictureShareOutUiLayoutBinding implements ViewBinding {
  /**
   * A plain View with no cast applied: whatever view bind received, which is the parent when
   * created through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TouchImageView imageview;

  @NonNull
  public final ImageShareControlView panelShareControl;

  private CameraPictureShareOutUiLayoutBinding(@NonNull View rootView,
      @NonNull TouchImageView imageview, @NonNull ImageShareControlView panelShareControl) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.panelShareControl = panelShareControl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPictureShareOutUiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview;
      TouchImageView imageview = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.panelShareControl;
      ImageShareControlView panelShareControl =
          (ImageShareControlView) ViewBindings.findChildViewById(rootView, id);
      if (panelShareControl == null) {
        break missingId;
      }

      return new CameraPictureShareOutUiLayoutBinding(rootView, imageview, panelShareControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CameraPictureShareOutUiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to the non-null parent, so the parent, not the
    // inflated result, is what bind searches next.
    inflater.inflate(R.layout.camera_picture_share_out_ui_layout, parent);
    return bind(parent);
  }
}

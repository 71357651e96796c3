/*
 * Inflates fragment_scan_qr_code, or binds a root that is already inflated, and resolves four
 * required child views, among them a SurfaceView and a ViewfinderView, into final fields beside
 * the ConstraintLayout root. bind is the only path to the private constructor, and both inflate
 * overloads end in it. As a result, any instance holds non-null references for all four views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.libtools.model.zxing.client.android.ViewfinderView;
import us.zoom.videomeetings.R;

public final class FragmentScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentScanQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull SurfaceView previewView, @NonNull TextView txtTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.previewView = previewView;
    this.txtTitle = txtTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, which is what bind expects to
    // cast to ConstraintLayout. Attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches the views below rootView.
    // A null from any of them breaks out with id left at that lookup's ID.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // preview_view is looked up as a SurfaceView, so the view under that ID must be a
      // SurfaceView or a subclass, or the cast throws ClassCastException.
      id = R.id.preview_view;
      SurfaceView previewView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new FragmentScanQrCodeBinding((ConstraintLayout) rootView, btnClose, previewView,
          txtTitle, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

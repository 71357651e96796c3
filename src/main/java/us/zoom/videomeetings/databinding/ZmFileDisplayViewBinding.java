/*
 * Binds the zm_file_display_view layout. Its root RelativeLayout doubles as the fileLayout field,
 * and alongside it are a cancel button, two progress bars, two images, a content panel, a ViewStub
 * and a size label. inflate always passes the new tree to bind. bind finds each child by id in
 * order, and any missing one makes it throw with that id's resource name. Because fileLayout is
 * the root itself, it is the only field that bind does not look up.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmFileDisplayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ProgressBar downloadPercent;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final ImageView imgFileStatus;

  @NonNull
  public final RelativeLayout panelContent;

  @NonNull
  public final ProgressBar pbFileStatus;

  @NonNull
  public final ViewStub subFileName;

  @NonNull
  public final TextView txtFileSize;

  /**
   * rootView and fileLayout receive the same object from bind, so getRoot and fileLayout return
   * the same RelativeLayout.
   */
  private ZmFileDisplayViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull ProgressBar downloadPercent, @NonNull RelativeLayout fileLayout,
      @NonNull ImageView imgFileIcon, @NonNull ImageView imgFileStatus,
      @NonNull RelativeLayout panelContent, @NonNull ProgressBar pbFileStatus,
      @NonNull ViewStub subFileName, @NonNull TextView txtFileSize) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.downloadPercent = downloadPercent;
    this.fileLayout = fileLayout;
    this.imgFileIcon = imgFileIcon;
    this.imgFileStatus = imgFileStatus;
    this.panelContent = panelContent;
    this.pbFileStatus = pbFileStatus;
    this.subFileName = subFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFileDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFileDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes layout params, and
    // the separate addView attaches the root, which throws a NullPointerException if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.zm_file_display_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFileDisplayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.downloadPercent;
      ProgressBar downloadPercent = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloadPercent == null) {
        break missingId;
      }

      // The root view itself is the file layout.
      RelativeLayout fileLayout = (RelativeLayout) rootView;

      // fileLayout needed no search, so id still held downloadPercent's id until this line. It is
      // reassigned before the next lookup, which keeps error messages accurate.
      id = R.id.imgFileIcon;
      ImageView imgFileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.imgFileStatus;
      ImageView imgFileStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFileStatus == null) {
        break missingId;
      }

      id = R.id.panelContent;
      RelativeLayout panelContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.pbFileStatus;
      ProgressBar pbFileStatus = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbFileStatus == null) {
        break missingId;
      }

      id = R.id.subFileName;
      // A ViewStub leaves the hierarchy once it is inflated. Calling bind again on the same root
      // afterwards fails here unless the view that replaced the stub carries this same id.
      ViewStub subFileName = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      // The cast to RelativeLayout is performed twice on the same root, once above for fileLayout
      // and once here for rootView. A non-RelativeLayout root therefore fails at the earlier cast,
      // before any later lookup runs.
      return new ZmFileDisplayViewBinding((RelativeLayout) rootView, btnCancel, downloadPercent,
          fileLayout, imgFileIcon, imgFileStatus, panelContent, pbFileStatus, subFileName,
          txtFileSize);
    }
    // The exception names the first missing view. For example, a layout lacking both pbFileStatus
    // and txtFileSize reports only pbFileStatus, because that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zm_pbx_multifileview layout: a RelativeLayout root with six children, namely an error
 * text, two ImageViews, a ProgressBar and two text views for the file. inflate builds the tree
 * from the resource and passes it to bind. bind can also be called directly on a tree that is
 * already inflated. bind finds each child by id in field order and returns an instance only when
 * all six are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmPbxMultifileviewBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final ImageView imgFileStatus;

  @NonNull
  public final ProgressBar pbFileStatus;

  @NonNull
  public final ZMSimpleEmojiTextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  private ZmPbxMultifileviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView error,
      @NonNull ImageView imgFileIcon, @NonNull ImageView imgFileStatus,
      @NonNull ProgressBar pbFileStatus, @NonNull ZMSimpleEmojiTextView txtFileName,
      @NonNull TextView txtFileSize) {
    this.rootView = rootView;
    this.error = error;
    this.imgFileIcon = imgFileIcon;
    this.imgFileStatus = imgFileStatus;
    this.pbFileStatus = pbFileStatus;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxMultifileviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no LayoutParams from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxMultifileviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. attachToRoot stays false so the returned view
    // is the layout root itself.
    View root = inflater.inflate(R.layout.zm_pbx_multifileview, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxMultifileviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Leaving by break means the lookup whose id sits in id failed. For example, if pbFileStatus
    // is missing, id holds R.id.pbFileStatus at the throw, and the lookups for txtFileName and
    // txtFileSize never run.
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      ImageView imgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.imgFileStatus;
      ImageView imgFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgFileStatus == null) {
        break missingId;
      }

      id = R.id.pbFileStatus;
      ProgressBar pbFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbFileStatus == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      ZMSimpleEmojiTextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      // Reached only when all six views are non-null. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ZmPbxMultifileviewBinding((RelativeLayout) rootView, error, imgFileIcon,
          imgFileStatus, pbFileStatus, txtFileName, txtFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

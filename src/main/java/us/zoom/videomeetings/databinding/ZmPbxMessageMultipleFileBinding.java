/*
 * Binds the zm_pbx_message_multiple_file layout, a RelativeLayout root with eight required
 * children, and exposes them as final fields. Each inflate path hands the new root to bind, which
 * fetches the children by id in a fixed order, casts each and passes them all to the private
 * constructor. The first child not found ends binding with a NullPointerException carrying that
 * id's resource name, and later ids are not checked. The class sets no text, progress or
 * visibility; it only holds references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmPbxMessageMultipleFileBinding implements ViewBinding {
  /**
   * Same object passed to bind; getRoot returns it typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final Button btnCancel;

  /**
   * downloadPercent and pbFileStatus are two separate ProgressBar views with different ids, each
   * required.
   */
  public final ProgressBar downloadPercent;

  public final ImageView imgFileIcon;

  public final ImageView imgFileStatus;

  /**
   * A RelativeLayout found among the root's descendants, distinct from the root even though both
   * share that class.
   */
  public final RelativeLayout panelContent;

  public final ProgressBar pbFileStatus;

  public final ZMSimpleEmojiTextView txtFileName;

  public final TextView txtFileSize;

  private ZmPbxMessageMultipleFileBinding(RelativeLayout rootView,
      Button btnCancel, ProgressBar downloadPercent,
      ImageView imgFileIcon, ImageView imgFileStatus,
      RelativeLayout panelContent, ProgressBar pbFileStatus,
      ZMSimpleEmojiTextView txtFileName, TextView txtFileSize) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.downloadPercent = downloadPercent;
    this.imgFileIcon = imgFileIcon;
    this.imgFileStatus = imgFileStatus;
    this.panelContent = panelContent;
    this.pbFileStatus = pbFileStatus;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmPbxMessageMultipleFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPbxMessageMultipleFileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.zm_pbx_message_multiple_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmPbxMessageMultipleFileBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out with id still set to that lookup, which is how the code after
    // the block knows which view failed.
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

      id = R.id.txtFileName;
      // The found view must really be a ZMSimpleEmojiTextView; a plain TextView under this id
      // would throw ClassCastException here.
      ZMSimpleEmojiTextView txtFileName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null.
      return new ZmPbxMessageMultipleFileBinding((RelativeLayout) rootView, btnCancel,
          downloadPercent, imgFileIcon, imgFileStatus, panelContent, pbFileStatus, txtFileName,
          txtFileSize);
    }
    // Example: if imgFileStatus is absent, the three earlier lookups pass, id is
    // R.id.imgFileStatus at the break, and the message names it; panelContent and the later ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

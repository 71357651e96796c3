/*
 * Binds the zm_file_list_item layout, which has a LinearLayout root, a ZMCheckedTextView, two
 * images, an info container and three text views. inflate creates the views and always passes them
 * through bind. bind checks the eight ids in order and returns a binding only when all are
 * present. When one is missing it throws, naming that id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmFileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCheckedTextView check;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final LinearLayout fileInfo;

  @NonNull
  public final ImageView folderIndicator;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  /**
   * Every instance is built here from views that bind has already found, so no field can be null.
   */
  private ZmFileListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCheckedTextView check, @NonNull ImageView fileIcon,
      @NonNull LinearLayout fileInfo, @NonNull ImageView folderIndicator,
      @NonNull TextView separator, @NonNull TextView txtDate, @NonNull TextView txtFileName,
      @NonNull TextView txtFileSize) {
    this.rootView = rootView;
    this.check = check;
    this.fileIcon = fileIcon;
    this.fileInfo = fileInfo;
    this.folderIndicator = folderIndicator;
    this.separator = separator;
    this.txtDate = txtDate;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only provides layout params, and the addView below
    // attaches the root when attachToParent is true, throwing if parent is null.
    View root = inflater.inflate(R.layout.zm_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFileListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.check;
      // The view under check must be a ZMCheckedTextView, or the cast throws a ClassCastException.
      ZMCheckedTextView check = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileInfo;
      LinearLayout fileInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }

      id = R.id.folderIndicator;
      // folderIndicator and fileIcon are both required. A layout variant that omits either one
      // makes bind throw instead of leaving that field empty.
      ImageView folderIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (folderIndicator == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all eight child lookups have
      // passed.
      return new ZmFileListItemBinding((LinearLayout) rootView, check, fileIcon, fileInfo,
          folderIndicator, separator, txtDate, txtFileName, txtFileSize);
    }
    // Resolves the id of the first failed lookup to its resource name for the message. For
    // example, a missing separator yields "Missing required view with ID: " followed by a name
    // ending in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted layout containing an AppCompatImageView and a ZMCommonTextView.
 * inflate creates the tree from the layout resource detached, adds it to parent only when asked,
 * and passes the root to bind. bind resolves the icon id before the title id and throws a
 * NullPointerException naming the first id not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutAnnoSaveResultDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView idWbDialogIcon;

  @NonNull
  public final ZMCommonTextView idWbDialogTitle;

  private ZmLayoutAnnoSaveResultDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView idWbDialogIcon, @NonNull ZMCommonTextView idWbDialogTitle) {
    this.rootView = rootView;
    this.idWbDialogIcon = idWbDialogIcon;
    this.idWbDialogTitle = idWbDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the returned root has no parent until the caller
   * adds it to a hierarchy.
   */
  @NonNull
  public static ZmLayoutAnnoSaveResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutAnnoSaveResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root so bind can search
    // it; the separate addView needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_layout_anno_save_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLayoutAnnoSaveResultDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.id_wb_dialog_icon;
      AppCompatImageView idWbDialogIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (idWbDialogIcon == null) {
        break missingId;
      }

      id = R.id.id_wb_dialog_title;
      ZMCommonTextView idWbDialogTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (idWbDialogTitle == null) {
        break missingId;
      }

      // Both views were found; the cast requires the layout root to be a FrameLayout, otherwise a
      // ClassCastException is thrown.
      return new ZmLayoutAnnoSaveResultDialogBinding((FrameLayout) rootView, idWbDialogIcon,
          idWbDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

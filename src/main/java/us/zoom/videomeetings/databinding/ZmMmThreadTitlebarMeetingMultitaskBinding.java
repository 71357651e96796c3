/*
 * Wraps a title-bar layout in a holder of typed view references, so callers can reach its close
 * button, context-menu button, title texts and moderation label without repeated lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind resolves each child by ID in a
 * fixed order and creates the holder only when every lookup succeeds; otherwise it throws, naming
 * the first ID it could not find. The holder keeps no state beyond the final references set once
 * in the constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class ZmMmThreadTitlebarMeetingMultitaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageButton btnContextMenu;

  @NonNull
  public final TextView multiTaskLeftTitle;

  @NonNull
  public final ConstraintLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtModeration;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private ZmMmThreadTitlebarMeetingMultitaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageButton btnContextMenu,
      @NonNull TextView multiTaskLeftTitle, @NonNull ConstraintLayout panelTitleBar,
      @NonNull ZMCommonTextView txtModeration, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContextMenu = btnContextMenu;
    this.multiTaskLeftTitle = multiTaskLeftTitle;
    this.panelTitleBar = panelTitleBar;
    this.txtModeration = txtModeration;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, so callers can add it to a window or parent
    // themselves.
    return rootView;
  }

  @NonNull
  public static ZmMmThreadTitlebarMeetingMultitaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmThreadTitlebarMeetingMultitaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout parameters. When
    // attachToParent is true, the root is added explicitly on the next line, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.zm_mm_thread_titlebar_meeting_multitask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmThreadTitlebarMeetingMultitaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the failing ID and the
      // message at the end names that view.
      id = R.id.btnClose;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself. A view of another class under this ID makes the cast throw ClassCastException
      // instead of taking the missing-ID path.
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContextMenu;
      ImageButton btnContextMenu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContextMenu == null) {
        break missingId;
      }

      id = R.id.multi_task_left_title;
      TextView multiTaskLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (multiTaskLeftTitle == null) {
        break missingId;
      }

      // The root view itself serves as the title bar panel
      ConstraintLayout panelTitleBar = (ConstraintLayout) rootView;

      id = R.id.txtModeration;
      ZMCommonTextView txtModeration = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtModeration == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The rootView cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ZmMmThreadTitlebarMeetingMultitaskBinding((ConstraintLayout) rootView, btnClose,
          btnContextMenu, multiTaskLeftTitle, panelTitleBar, txtModeration, txtTitle);
    }
    // This is reached only through a break. For example, if btnContextMenu is absent, id equals
    // R.id.btnContextMenu and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

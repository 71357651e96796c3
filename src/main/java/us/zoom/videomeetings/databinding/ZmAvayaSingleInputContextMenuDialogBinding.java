/*
 * Binds the single-input context-menu dialog layout: a RelativeLayout root with cancel and save
 * buttons, a content ConstraintLayout, an edit field, a keyboard detector, an input switch and a
 * title. The inflate overloads create the layout and hand the root to bind. bind looks up each
 * required child by id, throws naming the first missing one, and otherwise builds the holder.
 * dialogView is not a separate child but the root itself, so it and getRoot() return the same
 * object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class ZmAvayaSingleInputContextMenuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final ZMPrismEditText etContent;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  @NonNull
  public final ZMPrismSwitch switchInput;

  @NonNull
  public final ZMPrismTextView tvTitle;

  private ZmAvayaSingleInputContextMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout dialogView, @NonNull ZMPrismEditText etContent,
      @NonNull ZMKeyboardDetector keyboardDetector, @NonNull ZMPrismSwitch switchInput,
      @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.contentLayout = contentLayout;
    this.dialogView = dialogView;
    this.etContent = etContent;
    this.keyboardDetector = keyboardDetector;
    this.switchInput = switchInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ZmAvayaSingleInputContextMenuDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAvayaSingleInputContextMenuDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself and bind can search
    // below it. Attaching, when asked, happens afterwards.
    View root = inflater.inflate(R.layout.zm_avaya_single_input_context_menu_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAvayaSingleInputContextMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // The order of lookups decides which view is named when several are missing.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // dialogView needs no lookup: it is the root cast to RelativeLayout, so it cannot be
      // missing. Because this cast comes after three lookups, a missing btnCancel, btnSave or
      // content_layout is reported before a wrong root type fails here.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      id = R.id.etContent;
      ZMPrismEditText etContent = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.keyboardDetector;
      // Each cast assumes the layout declares that exact view class. A different class throws
      // ClassCastException instead of the missing-view error.
      ZMKeyboardDetector keyboardDetector =
          (ZMKeyboardDetector) ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.id.switchInput;
      ZMPrismSwitch switchInput = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here. dialogView is passed as the same object, so both fields refer
      // to one view.
      return new ZmAvayaSingleInputContextMenuDialogBinding((RelativeLayout) rootView, btnCancel,
          btnSave, contentLayout, dialogView, etContent, keyboardDetector, switchInput, tvTitle);
    }
    // Reached only through a break. getResourceName maps the int id to a name such as
    // package:id/tvTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

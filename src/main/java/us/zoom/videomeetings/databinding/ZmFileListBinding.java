/*
 * Binds the zm_file_list layout, a FrameLayout root holding a title bar with back, close, exit,
 * select and side containers, a ListView, a prompt area and a waiting-progress area. Both inflate
 * overloads hand the inflated tree to bind. bind resolves all thirteen children by id in a fixed
 * order and constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFileListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ListView fileList;

  @NonNull
  public final LinearLayout fileListPrompt;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView promptMessage;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtWaitingPromt;

  @NonNull
  public final LinearLayout waitingProgress;

  /**
   * All fourteen references are final and assigned once, and only from bind, so they stay tied to
   * the tree that was bound.
   */
  private ZmFileListBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull Button btnExit, @NonNull LinearLayout btnLeft,
      @NonNull LinearLayout btnRight, @NonNull Button btnSelect, @NonNull ListView fileList,
      @NonNull LinearLayout fileListPrompt,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView promptMessage,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView txtWaitingPromt,
      @NonNull LinearLayout waitingProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnExit = btnExit;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSelect = btnSelect;
    this.fileList = fileList;
    this.fileListPrompt = fileListPrompt;
    this.panelTitleBar = panelTitleBar;
    this.promptMessage = promptMessage;
    this.txtTitle = txtTitle;
    this.txtWaitingPromt = txtWaitingPromt;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated free-standing and receives no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is hard-wired to false. When attachToParent is true, the explicit
    // addView attaches the root instead, and a null parent in that case throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the subtree under rootView. The result is cast straight to
      // ImageButton, so a view with this id but another type throws a ClassCastException.
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      // btnLeft and btnRight are found and typed as LinearLayout, not Button. Code that treats
      // them as buttons must go through the container.
      LinearLayout btnLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      LinearLayout btnRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      Button btnSelect = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // Ids with underscores such as file_list, file_list_prompt and prompt_message map to the
      // camel-case fields fileList, fileListPrompt and promptMessage.
      id = R.id.file_list;
      ListView fileList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.file_list_prompt;
      LinearLayout fileListPrompt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileListPrompt == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // The title bar is cast to ZMIOSStyleTitlebarLayout, so the layout must declare this exact
      // class, or a subclass of it, under panelTitleBar.
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.prompt_message;
      TextView promptMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promptMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWaitingPromt;
      TextView txtWaitingPromt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingPromt == null) {
        break missingId;
      }

      id = R.id.waitingProgress;
      LinearLayout waitingProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all thirteen lookups succeed. A root of another
      // type throws a ClassCastException at this point.
      return new ZmFileListBinding((FrameLayout) rootView, btnBack, btnClose, btnExit, btnLeft,
          btnRight, btnSelect, fileList, fileListPrompt, panelTitleBar, promptMessage, txtTitle,
          txtWaitingPromt, waitingProgress);
    }
    // getResourceName gives the full name, package:id/entry, of whichever id the break left in id.
    // For example, if the layout lacks waitingProgress, the message ends with id/waitingProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

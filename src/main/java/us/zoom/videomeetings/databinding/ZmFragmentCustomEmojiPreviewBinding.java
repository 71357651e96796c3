/*
 * Binds the zm_fragment_custom_emoji_preview layout to typed references for its fifteen child
 * views and its FrameLayout root. Both inflate overloads end in bind, and bind can also be given
 * an already inflated view. bind looks up each view by resource ID in a fixed order and constructs
 * the object only once every lookup has succeeded, so an instance never holds a null field.
 * Instances keep no state beyond these final references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class ZmFragmentCustomEmojiPreviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind supplies it by casting the view it was
   * given, which fixes its type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blackImage;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeWarningText;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView inputTipsText;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final FrameLayout panelTitleBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sizeLimitText;

  @NonNull
  public final ZMDynTextSizeTextView txtAction;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final TextView warningText;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after all fifteen
   * lookups have returned non-null views.
   */
  private ZmFragmentCustomEmojiPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView blackImage, @NonNull Button btnClose, @NonNull TextView fileNameText,
      @NonNull TextView fileSizeWarningText, @NonNull EditText inputText,
      @NonNull TextView inputTipsText, @NonNull ZMKeyboardDetector keyboardDetector,
      @NonNull ImageView lightImage, @NonNull FrameLayout panelTitleBar, @NonNull Button saveButton,
      @NonNull ScrollView scrollView, @NonNull TextView sizeLimitText,
      @NonNull ZMDynTextSizeTextView txtAction, @NonNull TextView updateButton,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.blackImage = blackImage;
    this.btnClose = btnClose;
    this.fileNameText = fileNameText;
    this.fileSizeWarningText = fileSizeWarningText;
    this.inputText = inputText;
    this.inputTipsText = inputTipsText;
    this.keyboardDetector = keyboardDetector;
    this.lightImage = lightImage;
    this.panelTitleBar = panelTitleBar;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.sizeLimitText = sizeLimitText;
    this.txtAction = txtAction;
    this.updateButton = updateButton;
    this.warningText = warningText;
  }

  /**
   * Returns the same view that was passed to bind; for the inflate overloads this is the inflated
   * layout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the result stays detached until the caller adds
   * getRoot to a view hierarchy.
   */
  @NonNull
  public static ZmFragmentCustomEmojiPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentCustomEmojiPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build suitable LayoutParams, but attachToRoot is forced
    // to false so that inflate returns the layout root rather than parent. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.zm_fragment_custom_emoji_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ZmFragmentCustomEmojiPreviewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step writes it before its lookup, so after a break it
    // still names the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, reaching the
    // exception code below. The block ends in a return, so a successful run never falls through.
    missingId: {
      id = R.id.blackImage;
      // Lookups stop at the first null, so when several views are absent only the first one in
      // this order is reported. Example: if blackImage exists but btnClose does not, id is left as
      // R.id.btnClose and the message names that resource.
      ImageView blackImage = ViewBindings.findChildViewById(rootView, id);
      if (blackImage == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fileNameText;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.fileSizeWarningText;
      TextView fileSizeWarningText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeWarningText == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.inputTipsText;
      TextView inputTipsText = ViewBindings.findChildViewById(rootView, id);
      if (inputTipsText == null) {
        break missingId;
      }

      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.id.lightImage;
      ImageView lightImage = ViewBindings.findChildViewById(rootView, id);
      if (lightImage == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      FrameLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sizeLimitText;
      TextView sizeLimitText = ViewBindings.findChildViewById(rootView, id);
      if (sizeLimitText == null) {
        break missingId;
      }

      id = R.id.txtAction;
      ZMDynTextSizeTextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.updateButton;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast assumes the given root is a FrameLayout; any other root type raises
      // ClassCastException here, after all child lookups have passed.
      return new ZmFragmentCustomEmojiPreviewBinding((FrameLayout) rootView, blackImage, btnClose,
          fileNameText, fileSizeWarningText, inputText, inputTipsText, keyboardDetector, lightImage,
          panelTitleBar, saveButton, scrollView, sizeLimitText, txtAction, updateButton,
          warningText);
    }
    // getResourceName gives the package:id/name form, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

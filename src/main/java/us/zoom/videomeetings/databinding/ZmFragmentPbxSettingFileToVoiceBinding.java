/*
 * Binds the views of the zm_fragment_pbx_setting_file_to_voice layout to typed final fields.
 * Either inflate overload builds the view tree and passes its root to bind. Bind finds nine
 * required children by id and casts each to its declared type, and only then hands them with the
 * root to the private constructor. A missing child makes bind throw a NullPointerException naming
 * the first missing id, so a returned binding has no null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingFileToVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the view it receives to ZMSettingsLayout, so a layout whose
   * root has another class fails with ClassCastException.
   */
  private final us.zoom.uicommon.widget.view.ZMSettingsLayout rootView;

  /**
   * Each public field is the child found by the id of the same name; it is set once in the
   * constructor and never reassigned.
   */
  public final us.zoom.uicommon.widget.view.ZMSettingsCategory catFileSelectItem;

  public final us.zoom.uicommon.widget.view.ZMSettingsCategory catTextToPlay;

  public final ImageView icoFileDeleteBtn;

  public final LinearLayout optionFileSelectItem;

  public final LinearLayout optionLanguageChooseItem;

  public final us.zoom.prism.text.ZMPrismTextView txtDisconnectGreetingTag;

  public final us.zoom.prism.text.ZMPrismTextView txtFileLanguageContent;

  public final us.zoom.prism.text.ZMPrismTextView txtFileSelectBtn;

  public final us.zoom.prism.text.ZMPrismTextView txtFileSelectContent;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. Four
   * parameters share the ZMPrismTextView type, so arguments swapped in bind would still compile.
   */
  private ZmFragmentPbxSettingFileToVoiceBinding(
      us.zoom.uicommon.widget.view.ZMSettingsLayout rootView,
      us.zoom.uicommon.widget.view.ZMSettingsCategory catFileSelectItem,
      us.zoom.uicommon.widget.view.ZMSettingsCategory catTextToPlay,
      ImageView icoFileDeleteBtn, LinearLayout optionFileSelectItem,
      LinearLayout optionLanguageChooseItem,
      us.zoom.prism.text.ZMPrismTextView txtDisconnectGreetingTag,
      us.zoom.prism.text.ZMPrismTextView txtFileLanguageContent,
      us.zoom.prism.text.ZMPrismTextView txtFileSelectBtn,
      us.zoom.prism.text.ZMPrismTextView txtFileSelectContent) {
    this.rootView = rootView;
    this.catFileSelectItem = catFileSelectItem;
    this.catTextToPlay = catTextToPlay;
    this.icoFileDeleteBtn = icoFileDeleteBtn;
    this.optionFileSelectItem = optionFileSelectItem;
    this.optionLanguageChooseItem = optionLanguageChooseItem;
    this.txtDisconnectGreetingTag = txtDisconnectGreetingTag;
    this.txtFileLanguageContent = txtFileLanguageContent;
    this.txtFileSelectBtn = txtFileSelectBtn;
    this.txtFileSelectContent = txtFileSelectContent;
  }

  @Override
  public us.zoom.uicommon.widget.view.ZMSettingsLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * adds getRoot() to a view tree.
   */
  public static ZmFragmentPbxSettingFileToVoiceBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentPbxSettingFileToVoiceBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root. Attaching is done
    // by addView below, which throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_file_to_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentPbxSettingFileToVoiceBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    // A null lookup breaks out of this block, skipping the remaining lookups and the return.
    // Lookups run in a fixed order, so if txtFileSelectBtn and txtFileSelectContent were both
    // missing, id would hold R.id.txtFileSelectBtn and only that name would be reported.
    missingId: {
      id = R.id.catFileSelectItem;
      us.zoom.uicommon.widget.view.ZMSettingsCategory catFileSelectItem = (us.zoom.uicommon.widget.view.ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catFileSelectItem == null) {
        break missingId;
      }

      id = R.id.catTextToPlay;
      us.zoom.uicommon.widget.view.ZMSettingsCategory catTextToPlay = (us.zoom.uicommon.widget.view.ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catTextToPlay == null) {
        break missingId;
      }

      id = R.id.icoFileDeleteBtn;
      ImageView icoFileDeleteBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icoFileDeleteBtn == null) {
        break missingId;
      }

      id = R.id.optionFileSelectItem;
      LinearLayout optionFileSelectItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionFileSelectItem == null) {
        break missingId;
      }

      id = R.id.optionLanguageChooseItem;
      LinearLayout optionLanguageChooseItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLanguageChooseItem == null) {
        break missingId;
      }

      id = R.id.txtDisconnectGreetingTag;
      us.zoom.prism.text.ZMPrismTextView txtDisconnectGreetingTag = (us.zoom.prism.text.ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisconnectGreetingTag == null) {
        break missingId;
      }

      id = R.id.txtFileLanguageContent;
      us.zoom.prism.text.ZMPrismTextView txtFileLanguageContent = (us.zoom.prism.text.ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileLanguageContent == null) {
        break missingId;
      }

      id = R.id.txtFileSelectBtn;
      us.zoom.prism.text.ZMPrismTextView txtFileSelectBtn = (us.zoom.prism.text.ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileSelectBtn == null) {
        break missingId;
      }

      id = R.id.txtFileSelectContent;
      us.zoom.prism.text.ZMPrismTextView txtFileSelectContent = (us.zoom.prism.text.ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileSelectContent == null) {
        break missingId;
      }

      return new ZmFragmentPbxSettingFileToVoiceBinding((us.zoom.uicommon.widget.view.ZMSettingsLayout) rootView,
          catFileSelectItem, catTextToPlay, icoFileDeleteBtn, optionFileSelectItem,
          optionLanguageChooseItem, txtDisconnectGreetingTag, txtFileLanguageContent,
          txtFileSelectBtn, txtFileSelectContent);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

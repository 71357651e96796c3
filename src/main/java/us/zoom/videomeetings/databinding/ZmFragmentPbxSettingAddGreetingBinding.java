/*
 * Binds the layout R.layout.zm_fragment_pbx_setting_add_greeting: a LinearLayout root and nineteen
 * descendant views, each kept in a public final field. Among them are settings categories, a radio
 * group with three radio buttons, a text field, a top bar, a save button and a loading button.
 * inflate builds the view tree and hands it to bind, which fetches each id in field order and
 * stops at the first null lookup. A caller therefore gets all nineteen views or an exception
 * naming one missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.button.ZMPrismLoadingButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.text.textfield.ZMPrismTextField;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingAddGreetingBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it as a LinearLayout rather
   * than a plain View.
   */
  private final LinearLayout rootView;

  public final ZMSettingsLayout catAddGreetTitle;

  public final ZMSettingsCategory catAddGreetTypeGroup;

  public final ZMSettingsCategory catAddMessageItem;

  public final ZMSettingsLayout catVoiceMessageGroup;

  public final ZMSettingsCategory catVoicePreviewGroup;

  public final ZMPrismImageView messageAddIcon;

  public final ZMPrismTextView messageContent;

  public final ZMPrismLinearLayout optionAddMessageItem;

  public final LinearLayout optionVoiceLayout;

  public final ScrollView panelOptions;

  public final RadioGroup radioGroupCallOutType;

  public final RadioButton radioRecordDevice;

  public final RadioButton radioTextToSpeech;

  public final RadioButton radioUploadFile;

  public final ZMPrismButton saveBtn;

  public final ZMPrismTextField textAreaToVoiceName;

  public final ZMPrismDefaultTopBar topBar;

  public final ZMPrismTextView voiceDuring;

  public final ZMPrismLoadingButton voicePlayIcon;

  /**
   * Arguments come positionally from the single call in bind, so adding a view needs a field, a
   * parameter, an assignment and a matching argument in the same position. Swapping two same-typed
   * arguments, such as the RadioButtons, would compile but bind the wrong views.
   */
  private ZmFragmentPbxSettingAddGreetingBinding(LinearLayout rootView,
      ZMSettingsLayout catAddGreetTitle,
      ZMSettingsCategory catAddGreetTypeGroup,
      ZMSettingsCategory catAddMessageItem, ZMSettingsLayout catVoiceMessageGroup,
      ZMSettingsCategory catVoicePreviewGroup, ZMPrismImageView messageAddIcon,
      ZMPrismTextView messageContent,
      ZMPrismLinearLayout optionAddMessageItem, LinearLayout optionVoiceLayout,
      ScrollView panelOptions, RadioGroup radioGroupCallOutType,
      RadioButton radioRecordDevice, RadioButton radioTextToSpeech,
      RadioButton radioUploadFile, ZMPrismButton saveBtn,
      ZMPrismTextField textAreaToVoiceName, ZMPrismDefaultTopBar topBar,
      ZMPrismTextView voiceDuring, ZMPrismLoadingButton voicePlayIcon) {
    // The assignments need no null checks because bind calls this constructor only after every
    // lookup has returned non-null.
    this.rootView = rootView;
    this.catAddGreetTitle = catAddGreetTitle;
    this.catAddGreetTypeGroup = catAddGreetTypeGroup;
    this.catAddMessageItem = catAddMessageItem;
    this.catVoiceMessageGroup = catVoiceMessageGroup;
    this.catVoicePreviewGroup = catVoicePreviewGroup;
    this.messageAddIcon = messageAddIcon;
    this.messageContent = messageContent;
    this.optionAddMessageItem = optionAddMessageItem;
    this.optionVoiceLayout = optionVoiceLayout;
    this.panelOptions = panelOptions;
    this.radioGroupCallOutType = radioGroupCallOutType;
    this.radioRecordDevice = radioRecordDevice;
    this.radioTextToSpeech = radioTextToSpeech;
    this.radioUploadFile = radioUploadFile;
    this.saveBtn = saveBtn;
    this.textAreaToVoiceName = textAreaToVoiceName;
    this.topBar = topBar;
    this.voiceDuring = voiceDuring;
    this.voicePlayIcon = voicePlayIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root where it needs
   * it.
   */
  public static ZmFragmentPbxSettingAddGreetingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentPbxSettingAddGreetingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. It only decides the manual addView below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_add_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentPbxSettingAddGreetingBinding bind(View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.catAddGreetTitle;
      // Each cast must match the widget type declared for its id in the layout. A differing type
      // fails with ClassCastException, not with the missing-view NullPointerException.
      ZMSettingsLayout catAddGreetTitle = (ZMSettingsLayout) ViewBindings.findChildViewById(rootView, id);
      if (catAddGreetTitle == null) {
        break missingId;
      }

      id = R.id.catAddGreetTypeGroup;
      ZMSettingsCategory catAddGreetTypeGroup = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catAddGreetTypeGroup == null) {
        break missingId;
      }

      id = R.id.catAddMessageItem;
      ZMSettingsCategory catAddMessageItem = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catAddMessageItem == null) {
        break missingId;
      }

      id = R.id.catVoiceMessageGroup;
      ZMSettingsLayout catVoiceMessageGroup = (ZMSettingsLayout) ViewBindings.findChildViewById(rootView, id);
      if (catVoiceMessageGroup == null) {
        break missingId;
      }

      id = R.id.catVoicePreviewGroup;
      ZMSettingsCategory catVoicePreviewGroup = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catVoicePreviewGroup == null) {
        break missingId;
      }

      id = R.id.message_add_icon;
      ZMPrismImageView messageAddIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageAddIcon == null) {
        break missingId;
      }

      id = R.id.message_content;
      ZMPrismTextView messageContent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.optionAddMessageItem;
      ZMPrismLinearLayout optionAddMessageItem = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAddMessageItem == null) {
        break missingId;
      }

      id = R.id.optionVoiceLayout;
      LinearLayout optionVoiceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionVoiceLayout == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      // The lookup descends the whole tree, so bind finds later views the same way whether they
      // sit inside this ScrollView or beside it.
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.radioGroupCallOutType;
      // The group and the three RadioButtons that follow are fetched separately. bind therefore
      // does not check that the buttons are children of the group, only that each id exists
      // somewhere below rootView.
      RadioGroup radioGroupCallOutType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCallOutType == null) {
        break missingId;
      }

      id = R.id.radioRecordDevice;
      RadioButton radioRecordDevice = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioRecordDevice == null) {
        break missingId;
      }

      id = R.id.radioTextToSpeech;
      RadioButton radioTextToSpeech = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioTextToSpeech == null) {
        break missingId;
      }

      id = R.id.radioUploadFile;
      RadioButton radioUploadFile = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioUploadFile == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ZMPrismButton saveBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textAreaToVoiceName;
      ZMPrismTextField textAreaToVoiceName = (ZMPrismTextField) ViewBindings.findChildViewById(rootView, id);
      if (textAreaToVoiceName == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.voiceDuring;
      ZMPrismTextView voiceDuring = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceDuring == null) {
        break missingId;
      }

      // This is the last lookup. If only voicePlayIcon is absent, the previous eighteen views were
      // found and then discarded, and id holds R.id.voicePlayIcon for the message.
      id = R.id.voicePlayIcon;
      ZMPrismLoadingButton voicePlayIcon = (ZMPrismLoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (voicePlayIcon == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list exactly. The root cast throws
      // ClassCastException if rootView is not a LinearLayout, even though every child was found.
      return new ZmFragmentPbxSettingAddGreetingBinding((LinearLayout) rootView, catAddGreetTitle,
          catAddGreetTypeGroup, catAddMessageItem, catVoiceMessageGroup, catVoicePreviewGroup,
          messageAddIcon, messageContent, optionAddMessageItem, optionVoiceLayout, panelOptions,
          radioGroupCallOutType, radioRecordDevice, radioTextToSpeech, radioUploadFile, saveBtn,
          textAreaToVoiceName, topBar, voiceDuring, voicePlayIcon);
    }
    // getResourceName resolves the id of the failed lookup. If that id is not a known resource, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

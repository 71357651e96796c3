/*
 * Binds the views of the zm_fragment_pbx_setting_menu_options layout to typed final fields, so
 * callers reach each view without doing their own lookups. A caller either inflates the layout
 * through one of the inflate methods, both of which end in bind, or passes an already inflated
 * root straight to bind. bind finds each required view by its ID under the root. It stops at the
 * first view that is absent and throws a NullPointerException naming it; otherwise it hands every
 * found view to the private constructor. The resulting object only holds references, so the views
 * stay owned by the layout tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.ZMSeekBar;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.button.ZMPrismLoadingButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ZmFragmentPbxSettingMenuOptionsBinding implements ViewBinding {
  /**
   * Each public view field is final and is assigned once from a lookup in bind that has already
   * passed its null check, so it is never null while the binding exists. Its declared type must
   * match the cast used in bind; if the layout declares a view of another class for that ID, bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ZMSettingsCategory catCheckVoiceMailPinItem;

  @NonNull
  public final ZMSettingsCategory catDisconnectGreetingItem;

  @NonNull
  public final ZMSettingsCategory catIVRMenuOptionGroup;

  @NonNull
  public final ZMSettingsCategory catMenuOptionCheckBoxGroup;

  @NonNull
  public final ZMCheckedTextView chkCheckVoiceMail;

  @NonNull
  public final ZMCheckedTextView chkOperatorVoiceMail;

  @NonNull
  public final ZMCheckedTextView chkSendVoiceMail;

  @NonNull
  public final ZMPrismLoadingButton icoDisconnectGreetingPlayImg;

  @NonNull
  public final ZMPrismTextView idOperatorPress0;

  @NonNull
  public final ZMPrismTextView idOperatorPress1;

  @NonNull
  public final ZMPrismTextView idOperatorPress2;

  @NonNull
  public final ZMPrismTextView operatorTitle;

  @NonNull
  public final LinearLayout optionDisconnectGreetingChooseItem;

  @NonNull
  public final LinearLayout optionDisconnectGreetingPlayItem;

  @NonNull
  public final ZMPrismLinearLayout optionForwardContact;

  @NonNull
  public final LinearLayout optionIVRMenuItem;

  @NonNull
  public final LinearLayout optionLeaveVoiceMailItem;

  @NonNull
  public final LinearLayout optionMenuOptionCheckBox;

  @NonNull
  public final LinearLayout optionOperatorItem;

  @NonNull
  public final LinearLayout optionSendVoiceMail;

  /**
   * Found through a search under the root rather than being the root itself; the layout root is
   * the LinearLayout kept in rootView.
   */
  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMSeekBar playProgressSeekBar;

  @NonNull
  public final ZMPrismButton saveBtn;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  /**
   * This field, txtIVRMenuTitle and txtSendVoicemailDesc are plain TextView, while the other txt
   * fields are ZMPrismTextView. Changing the class in the layout means changing both the field
   * type and its cast in bind.
   */
  @NonNull
  public final TextView txtBusyCallTitle;

  @NonNull
  public final ZMPrismTextView txtContactContent;

  @NonNull
  public final ZMPrismTextView txtContactTitle;

  @NonNull
  public final ZMPrismTextView txtDisconnectGreetingContent;

  @NonNull
  public final ZMPrismTextView txtDisconnectGreetingPlayContent;

  @NonNull
  public final TextView txtIVRMenuTitle;

  @NonNull
  public final TextView txtSendVoicemailDesc;

  /**
   * Kept private and exposed only through getRoot. It is the same view object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only assigns fields and does no lookup or null check of its own, relying on bind to pass views
   * that were all found. The parameter order must match the argument order in bind: many
   * neighbouring parameters share a type, so a swap would still compile but would bind the wrong
   * view.
   */
  private ZmFragmentPbxSettingMenuOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ZMSettingsCategory catCheckVoiceMailPinItem,
      @NonNull ZMSettingsCategory catDisconnectGreetingItem,
      @NonNull ZMSettingsCategory catIVRMenuOptionGroup,
      @NonNull ZMSettingsCategory catMenuOptionCheckBoxGroup,
      @NonNull ZMCheckedTextView chkCheckVoiceMail, @NonNull ZMCheckedTextView chkOperatorVoiceMail,
      @NonNull ZMCheckedTextView chkSendVoiceMail,
      @NonNull ZMPrismLoadingButton icoDisconnectGreetingPlayImg,
      @NonNull ZMPrismTextView idOperatorPress0, @NonNull ZMPrismTextView idOperatorPress1,
      @NonNull ZMPrismTextView idOperatorPress2, @NonNull ZMPrismTextView operatorTitle,
      @NonNull LinearLayout optionDisconnectGreetingChooseItem,
      @NonNull LinearLayout optionDisconnectGreetingPlayItem,
      @NonNull ZMPrismLinearLayout optionForwardContact, @NonNull LinearLayout optionIVRMenuItem,
      @NonNull LinearLayout optionLeaveVoiceMailItem, @NonNull LinearLayout optionMenuOptionCheckBox,
      @NonNull LinearLayout optionOperatorItem, @NonNull LinearLayout optionSendVoiceMail,
      @NonNull ScrollView panelOptions, @NonNull ZMSeekBar playProgressSeekBar,
      @NonNull ZMPrismButton saveBtn, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull TextView txtBusyCallTitle, @NonNull ZMPrismTextView txtContactContent,
      @NonNull ZMPrismTextView txtContactTitle, @NonNull ZMPrismTextView txtDisconnectGreetingContent,
      @NonNull ZMPrismTextView txtDisconnectGreetingPlayContent, @NonNull TextView txtIVRMenuTitle,
      @NonNull TextView txtSendVoicemailDesc) {
    this.rootView = rootView;
    this.catCheckVoiceMailPinItem = catCheckVoiceMailPinItem;
    this.catDisconnectGreetingItem = catDisconnectGreetingItem;
    this.catIVRMenuOptionGroup = catIVRMenuOptionGroup;
    this.catMenuOptionCheckBoxGroup = catMenuOptionCheckBoxGroup;
    this.chkCheckVoiceMail = chkCheckVoiceMail;
    this.chkOperatorVoiceMail = chkOperatorVoiceMail;
    this.chkSendVoiceMail = chkSendVoiceMail;
    this.icoDisconnectGreetingPlayImg = icoDisconnectGreetingPlayImg;
    this.idOperatorPress0 = idOperatorPress0;
    this.idOperatorPress1 = idOperatorPress1;
    this.idOperatorPress2 = idOperatorPress2;
    this.operatorTitle = operatorTitle;
    this.optionDisconnectGreetingChooseItem = optionDisconnectGreetingChooseItem;
    this.optionDisconnectGreetingPlayItem = optionDisconnectGreetingPlayItem;
    this.optionForwardContact = optionForwardContact;
    this.optionIVRMenuItem = optionIVRMenuItem;
    this.optionLeaveVoiceMailItem = optionLeaveVoiceMailItem;
    this.optionMenuOptionCheckBox = optionMenuOptionCheckBox;
    this.optionOperatorItem = optionOperatorItem;
    this.optionSendVoiceMail = optionSendVoiceMail;
    this.panelOptions = panelOptions;
    this.playProgressSeekBar = playProgressSeekBar;
    this.saveBtn = saveBtn;
    this.topBar = topBar;
    this.txtBusyCallTitle = txtBusyCallTitle;
    this.txtContactContent = txtContactContent;
    this.txtContactTitle = txtContactTitle;
    this.txtDisconnectGreetingContent = txtDisconnectGreetingContent;
    this.txtDisconnectGreetingPlayContent = txtDisconnectGreetingPlayContent;
    this.txtIVRMenuTitle = txtIVRMenuTitle;
    this.txtSendVoicemailDesc = txtSendVoicemailDesc;
  }

  /**
   * Returns the view passed to bind. When reached through inflate, that is the freshly inflated
   * layout root, which is attached to parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root element produce no LayoutParams
   * until the caller adds the root to a container.
   */
  @NonNull
  public static ZmFragmentPbxSettingMenuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ZmFragmentPbxSettingMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams for the
    // root. It also makes inflate return the layout root instead of parent, so bind always
    // receives the root itself.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_menu_options, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after inflation and before any view is looked
      // up.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the cast at the end requires a LinearLayout. A root with no matching
   * children fails on the first lookup, catCheckVoiceMailPinItem.
   */
  @NonNull
  public static ZmFragmentPbxSettingMenuOptionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break out of this labelled block skips the return and lands at the throw below. id still
    // holds the ID of the lookup that failed, which is why it is assigned before each search
    // instead of being passed inline.
    missingId: {
      id = R.id.catCheckVoiceMailPinItem;
      // findChildViewById searches under the root's children, not the root itself. The cast is not
      // checked against the layout, so a view with this ID but another class throws
      // ClassCastException instead of producing the missing-view message.
      ZMSettingsCategory catCheckVoiceMailPinItem = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catCheckVoiceMailPinItem == null) {
        break missingId;
      }

      id = R.id.catDisconnectGreetingItem;
      ZMSettingsCategory catDisconnectGreetingItem = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catDisconnectGreetingItem == null) {
        break missingId;
      }

      id = R.id.catIVRMenuOptionGroup;
      ZMSettingsCategory catIVRMenuOptionGroup = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catIVRMenuOptionGroup == null) {
        break missingId;
      }

      id = R.id.catMenuOptionCheckBoxGroup;
      ZMSettingsCategory catMenuOptionCheckBoxGroup = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catMenuOptionCheckBoxGroup == null) {
        break missingId;
      }

      id = R.id.chkCheckVoiceMail;
      ZMCheckedTextView chkCheckVoiceMail = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkCheckVoiceMail == null) {
        break missingId;
      }

      id = R.id.chkOperatorVoiceMail;
      ZMCheckedTextView chkOperatorVoiceMail = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkOperatorVoiceMail == null) {
        break missingId;
      }

      id = R.id.chkSendVoiceMail;
      ZMCheckedTextView chkSendVoiceMail = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkSendVoiceMail == null) {
        break missingId;
      }

      id = R.id.icoDisconnectGreetingPlayImg;
      ZMPrismLoadingButton icoDisconnectGreetingPlayImg = (ZMPrismLoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (icoDisconnectGreetingPlayImg == null) {
        break missingId;
      }

      id = R.id.idOperatorPress0;
      ZMPrismTextView idOperatorPress0 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (idOperatorPress0 == null) {
        break missingId;
      }

      id = R.id.idOperatorPress1;
      ZMPrismTextView idOperatorPress1 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (idOperatorPress1 == null) {
        break missingId;
      }

      id = R.id.idOperatorPress2;
      ZMPrismTextView idOperatorPress2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (idOperatorPress2 == null) {
        break missingId;
      }

      id = R.id.operatorTitle;
      ZMPrismTextView operatorTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (operatorTitle == null) {
        break missingId;
      }

      id = R.id.optionDisconnectGreetingChooseItem;
      LinearLayout optionDisconnectGreetingChooseItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDisconnectGreetingChooseItem == null) {
        break missingId;
      }

      id = R.id.optionDisconnectGreetingPlayItem;
      LinearLayout optionDisconnectGreetingPlayItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDisconnectGreetingPlayItem == null) {
        break missingId;
      }

      id = R.id.optionForwardContact;
      ZMPrismLinearLayout optionForwardContact = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionForwardContact == null) {
        break missingId;
      }

      id = R.id.optionIVRMenuItem;
      LinearLayout optionIVRMenuItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionIVRMenuItem == null) {
        break missingId;
      }

      id = R.id.optionLeaveVoiceMailItem;
      LinearLayout optionLeaveVoiceMailItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLeaveVoiceMailItem == null) {
        break missingId;
      }

      id = R.id.optionMenuOptionCheckBox;
      LinearLayout optionMenuOptionCheckBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionMenuOptionCheckBox == null) {
        break missingId;
      }

      id = R.id.optionOperatorItem;
      LinearLayout optionOperatorItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionOperatorItem == null) {
        break missingId;
      }

      id = R.id.optionSendVoiceMail;
      LinearLayout optionSendVoiceMail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionSendVoiceMail == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.playProgressSeekBar;
      ZMSeekBar playProgressSeekBar = (ZMSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (playProgressSeekBar == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if both saveBtn and topBar are absent, saveBtn is
      // searched first, so the exception names saveBtn and topBar is never looked up.
      id = R.id.saveBtn;
      ZMPrismButton saveBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtBusyCallTitle;
      TextView txtBusyCallTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBusyCallTitle == null) {
        break missingId;
      }

      id = R.id.txtContactContent;
      ZMPrismTextView txtContactContent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactContent == null) {
        break missingId;
      }

      id = R.id.txtContactTitle;
      ZMPrismTextView txtContactTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactTitle == null) {
        break missingId;
      }

      id = R.id.txtDisconnectGreetingContent;
      ZMPrismTextView txtDisconnectGreetingContent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisconnectGreetingContent == null) {
        break missingId;
      }

      id = R.id.txtDisconnectGreetingPlayContent;
      ZMPrismTextView txtDisconnectGreetingPlayContent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisconnectGreetingPlayContent == null) {
        break missingId;
      }

      id = R.id.txtIVRMenuTitle;
      TextView txtIVRMenuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIVRMenuTitle == null) {
        break missingId;
      }

      id = R.id.txtSendVoicemailDesc;
      TextView txtSendVoicemailDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSendVoicemailDesc == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView is the last
      // check, so a root that is not a LinearLayout fails here with ClassCastException rather than
      // with the missing-view message.
      return new ZmFragmentPbxSettingMenuOptionsBinding((LinearLayout) rootView,
          catCheckVoiceMailPinItem, catDisconnectGreetingItem, catIVRMenuOptionGroup,
          catMenuOptionCheckBoxGroup, chkCheckVoiceMail, chkOperatorVoiceMail, chkSendVoiceMail,
          icoDisconnectGreetingPlayImg, idOperatorPress0, idOperatorPress1, idOperatorPress2,
          operatorTitle, optionDisconnectGreetingChooseItem, optionDisconnectGreetingPlayItem,
          optionForwardContact, optionIVRMenuItem, optionLeaveVoiceMailItem,
          optionMenuOptionCheckBox, optionOperatorItem, optionSendVoiceMail, panelOptions,
          playProgressSeekBar, saveBtn, topBar, txtBusyCallTitle, txtContactContent, txtContactTitle,
          txtDisconnectGreetingContent, txtDisconnectGreetingPlayContent, txtIVRMenuTitle,
          txtSendVoicemailDesc);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing saveBtn
    // gives a message ending in id/saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that bind and both inflate methods never hand back
    // a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the layout zm_fragment_pbx_setting_busy_call, so a
 * screen can reach them without repeated id lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree and can add it to a parent. bind looks up each
 * required descendant by id in a fixed order and builds the object only when every lookup
 * succeeds. If any view is absent, bind throws a NullPointerException naming that id, so a partly
 * filled binding is never returned; the instance holds no state beyond these references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;


import com.belrozo.videobox.view.ZMSeekBar;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.button.ZMPrismLoadingButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

/**
 * Final, and instances come only from the static factories below; implementing ViewBinding lets
 * code that accepts any binding call getRoot on this one.
 */
public final class ZmFragmentPbxSettingBusyCallBinding implements ViewBinding {

  /**
   * Root of the inflated tree. bind casts the view it receives to ZMPrismLinearLayout, so a layout
   * whose root element is another class fails there with ClassCastException and never reaches this
   * field.
   */
  private final ZMPrismLinearLayout rootView;

  /**
   * Each public field is final and set exactly once by the constructor. Only bind calls that
   * constructor, and only after the field's lookup has passed its null check, so none of these
   * fields is null in a built binding.
   */
  public final ZMPrismLinearLayout catBusyCallLayout;

  public final ZMPrismLinearLayout catDisconnectGreetingItem;

  public final ZMPrismLinearLayout catForwardContact;

  public final ZMPrismLinearLayout catForwardNumber;

  public final ZMPrismLinearLayout catMenuOptionItem;

  public final ZMPrismLinearLayout catSendVoiceMailLayout;

  public final ZMCheckedTextView chkSendVoiceMail;

  public final ZMPrismTextView disconnectGreetingTitle;

  public final ZMPrismLoadingButton icoDisconnectGreetingPlayImg;

  public final ImageView idForwardNumberIcon;

  public final ZMPrismLinearLayout optionDisconnectGreetingChooseItem;

  public final ZMPrismLinearLayout optionDisconnectGreetingPlayItem;

  public final ZMPrismLinearLayout optionForwardContact;

  public final ZMPrismLinearLayout optionForwardNumber;

  public final ZMPrismLinearLayout optionMenuOption;

  public final ZMPrismLinearLayout optionSendVoiceMail;

  public final ZMPrismScrollView panelOptions;

  public final ZMSeekBar playProgressSeekBar;

  public final RadioButton radioBusyCallVoiceMail;

  public final RadioButton radioBusyCallWaiting;

  public final RadioButton radioDisconnect;

  public final RadioButton radioForwardContact;

  public final RadioButton radioForwardExtension;

  public final RadioButton radioForwardNumber;

  public final RadioGroup radioGroupBusyCallItemGroup;

  public final RadioButton radioPlayMessage;

  public final RadioButton radioPlaySignal;

  public final ZMPrismButton saveBtn;

  public final ZMPrismDefaultTopBar topBar;

  public final ZMPrismTextView txtBusyCallTitle;

  public final ZMPrismTextView txtContactContent;

  public final ZMPrismTextView txtContactTitle;

  public final ZMPrismTextView txtDisconnectGreetingContent;

  public final ZMPrismTextView txtDisconnectGreetingPlayContent;

  public final ZMPrismTextView txtForwardContactTitle;

  public final ZMPrismTextView txtForwardNumberTitle;

  public final ZMPrismTextView txtMenuOptionContent;

  public final ZMPrismTextView txtMenuOptionStatus;

  public final ZMPrismTextView txtNumberContent;

  public final ZMPrismTextView txtNumberTitle;

  public final ZMPrismTextView txtSendVoicemailDesc;

  /**
   * Many parameters share a type: thirteen are ZMPrismTextView, and several are
   * ZMPrismLinearLayout or RadioButton. The compiler therefore cannot catch two swapped arguments
   * of the same type. The call in bind must list the views in exactly this order, or fields will
   * point at the wrong views with no error.
   */
  private ZmFragmentPbxSettingBusyCallBinding(ZMPrismLinearLayout rootView,
      ZMPrismLinearLayout catBusyCallLayout, ZMPrismLinearLayout catDisconnectGreetingItem,
      ZMPrismLinearLayout catForwardContact, ZMPrismLinearLayout catForwardNumber,
      ZMPrismLinearLayout catMenuOptionItem, ZMPrismLinearLayout catSendVoiceMailLayout,
      ZMCheckedTextView chkSendVoiceMail, ZMPrismTextView disconnectGreetingTitle,
      ZMPrismLoadingButton icoDisconnectGreetingPlayImg, ImageView idForwardNumberIcon,
      ZMPrismLinearLayout optionDisconnectGreetingChooseItem,
      ZMPrismLinearLayout optionDisconnectGreetingPlayItem, ZMPrismLinearLayout optionForwardContact,
      ZMPrismLinearLayout optionForwardNumber, ZMPrismLinearLayout optionMenuOption,
      ZMPrismLinearLayout optionSendVoiceMail, ZMPrismScrollView panelOptions,
      ZMSeekBar playProgressSeekBar, RadioButton radioBusyCallVoiceMail,
      RadioButton radioBusyCallWaiting, RadioButton radioDisconnect, RadioButton radioForwardContact,
      RadioButton radioForwardExtension, RadioButton radioForwardNumber,
      RadioGroup radioGroupBusyCallItemGroup, RadioButton radioPlayMessage,
      RadioButton radioPlaySignal, ZMPrismButton saveBtn, ZMPrismDefaultTopBar topBar,
      ZMPrismTextView txtBusyCallTitle, ZMPrismTextView txtContactContent,
      ZMPrismTextView txtContactTitle, ZMPrismTextView txtDisconnectGreetingContent,
      ZMPrismTextView txtDisconnectGreetingPlayContent, ZMPrismTextView txtForwardContactTitle,
      ZMPrismTextView txtForwardNumberTitle, ZMPrismTextView txtMenuOptionContent,
      ZMPrismTextView txtMenuOptionStatus, ZMPrismTextView txtNumberContent,
      ZMPrismTextView txtNumberTitle, ZMPrismTextView txtSendVoicemailDesc) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.catBusyCallLayout = catBusyCallLayout;
    this.catDisconnectGreetingItem = catDisconnectGreetingItem;
    this.catForwardContact = catForwardContact;
    this.catForwardNumber = catForwardNumber;
    this.catMenuOptionItem = catMenuOptionItem;
    this.catSendVoiceMailLayout = catSendVoiceMailLayout;
    this.chkSendVoiceMail = chkSendVoiceMail;
    this.disconnectGreetingTitle = disconnectGreetingTitle;
    this.icoDisconnectGreetingPlayImg = icoDisconnectGreetingPlayImg;
    this.idForwardNumberIcon = idForwardNumberIcon;
    this.optionDisconnectGreetingChooseItem = optionDisconnectGreetingChooseItem;
    this.optionDisconnectGreetingPlayItem = optionDisconnectGreetingPlayItem;
    this.optionForwardContact = optionForwardContact;
    this.optionForwardNumber = optionForwardNumber;
    this.optionMenuOption = optionMenuOption;
    this.optionSendVoiceMail = optionSendVoiceMail;
    this.panelOptions = panelOptions;
    this.playProgressSeekBar = playProgressSeekBar;
    this.radioBusyCallVoiceMail = radioBusyCallVoiceMail;
    this.radioBusyCallWaiting = radioBusyCallWaiting;
    this.radioDisconnect = radioDisconnect;
    this.radioForwardContact = radioForwardContact;
    this.radioForwardExtension = radioForwardExtension;
    this.radioForwardNumber = radioForwardNumber;
    this.radioGroupBusyCallItemGroup = radioGroupBusyCallItemGroup;
    this.radioPlayMessage = radioPlayMessage;
    this.radioPlaySignal = radioPlaySignal;
    this.saveBtn = saveBtn;
    this.topBar = topBar;
    this.txtBusyCallTitle = txtBusyCallTitle;
    this.txtContactContent = txtContactContent;
    this.txtContactTitle = txtContactTitle;
    this.txtDisconnectGreetingContent = txtDisconnectGreetingContent;
    this.txtDisconnectGreetingPlayContent = txtDisconnectGreetingPlayContent;
    this.txtForwardContactTitle = txtForwardContactTitle;
    this.txtForwardNumberTitle = txtForwardNumberTitle;
    this.txtMenuOptionContent = txtMenuOptionContent;
    this.txtMenuOptionStatus = txtMenuOptionStatus;
    this.txtNumberContent = txtNumberContent;
    this.txtNumberTitle = txtNumberTitle;
    this.txtSendVoicemailDesc = txtSendVoicemailDesc;
  }

  /**
   * Narrows ViewBinding's View return type to the layout's real root class, so callers can use
   * layout methods without casting.
   */
  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers that attach the view themselves, such as a fragment returning it
   * from its view-creation callback.
   */
  public static ZmFragmentPbxSettingBusyCallBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root
    // element's layout attributes are not turned into params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * directly below.
   */
  public static ZmFragmentPbxSettingBusyCallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent so that the root gets layout params matching that parent type, but keeps
    // attachToRoot false. With true, LayoutInflater would return the parent instead of the layout
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_busy_call, parent, false);
    // Attaching here, after inflation, keeps the returned root equal to the layout root in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the layout surfaces from this call as the
    // NullPointerException thrown in bind.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, or an equivalent tree that is a
   * ZMPrismLinearLayout. Lookups search below rootView in a fixed order, and the first failure
   * stops the search, so the error names only that one view. For example, if both saveBtn and
   * topBar were absent, the message would name saveBtn, because it is checked first.
   */
  public static ZmFragmentPbxSettingBusyCallBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    // The block ends normally only through the return at its bottom; control reaches the code
    // after it solely through a break, which means some lookup returned null.
    missingId: {
      id = R.id.catBusyCallLayout;
      // findChildViewById is generic and returns whatever type the assignment asks for. If the
      // view with this id exists but is of another class, the failure is a ClassCastException at
      // this assignment, not the missing-view error below.
      ZMPrismLinearLayout catBusyCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (catBusyCallLayout == null) {
        break missingId;
      }

      id = R.id.catDisconnectGreetingItem;
      ZMPrismLinearLayout catDisconnectGreetingItem = ViewBindings.findChildViewById(rootView, id);
      if (catDisconnectGreetingItem == null) {
        break missingId;
      }

      id = R.id.catForwardContact;
      ZMPrismLinearLayout catForwardContact = ViewBindings.findChildViewById(rootView, id);
      if (catForwardContact == null) {
        break missingId;
      }

      id = R.id.catForwardNumber;
      ZMPrismLinearLayout catForwardNumber = ViewBindings.findChildViewById(rootView, id);
      if (catForwardNumber == null) {
        break missingId;
      }

      id = R.id.catMenuOptionItem;
      ZMPrismLinearLayout catMenuOptionItem = ViewBindings.findChildViewById(rootView, id);
      if (catMenuOptionItem == null) {
        break missingId;
      }

      id = R.id.catSendVoiceMailLayout;
      ZMPrismLinearLayout catSendVoiceMailLayout = ViewBindings.findChildViewById(rootView, id);
      if (catSendVoiceMailLayout == null) {
        break missingId;
      }

      id = R.id.chkSendVoiceMail;
      ZMCheckedTextView chkSendVoiceMail = ViewBindings.findChildViewById(rootView, id);
      if (chkSendVoiceMail == null) {
        break missingId;
      }

      id = R.id.disconnectGreetingTitle;
      ZMPrismTextView disconnectGreetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (disconnectGreetingTitle == null) {
        break missingId;
      }

      id = R.id.icoDisconnectGreetingPlayImg;
      // Same pattern as every step: assign id first, look up, break on null. A new view added to
      // the layout needs all three lines, plus a field, a constructor parameter and an argument in
      // matching positions.
      ZMPrismLoadingButton icoDisconnectGreetingPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (icoDisconnectGreetingPlayImg == null) {
        break missingId;
      }

      id = R.id.idForwardNumberIcon;
      ImageView idForwardNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (idForwardNumberIcon == null) {
        break missingId;
      }

      id = R.id.optionDisconnectGreetingChooseItem;
      ZMPrismLinearLayout optionDisconnectGreetingChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (optionDisconnectGreetingChooseItem == null) {
        break missingId;
      }

      id = R.id.optionDisconnectGreetingPlayItem;
      ZMPrismLinearLayout optionDisconnectGreetingPlayItem = ViewBindings.findChildViewById(rootView, id);
      if (optionDisconnectGreetingPlayItem == null) {
        break missingId;
      }

      id = R.id.optionForwardContact;
      ZMPrismLinearLayout optionForwardContact = ViewBindings.findChildViewById(rootView, id);
      if (optionForwardContact == null) {
        break missingId;
      }

      id = R.id.optionForwardNumber;
      ZMPrismLinearLayout optionForwardNumber = ViewBindings.findChildViewById(rootView, id);
      if (optionForwardNumber == null) {
        break missingId;
      }

      id = R.id.optionMenuOption;
      ZMPrismLinearLayout optionMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (optionMenuOption == null) {
        break missingId;
      }

      id = R.id.optionSendVoiceMail;
      ZMPrismLinearLayout optionSendVoiceMail = ViewBindings.findChildViewById(rootView, id);
      if (optionSendVoiceMail == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      // A lookup that finds the view inside a nested container still succeeds, because the search
      // covers all descendants, not only direct children of rootView.
      ZMPrismScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.playProgressSeekBar;
      // ZMSeekBar comes from a different package than the other custom views, but it is looked up
      // and checked the same way; the declared class must match the layout's element or the
      // assignment fails.
      ZMSeekBar playProgressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playProgressSeekBar == null) {
        break missingId;
      }

      id = R.id.radioBusyCallVoiceMail;
      RadioButton radioBusyCallVoiceMail = ViewBindings.findChildViewById(rootView, id);
      if (radioBusyCallVoiceMail == null) {
        break missingId;
      }

      id = R.id.radioBusyCallWaiting;
      RadioButton radioBusyCallWaiting = ViewBindings.findChildViewById(rootView, id);
      if (radioBusyCallWaiting == null) {
        break missingId;
      }

      id = R.id.radioDisconnect;
      RadioButton radioDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (radioDisconnect == null) {
        break missingId;
      }

      id = R.id.radioForwardContact;
      RadioButton radioForwardContact = ViewBindings.findChildViewById(rootView, id);
      if (radioForwardContact == null) {
        break missingId;
      }

      id = R.id.radioForwardExtension;
      RadioButton radioForwardExtension = ViewBindings.findChildViewById(rootView, id);
      if (radioForwardExtension == null) {
        break missingId;
      }

      id = R.id.radioForwardNumber;
      RadioButton radioForwardNumber = ViewBindings.findChildViewById(rootView, id);
      if (radioForwardNumber == null) {
        break missingId;
      }

      // The group is looked up by its own id like any other view; finding the individual radio
      // buttons above does not depend on it or vouch for it.
      id = R.id.radioGroupBusyCallItemGroup;
      RadioGroup radioGroupBusyCallItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBusyCallItemGroup == null) {
        break missingId;
      }

      id = R.id.radioPlayMessage;
      RadioButton radioPlayMessage = ViewBindings.findChildViewById(rootView, id);
      if (radioPlayMessage == null) {
        break missingId;
      }

      id = R.id.radioPlaySignal;
      RadioButton radioPlaySignal = ViewBindings.findChildViewById(rootView, id);
      if (radioPlaySignal == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ZMPrismButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtBusyCallTitle;
      ZMPrismTextView txtBusyCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBusyCallTitle == null) {
        break missingId;
      }

      id = R.id.txtContactContent;
      ZMPrismTextView txtContactContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContactContent == null) {
        break missingId;
      }

      id = R.id.txtContactTitle;
      ZMPrismTextView txtContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContactTitle == null) {
        break missingId;
      }

      id = R.id.txtDisconnectGreetingContent;
      ZMPrismTextView txtDisconnectGreetingContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDisconnectGreetingContent == null) {
        break missingId;
      }

      id = R.id.txtDisconnectGreetingPlayContent;
      ZMPrismTextView txtDisconnectGreetingPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDisconnectGreetingPlayContent == null) {
        break missingId;
      }

      id = R.id.txtForwardContactTitle;
      ZMPrismTextView txtForwardContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtForwardContactTitle == null) {
        break missingId;
      }

      id = R.id.txtForwardNumberTitle;
      ZMPrismTextView txtForwardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtForwardNumberTitle == null) {
        break missingId;
      }

      id = R.id.txtMenuOptionContent;
      ZMPrismTextView txtMenuOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuOptionContent == null) {
        break missingId;
      }

      id = R.id.txtMenuOptionStatus;
      ZMPrismTextView txtMenuOptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuOptionStatus == null) {
        break missingId;
      }

      id = R.id.txtNumberContent;
      ZMPrismTextView txtNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberContent == null) {
        break missingId;
      }

      id = R.id.txtNumberTitle;
      ZMPrismTextView txtNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberTitle == null) {
        break missingId;
      }

      id = R.id.txtSendVoicemailDesc;
      // Last lookup; passing its null check means every field value is now known to be non-null.
      ZMPrismTextView txtSendVoicemailDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSendVoicemailDesc == null) {
        break missingId;
      }

      // The cast is unchecked at compile time and throws ClassCastException if rootView is not a
      // ZMPrismLinearLayout. Argument order must mirror the constructor's parameter list exactly,
      // as noted there.
      return new ZmFragmentPbxSettingBusyCallBinding((ZMPrismLinearLayout) rootView,
          catBusyCallLayout, catDisconnectGreetingItem, catForwardContact, catForwardNumber,
          catMenuOptionItem, catSendVoiceMailLayout, chkSendVoiceMail, disconnectGreetingTitle,
          icoDisconnectGreetingPlayImg, idForwardNumberIcon, optionDisconnectGreetingChooseItem,
          optionDisconnectGreetingPlayItem, optionForwardContact, optionForwardNumber,
          optionMenuOption, optionSendVoiceMail, panelOptions, playProgressSeekBar,
          radioBusyCallVoiceMail, radioBusyCallWaiting, radioDisconnect, radioForwardContact,
          radioForwardExtension, radioForwardNumber, radioGroupBusyCallItemGroup, radioPlayMessage,
          radioPlaySignal, saveBtn, topBar, txtBusyCallTitle, txtContactContent, txtContactTitle,
          txtDisconnectGreetingContent, txtDisconnectGreetingPlayContent, txtForwardContactTitle,
          txtForwardNumberTitle, txtMenuOptionContent, txtMenuOptionStatus, txtNumberContent,
          txtNumberTitle, txtSendVoicemailDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id name rather than a raw integer. It throws NotFoundException if the id has no
    // resource entry, which cannot happen for ids taken from R.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never need a null
    // check; a layout and binding that disagree fail fast at inflation time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the zm_fragment_pbx_setting_call_out layout to typed final fields, one for
 * each view id the layout must contain, plus a private root. An instance comes only from bind,
 * either directly on a tree built elsewhere or through inflate, which builds the tree and then
 * passes it to bind. bind looks up each id in a fixed order, casts each result to its field type
 * and stops at the first id it cannot find, so a returned binding never holds a null view. The
 * binding keeps no state beyond these references, and the views themselves stay owned by the tree
 * they came from.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

/**
 * All fields are final and set once, so the binding keeps pointing at the same view objects even
 * if the tree is later changed or views are removed from it.
 */
public final class ZmFragmentPbxSettingCallOutBinding implements ViewBinding {
  public final ZMPrismButton btnContinue;

  public final ZMPrismLinearLayout btnSelectCountryCode;

  public final Button btnTurnOff;

  public final ZMPrismLinearLayout catCallOutLabelTarget;

  public final ZMPrismLinearLayout catCallOutPhoneNumberTarget;

  public final ZMPrismLinearLayout catTogglePress1Connect;

  public final ZMPrismSwitch checkTogglePress1Connect;

  public final ZMPrismEditText editNumber;

  public final ZMPrismTextView labelTextId;

  public final ZMPrismLinearLayout optionCallOutLabelTargetNoSetTip;

  public final ZMPrismLinearLayout optionTogglePress1Connect;

  public final ZMPrismScrollView panelOptions;

  public final ZMPrismTextView phoneNumberTitle;

  public final ZMPrismDefaultTopBar topBar;

  public final ZMPrismTextView txtCountryCode;

  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, cast to
   * ZMPrismLinearLayout.
   */
  private final ZMPrismLinearLayout rootView;

  public final ZMPrismTextView txtEditNumberTips;

  public final ZMPrismTextView txtLabelTitle;

  /**
   * Private, so bind is the only caller, and it passes each view only after its null check; this
   * keeps every public field non-null.
   */
  private ZmFragmentPbxSettingCallOutBinding(ZMPrismLinearLayout rootView,
      ZMPrismButton btnContinue, ZMPrismLinearLayout btnSelectCountryCode,
      Button btnTurnOff, ZMPrismLinearLayout catCallOutLabelTarget,
      ZMPrismLinearLayout catCallOutPhoneNumberTarget,
      ZMPrismLinearLayout catTogglePress1Connect,
      ZMPrismSwitch checkTogglePress1Connect, ZMPrismEditText editNumber,
      ZMPrismTextView labelTextId,
      ZMPrismLinearLayout optionCallOutLabelTargetNoSetTip,
      ZMPrismLinearLayout optionTogglePress1Connect,
      ZMPrismScrollView panelOptions, ZMPrismTextView phoneNumberTitle,
      ZMPrismDefaultTopBar topBar, ZMPrismTextView txtCountryCode,
      ZMPrismTextView txtEditNumberTips, ZMPrismTextView txtLabelTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSelectCountryCode = btnSelectCountryCode;
    this.btnTurnOff = btnTurnOff;
    this.catCallOutLabelTarget = catCallOutLabelTarget;
    this.catCallOutPhoneNumberTarget = catCallOutPhoneNumberTarget;
    this.catTogglePress1Connect = catTogglePress1Connect;
    this.checkTogglePress1Connect = checkTogglePress1Connect;
    this.editNumber = editNumber;
    this.labelTextId = labelTextId;
    this.optionCallOutLabelTargetNoSetTip = optionCallOutLabelTargetNoSetTip;
    this.optionTogglePress1Connect = optionTogglePress1Connect;
    this.panelOptions = panelOptions;
    this.phoneNumberTitle = phoneNumberTitle;
    this.topBar = topBar;
    this.txtCountryCode = txtCountryCode;
    this.txtEditNumberTips = txtEditNumberTips;
    this.txtLabelTitle = txtLabelTitle;
  }

  /**
   * Returns the stored root with its narrower type, which the ViewBinding interface allows as a
   * covariant return.
   */
  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a hierarchy.
   */
  public static ZmFragmentPbxSettingCallOutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called
   * whenever attachToParent is true.
   */
  public static ZmFragmentPbxSettingCallOutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent still supplies layout params, and inflate returns
    // the inflated view rather than parent, which is the view bind needs as its root.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_call_out, parent, false);
    if (attachToParent) {
      // Adding the view after inflation matches attachToRoot true, but root keeps pointing at the
      // inflated view and not at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if editNumber and topBar are both absent, editNumber is checked first, so the
   * exception names editNumber and topBar is never looked up.
   */
  public static ZmFragmentPbxSettingCallOutBinding bind(View rootView) {
    // Declared outside the labeled block so the code after it can read the id that failed.
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById returns null when nothing matches; it searches the root's children and
      // their descendants, not the root itself. A view with this id but another class throws
      // ClassCastException at the cast instead of producing the missing-id message.
      ZMPrismButton btnContinue = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSelectCountryCode;
      ZMPrismLinearLayout btnSelectCountryCode = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCountryCode == null) {
        break missingId;
      }

      id = R.id.btnTurnOff;
      Button btnTurnOff = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOff == null) {
        break missingId;
      }

      id = R.id.catCallOutLabelTarget;
      ZMPrismLinearLayout catCallOutLabelTarget = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catCallOutLabelTarget == null) {
        break missingId;
      }

      id = R.id.catCallOutPhoneNumberTarget;
      ZMPrismLinearLayout catCallOutPhoneNumberTarget = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catCallOutPhoneNumberTarget == null) {
        break missingId;
      }

      id = R.id.catTogglePress1Connect;
      ZMPrismLinearLayout catTogglePress1Connect = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catTogglePress1Connect == null) {
        break missingId;
      }

      id = R.id.checkTogglePress1Connect;
      ZMPrismSwitch checkTogglePress1Connect = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (checkTogglePress1Connect == null) {
        break missingId;
      }

      id = R.id.editNumber;
      ZMPrismEditText editNumber = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.labelTextId;
      ZMPrismTextView labelTextId = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextId == null) {
        break missingId;
      }

      id = R.id.optionCallOutLabelTargetNoSetTip;
      ZMPrismLinearLayout optionCallOutLabelTargetNoSetTip = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCallOutLabelTargetNoSetTip == null) {
        break missingId;
      }

      id = R.id.optionTogglePress1Connect;
      ZMPrismLinearLayout optionTogglePress1Connect = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTogglePress1Connect == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ZMPrismScrollView panelOptions = (ZMPrismScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle;
      ZMPrismTextView phoneNumberTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      ZMPrismTextView txtCountryCode = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtEditNumberTips;
      ZMPrismTextView txtEditNumberTips = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEditNumberTips == null) {
        break missingId;
      }

      id = R.id.txtLabelTitle;
      ZMPrismTextView txtLabelTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTitle == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; the root cast still throws ClassCastException
      // if the tree's root is not a ZMPrismLinearLayout.
      return new ZmFragmentPbxSettingCallOutBinding((ZMPrismLinearLayout) rootView, btnContinue,
          btnSelectCountryCode, btnTurnOff, catCallOutLabelTarget, catCallOutPhoneNumberTarget,
          catTogglePress1Connect, checkTogglePress1Connect, editNumber, labelTextId,
          optionCallOutLabelTargetNoSetTip, optionTogglePress1Connect, panelOptions,
          phoneNumberTitle, topBar, txtCountryCode, txtEditNumberTips, txtLabelTitle);
    }
    // getResourceName returns the full name in package:type/entry form, ending in id/ and the
    // view's entry name, and throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partial binding: either every view is found or this exception propagates
    // out of bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

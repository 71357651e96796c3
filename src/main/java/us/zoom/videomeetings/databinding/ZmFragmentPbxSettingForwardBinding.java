/*
 * Binds the views of the zm_fragment_pbx_setting_forward layout to typed final fields. Inflation
 * goes through the three-argument inflate, which hands the new root to bind. Bind looks up
 * twenty-nine required children by id in a fixed order and casts each to its declared type. Only
 * when every child is found does it pass them with the root to the private constructor. A missing
 * child makes bind throw a NullPointerException naming the first missing id, so a returned binding
 * has no null field. An instance holds only these view references and keeps no other state.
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


import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingForwardBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ZMPrismLinearLayout type, so callers need no cast. Bind
   * casts the view it receives to this class, so a root of any other class fails with
   * ClassCastException.
   */
  private final us.zoom.prism.layout.ZMPrismLinearLayout rootView;

  /**
   * Every public field below is the child found by the id of the same name. Each is final and set
   * once in the constructor, so it keeps pointing at a view of the tree bind was given for as long
   * as the binding is held.
   */
  public final ImageView btnCallForwardTargetClear;

  /**
   * The cat and option fields share the root's class, so the cast in bind checks only that class
   * and not which of these views a given id names.
   */
  public final us.zoom.prism.layout.ZMPrismLinearLayout catCallForwardTarget;

  public final us.zoom.prism.layout.ZMPrismLinearLayout catCallForwardToMail;

  public final us.zoom.prism.layout.ZMPrismLinearLayout catTimeLimit;

  public final us.zoom.prism.layout.ZMPrismLinearLayout catTogglePlayGreeting;

  public final us.zoom.prism.layout.ZMPrismLinearLayout catTogglePress1;

  /**
   * The two ZMCheckedTextView fields are bound like any other view; any checked state they show
   * lives in those views, not in this binding.
   */
  public final us.zoom.uicommon.widget.view.ZMCheckedTextView checkTogglePlayGreeting;

  public final us.zoom.uicommon.widget.view.ZMCheckedTextView checkTogglePress1;

  public final us.zoom.prism.layout.ZMPrismLinearLayout optionCallForwardTarget;

  public final us.zoom.prism.layout.ZMPrismLinearLayout optionCallForwardTargetNoSetTip;

  public final us.zoom.prism.layout.ZMPrismLinearLayout optionCallForwardToMail;

  public final us.zoom.prism.layout.ZMPrismLinearLayout optionTimeLimit;

  public final us.zoom.prism.layout.ZMPrismLinearLayout optionTogglePlayGreeting;

  public final us.zoom.prism.layout.ZMPrismLinearLayout optionTogglePress1;

  /**
   * Other fields may lie inside this scroll view. findChildViewById searches each child's subtree,
   * so nested views are reached from the root without going through panelOptions.
   */
  public final us.zoom.prism.layout.ZMPrismScrollView panelOptions;

  /**
   * The four radio buttons and radioGroupCallForwrdType are each looked up from the root. Bind
   * does not check that the buttons sit inside the group, and the binding holds no selection, so
   * reading or changing the checked button goes through the views themselves.
   */
  public final RadioButton radioCallForwardToContacts;

  public final RadioButton radioCallForwardToMail;

  public final RadioButton radioCallForwardToNumber;

  public final RadioButton radioCallForwardTurnOff;

  /**
   * The name matches R.id.radioGroupCallForwrdType as used in bind, so the layout id and that
   * lookup must stay in step.
   */
  public final RadioGroup radioGroupCallForwrdType;

  /**
   * rightButton and topBar are looked up as separate children of the root, so bind succeeds
   * wherever rightButton sits in the tree.
   */
  public final us.zoom.prism.button.ZMPrismButton rightButton;

  public final us.zoom.prism.topbar.ZMPrismDefaultTopBar topBar;

  public final us.zoom.prism.text.ZMPrismTextView txtCallForwardTargetNoSetTip;

  public final us.zoom.prism.text.ZMPrismTextView txtCallForwardTargetValue;

  public final us.zoom.prism.text.ZMPrismTextView txtCallForwardToMailTips;

  public final us.zoom.prism.text.ZMPrismTextView txtForwardToMailGreetingName;

  public final us.zoom.prism.text.ZMPrismTextView txtTimeLimitValue;

  public final us.zoom.prism.text.ZMPrismTextView txtTogglePlayGreetingTips;

  public final us.zoom.prism.text.ZMPrismTextView txtTogglePress1Tips;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. Many
   * parameters share a type, such as seven ZMPrismTextView and eleven ZMPrismLinearLayout, so
   * arguments swapped in bind would still compile and bind the wrong views.
   */
  private ZmFragmentPbxSettingForwardBinding(
      us.zoom.prism.layout.ZMPrismLinearLayout rootView,
      ImageView btnCallForwardTargetClear,
      us.zoom.prism.layout.ZMPrismLinearLayout catCallForwardTarget,
      us.zoom.prism.layout.ZMPrismLinearLayout catCallForwardToMail,
      us.zoom.prism.layout.ZMPrismLinearLayout catTimeLimit,
      us.zoom.prism.layout.ZMPrismLinearLayout catTogglePlayGreeting,
      us.zoom.prism.layout.ZMPrismLinearLayout catTogglePress1,
      us.zoom.uicommon.widget.view.ZMCheckedTextView checkTogglePlayGreeting,
      us.zoom.uicommon.widget.view.ZMCheckedTextView checkTogglePress1,
      us.zoom.prism.layout.ZMPrismLinearLayout optionCallForwardTarget,
      us.zoom.prism.layout.ZMPrismLinearLayout optionCallForwardTargetNoSetTip,
      us.zoom.prism.layout.ZMPrismLinearLayout optionCallForwardToMail,
      us.zoom.prism.layout.ZMPrismLinearLayout optionTimeLimit,
      us.zoom.prism.layout.ZMPrismLinearLayout optionTogglePlayGreeting,
      us.zoom.prism.layout.ZMPrismLinearLayout optionTogglePress1,
      us.zoom.prism.layout.ZMPrismScrollView panelOptions,
      RadioButton radioCallForwardToContacts, RadioButton radioCallForwardToMail,
      RadioButton radioCallForwardToNumber, RadioButton radioCallForwardTurnOff,
      RadioGroup radioGroupCallForwrdType,
      us.zoom.prism.button.ZMPrismButton rightButton,
      us.zoom.prism.topbar.ZMPrismDefaultTopBar topBar,
      us.zoom.prism.text.ZMPrismTextView txtCallForwardTargetNoSetTip,
      us.zoom.prism.text.ZMPrismTextView txtCallForwardTargetValue,
      us.zoom.prism.text.ZMPrismTextView txtCallForwardToMailTips,
      us.zoom.prism.text.ZMPrismTextView txtForwardToMailGreetingName,
      us.zoom.prism.text.ZMPrismTextView txtTimeLimitValue,
      us.zoom.prism.text.ZMPrismTextView txtTogglePlayGreetingTips,
      us.zoom.prism.text.ZMPrismTextView txtTogglePress1Tips) {
    this.rootView = rootView;
    this.btnCallForwardTargetClear = btnCallForwardTargetClear;
    this.catCallForwardTarget = catCallForwardTarget;
    this.catCallForwardToMail = catCallForwardToMail;
    this.catTimeLimit = catTimeLimit;
    this.catTogglePlayGreeting = catTogglePlayGreeting;
    this.catTogglePress1 = catTogglePress1;
    this.checkTogglePlayGreeting = checkTogglePlayGreeting;
    this.checkTogglePress1 = checkTogglePress1;
    this.optionCallForwardTarget = optionCallForwardTarget;
    this.optionCallForwardTargetNoSetTip = optionCallForwardTargetNoSetTip;
    this.optionCallForwardToMail = optionCallForwardToMail;
    this.optionTimeLimit = optionTimeLimit;
    this.optionTogglePlayGreeting = optionTogglePlayGreeting;
    this.optionTogglePress1 = optionTogglePress1;
    this.panelOptions = panelOptions;
    this.radioCallForwardToContacts = radioCallForwardToContacts;
    this.radioCallForwardToMail = radioCallForwardToMail;
    this.radioCallForwardToNumber = radioCallForwardToNumber;
    this.radioCallForwardTurnOff = radioCallForwardTurnOff;
    this.radioGroupCallForwrdType = radioGroupCallForwrdType;
    this.rightButton = rightButton;
    this.topBar = topBar;
    this.txtCallForwardTargetNoSetTip = txtCallForwardTargetNoSetTip;
    this.txtCallForwardTargetValue = txtCallForwardTargetValue;
    this.txtCallForwardToMailTips = txtCallForwardToMailTips;
    this.txtForwardToMailGreetingName = txtForwardToMailGreetingName;
    this.txtTimeLimitValue = txtTimeLimitValue;
    this.txtTogglePlayGreetingTips = txtTogglePlayGreetingTips;
    this.txtTogglePress1Tips = txtTogglePress1Tips;
  }

  @Override
  public us.zoom.prism.layout.ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * adds getRoot() to a view tree.
   */
  public static ZmFragmentPbxSettingForwardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentPbxSettingForwardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root. Attaching, if
    // requested, is done by addView below, after inflation and before any lookup.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_forward, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries all twenty-nine ids with matching classes, including one
   * inflated elsewhere. findChildViewById searches only under rootView, so an id on the root
   * itself does not satisfy a lookup.
   */
  public static ZmFragmentPbxSettingForwardBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    // The first null lookup breaks out of this block, skipping the return and every later lookup.
    // For example, if rightButton is missing, topBar and the seven txt views are never looked up,
    // and id still holds R.id.rightButton. The exception then names rightButton even if later
    // views are missing too.
    missingId: {
      id = R.id.btnCallForwardTargetClear;
      // A view with this id but of another class makes the cast throw ClassCastException rather
      // than the missing-view exception; the same holds for every lookup below.
      ImageView btnCallForwardTargetClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCallForwardTargetClear == null) {
        break missingId;
      }

      id = R.id.catCallForwardTarget;
      us.zoom.prism.layout.ZMPrismLinearLayout catCallForwardTarget = (us.zoom.prism.layout.ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catCallForwardTarget == null) {
        break missingId;
      }

      id = R.id.catCallForwardToMail;
      us.zoom.prism.layout.ZMPrismLinearLayout catCallForwardToMail = (us.zoom.prism.layout.ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catCallForwardToMail == null) {
        break missingId;
      }

      id = R.id.catTimeLimit;
      us.zoom.prism.layout.ZMPrismLinearLayout catTimeLimit = (us.zoom.prism.layout.ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catTimeLimit == null) {
        break missingId;
      }

      id = R.id.catTogglePlayGreeting;
      us.zoom.prism.layout.ZMPrismLinearLayout catTogglePlayGreeting = (us.zoom.prism.layout.ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catTogglePlayGreeting == null) {
        break missingId;
      }

      id = R.id.catTogglePress1;
      us.zoom.prism.layout.ZMPrismLinearLayout catTogglePress1 = (us.zoom.prism.layout.ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catTogglePress1 == null) {
        break missingId;
      }

      id = R.id.checkTogglePlayGreeting;
      us.zoom.uicommon.widget.view.ZMCheckedTextView checkTogglePlayGreeting = (us.zoom.uicommon.widget.view.ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkTogglePlayGreeting == null) {
        break missingId;
      }

      id = R.id.checkTogglePress1;
      us.zoom.uicommon.widget.view.ZMCheckedTextView checkTogglePress1 = (us.zoom.uicommon.widget.view.ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkTogglePress1 == null) {
        break missingId;
      }

      id = R.id.optionCallForwardTarget;
      us.zoom.prism.layout.ZMPrismLinearLayout optionCallForwardTarget = (us.zoom.prism.layout.ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCallForwardTarget == null) {
        break missingId;
      }

      id = R.id.optionCallForwardTargetNoSetTip;
      us.zoom.prism.layout.ZMPrismLinearLayout optionCallForwardTargetNoSetTip = (us.zoom.prism.layout.ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCallForwardTargetNoSetTip == null) {
        break missingId;
      }

      id = R.id.optionCallForwardToMail;
      us.zoom.prism.layout.ZMPrismLinearLayout optionCallForwardToMail = (us.zoom.prism.layout.ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCallForwardToMail == null) {
        break missingId;
      }

      id = R.id.optionTimeLimit;
      us.zoom.prism.layout.ZMPrismLinearLayout optionTimeLimit = (us.zoom.prism.layout.ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTimeLimit == null) {
        break missingId;
      }

      id = R.id.optionTogglePlayGreeting;
      us.zoom.prism.layout.ZMPrismLinearLayout optionTogglePlayGreeting = (us.zoom.prism.layout.ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTogglePlayGreeting == null) {
        break missingId;
      }

      id = R.id.optionTogglePress1;
      us.zoom.prism.layout.ZMPrismLinearLayout optionTogglePress1 = (us.zoom.prism.layout.ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTogglePress1 == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      us.zoom.prism.layout.ZMPrismScrollView panelOptions = (us.zoom.prism.layout.ZMPrismScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.radioCallForwardToContacts;
      RadioButton radioCallForwardToContacts = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioCallForwardToContacts == null) {
        break missingId;
      }

      id = R.id.radioCallForwardToMail;
      RadioButton radioCallForwardToMail = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioCallForwardToMail == null) {
        break missingId;
      }

      id = R.id.radioCallForwardToNumber;
      RadioButton radioCallForwardToNumber = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioCallForwardToNumber == null) {
        break missingId;
      }

      id = R.id.radioCallForwardTurnOff;
      RadioButton radioCallForwardTurnOff = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioCallForwardTurnOff == null) {
        break missingId;
      }

      id = R.id.radioGroupCallForwrdType;
      RadioGroup radioGroupCallForwrdType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCallForwrdType == null) {
        break missingId;
      }

      id = R.id.rightButton;
      us.zoom.prism.button.ZMPrismButton rightButton = (us.zoom.prism.button.ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      us.zoom.prism.topbar.ZMPrismDefaultTopBar topBar = (us.zoom.prism.topbar.ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtCallForwardTargetNoSetTip;
      us.zoom.prism.text.ZMPrismTextView txtCallForwardTargetNoSetTip = (us.zoom.prism.text.ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardTargetNoSetTip == null) {
        break missingId;
      }

      id = R.id.txtCallForwardTargetValue;
      us.zoom.prism.text.ZMPrismTextView txtCallForwardTargetValue = (us.zoom.prism.text.ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardTargetValue == null) {
        break missingId;
      }

      id = R.id.txtCallForwardToMailTips;
      us.zoom.prism.text.ZMPrismTextView txtCallForwardToMailTips = (us.zoom.prism.text.ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardToMailTips == null) {
        break missingId;
      }

      id = R.id.txtForwardToMailGreetingName;
      us.zoom.prism.text.ZMPrismTextView txtForwardToMailGreetingName = (us.zoom.prism.text.ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtForwardToMailGreetingName == null) {
        break missingId;
      }

      id = R.id.txtTimeLimitValue;
      us.zoom.prism.text.ZMPrismTextView txtTimeLimitValue = (us.zoom.prism.text.ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLimitValue == null) {
        break missingId;
      }

      id = R.id.txtTogglePlayGreetingTips;
      us.zoom.prism.text.ZMPrismTextView txtTogglePlayGreetingTips = (us.zoom.prism.text.ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTogglePlayGreetingTips == null) {
        break missingId;
      }

      id = R.id.txtTogglePress1Tips;
      us.zoom.prism.text.ZMPrismTextView txtTogglePress1Tips = (us.zoom.prism.text.ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTogglePress1Tips == null) {
        break missingId;
      }

      // The root is cast only after all twenty-nine children are found, so a root of the wrong
      // class is reported only for a layout whose children are all present. The argument order
      // here must follow the constructor's parameter list.
      return new ZmFragmentPbxSettingForwardBinding((us.zoom.prism.layout.ZMPrismLinearLayout) rootView,
          btnCallForwardTargetClear, catCallForwardTarget, catCallForwardToMail, catTimeLimit,
          catTogglePlayGreeting, catTogglePress1, checkTogglePlayGreeting, checkTogglePress1,
          optionCallForwardTarget, optionCallForwardTargetNoSetTip, optionCallForwardToMail,
          optionTimeLimit, optionTogglePlayGreeting, optionTogglePress1, panelOptions,
          radioCallForwardToContacts, radioCallForwardToMail, radioCallForwardToNumber,
          radioCallForwardTurnOff, radioGroupCallForwrdType, rightButton, topBar,
          txtCallForwardTargetNoSetTip, txtCallForwardTargetValue, txtCallForwardToMailTips,
          txtForwardToMailGreetingName, txtTimeLimitValue, txtTogglePlayGreetingTips,
          txtTogglePress1Tips);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zm_dialog_in_meeting_plink_verify layout. Its ZMPrismLinearLayout root holds a title,
 * a details text, an input field, a "your company" text and three buttons whose ids say primary,
 * secondary and cancel. inflate creates the tree and hands it to bind, which resolves seven ids in
 * alphabetical id order and builds the holder only when every one is present. A missing id stops
 * the remaining lookups and is reported by resource name in a NullPointerException, so a returned
 * holder has no null public field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmDialogInMeetingPlinkVerifyBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  public final ZMPrismButton zmPlinkCancelBtn;

  public final ZMPrismTextView zmPlinkDetailsTxt;

  public final ZMPrismEditText zmPlinkInputText;

  public final ZMPrismButton zmPlinkPrimaryBtn;

  public final ZMPrismButton zmPlinkSecondaryBtn;

  public final ZMPrismTextView zmPlinkTitleTxt;

  public final ZMPrismTextView zmPlinkYourCompany;

  /**
   * Convenience overload: inflates with no parent and no attaching, leaving the caller to add
   * getRoot to a container.
   */
  public static ZmDialogInMeetingPlinkVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmDialogInMeetingPlinkVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout
    // root itself, which bind requires. The root is then attached by addView, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.zm_dialog_in_meeting_plink_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  private ZmDialogInMeetingPlinkVerifyBinding(ZMPrismLinearLayout rootView,
      ZMPrismButton zmPlinkCancelBtn, ZMPrismTextView zmPlinkDetailsTxt,
      ZMPrismEditText zmPlinkInputText, ZMPrismButton zmPlinkPrimaryBtn,
      ZMPrismButton zmPlinkSecondaryBtn, ZMPrismTextView zmPlinkTitleTxt,
      ZMPrismTextView zmPlinkYourCompany) {
    this.rootView = rootView;
    this.zmPlinkCancelBtn = zmPlinkCancelBtn;
    this.zmPlinkDetailsTxt = zmPlinkDetailsTxt;
    this.zmPlinkInputText = zmPlinkInputText;
    this.zmPlinkPrimaryBtn = zmPlinkPrimaryBtn;
    this.zmPlinkSecondaryBtn = zmPlinkSecondaryBtn;
    this.zmPlinkTitleTxt = zmPlinkTitleTxt;
    this.zmPlinkYourCompany = zmPlinkYourCompany;
  }

  public static ZmDialogInMeetingPlinkVerifyBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.zm_plink_cancel_btn;
      // Every view uses a Prism widget type. Each cast throws ClassCastException if the layout
      // uses another class for that id.
      ZMPrismButton zmPlinkCancelBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmPlinkCancelBtn == null) {
        break missingId;
      }

      id = R.id.zm_plink_details_txt;
      ZMPrismTextView zmPlinkDetailsTxt = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmPlinkDetailsTxt == null) {
        break missingId;
      }

      id = R.id.zm_plink_input_text;
      ZMPrismEditText zmPlinkInputText = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
      if (zmPlinkInputText == null) {
        break missingId;
      }

      id = R.id.zm_plink_primary_btn;
      ZMPrismButton zmPlinkPrimaryBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmPlinkPrimaryBtn == null) {
        break missingId;
      }

      id = R.id.zm_plink_secondary_btn;
      ZMPrismButton zmPlinkSecondaryBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmPlinkSecondaryBtn == null) {
        break missingId;
      }

      id = R.id.zm_plink_title_txt;
      ZMPrismTextView zmPlinkTitleTxt = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmPlinkTitleTxt == null) {
        break missingId;
      }

      id = R.id.zm_plink_your_company;
      ZMPrismTextView zmPlinkYourCompany = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmPlinkYourCompany == null) {
        break missingId;
      }

      return new ZmDialogInMeetingPlinkVerifyBinding((ZMPrismLinearLayout) rootView,
          zmPlinkCancelBtn, zmPlinkDetailsTxt, zmPlinkInputText, zmPlinkPrimaryBtn,
          zmPlinkSecondaryBtn, zmPlinkTitleTxt, zmPlinkYourCompany);
    }
    // Example: if only zm_plink_secondary_btn is absent, four lookups succeed, id is
    // R.id.zm_plink_secondary_btn at the break, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the zm_sip_pbx_history_item layout, so callers skip
 * repeated id lookups. Either inflate overload builds the view tree from XML and hands it to bind.
 * bind can also take a tree inflated elsewhere. It resolves twenty-five children by id and passes
 * them, with the root, to the private constructor. Every reference is final and set once, so the
 * binding keeps no other state. If any required child is absent, bind throws instead of returning
 * a partial binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.Barrier;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmSipPbxHistoryItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is exposed only through getRoot and typed as
   * ZMPrismConstraintLayout because bind casts the root view to that class.
   */
  private final ZMPrismConstraintLayout rootView;

  public final ZMPrismAvatarView avatarView;

  /**
   * Barrier helpers are bound like any other child, so removing one from the layout makes bind
   * throw.
   */
  public final Barrier barrierBottom;

  public final Barrier barrierTopicTop;

  public final CheckBox checkSelectItem;

  public final ZMPrismView divider;

  public final ZMPrismImageView imgOutCall;

  public final ZMPrismLinearLayout indicatorsPanel;

  public final ZMPrismImageView ivBubble;

  public final ZMPrismImageView ivPlayRecording;

  public final ZMPrismImageView ivVideomail;

  public final ZMPrismImageView ivViewSummary;

  public final ZMPrismLinearLayout linearTime;

  public final ZMPrismImageView showDialog;

  public final ZMPrismTextView tvVoicemailTopics;

  public final ZMSimpleEmojiTextView txtBuddyName;

  public final ZMPrismTextView txtCallNo;

  public final ZMPrismTextView txtCellular;

  public final ZMPrismTextView txtDate;

  public final ZMPrismTextView txtEmergencyInfo;

  public final ZMPrismTextView txtOriginalCaller;

  public final ZMPrismTextView txtSlaInfo;

  public final ZMPrismTextView txtSpamInfo;

  public final ZMPrismTextView txtTime;

  public final ZMPrismTextView txtTrashLeftDay;

  public final ZMPrismTextView txtZRA;

  /**
   * Only bind calls this constructor, after checking each argument for null, so every public field
   * of a returned binding is non-null.
   */
  private ZmSipPbxHistoryItemBinding(ZMPrismConstraintLayout rootView,
      ZMPrismAvatarView avatarView, Barrier barrierBottom,
      Barrier barrierTopicTop, CheckBox checkSelectItem,
      ZMPrismView divider, ZMPrismImageView imgOutCall,
      ZMPrismLinearLayout indicatorsPanel, ZMPrismImageView ivBubble,
      ZMPrismImageView ivPlayRecording, ZMPrismImageView ivVideomail,
      ZMPrismImageView ivViewSummary, ZMPrismLinearLayout linearTime,
      ZMPrismImageView showDialog, ZMPrismTextView tvVoicemailTopics,
      ZMSimpleEmojiTextView txtBuddyName, ZMPrismTextView txtCallNo,
      ZMPrismTextView txtCellular, ZMPrismTextView txtDate,
      ZMPrismTextView txtEmergencyInfo, ZMPrismTextView txtOriginalCaller,
      ZMPrismTextView txtSlaInfo, ZMPrismTextView txtSpamInfo,
      ZMPrismTextView txtTime, ZMPrismTextView txtTrashLeftDay,
      ZMPrismTextView txtZRA) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.barrierBottom = barrierBottom;
    this.barrierTopicTop = barrierTopicTop;
    this.checkSelectItem = checkSelectItem;
    this.divider = divider;
    this.imgOutCall = imgOutCall;
    this.indicatorsPanel = indicatorsPanel;
    this.ivBubble = ivBubble;
    this.ivPlayRecording = ivPlayRecording;
    this.ivVideomail = ivVideomail;
    this.ivViewSummary = ivViewSummary;
    this.linearTime = linearTime;
    this.showDialog = showDialog;
    this.tvVoicemailTopics = tvVoicemailTopics;
    this.txtBuddyName = txtBuddyName;
    this.txtCallNo = txtCallNo;
    this.txtCellular = txtCellular;
    this.txtDate = txtDate;
    this.txtEmergencyInfo = txtEmergencyInfo;
    this.txtOriginalCaller = txtOriginalCaller;
    this.txtSlaInfo = txtSlaInfo;
    this.txtSpamInfo = txtSpamInfo;
    this.txtTime = txtTime;
    this.txtTrashLeftDay = txtTrashLeftDay;
    this.txtZRA = txtZRA;
  }

  /**
   * Returns the same root instance that bind received, narrowed to its concrete type so callers
   * need no cast.
   */
  @Override
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from the XML are not turned into layout
   * params; use the three-argument overload when the view goes into a container.
   */
  public static ZmSipPbxHistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater build layout params for parent's
   * type without adding the view. attachToParent true requires a non-null parent, because
   * parent.addView is then called on it.
   */
  public static ZmSipPbxHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.zm_sip_pbx_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so on the attach path a missing child throws after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's root and a ZMPrismConstraintLayout. Otherwise the final cast
   * throws ClassCastException, but only after all twenty-five lookups succeed.
   */
  public static ZmSipPbxHistoryItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    // id always holds the id of the lookup in progress, so when a break leaves this block it names
    // the view that was not found.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches the views below rootView, not rootView itself, so a null result
      // means no descendant carries this id.
      ZMPrismAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierTopicTop;
      Barrier barrierTopicTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopicTop == null) {
        break missingId;
      }

      id = R.id.checkSelectItem;
      CheckBox checkSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (checkSelectItem == null) {
        break missingId;
      }

      id = R.id.divider;
      ZMPrismView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgOutCall;
      ZMPrismImageView imgOutCall = ViewBindings.findChildViewById(rootView, id);
      if (imgOutCall == null) {
        break missingId;
      }

      id = R.id.indicatorsPanel;
      ZMPrismLinearLayout indicatorsPanel = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsPanel == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      ZMPrismImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.ivPlayRecording;
      ZMPrismImageView ivPlayRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRecording == null) {
        break missingId;
      }

      id = R.id.ivVideomail;
      ZMPrismImageView ivVideomail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideomail == null) {
        break missingId;
      }

      id = R.id.ivViewSummary;
      ZMPrismImageView ivViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (ivViewSummary == null) {
        break missingId;
      }

      id = R.id.linearTime;
      ZMPrismLinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.showDialog;
      ZMPrismImageView showDialog = ViewBindings.findChildViewById(rootView, id);
      if (showDialog == null) {
        break missingId;
      }

      id = R.id.tvVoicemailTopics;
      ZMPrismTextView tvVoicemailTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicemailTopics == null) {
        break missingId;
      }

      // txtBuddyName is typed as ZMSimpleEmojiTextView. If the layout declares another class for
      // this id, the generic assignment fails with ClassCastException rather than the missing-view
      // message.
      id = R.id.txtBuddyName;
      ZMSimpleEmojiTextView txtBuddyName = ViewBindings.findChildViewById(rootView, id);
      if (txtBuddyName == null) {
        break missingId;
      }

      id = R.id.txtCallNo;
      ZMPrismTextView txtCallNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCallNo == null) {
        break missingId;
      }

      id = R.id.txtCellular;
      ZMPrismTextView txtCellular = ViewBindings.findChildViewById(rootView, id);
      if (txtCellular == null) {
        break missingId;
      }

      id = R.id.txtDate;
      ZMPrismTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEmergencyInfo;
      ZMPrismTextView txtEmergencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtEmergencyInfo == null) {
        break missingId;
      }

      id = R.id.txtOriginalCaller;
      ZMPrismTextView txtOriginalCaller = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalCaller == null) {
        break missingId;
      }

      id = R.id.txtSlaInfo;
      ZMPrismTextView txtSlaInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSlaInfo == null) {
        break missingId;
      }

      id = R.id.txtSpamInfo;
      ZMPrismTextView txtSpamInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSpamInfo == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ZMPrismTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTrashLeftDay;
      ZMPrismTextView txtTrashLeftDay = ViewBindings.findChildViewById(rootView, id);
      if (txtTrashLeftDay == null) {
        break missingId;
      }

      id = R.id.txtZRA;
      ZMPrismTextView txtZRA = ViewBindings.findChildViewById(rootView, id);
      if (txtZRA == null) {
        break missingId;
      }

      // The root is cast only here, after the child lookups, so a root of the wrong type surfaces
      // as ClassCastException instead of the missing-view message.
      return new ZmSipPbxHistoryItemBinding((ZMPrismConstraintLayout) rootView, avatarView,
          barrierBottom, barrierTopicTop, checkSelectItem, divider, imgOutCall, indicatorsPanel,
          ivBubble, ivPlayRecording, ivVideomail, ivViewSummary, linearTime, showDialog,
          tvVoicemailTopics, txtBuddyName, txtCallNo, txtCellular, txtDate, txtEmergencyInfo,
          txtOriginalCaller, txtSlaInfo, txtSpamInfo, txtTime, txtTrashLeftDay, txtZRA);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name. When several views are missing, only the first in lookup order is reported; for
    // example, txtDate is named before txtZRA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

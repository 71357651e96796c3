/*
 * Binds the received code-snippet message layout. bind resolves twenty-eight required views under
 * one root in a fixed order, wraps the extInfoPanel view in its own nested binding, and builds the
 * instance only when every lookup succeeds. The first absent ID ends the lookup and is reported
 * through a NullPointerException carrying its resource name. inflate attaches the layout to a
 * non-null parent and binds that parent, so the parent becomes the root. Callers then read the
 * public final fields directly as references into that one hierarchy.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class ZmMessageCodeSnippetMsgReceiveBinding implements ViewBinding {
  /**
   * The root the lookups ran from; through inflate this is the parent passed in, not a view
   * created by this class.
   */
  private final View rootView;

  /**
   * A ConstraintLayout Barrier, held so callers can reach it like any other child; its lookup is
   * still mandatory.
   */
  public final Barrier barrierBottom;

  public final ZMPrismAvatarView codeSnippetAvatar;

  /**
   * Found by searching the whole root, independently of codeSnippetPanel; bind does not check
   * which container these holders sit in.
   */
  public final LinearLayout codeSnippetHolderFailed;

  public final LinearLayout codeSnippetHolderProgress;

  /**
   * The five snippet rows are bound one by one, each as a LinearLayout with a separate TextView
   * field, so callers reach them by name rather than through a list. codeSnippetItemMore is a lone
   * TextView with no row container.
   */
  public final LinearLayout codeSnippetItemFive;

  public final TextView codeSnippetItemFiveTxt;

  public final LinearLayout codeSnippetItemFour;

  public final TextView codeSnippetItemFourTxt;

  public final TextView codeSnippetItemMore;

  public final LinearLayout codeSnippetItemOne;

  public final TextView codeSnippetItemOneTxt;

  public final LinearLayout codeSnippetItemThree;

  public final TextView codeSnippetItemThreeTxt;

  public final LinearLayout codeSnippetItemTwo;

  public final TextView codeSnippetItemTwoTxt;

  public final LinearLayout codeSnippetList;

  public final AdaptWidthLinearLayout codeSnippetPanel;

  public final TextView codeSnippetTitle;

  public final LinearLayout codeSnippetTitleLinear;

  public final TextView codeSnippetTitleType;

  /**
   * Holds a nested binding, not a View; the included layout's views are reached through that
   * object's own fields.
   */
  public final AreaMessageViewFooterExtInfoBinding extInfoPanel;

  public final MaxWidthRelativeLayout fileCardContainer;

  public final ImageView imgStatus;

  public final LinearLayout panelMessageBody;

  /**
   * Like vsHeader, this ViewStub must still be in the hierarchy at bind time. Once inflated it
   * leaves its parent, so a second bind on the same tree finds it only if the inflated view
   * carries this ID.
   */
  public final ViewStub stubFileDisplay;

  public final CommMsgMetaInfoView subMsgMetaView;

  public final ViewStub vsHeader;

  public final ImageView zmMmStarred;

  /**
   * Private. The parameters mirror the fields one to one, so adding a view means updating the
   * fields, this signature and the call in bind together.
   */
  private ZmMessageCodeSnippetMsgReceiveBinding(View rootView, Barrier barrierBottom,
      ZMPrismAvatarView codeSnippetAvatar, LinearLayout codeSnippetHolderFailed,
      LinearLayout codeSnippetHolderProgress, LinearLayout codeSnippetItemFive,
      TextView codeSnippetItemFiveTxt, LinearLayout codeSnippetItemFour,
      TextView codeSnippetItemFourTxt, TextView codeSnippetItemMore,
      LinearLayout codeSnippetItemOne, TextView codeSnippetItemOneTxt,
      LinearLayout codeSnippetItemThree, TextView codeSnippetItemThreeTxt,
      LinearLayout codeSnippetItemTwo, TextView codeSnippetItemTwoTxt,
      LinearLayout codeSnippetList, AdaptWidthLinearLayout codeSnippetPanel,
      TextView codeSnippetTitle, LinearLayout codeSnippetTitleLinear,
      TextView codeSnippetTitleType, AreaMessageViewFooterExtInfoBinding extInfoPanel,
      MaxWidthRelativeLayout fileCardContainer, ImageView imgStatus,
      LinearLayout panelMessageBody, ViewStub stubFileDisplay,
      CommMsgMetaInfoView subMsgMetaView, ViewStub vsHeader, ImageView zmMmStarred) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.codeSnippetAvatar = codeSnippetAvatar;
    this.codeSnippetHolderFailed = codeSnippetHolderFailed;
    this.codeSnippetHolderProgress = codeSnippetHolderProgress;
    this.codeSnippetItemFive = codeSnippetItemFive;
    this.codeSnippetItemFiveTxt = codeSnippetItemFiveTxt;
    this.codeSnippetItemFour = codeSnippetItemFour;
    this.codeSnippetItemFourTxt = codeSnippetItemFourTxt;
    this.codeSnippetItemMore = codeSnippetItemMore;
    this.codeSnippetItemOne = codeSnippetItemOne;
    this.codeSnippetItemOneTxt = codeSnippetItemOneTxt;
    this.codeSnippetItemThree = codeSnippetItemThree;
    this.codeSnippetItemThreeTxt = codeSnippetItemThreeTxt;
    this.codeSnippetItemTwo = codeSnippetItemTwo;
    this.codeSnippetItemTwoTxt = codeSnippetItemTwoTxt;
    this.codeSnippetList = codeSnippetList;
    this.codeSnippetPanel = codeSnippetPanel;
    this.codeSnippetTitle = codeSnippetTitle;
    this.codeSnippetTitleLinear = codeSnippetTitleLinear;
    this.codeSnippetTitleType = codeSnippetTitleType;
    this.extInfoPanel = extInfoPanel;
    this.fileCardContainer = fileCardContainer;
    this.imgStatus = imgStatus;
    this.panelMessageBody = panelMessageBody;
    this.stubFileDisplay = stubFileDisplay;
    this.subMsgMetaView = subMsgMetaView;
    this.vsHeader = vsHeader;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  public View getRoot() {
    // Returns the stored root as a plain View, not narrowed to a layout type, because through
    // inflate the root is whatever parent was passed in.
    return rootView;
  }

  public static ZmMessageCodeSnippetMsgReceiveBinding bind(View rootView) {
    // Every child view is required; the first missing one aborts with its resource name.
    int id;
    // Each lookup sets id before searching, so a break exits the block with id pointing at the
    // view that was not found. The successful path returns from inside and never reaches the
    // exception code.
    missingId: {
      // Order matters for reporting: if both barrierBottom and imgStatus are missing, only
      // barrierBottom's name appears, since the first break ends the search.
      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.code_snippet_avatar;
      ZMPrismAvatarView codeSnippetAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetAvatar == null) {
        break missingId;
      }

      id = R.id.code_snippet_holder_failed;
      LinearLayout codeSnippetHolderFailed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetHolderFailed == null) {
        break missingId;
      }

      id = R.id.code_snippet_holder_progress;
      LinearLayout codeSnippetHolderProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetHolderProgress == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_five;
      LinearLayout codeSnippetItemFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemFive == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_five_txt;
      TextView codeSnippetItemFiveTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemFiveTxt == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_four;
      LinearLayout codeSnippetItemFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemFour == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_four_txt;
      TextView codeSnippetItemFourTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemFourTxt == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_more;
      TextView codeSnippetItemMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemMore == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_one;
      LinearLayout codeSnippetItemOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemOne == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_one_txt;
      TextView codeSnippetItemOneTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemOneTxt == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_three;
      LinearLayout codeSnippetItemThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemThree == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_three_txt;
      TextView codeSnippetItemThreeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemThreeTxt == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_two;
      LinearLayout codeSnippetItemTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemTwo == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_two_txt;
      TextView codeSnippetItemTwoTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemTwoTxt == null) {
        break missingId;
      }

      id = R.id.code_snippet_list;
      LinearLayout codeSnippetList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetList == null) {
        break missingId;
      }

      id = R.id.code_snippet_panel;
      AdaptWidthLinearLayout codeSnippetPanel = (AdaptWidthLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetPanel == null) {
        break missingId;
      }

      id = R.id.code_snippet_title;
      TextView codeSnippetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetTitle == null) {
        break missingId;
      }

      id = R.id.code_snippet_title_linear;
      LinearLayout codeSnippetTitleLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetTitleLinear == null) {
        break missingId;
      }

      id = R.id.code_snippet_title_type;
      TextView codeSnippetTitleType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetTitleType == null) {
        break missingId;
      }

      id = R.id.extInfoPanel;
      // Found as a plain View because its concrete type is left to the nested binding.
      View extInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (extInfoPanel == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, that exception surfaces
      // ahead of a missing fileCardContainer or any later view.
      AreaMessageViewFooterExtInfoBinding binding_extInfoPanel = AreaMessageViewFooterExtInfoBinding.bind(extInfoPanel);

      id = R.id.fileCardContainer;
      // The cast assumes the layout declares this ID on a MaxWidthRelativeLayout. A view of
      // another type fails with ClassCastException rather than with the missing-view message.
      MaxWidthRelativeLayout fileCardContainer = (MaxWidthRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileCardContainer == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.panelMessageBody;
      LinearLayout panelMessageBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMessageBody == null) {
        break missingId;
      }

      id = R.id.stub_file_display;
      ViewStub stubFileDisplay = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubFileDisplay == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = (CommMsgMetaInfoView) ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.vsHeader;
      ViewStub vsHeader = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsHeader == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Several neighbours share a type, as the
      // LinearLayout and TextView pairs do, so a swap would still compile yet wire the wrong
      // views.
      return new ZmMessageCodeSnippetMsgReceiveBinding(rootView, barrierBottom, codeSnippetAvatar,
          codeSnippetHolderFailed, codeSnippetHolderProgress, codeSnippetItemFive,
          codeSnippetItemFiveTxt, codeSnippetItemFour, codeSnippetItemFourTxt, codeSnippetItemMore,
          codeSnippetItemOne, codeSnippetItemOneTxt, codeSnippetItemThree, codeSnippetItemThreeTxt,
          codeSnippetItemTwo, codeSnippetItemTwoTxt, codeSnippetList, codeSnippetPanel,
          codeSnippetTitle, codeSnippetTitleLinear, codeSnippetTitleType, binding_extInfoPanel,
          fileCardContainer, imgStatus, panelMessageBody, stubFileDisplay, subMsgMetaView,
          vsHeader, zmMmStarred);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ZmMessageCodeSnippetMsgReceiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is refused before inflating, because the layout is both attached to it and
    // bound from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches parent's
    // whole subtree. The lookups therefore cover every child of parent, not just the views just
    // added.
    inflater.inflate(R.layout.zm_message_code_snippet_msg_receive, parent);
    return bind(parent);
  }
}

/*
 * Binds one row of the select-contacts list to typed fields for its avatar, check mark, flags,
 * presence, loading spinner, title, description, email and a folder ViewStub. inflate builds the
 * row from R.layout.zm_mm_select_contacts_list_item, optionally attaches it, and then calls bind.
 * bind finds each child by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. The row root must be a LinearLayout.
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
import android.widget.ProgressBar;
import android.widget.TextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleSlimView;

public final class ZmMmSelectContactsListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final ZMCheckedTextView check;

  public final ImageView imgE2EFlag;

  public final ImageView imgPrivateChannelLock;

  public final IMPresenceStateView presenceStateView;

  public final ProgressBar progressBarLoading;

  public final ZmSessionBriefInfoTitleSlimView sessionListItemTitleView;

  public final ZMSimpleEmojiTextView txtContactsDescrption;

  public final TextView txtEmail;

  /**
   * Holds the stub as found at bind time; a ViewStub removes itself from its parent when inflated,
   * so this reference does not point at the inflated content.
   */
  public final ViewStub viewStubFolder;

  private ZmMmSelectContactsListItemBinding(LinearLayout rootView,
      ZMPrismAvatarView avatarView, ZMCheckedTextView check,
      ImageView imgE2EFlag, ImageView imgPrivateChannelLock,
      IMPresenceStateView presenceStateView, ProgressBar progressBarLoading,
      ZmSessionBriefInfoTitleSlimView sessionListItemTitleView,
      ZMSimpleEmojiTextView txtContactsDescrption, TextView txtEmail,
      ViewStub viewStubFolder) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.check = check;
    this.imgE2EFlag = imgE2EFlag;
    this.imgPrivateChannelLock = imgPrivateChannelLock;
    this.presenceStateView = presenceStateView;
    this.progressBarLoading = progressBarLoading;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.txtContactsDescrption = txtContactsDescrption;
    this.txtEmail = txtEmail;
    this.viewStubFolder = viewStubFolder;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmMmSelectContactsListItemBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent, so the row is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  public static ZmMmSelectContactsListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root that bind requires; parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.zm_mm_select_contacts_list_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmSelectContactsListItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run in this sequence, so with both avatarView and txtEmail missing, only avatarView
      // is reported.
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.check;
      ZMCheckedTextView check = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.imgE2EFlag;
      ImageView imgE2EFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgE2EFlag == null) {
        break missingId;
      }

      id = R.id.imgPrivateChannelLock;
      ImageView imgPrivateChannelLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateChannelLock == null) {
        break missingId;
      }

      id = R.id.presenceStateView;
      IMPresenceStateView presenceStateView = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      // Cast to a view class from the message module; a different class under this id throws
      // ClassCastException rather than the missing-view exception.
      ZmSessionBriefInfoTitleSlimView sessionListItemTitleView =
          (ZmSessionBriefInfoTitleSlimView) ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.txtContactsDescrption;
      ZMSimpleEmojiTextView txtContactsDescrption = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactsDescrption == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // bind must run while the stub is still in the tree; after it has been inflated, this id
      // would no longer resolve to a ViewStub.
      id = R.id.viewStubFolder;
      ViewStub viewStubFolder = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubFolder == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails here only after all
      // children are found.
      return new ZmMmSelectContactsListItemBinding((LinearLayout) rootView, avatarView, check,
          imgE2EFlag, imgPrivateChannelLock, presenceStateView, progressBarLoading,
          sessionListItemTitleView, txtContactsDescrption, txtEmail, viewStubFolder);
    }
    // For example, if only viewStubFolder is absent, id still equals R.id.viewStubFolder and the
    // message ends with id/viewStubFolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

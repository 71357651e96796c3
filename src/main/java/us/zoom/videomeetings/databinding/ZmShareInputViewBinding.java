/*
 * Binds the share-input layout with a LinearLayout root, whose children are mostly plain Android
 * buttons and text views, into typed final fields. inflate inflates R.layout.zm_share_input_view
 * without attaching, adds the root to the parent if asked, then calls bind. bind looks up each
 * child by id and builds the binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first absent id. panelNoteView is not looked up but is the root
 * itself, so that field and getRoot return the same view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMCommandEditText;

public final class ZmShareInputViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnEmoji;

  public final Button btnShare;

  public final Button btnShareAndCreate;

  public final FrameLayout emojiPanel;

  public final ImageButton forwardAlertClose;

  public final LinearLayout forwardAlertLinear;

  public final ZMPrismAvatarView noteAvatar;

  public final LinearLayout noteEditLayout;

  public final IMCommandEditText noteEditView;

  public final ZMTextView noteShareContentTxt;

  public final TextView noteShareFromTxt;

  public final TextView noteShareGroupTxt;

  public final TextView noteShareTimeTxt;

  /**
   * The same object as rootView, since bind fills it from the root rather than from an id lookup.
   */
  public final LinearLayout panelNoteView;

  public final LinearLayout panelShareView;

  public final TextView zmSsoLoginAlertTextview;

  private ZmShareInputViewBinding(LinearLayout rootView, ImageButton btnEmoji,
      Button btnShare, Button btnShareAndCreate,
      FrameLayout emojiPanel, ImageButton forwardAlertClose,
      LinearLayout forwardAlertLinear, ZMPrismAvatarView noteAvatar,
      LinearLayout noteEditLayout, IMCommandEditText noteEditView,
      ZMTextView noteShareContentTxt, TextView noteShareFromTxt,
      TextView noteShareGroupTxt, TextView noteShareTimeTxt,
      LinearLayout panelNoteView, LinearLayout panelShareView,
      TextView zmSsoLoginAlertTextview) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
    this.btnShare = btnShare;
    this.btnShareAndCreate = btnShareAndCreate;
    this.emojiPanel = emojiPanel;
    this.forwardAlertClose = forwardAlertClose;
    this.forwardAlertLinear = forwardAlertLinear;
    this.noteAvatar = noteAvatar;
    this.noteEditLayout = noteEditLayout;
    this.noteEditView = noteEditView;
    this.noteShareContentTxt = noteShareContentTxt;
    this.noteShareFromTxt = noteShareFromTxt;
    this.noteShareGroupTxt = noteShareGroupTxt;
    this.noteShareTimeTxt = noteShareTimeTxt;
    this.panelNoteView = panelNoteView;
    this.panelShareView = panelShareView;
    this.zmSsoLoginAlertTextview = zmSsoLoginAlertTextview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmShareInputViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  public static ZmShareInputViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that the inflater returns the new root rather than the parent. The
    // parent, when given, only supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.zm_share_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding 15 child ids. Lookups run in declaration order, and a
   * view found under an id but of another class throws ClassCastException at its cast.
   */
  public static ZmShareInputViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnEmoji;
      ImageButton btnEmoji = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShareAndCreate;
      Button btnShareAndCreate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShareAndCreate == null) {
        break missingId;
      }

      id = R.id.emojiPanel;
      FrameLayout emojiPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.forward_alert_close;
      ImageButton forwardAlertClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (forwardAlertClose == null) {
        break missingId;
      }

      id = R.id.forward_alert_linear;
      LinearLayout forwardAlertLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (forwardAlertLinear == null) {
        break missingId;
      }

      id = R.id.noteAvatar;
      ZMPrismAvatarView noteAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (noteAvatar == null) {
        break missingId;
      }

      id = R.id.noteEditLayout;
      LinearLayout noteEditLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noteEditLayout == null) {
        break missingId;
      }

      id = R.id.noteEditView;
      IMCommandEditText noteEditView = (IMCommandEditText) ViewBindings.findChildViewById(rootView, id);
      if (noteEditView == null) {
        break missingId;
      }

      id = R.id.noteShareContentTxt;
      ZMTextView noteShareContentTxt = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteShareContentTxt == null) {
        break missingId;
      }

      id = R.id.noteShareFromTxt;
      TextView noteShareFromTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteShareFromTxt == null) {
        break missingId;
      }

      id = R.id.noteShareGroupTxt;
      TextView noteShareGroupTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteShareGroupTxt == null) {
        break missingId;
      }

      id = R.id.noteShareTimeTxt;
      TextView noteShareTimeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteShareTimeTxt == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LinearLayout therefore fails
      // with ClassCastException once the first thirteen lookups pass, before panelShareView and
      // the alert text view are checked.
      LinearLayout panelNoteView = (LinearLayout) rootView;

      id = R.id.panelShareView;
      LinearLayout panelShareView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelShareView == null) {
        break missingId;
      }

      id = R.id.zm_sso_login_alert_textview;
      TextView zmSsoLoginAlertTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSsoLoginAlertTextview == null) {
        break missingId;
      }

      return new ZmShareInputViewBinding((LinearLayout) rootView, btnEmoji, btnShare,
          btnShareAndCreate, emojiPanel, forwardAlertClose, forwardAlertLinear, noteAvatar,
          noteEditLayout, noteEditView, noteShareContentTxt, noteShareFromTxt, noteShareGroupTxt,
          noteShareTimeTxt, panelNoteView, panelShareView, zmSsoLoginAlertTextview);
    }
    // Reached only through a break, with id set to the first absent child. The message names it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the add-contact search layout, rooted in a relative layout, to twenty-four typed child
 * fields. They cover the title bar, the avatar, two text inputs, several panels and status texts,
 * and a progress bar. Callers use inflate to create the view tree, or bind to wrap a tree that is
 * already inflated. Both paths end in bind, which finds every child by id and refuses to build a
 * binding if any child is missing. Each field is final, so the binding keeps the views found at
 * bind time and never swaps them later.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMmAddBuddySearchBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, held under the relative layout type checked by
   * the cast in bind.
   */
  private final ZMPrismRelativeLayout rootView;

  public final RelativeLayout actionPanel;

  public final LinearLayout actionSharePanel;

  public final TextView actionShareText;

  public final TextView actionText;

  public final LinearLayout addPanel;

  public final ZMPrismAvatarView avatar;

  public final Button btnBack;

  public final LinearLayout chatPanel;

  public final LinearLayout contentPanel;

  public final EditText editText;

  public final EditText editText2;

  public final LinearLayout emailPanel;

  public final TextView emailText;

  public final TextView errorText;

  public final TextView invitationSentText;

  public final LinearLayout newMessageBanner;

  public final TextView newMessageBannerText;

  public final TextView noteCharCounter;

  public final ProgressBar progressBar;

  public final TextView screenName;

  public final LinearLayout sentPanel;

  /**
   * Bound from the id title_bar, so the field name and the resource id differ; renaming either one
   * needs the other kept in step.
   */
  public final ZMIOSStyleTitlebarLayout titleBar;

  public final TextView txtTitle;

  /**
   * Typed as plain View, so a view of any class carrying this id binds without a cast.
   */
  public final View viewRight;

  /**
   * Private; only bind calls it, after all twenty-four lookups have succeeded, so no field is ever
   * null.
   */
  private ZmMmAddBuddySearchBinding(ZMPrismRelativeLayout rootView,
      RelativeLayout actionPanel, LinearLayout actionSharePanel,
      TextView actionShareText, TextView actionText,
      LinearLayout addPanel, ZMPrismAvatarView avatar, Button btnBack,
      LinearLayout chatPanel, LinearLayout contentPanel,
      EditText editText, EditText editText2,
      LinearLayout emailPanel, TextView emailText, TextView errorText,
      TextView invitationSentText, LinearLayout newMessageBanner,
      TextView newMessageBannerText, TextView noteCharCounter,
      ProgressBar progressBar, TextView screenName,
      LinearLayout sentPanel, ZMIOSStyleTitlebarLayout titleBar,
      TextView txtTitle, View viewRight) {
    this.rootView = rootView;
    this.actionPanel = actionPanel;
    this.actionSharePanel = actionSharePanel;
    this.actionShareText = actionShareText;
    this.actionText = actionText;
    this.addPanel = addPanel;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.chatPanel = chatPanel;
    this.contentPanel = contentPanel;
    this.editText = editText;
    this.editText2 = editText2;
    this.emailPanel = emailPanel;
    this.emailText = emailText;
    this.errorText = errorText;
    this.invitationSentText = invitationSentText;
    this.newMessageBanner = newMessageBanner;
    this.newMessageBannerText = newMessageBannerText;
    this.noteCharCounter = noteCharCounter;
    this.progressBar = progressBar;
    this.screenName = screenName;
    this.sentPanel = sentPanel;
    this.titleBar = titleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  public ZMPrismRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and has no parent-derived layout
   * parameters.
   */
  public static ZmMmAddBuddySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent is used only for layout parameters.
   * Attaching happens through addView, which throws if attachToParent is true and parent is null.
   */
  public static ZmMmAddBuddySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_add_buddy_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is set before each one, so a break leaves id naming the
   * first missing child. For example, if editText is present but editText2 is not, id holds
   * R.id.editText2 at the break, and the lookups from emailPanel onward never run. A child of the
   * wrong class throws ClassCastException at its own cast instead of the missing-id error.
   */
  public static ZmMmAddBuddySearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionPanel;
      RelativeLayout actionPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.actionSharePanel;
      LinearLayout actionSharePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionSharePanel == null) {
        break missingId;
      }

      id = R.id.actionShareText;
      TextView actionShareText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionShareText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.addPanel;
      LinearLayout addPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addPanel == null) {
        break missingId;
      }

      id = R.id.avatar;
      ZMPrismAvatarView avatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chatPanel;
      LinearLayout chatPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatPanel == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.emailPanel;
      LinearLayout emailPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailPanel == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.invitationSentText;
      TextView invitationSentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invitationSentText == null) {
        break missingId;
      }

      id = R.id.newMessageBanner;
      LinearLayout newMessageBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newMessageBanner == null) {
        break missingId;
      }

      id = R.id.newMessageBannerText;
      TextView newMessageBannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newMessageBannerText == null) {
        break missingId;
      }

      id = R.id.noteCharCounter;
      TextView noteCharCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteCharCounter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.screenName;
      TextView screenName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.sentPanel;
      LinearLayout sentPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sentPanel == null) {
        break missingId;
      }

      // The only lookup here whose resource id does not match the field name it fills.
      id = R.id.title_bar;
      ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // No cast follows, so this lookup can fail only by returning null.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Casting the root last means a root of the wrong type is reported only after every child
      // lookup has succeeded.
      return new ZmMmAddBuddySearchBinding((ZMPrismRelativeLayout) rootView, actionPanel,
          actionSharePanel, actionShareText, actionText, addPanel, avatar, btnBack, chatPanel,
          contentPanel, editText, editText2, emailPanel, emailText, errorText, invitationSentText,
          newMessageBanner, newMessageBannerText, noteCharCounter, progressBar, screenName,
          sentPanel, titleBar, txtTitle, viewRight);
    }
    // Builds the message from the full resource name, so a missing progress bar gives a message
    // ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

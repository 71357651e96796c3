/*
 * Turns the card layout into an object with typed references to its root LinearLayout and twelve
 * named views, so callers avoid repeated findViewById calls. The path is inflate, then bind, then
 * the private constructor. bind either returns a binding whose fields are all non-null or throws,
 * so a returned binding never holds a partial set of views. The layout holds two parallel sets of
 * name, icon, invite text and button views, one under the zm_basic_ ids and one under the zm_zapp_
 * ids.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmZappCardViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout basicPanelTextMessage;

  /**
   * The same object as the root view, not a separate child. bind assigns the cast root here, so
   * any change made through bodyLayout applies to the whole card.
   */
  public final LinearLayout bodyLayout;

  public final ConstraintLayout panelTextMessage;

  public final TextView zmBasicDescription;

  public final Button zmBasicZappButton;

  public final ImageView zmBasicZappIcon;

  public final TextView zmBasicZappInviteText;

  public final TextView zmBasicZappName;

  public final Button zmZappButton;

  public final ImageView zmZappIcon;

  public final TextView zmZappInviteText;

  public final TextView zmZappName;

  private ZmZappCardViewBinding(LinearLayout rootView,
      ConstraintLayout basicPanelTextMessage, LinearLayout bodyLayout,
      ConstraintLayout panelTextMessage, TextView zmBasicDescription,
      Button zmBasicZappButton, ImageView zmBasicZappIcon,
      TextView zmBasicZappInviteText, TextView zmBasicZappName,
      Button zmZappButton, ImageView zmZappIcon,
      TextView zmZappInviteText, TextView zmZappName) {
    this.rootView = rootView;
    this.basicPanelTextMessage = basicPanelTextMessage;
    this.bodyLayout = bodyLayout;
    this.panelTextMessage = panelTextMessage;
    this.zmBasicDescription = zmBasicDescription;
    this.zmBasicZappButton = zmBasicZappButton;
    this.zmBasicZappIcon = zmBasicZappIcon;
    this.zmBasicZappInviteText = zmBasicZappInviteText;
    this.zmBasicZappName = zmBasicZappName;
    this.zmZappButton = zmZappButton;
    this.zmZappIcon = zmZappIcon;
    this.zmZappInviteText = zmZappInviteText;
    this.zmZappName = zmZappName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_* attributes get no parent to build layout
   * params from, and the view is left detached. The caller must add getRoot() to a hierarchy.
   */
  public static ZmZappCardViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmZappCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. The view is added
    // by hand below, which means bind receives the layout's own root rather than the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.zm_zapp_card_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmZappCardViewBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Labeled block. Each failed lookup breaks out with id still set to the failing resource, and
    // the success path returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.basic_panel_textMessage;
      ConstraintLayout basicPanelTextMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (basicPanelTextMessage == null) {
        break missingId;
      }

      // The root doubles as bodyLayout. A root that is not a LinearLayout throws
      // ClassCastException here, but only after basic_panel_textMessage has been found; if that
      // view is missing, the NullPointerException below is thrown first.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.panel_textMessage;
      ConstraintLayout panelTextMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTextMessage == null) {
        break missingId;
      }

      id = R.id.zm_basic_description;
      TextView zmBasicDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmBasicDescription == null) {
        break missingId;
      }

      id = R.id.zm_basic_zapp_button;
      Button zmBasicZappButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmBasicZappButton == null) {
        break missingId;
      }

      id = R.id.zm_basic_zapp_icon;
      ImageView zmBasicZappIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmBasicZappIcon == null) {
        break missingId;
      }

      id = R.id.zm_basic_zapp_invite_text;
      TextView zmBasicZappInviteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmBasicZappInviteText == null) {
        break missingId;
      }

      id = R.id.zm_basic_zapp_name;
      TextView zmBasicZappName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmBasicZappName == null) {
        break missingId;
      }

      id = R.id.zm_zapp_button;
      Button zmZappButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmZappButton == null) {
        break missingId;
      }

      id = R.id.zm_zapp_icon;
      ImageView zmZappIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmZappIcon == null) {
        break missingId;
      }

      id = R.id.zm_zapp_invite_text;
      TextView zmZappInviteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmZappInviteText == null) {
        break missingId;
      }

      id = R.id.zm_zapp_name;
      TextView zmZappName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmZappName == null) {
        break missingId;
      }

      return new ZmZappCardViewBinding((LinearLayout) rootView, basicPanelTextMessage, bodyLayout,
          panelTextMessage, zmBasicDescription, zmBasicZappButton, zmBasicZappIcon,
          zmBasicZappInviteText, zmBasicZappName, zmZappButton, zmZappIcon, zmZappInviteText,
          zmZappName);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, for example
    // ending in id/zm_zapp_name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the add-on message body, rooted in a LinearLayout. inflate creates the views from the
 * layout resource. bind gathers the action bar with its two action buttons and more button, the
 * icon, the title panel, the body, footer and summary texts, and the title row. These ten children
 * are looked up and all are required, while bodyLayout is the root itself. The first missing id
 * aborts binding with a NullPointerException naming that resource, so every field of a returned
 * binding is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmAddonBodyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addonActionBarLinear;

  @NonNull
  public final TextView addonActionBtn1;

  @NonNull
  public final TextView addonActionBtn2;

  @NonNull
  public final TextView addonActionBtnMore;

  /**
   * Refers to the same LinearLayout as rootView. bind assigns it from the root instead of looking
   * up an id.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout panelTitle;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final LinearLayout zmMsgAddonTitleLinear;

  @NonNull
  public static ZmAddonBodyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the returned view is its own root. When attachToParent is
   * true, the root is added to parent, which must then be non-null.
   */
  @NonNull
  public static ZmAddonBodyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_addon_body_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAddonBodyViewBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the last looked-up id is reported.
    int id;
    // Each break carries id to the throw below. The root cast for bodyLayout sits between lookups
    // but leaves id untouched, so it never changes which name is reported. If txtFooter is
    // missing, for example, id is R.id.txtFooter, the message names it, and txtSummary and the
    // title row are skipped.
    missingId: {
      id = R.id.addon_action_bar_linear;
      LinearLayout addonActionBarLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addonActionBarLinear == null) {
        break missingId;
      }

      id = R.id.addon_action_btn1;
      TextView addonActionBtn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addonActionBtn1 == null) {
        break missingId;
      }

      id = R.id.addon_action_btn2;
      TextView addonActionBtn2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addonActionBtn2 == null) {
        break missingId;
      }

      id = R.id.addon_action_btn_more;
      TextView addonActionBtnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addonActionBtnMore == null) {
        break missingId;
      }

      // This cast runs after the four action-bar lookups but before the rest. A root that is not a
      // LinearLayout throws ClassCastException here, before imgIcon is looked up.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      LinearLayout panelTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtFooter;
      TextView txtFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txtSummary;
      TextView txtSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.zm_msg_addon_title_linear;
      LinearLayout zmMsgAddonTitleLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmMsgAddonTitleLinear == null) {
        break missingId;
      }

      // The root is cast again for rootView. This cast cannot fail once the earlier one has
      // succeeded, and both fields hold the same object.
      return new ZmAddonBodyViewBinding((LinearLayout) rootView, addonActionBarLinear,
          addonActionBtn1, addonActionBtn2, addonActionBtnMore, bodyLayout, imgIcon, panelTitle,
          txtBody, txtFooter, txtSummary, zmMsgAddonTitleLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ZmAddonBodyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addonActionBarLinear, @NonNull TextView addonActionBtn1,
      @NonNull TextView addonActionBtn2, @NonNull TextView addonActionBtnMore,
      @NonNull LinearLayout bodyLayout, @NonNull ImageView imgIcon,
      @NonNull LinearLayout panelTitle, @NonNull TextView txtBody, @NonNull TextView txtFooter,
      @NonNull TextView txtSummary, @NonNull LinearLayout zmMsgAddonTitleLinear) {
    this.rootView = rootView;
    this.addonActionBarLinear = addonActionBarLinear;
    this.addonActionBtn1 = addonActionBtn1;
    this.addonActionBtn2 = addonActionBtn2;
    this.addonActionBtnMore = addonActionBtnMore;
    this.bodyLayout = bodyLayout;
    this.imgIcon = imgIcon;
    this.panelTitle = panelTitle;
    this.txtBody = txtBody;
    this.txtFooter = txtFooter;
    this.txtSummary = txtSummary;
    this.zmMsgAddonTitleLinear = zmMsgAddonTitleLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

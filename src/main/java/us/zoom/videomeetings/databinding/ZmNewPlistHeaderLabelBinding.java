/*
 * Binds the zm_new_plist_header_label layout, a RelativeLayout root with an admit-all text button,
 * a divider, two image views, an expand LinearLayout and two text views. inflate builds the tree
 * and passes its root to bind. bind resolves seven children by id and throws NullPointerException
 * naming the first one absent. Several resource ids use underscores while their fields use camel
 * case, so a field name is not always the id to search for.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmNewPlistHeaderLabelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ZMTextButton btnAdmitAll;

  public final View divider;

  public final ImageView icExpand;

  public final ImageView iconMore;

  public final LinearLayout llExpand;

  public final TextView txtBoWaitingDes;

  public final TextView txtLabel;

  public static ZmNewPlistHeaderLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmNewPlistHeaderLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Creating the view without attaching, then adding it manually, keeps the returned view the
    // layout root whether or not a parent is given.
    View root = inflater.inflate(R.layout.zm_new_plist_header_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ZmNewPlistHeaderLabelBinding(RelativeLayout rootView, ZMTextButton btnAdmitAll,
      View divider, ImageView icExpand, ImageView iconMore,
      LinearLayout llExpand, TextView txtBoWaitingDes,
      TextView txtLabel) {
    this.rootView = rootView;
    this.btnAdmitAll = btnAdmitAll;
    this.divider = divider;
    this.icExpand = icExpand;
    this.iconMore = iconMore;
    this.llExpand = llExpand;
    this.txtBoWaitingDes = txtBoWaitingDes;
    this.txtLabel = txtLabel;
  }

  public static ZmNewPlistHeaderLabelBinding bind(View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // The resource id is btn_admit_all while the field is btnAdmitAll. Renaming the id in the
      // layout requires changing this reference, not the field.
      id = R.id.btn_admit_all;
      ZMTextButton btnAdmitAll = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdmitAll == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied, so any view class with this id satisfies the lookup. Only its absence
      // fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icExpand;
      ImageView icExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icExpand == null) {
        break missingId;
      }

      // As with btn_admit_all, the underscored resource id icon_more backs the camel-case field
      // iconMore.
      id = R.id.icon_more;
      ImageView iconMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout llExpand = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.txtBoWaitingDes;
      TextView txtBoWaitingDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBoWaitingDes == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // Only reached once all seven lookups are non-null. The root must be a RelativeLayout, or
      // this cast throws.
      return new ZmNewPlistHeaderLabelBinding((RelativeLayout) rootView, btnAdmitAll, divider, icExpand, iconMore, llExpand, txtBoWaitingDes, txtLabel);
    }
    // Example: if the view with id divider is missing, the break leaves id at R.id.divider, and
    // the message names that id rather than the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

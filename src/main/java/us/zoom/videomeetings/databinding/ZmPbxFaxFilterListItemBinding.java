/*
 * Binds the layout zm_pbx_fax_filter_list_item. bind casts the root to ConstraintLayout, finds
 * three required views below it and builds the binding, while inflate creates the tree and
 * delegates to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;



public final class ZmPbxFaxFilterListItemBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   /**
    * Holds the same object as rootView, because bind passes its root twice; this field is public,
    * while rootView is reached only through getRoot.
    */
   public final ConstraintLayout itemView;
   public final ImageView ivSelect;
   public final TextView txtLabel;
   public final TextView txtSubLabel;

   private ZmPbxFaxFilterListItemBinding(ConstraintLayout rootView, ConstraintLayout itemView, ImageView ivSelect, TextView txtLabel, TextView txtSubLabel) {
      this.rootView = rootView;
      this.itemView = itemView;
      this.ivSelect = ivSelect;
      this.txtLabel = txtLabel;
      this.txtSubLabel = txtSubLabel;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static ZmPbxFaxFilterListItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ZmPbxFaxFilterListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(us.zoom.videomeetings.R.layout.zm_pbx_fax_filter_list_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmPbxFaxFilterListItemBinding bind(View rootView) {
      // The cast comes before any lookup, so a root of the wrong class throws ClassCastException
      // even when child views are also missing.
      ConstraintLayout root = (ConstraintLayout)rootView;
      int id = R.id.ivSelect;
      ImageView ivSelect = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivSelect != null) {
         id = R.id.txtLabel;
         TextView txtLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (txtLabel != null) {
            id = R.id.txtSubLabel;
            TextView txtSubLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (txtSubLabel != null) {
               // root fills both the rootView and itemView parameters, so the two fields cannot
               // differ; each of the three children has already passed its null check above.
               return new ZmPbxFaxFilterListItemBinding(root, root, ivSelect, txtLabel, txtSubLabel);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

/*
 * Wraps the zm_text_dialog_header layout. inflate builds the tree, and bind finds its one required
 * TextView, txtName, under a LinearLayout root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmTextDialogHeaderBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TextView txtName;

   private ZmTextDialogHeaderBinding(LinearLayout rootView, TextView txtName) {
      this.rootView = rootView;
      this.txtName = txtName;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static ZmTextDialogHeaderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ZmTextDialogHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attach is always false during inflation so the inflated root is returned. The explicit
      // addView then attaches it only on request, which needs a non-null parent.
      View root = inflater.inflate(R.layout.zm_text_dialog_header, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmTextDialogHeaderBinding bind(View rootView) {
      int id = R.id.txtName;
      TextView txtName = (TextView)ViewBindings.findChildViewById(rootView, id);
      // An absent txtName throws with its resource name instead of yielding a null field. A root
      // that is not a LinearLayout fails at the cast below.
      if (txtName == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         return new ZmTextDialogHeaderBinding((LinearLayout)rootView, txtName);
      }
   }
}

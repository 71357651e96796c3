/*
 * Wraps the zm_template_popup_menu layout, whose single required child is a ZMMenuListView under a
 * LinearLayout root. inflate builds the tree and passes the root to bind, which finds the list by
 * ID and stores it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.listview.ZMMenuListView;
import us.zoom.videomeetings.R;

public final class ZmTemplatePopupMenuBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final ZMMenuListView menuListView;

   private ZmTemplatePopupMenuBinding(LinearLayout rootView, ZMMenuListView menuListView) {
      this.rootView = rootView;
      this.menuListView = menuListView;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static ZmTemplatePopupMenuBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ZmTemplatePopupMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent, if given, only supplies layout params here. The root is added to it only when
      // attachToParent is true, and that case needs a non-null parent.
      View root = inflater.inflate(R.layout.zm_template_popup_menu, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmTemplatePopupMenuBinding bind(View rootView) {
      int id = R.id.menuListView;
      ZMMenuListView menuListView = (ZMMenuListView)ViewBindings.findChildViewById(rootView, id);
      // An absent list view yields a NullPointerException naming its resource ID, rather than a
      // binding with a null field.
      if (menuListView == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         return new ZmTemplatePopupMenuBinding((LinearLayout)rootView, menuListView);
      }
   }
}

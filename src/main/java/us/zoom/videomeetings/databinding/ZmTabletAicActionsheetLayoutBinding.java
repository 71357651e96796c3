/*
 * Wraps the zm_tablet_aic_actionsheet_layout layout. inflate builds the tree, and bind collects
 * the cancel button, the recycler list and a spacer view alongside the root. The root doubles as
 * actionSheetContainer, so getRoot and that field return one object. bind throws if any of the
 * three children is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmTabletAicActionsheetLayoutBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final ConstraintLayout actionSheetContainer;
   public final Button btnCancel;
   public final ZMRecyclerView menuList;
   public final View spacePanel;

   private ZmTabletAicActionsheetLayoutBinding(ConstraintLayout rootView, ConstraintLayout actionSheetContainer, Button btnCancel, ZMRecyclerView menuList, View spacePanel) {
      this.rootView = rootView;
      this.actionSheetContainer = actionSheetContainer;
      this.btnCancel = btnCancel;
      this.menuList = menuList;
      this.spacePanel = spacePanel;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static ZmTabletAicActionsheetLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ZmTabletAicActionsheetLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false returns the layout's own root and uses the parent only for
      // layout params. attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.zm_tablet_aic_actionsheet_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmTabletAicActionsheetLayoutBinding bind(View rootView) {
      // No lookup is done for the container, because it is the root itself cast to
      // ConstraintLayout. A root of another type therefore throws ClassCastException before any
      // child is checked.
      ConstraintLayout actionSheetContainer = (ConstraintLayout)rootView;
      int id = R.id.btnCancel;
      Button btnCancel = (Button)ViewBindings.findChildViewById(rootView, id);
      if (btnCancel != null) {
         id = R.id.menu_list;
         ZMRecyclerView menuList = (ZMRecyclerView)ViewBindings.findChildViewById(rootView, id);
         if (menuList != null) {
            id = R.id.spacePanel;
            // spacePanel is kept as a plain View, so any view type with this ID satisfies the
            // check.
            View spacePanel = ViewBindings.findChildViewById(rootView, id);
            if (spacePanel != null) {
               return new ZmTabletAicActionsheetLayoutBinding((ConstraintLayout)rootView, actionSheetContainer, btnCancel, menuList, spacePanel);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

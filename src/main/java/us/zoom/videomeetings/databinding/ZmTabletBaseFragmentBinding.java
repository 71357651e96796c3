/*
 * Wraps the zm_tablet_base_fragment layout, which holds left and right fragment containers and a
 * frame beside them. inflate builds the tree and bind resolves the three children by ID. The
 * constraintLayout field is the root itself, so getRoot and that field are one object. A returned
 * instance has every field non-null, since bind throws on the first child it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;


import us.zoom.videomeetings.R;

public final class ZmTabletBaseFragmentBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final ConstraintLayout constraintLayout;
   public final FragmentContainerView leftFragmentContainer;
   public final FragmentContainerView rightFragmentContainer;
   public final FrameLayout rightFragmentPlaceHolder;

   private ZmTabletBaseFragmentBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, FragmentContainerView leftFragmentContainer, FragmentContainerView rightFragmentContainer, FrameLayout rightFragmentPlaceHolder) {
      this.rootView = rootView;
      this.constraintLayout = constraintLayout;
      this.leftFragmentContainer = leftFragmentContainer;
      this.rightFragmentContainer = rightFragmentContainer;
      this.rightFragmentPlaceHolder = rightFragmentPlaceHolder;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static ZmTabletBaseFragmentBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and no attach, so the caller must add getRoot to a hierarchy.
      return inflate(inflater, null, false);
   }

   public static ZmTabletBaseFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attach stays false during inflation so that the inflated root is returned. Adding it
      // afterward when asked gives the same result while keeping that return value. A null parent
      // with attachToParent true fails at addView.
      View root = inflater.inflate(R.layout.zm_tablet_base_fragment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmTabletBaseFragmentBinding bind(View rootView) {
      ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
      // id is reassigned before each lookup, in the order left, right, placeholder, so the
      // exception names whichever of these is first absent.
      int id = R.id.leftFragmentContainer;
      FragmentContainerView leftFragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
      if (leftFragmentContainer != null) {
         id = R.id.rightFragmentContainer;
         FragmentContainerView rightFragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
         if (rightFragmentContainer != null) {
            id = R.id.rightFragmentPlaceHolder;
            FrameLayout rightFragmentPlaceHolder = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (rightFragmentPlaceHolder != null) {
               return new ZmTabletBaseFragmentBinding((ConstraintLayout)rootView, constraintLayout, leftFragmentContainer, rightFragmentContainer, rightFragmentPlaceHolder);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

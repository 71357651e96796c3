/*
 * Wraps the zm_test layout, whose ConstraintLayout root is exposed both through getRoot and as
 * languageInterpretationPanel. inflate builds the tree and bind wraps its root without any child
 * lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmTestBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final ConstraintLayout languageInterpretationPanel;

   private ZmTestBinding(ConstraintLayout rootView, ConstraintLayout languageInterpretationPanel) {
      this.rootView = rootView;
      this.languageInterpretationPanel = languageInterpretationPanel;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static ZmTestBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ZmTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attach is false during inflation so the root is returned. attachToParent true requires a
      // non-null parent for addView.
      View root = inflater.inflate(R.layout.zm_test, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmTestBinding bind(View rootView) {
      // With no children to look up, a null root is rejected up front with the message rootView. A
      // root that is not a ConstraintLayout still fails at the cast.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         ConstraintLayout languageInterpretationPanel = (ConstraintLayout)rootView;
         return new ZmTestBinding((ConstraintLayout)rootView, languageInterpretationPanel);
      }
   }
}

/*
 * Wraps the zm_time_picker_dialog layout, whose root is itself a TimePicker, so getRoot and
 * timePicker return the same view. bind does no child lookup and just wraps the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;


import us.zoom.videomeetings.R;

public final class ZmTimePickerDialogBinding implements ViewBinding {
   private final TimePicker rootView;
   public final TimePicker timePicker;

   private ZmTimePickerDialogBinding(TimePicker rootView, TimePicker timePicker) {
      this.rootView = rootView;
      this.timePicker = timePicker;
   }

   @Override
   public TimePicker getRoot() {
      return this.rootView;
   }

   public static ZmTimePickerDialogBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ZmTimePickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params during inflation. With attachToParent true the root
      // is added to it, so it must then be non-null.
      View root = inflater.inflate(R.layout.zm_time_picker_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmTimePickerDialogBinding bind(View rootView) {
      // A null root is rejected up front with the message rootView. A root that is not a
      // TimePicker fails at the cast.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         TimePicker timePicker = (TimePicker)rootView;
         return new ZmTimePickerDialogBinding((TimePicker)rootView, timePicker);
      }
   }
}

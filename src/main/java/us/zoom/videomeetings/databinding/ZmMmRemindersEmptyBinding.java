/*
 * Binds the zm_mm_reminders_empty layout, whose root ConstraintLayout is itself the
 * noItemContainer view, and resolves two required text views beneath it. bind throws, naming the
 * first missing ID, if either text view is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.text.ZMPrismTextView;

public final class ZmMmRemindersEmptyBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ConstraintLayout noItemContainer;
   @NonNull
   public final ZMPrismTextView noItemTextView;
   @NonNull
   public final ZMPrismTextView noItemTextViewTitle;

   @NonNull
   public static ZmMmRemindersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ZmMmRemindersEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(us.zoom.videomeetings.R.layout.zm_mm_reminders_empty, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private ZmMmRemindersEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout noItemContainer, @NonNull ZMPrismTextView noItemTextView, @NonNull ZMPrismTextView noItemTextViewTitle) {
      this.rootView = rootView;
      this.noItemContainer = noItemContainer;
      this.noItemTextView = noItemTextView;
      this.noItemTextViewTitle = noItemTextViewTitle;
   }

   @NonNull
   public static ZmMmRemindersEmptyBinding bind(@NonNull View rootView) {
      // The root is cast before any lookup, so a root of another type fails at once with a
      // ClassCastException. rootView and noItemContainer end up as the same object.
      ConstraintLayout noItemContainer = (ConstraintLayout)rootView;
      int id = us.zoom.videomeetings.R.id.noItemTextView;
      ZMPrismTextView noItemTextView = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
      if (noItemTextView != null) {
         id = us.zoom.videomeetings.R.id.noItemTextViewTitle;
         ZMPrismTextView noItemTextViewTitle = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
         if (noItemTextViewTitle != null) {
            // The root is passed twice, once as rootView and once as noItemContainer, so getRoot
            // and noItemContainer return the same view.
            return new ZmMmRemindersEmptyBinding(noItemContainer, noItemContainer, noItemTextView, noItemTextViewTitle);
         }
      }

      // On failure id holds the first text view ID whose lookup returned null; for example, if
      // only noItemTextViewTitle is absent, the message names that ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

/*
 * A one-argument function whose Serializable target and argument are cast per variant: variant 0
 * passes a String target and a j0_2 argument to semanticsLabelA, and any other value passes a
 * MentionGroupAction and a Companion to matchesGroupAction.
 */
package us.zoom.component.features.fusion.component.actions;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.zimmsg.mentions.Companion;
import us.zoom.zimmsg.teamchat.mention.IMMentionFragment.GroupActionCallback;
import us.zoom.zmsg.model.MentionGroupAction;

public final class ActionsSerializableFunction implements Function1 {
   public final int variant;

   public final Serializable target;

   public ActionsSerializableFunction(int variant, Serializable target) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      // Variant 1 shares the default branch.
      switch (this.variant) {
         case 0:
            return ActionsComponent.semanticsLabelA((String)this.target, (j0_2)o);
         case 1:
         default:
            return GroupActionCallback.matchesGroupAction((MentionGroupAction)this.target, (Companion)o);
      }
   }
}

/*
 * One object serves three callback interfaces, and each method casts the held target to a
 * different type. execute applies a transaction to a call control dialog, call opens the practice
 * start prompt, and invoke hands the target as EventData to a chat listener. Only the method that
 * matches the target's actual type runs without a ClassCastException.
 */
package us.zoom.aicplus.conf.dialog.ohter;

import chat.ChatFragment2;
import chat.EventData;

import runner.FutureRunner;

import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.zphone.zpbx.ui.CmmPbxCallControlDialogFragment;

/** Shared callback whose behaviour depends on the kind of object held in {@code target}. */
public final class PracticeStartCallbacks implements ZmAlertDialogBuilder.DialogSpec.ActionCallback, FragmentTransactionHelper.Callback, FutureRunner.FutureCallback {
   public final Object target;

   public PracticeStartCallbacks(Object target) {
      this.target = target;
   }

   @Override
   public void execute(SafeTransaction transaction) {
      CmmPbxCallControlDialogFragment.applyTransaction((CmmPbxCallControlDialogFragment)this.target, transaction);
   }

   @Override
   public void call() {
      ZmAicPracticeSessionStartDialogFragment.onStartNowClicked((ZmAicPracticeSessionStartDialogFragment)this.target);
   }

   @Override
   public void invoke(Object listener) {
      EventData eventData = (EventData)this.target;
      ((ChatFragment2.Listener)listener).onEvent(eventData);
   }
}

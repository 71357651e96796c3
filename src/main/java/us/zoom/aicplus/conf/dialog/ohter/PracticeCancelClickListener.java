/*
 * Passes the dialog click to the practice start fragment's cancel handler, which runs no action.
 */
package us.zoom.aicplus.conf.dialog.ohter;

import android.content.DialogInterface;

public final class PracticeCancelClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ZmAicPracticeSessionStartDialogFragment.onCancelClick(dialog, which);
   }
}

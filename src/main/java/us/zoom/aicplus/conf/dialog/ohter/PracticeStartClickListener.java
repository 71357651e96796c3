/*
 * Passes the dialog click to the practice start fragment's start handler, which sends command 131
 * to the conference instance.
 */
package us.zoom.aicplus.conf.dialog.ohter;

import android.content.DialogInterface;

public final class PracticeStartClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ZmAicPracticeSessionStartDialogFragment.onStartClick(dialog, which);
   }
}

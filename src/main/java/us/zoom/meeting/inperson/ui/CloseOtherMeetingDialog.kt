/*
 * Shows a cancelable alert built from the single-meeting-restricted message, with one button to
 * end the other meeting and one to leave this one. The positive button asks the meeting API to
 * close the other meeting. The negative button and cancelling both ask it to leave the current
 * meeting. Each action goes through ZmPersonalMeetingMgr.getMeetingApi() and does nothing when
 * that returns null.
 */
package us.zoom.meeting.inperson.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class CloseOtherMeetingDialog : ZMDialogFragment() {

  companion object {

    /**
     * The arguments bundle is empty, and the class name serves as the fragment tag.
     */
    fun show(fragmentMgr: FragmentManager) {
      val args = Bundle()
      val fragment = CloseOtherMeetingDialog().apply {
        arguments = args
      }
      fragment.show(
        fragmentMgr,
        CloseOtherMeetingDialog::class.java.name
      )
    }
  }

  /**
   * Being cancelable lets a back press or outside tap reach onCancel, which leaves the meeting
   * just like the negative button does.
   */
  init {
    isCancelable = true
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    ZmPersonalMeetingMgr.getMeetingApi()?.leaveMeetingCausedByOtherMeeting()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // With no attached context, an empty dialog is returned, so none of the buttons or actions
    // exist.
    val ctx: Context = context ?: return createEmptyDialog()
    val builder = ZmAlertDialog.Builder(ctx)
      .setTitle(R.string.zm_alert_meeting_alert)
      .setMessage(R.string.zm_msg_conffail_single_meeting_restricted_confirm)
      .setPositiveButton(
        R.string.zm_btn_end_other_meeting,
        EndMeetingClickListener()
      )
      .setNegativeButton(
        R.string.zm_btn_cancel,
        LeaveMeetingClickListener()
      )
      .create()
    return builder
  }

  class EndMeetingClickListener :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
      ZmPersonalMeetingMgr.getMeetingApi()?.closeOtherMeeting()
    }
  }

  class LeaveMeetingClickListener :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
      ZmPersonalMeetingMgr.getMeetingApi()?.leaveMeetingCausedByOtherMeeting()
    }
  }
}

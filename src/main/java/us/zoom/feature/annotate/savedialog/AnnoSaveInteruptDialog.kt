/*
 * Shows a dialog that cannot be cancelled and asks whether to save annotations, with a countdown
 * held in an activity-scoped AnnoSaveViewModel. show builds Params from the whiteboard flag and
 * shows the fragment at once. It then attaches the view instance info and registers timer
 * listeners. Each tick rewrites the message with the seconds left. When the countdown finishes, it
 * saves without asking for permission. The listeners find the dialog by tag on the front activity,
 * so they reach whichever instance is attached then. The timer lives in the ViewModel, so it
 * outlasts the fragment until dismiss or clearViewModel cancels it.
 */
package us.zoom.feature.annotate.savedialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import us.zoom.component.sdk.annotatedef.def.AnnoSaveRequestType
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoInstHost
import us.zoom.proguard.AnnoInstManager
import us.zoom.proguard.AnnoSaveCallbacks
import us.zoom.proguard.AnnoSaveViewModel
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.ContainerViewNotify
import us.zoom.proguard.Logger4 as Logger
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class AnnoSaveInteruptDialog : ZMDialogFragment(), AnnoInstHost {

  companion object {

    private const val TAG = "AnnoSaveInteruptDialog"

    /**
     * Stored in Params and read back by isShareTypeShareWb to pick the message string.
     */
    private const val TYPE_DEFAULT = 0
    private const val TYPE_SHARE_WHITEBOARD = 1

    @JvmStatic
    fun show(
      fragmentActivity: FragmentActivity,
      isShareWb: Boolean,
      annoViewInstInfo: AnnoViewInstInfo
    ) {
      Logger.e(TAG, "show isShareWb=%s, annoViewInstInfo=%s", isShareWb, annoViewInstInfo)
      val params = Params(
        if (isShareWb) TYPE_SHARE_WHITEBOARD else TYPE_DEFAULT
      )
      val fragmentManager = fragmentActivity.supportFragmentManager
      if (!shouldShow(fragmentManager, TAG, params) && hasPendingSave(fragmentActivity)) {
        return
      }

      // newInstance has already shown the dialog and started observing the timer, so the instance
      // info is attached after the dialog is visible.
      val dialog = newInstance(params, fragmentActivity)
      dialog.setViewInstInfo(annoViewInstInfo)
    }

    /** Stops the save countdown kept for [activity]. */
    @JvmStatic
    fun clearViewModel(activity: FragmentActivity) {
      ViewModelProvider(activity)[AnnoSaveViewModel::class.java].cancelTimer()
    }

    private fun newInstance(
      params: Params,
      fragmentActivity: FragmentActivity
    ): AnnoSaveInteruptDialog {
      val instance = AnnoSaveInteruptDialog()
      instance.arguments = Bundle().apply {
        putParcelable("dialog_fragment_parameters", params)
      }
      // showNow runs the transaction at once, so findFragmentByTag(TAG) in the timer callbacks can
      // find the dialog right away.
      instance.showNow(fragmentActivity.supportFragmentManager, TAG)
      instance.observeTimer(fragmentActivity)
      return instance
    }

    @JvmStatic
    fun dismiss(fragmentActivity: FragmentActivity): Boolean {
      Logger.e(TAG, "dismiss")
      val fragmentManager = fragmentActivity.supportFragmentManager
      val fragment = fragmentManager.findFragmentByTag(TAG)
      if (fragment is AnnoSaveInteruptDialog) {
        // Stops the countdown first, so onFinish cannot start a save while the dialog is closing.
        fragment.cancelTimer(fragmentActivity)
      }
      return dismiss(fragmentManager, TAG)
    }

    @JvmStatic
    fun hasPendingSave(fragmentActivity: FragmentActivity): Boolean {
      // The ViewModel is scoped to the activity, so this reports a countdown started by any
      // earlier instance of this dialog in the same activity.
      return ViewModelProvider(fragmentActivity)[AnnoSaveViewModel::class.java].isTicking()
    }

    // Consumes the back key so the dialog cannot be dismissed with it
    @JvmStatic
    fun onDialogKey(dialogInterface: DialogInterface, i: Int, keyEvent: KeyEvent?): Boolean {
      // The action is not checked, so both the press and the release of the back key are consumed.
      // Every other key returns false and gets default handling.
      return i == KeyEvent.KEYCODE_BACK
    }

    /**
     * Passes false, so if permissions are missing when time runs out, nothing is saved and no
     * prompt appears. If the front activity has no dialog under TAG, nothing happens.
     */
    private fun onFinish(viewModel: AnnoSaveViewModel) {
      Logger.e(TAG, "onFinish, viewModel=%s", viewModel)
      val frontActivity = ZMActivity.getFrontActivity()
      val f = frontActivity?.supportFragmentManager?.findFragmentByTag(TAG)
      if (f is AnnoSaveInteruptDialog) {
        f.saveAnnotation(false)
      }
    }

  }

  /**
   * Holds the view instance info that saveAnnotation reads later.
   */
  private val delegate = AnnoInstManager()

  override fun setViewInstInfo(instInfo: AnnoViewInstInfo?) {
    delegate.setViewInstInfo(instInfo)
  }

  override fun handleAnnoInstConfig(config: AnnoInstConfig?): Boolean {
    return delegate.handleAnnoInstConfig(config)
  }

  override fun getViewInstInfo(): AnnoViewInstInfo? {
    return delegate.getViewInstInfo()
  }

  private fun cancelTimer(activity: FragmentActivity) {
    ViewModelProvider(activity)[AnnoSaveViewModel::class.java].cancelTimer()
  }

  // Saves when the countdown ends and updates the message on every tick
  private fun observeTimer(activity: FragmentActivity) {
    val viewModel = ViewModelProvider(activity)[AnnoSaveViewModel::class.java]
    viewModel.setTimerListener(
      { onFinish(viewModel) },
      { leftTime ->
        val seconds = leftTime / 1000
        val frontActivity = ZMActivity.getFrontActivity()
        val fragment = frontActivity?.supportFragmentManager?.findFragmentByTag(TAG)
        // Only the message of an attached ZmAlertDialog is updated. Without a front activity or
        // dialog, the tick is dropped.
        if (frontActivity != null && fragment is AnnoSaveInteruptDialog) {
          (fragment.dialog as? ZmAlertDialog)?.setMessage(
            buildStopMessage(frontActivity, seconds)
          )
        }
      }
    )
  }

  private fun isShareTypeShareWb(): Boolean {
    val params = arguments?.let {
      BundleCompat.getParcelable(it, "dialog_fragment_parameters", Params::class.java)
    }
    // Missing arguments or Params give false, which selects the default message.
    return params?.type == TYPE_SHARE_WHITEBOARD
  }

  private fun onDiscardButton() {
    val activity = activity ?: return
    // If no saveProvider is registered, the button does nothing beyond the dialog's own closing.
    AnnoCallbackRegistry.saveProvider?.discard(activity)
  }

  /**
   * There are three outcomes: permissions granted sends a save action; missing permissions with
   * requestPermission true records a pending request and prompts; otherwise nothing is done.
   */
  private fun saveAnnotation(requestPermission: Boolean) {
    val activity = activity ?: return
    if (AnnoSaveCallbacks.hasPermissions(activity)) {
      // Permission granted: notify the container view
      val containerViewNotify = AnnoCallbackRegistry.containerViewNotify ?: return
      // Runs in the fragment's lifecycleScope, so a destroyed fragment cancels the notification.
      lifecycleScope.launch {
        // A missing view instance info or config ends the coroutine quietly, and no event is sent.
        val viewInstInfo = getViewInstInfo() ?: return@launch
        val annoInstConfig = viewInstInfo.annoInstConfig ?: return@launch
        val actionParams = ContainerViewNotify.ActionParams(
          AnnoSaveRequestType.SAVE_INTERUPT_ANNOTATE, 0
        )
        val event = AnnoActionEvent(annoInstConfig, actionParams)
        containerViewNotify.onAnnoAction(event)
      }
    } else if (requestPermission) {
      // Remember the pending request and ask for the permission
      val saveProvider = AnnoCallbackRegistry.saveProvider
      if (saveProvider != null) {
        val type = AnnoSaveRequestType.SAVE_INTERUPT_ANNOTATE
        // The pending request is stored before the prompt. If saveCallbacks is null, the prompt is
        // still shown but nothing is recorded.
        AnnoCallbackRegistry.saveCallbacks?.setPendingRequest(type, getViewInstInfo())
        AnnoSaveCallbacks.requestPermissions(activity, saveProvider.getRequiredPermissions(type))
      }
    }
  }

  /**
   * sec is formatted into the chosen string. The title resource does not depend on the share type.
   */
  private fun buildStopMessage(context: Context, sec: Long): String {
    return context.getString(
      if (isShareTypeShareWb()) R.string.zm_bo_msg_stop_whiteboard_share_by_main_session_title_222609 else R.string.zm_bo_msg_stop_share_by_main_session_title_222609,
      sec
    )
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // A detached fragment has no context for the builder, so an empty dialog is returned.
    val activity = activity ?: return createEmptyDialog()
    val viewModel = ViewModelProvider(activity)[AnnoSaveViewModel::class.java]
    Logger.e(TAG, "onCreateDialog, viewModel=%s", viewModel)
    val builder = ZmAlertDialog.Builder(activity)
    builder.setCancelable(false)
    // Reads the remaining time from the ViewModel, so a recreated dialog shows the current count,
    // not a restarted one.
    builder.setMessage(buildStopMessage(activity, viewModel.mTimerLeftTime / 1000))
    builder.setTitle(R.string.zm_bo_msg_stop_share_by_main_session_desc_222609)
    builder.setNegativeButton(
      R.string.zm_btn_do_not_save_222609, DoNotSaveClickListener(this)
    )
    builder.setPositiveButton(
      R.string.zm_btn_ok, SaveClickListener(this)
    )
    builder.setCanceledOnTouchOutside(false)
    val alertDialog = builder.create()
    alertDialog.setOnKeyListener(SaveInterruptKeyListener())
    return alertDialog
  }

  /**
   * Each listener holds a reference to the fragment, so a click acts on the instance that built
   * the dialog.
   */
  private class SaveClickListener(
    private val dialog: AnnoSaveInteruptDialog
  ) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
      dialog.saveAnnotation(true)
    }

  }

  private class DoNotSaveClickListener(
    private val dialog: AnnoSaveInteruptDialog
  ) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
      dialog.onDiscardButton()
    }

  }

}

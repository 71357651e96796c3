/*
 * Shows a short-lived result dialog for a save, then closes itself after a delay. show stores the
 * AnnoSaveResultType ordinal in Params. onCreateView decodes it to pick the icon and text and
 * schedules a dismiss: 2000 ms for ERROR_FULL, 1500 ms for anything else. One main-thread Handler
 * holds the single dismiss runnable, and its callbacks are cleared in onDestroyView. Every dismiss
 * path first hides the soft keyboard of the focused view.
 */
package us.zoom.feature.annotate.savedialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import us.zoom.component.sdk.annotatedef.def.AnnoSaveResultType
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.KeyboardUtils
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class AnnoSavePageResultDialog : ZMDialogFragment() {

  companion object {

    private const val TAG = "AnnoSavePageResultDialog"

    private const val DELAY_ERROR_MS = 2_000
    private const val DELAY_SUCCESS_MS = 1_500

    @JvmStatic
    fun show(
      fragmentManager: FragmentManager,
      type: AnnoSaveResultType
    ): AnnoSavePageResultDialog? {
      // The enum's ordinal is stored, and onCreateView matches it back against entries.
      val params = Params(type.ordinal)
      if (!shouldShow(fragmentManager, TAG, params)) {
        return null
      }
      val self = AnnoSavePageResultDialog()
      self.arguments = Bundle().apply {
        putParcelable("dialog_fragment_parameters", params)
      }
      self.showNow(fragmentManager, TAG)
      return self
    }
  }

  private var iconView: ImageView? = null
  private var titleView: TextView? = null
  private var resultType: AnnoSaveResultType? = null
  private val handler: Handler = Handler(Looper.getMainLooper())
  /**
   * Using dismissAllowingStateLoss lets the delayed close run even after the host has saved its
   * state.
   */
  private val dismissRunnable: Runnable = Runnable { dismissAllowingStateLoss() }

  private fun scheduleDismiss(afterMs: Int) {
    // Removing first keeps at most one pending dismiss, even if this is called again.
    handler.removeCallbacks(dismissRunnable)
    handler.postDelayed(dismissRunnable, afterMs.toLong())
  }

  private fun clearFocus() {
    // With no dialog window or no focused view, the keyboard is left as is.
    val window = dialog?.window ?: return
    val focus = window.currentFocus
    focus?.let {
      KeyboardUtils.hideSoftKeyboard(it)
    }
  }

  override fun dismiss() {
    clearFocus()
    super.dismiss()
  }

  override fun dismissAllowingStateLoss() {
    clearFocus()
    super.dismissAllowingStateLoss()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.window?.setBackgroundDrawableResource(R.color.zm_transparent)
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(
      R.layout.zm_layout_anno_save_result_dialog, container, false
    )
    iconView = view.findViewById(R.id.id_wb_dialog_icon)
    titleView = view.findViewById(R.id.id_wb_dialog_title)
    val params = arguments?.let {
      BundleCompat.getParcelable(it, "dialog_fragment_parameters", Params::class.java)
    }
    if (params != null) {
      // An ordinal that matches no entry leaves resultType null.
      resultType = AnnoSaveResultType.entries.firstOrNull { it.ordinal == params.type }
    }
    if (resultType == AnnoSaveResultType.ERROR_FULL) {
      iconView?.setImageResource(R.drawable.icon_anno_save_fail)
      titleView?.setText(R.string.zm_anno_dialog_error_tip_46296)
      scheduleDismiss(DELAY_ERROR_MS)
    } else {
      iconView?.setImageResource(R.drawable.icon_anno_save_success)
      // Any type other than SAVE_SUCCESS or ERROR_FULL, including null, shows the success icon
      // with the failure text.
      val titleRes = if (resultType == AnnoSaveResultType.SAVE_SUCCESS) {
        R.string.zm_mm_msg_saved_to_album
      } else {
        R.string.zm_mm_msg_saved_to_album_failed_102727
      }
      titleView?.setText(titleRes)
      scheduleDismiss(DELAY_SUCCESS_MS)
    }
    return view
  }

  override fun onDestroyView() {
    // Clears the pending dismiss so it cannot run against a destroyed view. onCreateView schedules
    // it again if the view is rebuilt.
    handler.removeCallbacksAndMessages(null)
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()
    val ctx = context ?: return

    // A 1080×2400 display gives a window of 648×1560.
    val width = (DisplayUtils.getDisplayWidth(ctx) * 0.6f).toInt()
    val height = (DisplayUtils.getDisplayHeight(ctx) * 0.65f).toInt()
    dialog?.window?.setLayout(width, height)
  }
}

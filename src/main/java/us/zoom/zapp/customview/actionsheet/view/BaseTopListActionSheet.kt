/*
 * Shows a fragment dialog as a sheet pinned to the top of the window, with a transparent
 * background, 6dp side padding, wrap-content height and a vertical offset supplied by the
 * subclass. onCreateDialog sizes and places the window. onCreateView then calls prepareContent and
 * createContentView in that order, and onViewCreated passes the resulting view to setupContentView
 * before calling super. The back key and any configuration change both dismiss the sheet, so its
 * width and offset are computed only once per showing.
 */
package us.zoom.zapp.customview.actionsheet.view

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import us.zoom.dpToPx
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

@Suppress("TooManyFunctions")
internal abstract class BaseTopListActionSheet : ZMDialogFragment() {

    companion object {
        private const val TAG = "BaseTopListActionSheet"

        private const val PADDING_DP = 6f
    }

    /**
     * Falls back to MATCH_PARENT when the fragment has no context. Otherwise it uses half the
     * display width unless the screen is large or wide and in portrait; for example, a display
     * 1080 px wide gives 540.
     */
    private fun computeSheetWidth(): Int {
        val ctx = context ?: return ViewGroup.LayoutParams.MATCH_PARENT
        val isDialog = DisplayUtils.isLargeScreen(ctx) || DisplayUtils.isWideScreen(ctx)
        return if (!isDialog || DisplayUtils.isLandscape(ctx)) {
            DisplayUtils.getDisplayWidth(ctx) / 2
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Prepare anything before setting the content view.
     */
    abstract fun prepareContent()

    /**
     * Create content view
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @return View the content view
     */
    abstract fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View

    /**
     * Set up the created content view
     *
     * @param contentView View
     */
    abstract fun setupContentView(contentView: View)

    /**
     * Solve dialog can't dismiss by back press key.
     */
    fun setBackKeyDismiss(dialog: Dialog) {
        // Only the back key is consumed, and it dismisses through the fragment; every other key
        // returns false, so the dialog handles it as usual.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any exception thrown by dismiss here is logged and swallowed rather than propagated out
        // of the configuration callback.
        try {
            dismiss()
        } catch (e: Exception) {
            Logger4.error(TAG, e, "Dismiss with error: $e.")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.run {
            setBackgroundDrawableResource(R.color.zm_transparent)
            val padding = context.dpToPx(PADDING_DP)
            decorView.setPadding(padding, 0, padding, 0)
            val attrs = attributes
            attrs.gravity = Gravity.TOP
            attrs.width = computeSheetWidth()
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
            attrs.y = getYOffset()
            // Reassigning attributes is what applies the changed gravity, width, height and y to
            // the window.
            attributes = attrs
        }

        setBackKeyDismiss(dialog)
        setStyle(STYLE_NO_TITLE, 0)
        return dialog
    }

    /**
     * Vertical offset of the sheet window from the top.
     */
    abstract fun getYOffset(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        prepareContent()
        return createContentView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupContentView(view)
        super.onViewCreated(view, savedInstanceState)
    }
}

/*
 * Shows a draggable bottom-sheet dialog whose content is a web page run through a
 * UniteFragmentDelegate. The delegate gets the call id from the fragment arguments and is passed
 * the fragment's create, view, resume, pause and destroy callbacks. The sheet's peek height starts
 * at 40% of the display height. It is recomputed whenever window insets change or the clinical
 * notes controller listener reports a panel-layout action. Both listeners are added in onCreate
 * and removed in onDestroy. The sheet dismisses itself on actions 1 and 3, or when the call whose
 * id it holds terminates.
 */
package us.zoom.zphone.zpbx.ui.clinicalnote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.DocsBackPressListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.SafeWebViewHelper
import us.zoom.proguard.UniteFragmentDelegate
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ICallServiceListenerUI
import us.zoom.zphone.zpbx.server.IClinicalNotesControllerListenerUI

class ClinicalNotePatientDataBottomSheet :
    ZMPrismBottomSheetDialogFragment(),
    DocsBackPressListener {

    companion object {
        const val TAG = "ClinicalNotePatientDataBottomSheet"
        private const val ARG_CALL_ID = "arg_call_id"
        private const val EXPANDED_RATIO = 0.4f

        /**
         * A fresh instance is built on each call, and the call id travels only through the
         * arguments bundle, which is what onCreate reads back.
         */
        fun show(fragmentManager: FragmentManager?, callId: String?) {
            if (fragmentManager == null) {
                Logger4.warn(TAG, "[showSheet] null manager, skip")
                return
            }
            val fragment = ClinicalNotePatientDataBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("module_type", 44)
                    putString(ARG_CALL_ID, callId)
                }
            }
            fragment.safeShow(fragmentManager, TAG, true)
        }
    }

    /**
     * The last action given to handleAction. It starts at 2, which updateSheetHeight treats as
     * expanded because only 4 collapses the sheet.
     */
    private var sheetState: Int = 2
    /**
     * Set from the window insets in onViewCreated. While it is true, the sheet is held at zero
     * height whatever sheetState says.
     */
    private var imeVisible: Boolean = false

    /**
     * Inflates the sheet's layout and drives its progress bar from web-view loading callbacks. The
     * progress field keeps the latest value so that onPageFinished can decide whether to hide the
     * bar.
     */
    class ClinicalNoteWebClient<F : Fragment>(
        fragment: F,
        builder: UniteDialogHelper.UniteFragmentLogicFactory<F>,
    ) : UniteDefaultUi<F>(fragment, builder) {

        private var progress: Int = 0
        private var progressBar: ProgressBar? = null

        public override fun createView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            // contentLayout is set here so that the base class can later place the web view inside
            // the container frame.
            return inflater.inflate(R.layout.zm_fragment_clinical_note_patient_data, container, false).apply {
                contentLayout = findViewById<FrameLayout>(R.id.container)
                progressBar = (findViewById<ProgressBar>(R.id.clinicalNoteProgressBar))?.apply {
                    visibility = View.VISIBLE
                }
                // Resetting to 0 keeps a value from an earlier load from letting onPageFinished
                // hide the bar too early.
                progress = 0
            }
        }

        /**
         * Clears the backgrounds of both the container and the web view so the sheet's own
         * background shows through. It also turns off nested scrolling on the web view.
         */
        public override fun insertWebViewLayout(safeWebView: ZmSafeWebView?) {
            super.insertWebViewLayout(safeWebView)
            contentLayout?.setBackgroundResource(R.color.zm_transparent)
            safeWebView?.setBackgroundResource(R.color.zm_transparent)
            safeWebView?.isNestedScrollingEnabled = false
        }

        public override fun onPageFinished(webView: WebView, url: String) {
            // The bar stays visible if the page finished before loading got past halfway
            if (progress > 50) {
                progressBar?.visibility = View.GONE
            }
        }

        /**
         * For example, if progress reaches 30 and the page then finishes, the bar stays shown
         * until a later callback reports 100.
         */
        public override fun onProgressChanged(webView: WebView, newProgress: Int) {
            progressBar?.progress = newProgress
            progress = newProgress
            if (newProgress == 100) {
                progressBar?.visibility = View.GONE
            }
        }
    }

    private val fragmentDelegate: UniteFragmentDelegate<ClinicalNotePatientDataBottomSheet>

    /**
     * Built during construction so the delegate exists before onCreate uses it. The title config
     * turns off the toolbar.
     */
    init {
        val factory = UniteDialogHelper.UniteFragmentLogicFactory(this)
        val fragment = ClinicalNoteWebClient(
            this,
            factory.setViewVisible(UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig().withEnableToolbar(false)),
        )
        fragmentDelegate = UniteFragmentDelegate(this, fragment)
    }

    private fun setSheetHeightRatio(ratio: Float) {
        // Returns without change when there is no dialog yet or it is not a
        // PrismBottomSheetDialog. For example, a ratio of 0.4 on a 2000-pixel-tall display gives a
        // peek height of 800. The layout request makes the new height take effect.
        val bottomSheetDialog = this.dialog as? PrismBottomSheetDialog ?: return
        val height = (ratio * resources.displayMetrics.heightPixels).toInt()
        bottomSheetDialog.setPeekHeight(height)
        bottomSheetDialog.window?.decorView?.requestLayout()
    }

    /**
     * The initial peek height uses the same 40% ratio as the expanded case in updateSheetHeight.
     * The toolbar is hidden because the web page supplies the content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val height = (resources.displayMetrics.heightPixels * EXPANDED_RATIO).toInt()
        dialog.setPeekHeight(height)
        dialog.setMaxDialogHeight(-1)
        dialog.setDraggable(true)
        dialog.toolbar.visibility = View.GONE
        dialog.toolbar.setNavigationAction(0)
        return dialog
    }

    // The sheet shrinks to nothing while the keyboard is up or the panel reported action 4
    private fun updateSheetHeight() {
        val ratio = if (imeVisible || sheetState == 4) {
            0f
        } else {
            // For example, 0.4 × 2400 pixels gives a peek height of 960.
            EXPANDED_RATIO
        }
        setSheetHeightRatio(ratio)
    }

    /**
     * The action is stored before it is handled so that a later insets change recomputes the
     * height with it. Actions 2, 4 and 5 all go through updateSheetHeight, where only 4 collapses
     * the sheet. Any other value changes nothing now but is kept, and later counts as expanded.
     */
    fun handleAction(action: Int) {
        sheetState = action
        when (action) {
            1,
            3 -> dismissAllowingStateLoss()
            2 -> updateSheetHeight()
            4,
            5 -> updateSheetHeight()
            else -> Unit
        }
    }

    public override fun getHybridNavigationHandler(): HybridNavigationHandler {
        return fragmentDelegate.getNavigationUniteHandler()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The call id is passed to the delegate before the delegate's own onCreate runs.
        fragmentDelegate.setCallId(arguments?.getString(ARG_CALL_ID))
        fragmentDelegate.onCreate(savedInstanceState)
        fragmentDelegate.getNavigationUniteHandler().useDefaultCallback("phone")
        SafeWebViewHelper.init()
        // Registered here and removed only in onDestroy, so call and panel events keep arriving
        // even while the view is destroyed.
        ICallServiceListenerUI.instance.addListener(callServiceListener)
        IClinicalNotesControllerListenerUI.getInstance()
            .addListener(clinicalNotesControllerListener)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = fragmentDelegate.onCreateView(inflater, container, savedInstanceState)

    public override fun onDestroy() {
        super.onDestroy()
        ICallServiceListenerUI.instance.removeListener(callServiceListener)
        IClinicalNotesControllerListenerUI.getInstance()
            .removeListener(clinicalNotesControllerListener)
        fragmentDelegate.onDestroy()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    public override fun onPause() {
        super.onPause()
        fragmentDelegate.onPause()
    }

    public override fun onResume() {
        super.onResume()
        fragmentDelegate.onResume()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each inset change, including the keyboard showing or hiding. The insets are
        // returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            updateSheetHeight()
            insets
        }
    }

    private val callServiceListener = object : ICallServiceListenerUI.ICallServiceListenerAdapter() {
        override fun OnCallTerminate(callId: String, reason: Int) {
            Logger4.info(
                TAG,
                "OnCallTerminate, callId=%s, logic.callId=%s, reason=%d",
                callId,
                fragmentDelegate.getCallId(),
                reason,
            )
            // Only the termination of the call this sheet was opened for closes it. Allowing state
            // loss lets the dismissal run even after the state has been saved.
            if (callId == fragmentDelegate.getCallId()) {
                this@ClinicalNotePatientDataBottomSheet.dismissAllowingStateLoss()
            }
        }
    }

    private val clinicalNotesControllerListener =
        object : IClinicalNotesControllerListenerUI.ClinicalNotesListenerAdapter() {
            // Panel-layout actions go straight to handleAction, which covers both the height
            // changes and dismissal.
            override fun onClinicalNotesPanelLayoutChange(action: Int) {
                handleAction(action)
            }
        }

}

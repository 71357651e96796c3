/*
 * Shows the pages of an annotation whiteboard as a grid in a dialog, where the user can close it,
 * switch an edit mode, or save selected pages. The companion's show() packs the session, instance
 * and frame ids, page count and save flag into a DialogParams stored in the arguments.
 * onCreateView reads that back, or the saved copy after recreation, and sets the delegated
 * view-inst info before building the grid adapter from it. It then collects page-change events
 * that update params and the edit button's visibility. The edit state lives in isEditMode and is
 * pushed to the adapter through setModes whenever it changes.
 */
package us.zoom.feature.annotate.containerview.wb.pagemanager

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch
import us.zoom.component.sdk.annotatedef.def.AnnoBizType
import us.zoom.component.sdk.annotatedef.def.AnnoSaveResultType
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoInstHost
import us.zoom.proguard.AnnoInstManager
import us.zoom.proguard.AnnoPageViewCallback
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.CoverImageLoader
import us.zoom.proguard.DialogParams
import us.zoom.proguard.Logger4
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.findInstance
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmMultiPagesForWhiteboardBinding

/**
 * getViewInstInfo and setViewInstInfo come from Kotlin delegation to an AnnoInstManager created
 * with each fragment instance, so every dialog keeps its own view-inst info.
 */
class AnnoMultiPageFragment : ZMDialogFragment(),
    View.OnClickListener,
    AnnoMultiPageAdapter.PageCallback,
    AnnoInstHost by AnnoInstManager() {
    companion object {
        const val TAG = "AnnoMultiPagesFragment"

        /**
         * Grid columns are 2 on a phone and 3 on a tablet in portrait, and 4 on either device in
         * landscape.
         */
        const val SPAN_COUNT_PHONE = 2
        const val SPAN_COUNT_TABLET = 3
        const val SPAN_COUNT_LANDSCAPE = 4

        /**
         * Returns null without creating a fragment when shouldShow rejects these params. showNow
         * commits synchronously, so a returned fragment has already been added to fm.
         */
        fun show(
            fm: FragmentManager,
            viewInstInfo: AnnoViewInstInfo,
            totalPageNum: Int,
            bSaveModel: Boolean
        ): AnnoMultiPageFragment? {
            val params =
                DialogParams(
                    sessionId = viewInstInfo.sessionId,
                    instanceId = viewInstInfo.instanceId,
                    frameId = viewInstInfo.frameId,
                    totalPageNum = totalPageNum,
                    saveModel = bSaveModel
                )
            if (shouldShow(
                    fm,
                    TAG,
                    params
                )
            ) {
                return (AnnoMultiPageFragment().apply {
                    val args = Bundle()
                    // The same key is read in onCreateView and written in onSaveInstanceState, so
                    // the three places must stay in step.
                    args.putParcelable("dialog_fragment_parameters", params)
                    arguments = args
                }).also {
                    it.showNow(fm, TAG)
                }
            }

            return null
        }
    }

    private var binding: ZmMultiPagesForWhiteboardBinding? = null
    private var adapter: AnnoMultiPageAdapter? = null
    /**
     * Only toggleEditMode sets this to true, and the edit button calls it only outside save mode,
     * so it stays false while saving.
     */
    private var isEditMode = false

    /**
     * Besides the ids, this holds the latest page count from page-change events, and it is saved
     * across recreation.
     */
    private var params: DialogParams? = null
    private var pageViewCallback: AnnoPageViewCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // setStyle only affects the dialog if it is called before the dialog is created, which
            // is why the style is chosen here rather than in onCreateView.
            if (DisplayUtils.isFullScreenMode(it)) {
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ZMDialog_FullScreen)
            } else {
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ZMDialog_NoTitle)
            }
        }
    }

    /**
     * setFlags(value, mask) touches only the bits in the mask, so passing the inverted flag clears
     * FLAG_FULLSCREEN and leaves all other window flags alone.
     */
    private fun updateWindowFlags() {
        context?.let { ctx ->
            dialog?.window?.let { window ->
                if (DisplayUtils.isFullScreenMode(ctx)) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                } else {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN.inv(),
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZmMultiPagesForWhiteboardBinding.inflate(inflater, container, false)
        binding?.apply {
            // On first creation the arguments are used. After recreation the saved params are
            // used, because they carry any page count updated since show().
            if (savedInstanceState == null) {
                arguments?.let { params = it.getParcelable("dialog_fragment_parameters") }
            } else {
                params = savedInstanceState.getParcelable("dialog_fragment_parameters")
            }

            params?.let {
                // bizType is always NORMAL_SHARE_OUT here. This must run before the adapter is
                // built, because the adapter receives getViewInstInfo().
                setViewInstInfo(
                    AnnoViewInstInfo(
                        sessionId = it.sessionId,
                        frameId = it.frameId,
                        bizType = AnnoBizType.NORMAL_SHARE_OUT,
                        instanceId = it.instanceId
                    )
                )
            }
            zmBtnCloseWhiteboards.setOnClickListener(this@AnnoMultiPageFragment)
            zmBtnEditWhiteboards.setOnClickListener(this@AnnoMultiPageFragment)
            val defaultSpanCount = if (ZmDeviceUtils.isTabletNew(context)) {
                SPAN_COUNT_TABLET
            } else {
                SPAN_COUNT_PHONE
            }
            // Any orientation other than portrait gets 4 columns here. For example, a phone in
            // portrait gets 2, and the same phone in landscape gets 4.
            val gridLayoutManager = GridLayoutManager(context,
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                ) defaultSpanCount else SPAN_COUNT_LANDSCAPE
            )
            zmShowWhiteboards.layoutManager = gridLayoutManager
            adapter = AnnoMultiPageAdapter(
                this@AnnoMultiPageFragment.getViewInstInfo(),
                this@AnnoMultiPageFragment,
                CoverImageLoader.getGlideRequestManager(this@AnnoMultiPageFragment)
            )
            zmShowWhiteboards.adapter = adapter
            // In save mode the button reads Save and the title asks for a whiteboard to be chosen;
            // a tap then saves rather than toggling.
            if (params?.saveModel == true) {
                zmBtnEditWhiteboards.setText(R.string.zm_btn_save)
                idWbTitle.setText(R.string.zm_anno_select_whiteboard_103374)
            } else {
                isEditMode = false
                zmBtnEditWhiteboards.setText(R.string.zm_btn_edit_43757)
            }
            adapter?.setModes(isEditMode, params?.saveModel ?: false)
            // Collection is tied to viewLifecycleOwner, so it stops with this view and cannot
            // reach a binding that has been cleared.
            bindLifecycleOwner()
        }
        return binding!!.root
    }


    private fun onTotalPageNumChanged(totalPageNum: Int) {
        // copy keeps the ids and the save flag; if params is null it stays null and the visibility
        // update below changes nothing.
        params = params?.copy(totalPageNum = totalPageNum)
        // toggleEditMode flips the mode, so with one page left it runs only to leave edit mode. The
        // visibility update below also hides the edit button.
        if (totalPageNum == 1 && isEditMode) {
            toggleEditMode()
        }
        updateEditButtonVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later calls use binding?., so they do nothing once the view is gone.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the button from the stored page count, in case it changed while the dialog was
        // paused.
        updateEditButtonVisibility()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("dialog_fragment_parameters", params)
    }

    override fun onClick(view: View) {
        // If binding is null, it is null and never equals the clicked view, so the click falls
        // through without effect.
        binding?.zmBtnCloseWhiteboards.let {
            if (view == it) {
                finishFragment(0)
                return
            }
        }
        binding?.zmBtnEditWhiteboards.let {
            if (view == it) {
                if (params?.saveModel == true) {
                    // The save runs with false and reports asynchronously. The dialog closes right
                    // away without waiting, so the callback uses only the captured viewInstInfo
                    // and no views.
                    getViewInstInfo()?.let { viewInstInfo ->
                        findInstance(viewInstInfo.instConfig)?.control?.saveSelectedPages(false) { result ->
                            // Report the save result on the main thread
                            Handler(Looper.getMainLooper()).post {
                                // true maps to SAVE_SUCCESS and false maps to SAVE_FAIL.
                                val type = if (result)
                                    AnnoSaveResultType.SAVE_SUCCESS
                                else
                                    AnnoSaveResultType.SAVE_FAIL
                                AnnoCallbackRegistry.containerViewNotify?.notifyAction(
                                    AnnoActionEvent(
                                        viewInstInfo.instConfig, type
                                    )
                                )
                            }
                        }
                    }
                    finishFragment(0)
                } else {
                    toggleEditMode()
                }

            }
        }
    }

    private fun getPageViewCallback(): AnnoPageViewCallback? {
        return AnnoCallbackRegistry.findPageViewCallback(getViewInstInfo()?.instConfig)
            .also { callback ->
                if (callback == null) {
                    Logger4.w(TAG, "annoPageViewCallback is null")
                }
            }
    }


    /**
     * Picking a page in the adapter closes the dialog.
     */
    override fun onPageSelected() {
        dismiss()
    }

    /**
     * Window flags are refreshed here because handling the change in place does not recreate the
     * dialog. Orientations other than landscape or portrait leave the column count as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateWindowFlags()
        (binding?.zmShowWhiteboards?.layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                gridLayoutManager.spanCount = SPAN_COUNT_LANDSCAPE
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                val defaultSpanCount = if (ZmDeviceUtils.isTabletNew(context)) {
                    SPAN_COUNT_TABLET
                } else {
                    SPAN_COUNT_PHONE
                }
                gridLayoutManager.spanCount = defaultSpanCount
            }
        }
    }

    /**
     * Switches between view mode and edit mode and refreshes the page list.
     */
    private fun toggleEditMode() {
        // For example, a view-mode press sets edit mode and the Done label, and a second press
        // restores view mode and the Edit label.
        if (isEditMode) {
            isEditMode = false
            binding?.zmBtnEditWhiteboards?.setText(R.string.zm_btn_edit_43757)
        } else {
            isEditMode = true
            binding?.zmBtnEditWhiteboards?.setText(R.string.zm_btn_done_43757)
        }
        adapter?.setModes(isEditMode, params?.saveModel ?: false)
        // Every item is rebound so that all pages show the new mode, not just the visible change.
        adapter?.notifyDataSetChanged()
    }

    private fun bindLifecycleOwner() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // The collector starts each time the view reaches STARTED and is cancelled when it
            // drops below. If pageChangeNotify is null, nothing is collected.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    AnnoCallbackRegistry.pageChangeNotify
                        ?.events
                        ?.collect {
                            // Events for which handleAnnoInstConfig returns false are skipped.
                            if (!handleAnnoInstConfig(it.config)) return@collect

                            // Passing 1 here also leaves edit mode if it is on.
                            onTotalPageNumChanged(it.value.totalPageNum)
                        }
                }
            }
        }
    }

    /**
     * The button shows only when there are at least two pages: 3 pages makes it visible, 1 page
     * hides it. Nothing changes while params or the binding is null.
     */
    fun updateEditButtonVisibility() {
        params?.let {
            binding?.zmBtnEditWhiteboards?.visibility = if (it.totalPageNum > 1) View.VISIBLE else View.GONE
        }

    }
}

/*
 * Shows a storage settings screen with two sections, cache and chat files, each with a size label
 * and a clear button, and keeps them in step with SettingManageStorageViewModel through LiveData.
 * onViewCreated binds the views and subscribes to the view model's observables, and only then asks
 * it to load both sizes. A tap on a clear button asks the view model to clear. The clearing state
 * it publishes then opens a waiting dialog, and a done state closes that dialog by tag and reloads
 * both sizes. Each size change rebuilds the accessibility descriptions from the texts the labels
 * now show.
 */
package com.belrozo.videobox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.viewmodel.SettingManageStorageViewModel
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.widget.view.ZMTextView
import us.zoom.videomeetings.R

/**
 * This fragment is for settings about storage.
 */
public open class SettingManageStorageFragment : ZMDialogFragment(), View.OnClickListener {
    /**
     * Obtained in onViewCreated; every use goes through a safe call, so anything that runs before
     * then does nothing.
     */
    private var viewModel: SettingManageStorageViewModel? = null
    private var cacheClearButton: Button? = null
    /**
     * Section containers whose contentDescription is rebuilt from their title, size and
     * description texts by updateContentDescriptions.
     */
    private var cacheSection: View? = null
    private var cacheTitleText: ZMTextView? = null
    private var cacheDescriptionText: ZMTextView? = null
    private var cacheSizeText: ZMTextView? = null
    private var chatFileClearButton: Button? = null
    private var chatFileSection: View? = null
    private var chatFileTitleText: ZMTextView? = null
    private var chatFileDescriptionText: ZMTextView? = null
    private var chatFileSizeText: ZMTextView? = null

    public companion object {
        /**
         * Show Fragment
         * @param fragment The parent fragment
         */
        @JvmStatic
        public fun show(fragment: Fragment?) {
            // A null fragment shows nothing; otherwise this screen is launched through
            // SimpleActivity by its class name with an empty argument Bundle.
            fragment?.let {
                val args = Bundle()
                SimpleActivity.show(it, SettingManageStorageFragment::class.java.name, args, 0, 3, false, 0)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.zm_setting_manage_storage, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cacheSection = view.findViewById(R.id.cache_section)
        cacheTitleText = view.findViewById(R.id.cache_title_text_view)
        cacheDescriptionText = view.findViewById(R.id.cache_description_text_view)
        cacheSizeText = view.findViewById(R.id.cache_size_text_view)
        cacheClearButton = view.findViewById(R.id.cache_clear_button)
        // Both clear buttons share this fragment as their listener, and onClick tells them apart
        // by view id.
        cacheClearButton?.setOnClickListener(this)

        chatFileSection = view.findViewById(R.id.chat_file_section)
        chatFileTitleText = view.findViewById(R.id.chat_file_title_text_view)
        chatFileDescriptionText = view.findViewById(R.id.chat_file_description_text_view)
        chatFileSizeText = view.findViewById(R.id.chat_file_size_text_view)
        chatFileClearButton = view.findViewById(R.id.chat_file_clear_button)
        chatFileClearButton?.setOnClickListener(this)

        val topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.topBar)
        if (topBar != null) {
            // Only on tablets is a navigation action set on the top bar; back and cancel both
            // finish the fragment the same way.
            if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) topBar.setNavigationAction(2)
            topBar.actionListener = object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    finishFragment(true)
                }

                override fun onCancel() {
                    finishFragment(true)
                }
            }
        }

        // Builds the descriptions once from the layout's initial texts, before any size has been
        // loaded.
        updateContentDescriptions()

        // The view model is scoped to this fragment's own ViewModelStore, so it is kept across
        // configuration changes of this fragment and is not shared with the host activity.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[SettingManageStorageViewModel::class.java]
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked up when the view is created again.
        viewModel?.clearingType?.observe(viewLifecycleOwner, { clearingState ->
            showClearingState(clearingState)
        })
        viewModel?.cacheSize?.observe(viewLifecycleOwner, { cacheSize ->
            updateCacheSize(cacheSize)
        })
        viewModel?.chatFilesSize?.observe(viewLifecycleOwner, { chatFileSize ->
            updateChatFileSize(chatFileSize)
        })
        // The hasChatFiles and hasCache flags decide whether each clear button is enabled.
        viewModel?.hasChatFiles?.observe(viewLifecycleOwner, { enabled ->
            setChatFileClearEnabled(enabled)
        })
        viewModel?.hasCache?.observe(viewLifecycleOwner, { enabled ->
            setCacheClearEnabled(enabled)
        })
        // Loads start only after every observer is attached; loadCache needs a Context and
        // loadChatFiles does not.
        viewModel?.loadCache(requireContext())
        viewModel?.loadChatFiles()
    }

    /**
     * Called when the user taps a button
     * @param v
     */
    override fun onClick(v: View) {
        // Taps on any view other than the two clear buttons are ignored.
        if (v.id == R.id.chat_file_clear_button) {
            viewModel?.clearChatFiles()
        } else if (v.id == R.id.cache_clear_button) {
            viewModel?.clearCache(requireContext())
        }
    }

    /**
     * Update the file total size
     * @param size size
     */
    private fun updateChatFileSize(size: Long) {
        // Does nothing if the label is not bound. Otherwise the descriptions are rebuilt after the
        // text changes, so the section description carries the new size.
        if (chatFileSizeText != null) {
            chatFileSizeText!!.setText(formatSize(size))
            updateContentDescriptions()
        }
    }

    /**
     * Update the cache total size
     * @param size size
     */
    private fun updateCacheSize(size: Long) {
        if (cacheSizeText != null) {
            cacheSizeText!!.setText(formatSize(size))
            updateContentDescriptions()
        }
    }

    /**
     * Whether to allow to clear file
     * @param enabled can clear file
     */
    private fun setChatFileClearEnabled(enabled: Boolean) {
        if (chatFileClearButton != null) {
            chatFileClearButton!!.setEnabled(enabled)
        }
    }

    /**
     * Whether to allow to clear cache
     * @param enabled can clear cache
     */
    private fun setCacheClearEnabled(enabled: Boolean) {
        if (cacheClearButton != null) {
            cacheClearButton!!.setEnabled(enabled)
        }
    }

    /**
     * Display the current state
     * @param clearingType
     */
    private fun showClearingState(clearingType: SettingManageStorageViewModel.ClearingType) {
        // The waiting dialog is shown under the class name as its tag, and the done branch looks
        // it up by that same tag, so either done state can dismiss whichever dialog was opened.
        val fm = getFragmentManagerByType(1)
        when (clearingType) {
            SettingManageStorageViewModel.ClearingType.CLEARING_CHAT_FILES -> WaitingDialog.newInstance(R.string.zm_setting_manage_storage_clear_chat_file_787969).show(fm, SettingManageStorageFragment::class.java.name)
            SettingManageStorageViewModel.ClearingType.CLEARING_CACHE -> WaitingDialog.newInstance(R.string.zm_setting_manage_storage_clear_cache_787969).show(fm, SettingManageStorageFragment::class.java.name)
            // Both done states dismiss the dialog while allowing state loss, and they reload both
            // sizes whichever kind was cleared. If there is no fragment manager, only the reload
            // happens. Any other state does nothing.
            SettingManageStorageViewModel.ClearingType.DONE_CHAT_FILES, SettingManageStorageViewModel.ClearingType.DONE_CACHE -> {
                if (fm != null) {
                    val dialog = fm.findFragmentByTag(SettingManageStorageFragment::class.java.name)
                    if (dialog is ZMDialogFragment) {
                        dialog.dismissAllowingStateLoss()
                    }
                }
                viewModel?.loadCache(requireContext())
                viewModel?.loadChatFiles()
            }
            else -> {}
        }
    }

    /**
     * The size of the format data
     * @param raw
     * @return string
     */
    private fun formatSize(raw: Long): String {
        // Picks the largest 1024-based unit that raw reaches and truncates with integer division.
        // For example, 1572864 is below 1073741824 but at least 1048576, so it gives 1572864 /
        // 1048576 = 1 MB. 1023 stays in bytes, and so does any negative value.
        return when {
            raw >= 1073741824L -> getString(R.string.zm_setting_manage_storage_gb_787969, "${raw / 1073741824L}")
            raw >= 1048576L -> getString(R.string.zm_setting_manage_storage_mb_787969, "${raw / 1048576L}")
            raw >= 1024L -> getString(R.string.zm_setting_manage_storage_kb_787969, "${raw / 1024L}")
            else -> getString(R.string.zm_setting_manage_storage_b_787969, "$raw")
        }
    }

    /**
     * Update the accessibility description
     */
    private fun updateContentDescriptions() {
        // Joins the title, size and description texts with newlines and leaves out any view that
        // is not bound. With all three bound it reads title, newline, size, newline, description.
        val cacheSb = StringBuilder()
        cacheTitleText?.let { cacheSb.append(it.text).append("\n") }
        cacheSizeText?.let { cacheSb.append(it.text).append("\n") }
        cacheDescriptionText?.let { cacheSb.append(it.text) }
        cacheSection?.contentDescription = cacheSb.toString()
        // The button description is the clear-button string followed directly by the section name
        // string, with no separator added between them.
        cacheClearButton?.apply {
            val prefix = getString(R.string.zm_setting_manage_storage_clear_button_787969)
            val suffix = getString(R.string.zm_setting_manage_storage_cache_787969)
            contentDescription = "$prefix$suffix"
        }

        val chatFileSb = StringBuilder()
        chatFileTitleText?.let { chatFileSb.append(it.text).append("\n") }
        chatFileSizeText?.let { chatFileSb.append(it.text).append("\n") }
        chatFileDescriptionText?.let { chatFileSb.append(it.text) }
        chatFileSection?.contentDescription = chatFileSb.toString()
        chatFileClearButton?.apply {
            val prefix = getString(R.string.zm_setting_manage_storage_clear_button_787969)
            val suffix = getString(R.string.zm_setting_manage_storage_chat_file_787969)
            contentDescription = "$prefix$suffix"
        }
    }
}

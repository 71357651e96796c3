/*
 * Presents a form of six text fields and six switches, fills them from the view model and hands
 * the views back to it on save. onCreateView inflates the binding and registers every field under
 * an integer key in fieldViews, with matching error labels in errorViews. onViewCreated then
 * attaches the LiveData observers and starts loading. A failed save raises an alert and fills the
 * error labels named in the returned map, while a successful save or the close button leaves
 * through closeFragment. The nested subclass shows the same form in a tablet dialog.
 */
package us.zoom.zphone.zpsi.ui.avaya

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.belrozo.videobox.SimpleActivity

import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.AvayaEnhancedCallForwardingViewModel
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.StatusBarUtil
import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAvayaEnhancedCallForwardingBinding
import us.zoom.zphone.server.CmmSIPCallManager

/**
 * Open so the nested dialog subclass can reuse the whole form and change only how it is hosted.
 */
open class AvayaEnhancedCallForwardingFragment : ZMDialogFragment() {

    companion object {

        private const val TAG = "AvayaEnhancedCallForwardingFragment"

        /**
         * Opens the form full screen by passing this class's name to SimpleActivity.show; the
         * nested subclass's showDialog is the dialog-hosted alternative.
         */
        fun start(activity: ZMActivity) {
            SimpleActivity.show(
                activity,
                AvayaEnhancedCallForwardingFragment::class.java.name,
                null,
                0,
                0,
                false,
                1
            )
        }
    }

    /**
     * Scoped to this fragment; it supplies the loaded values and the save result as LiveData and
     * receives fieldViews on save.
     */
    private val viewModel: AvayaEnhancedCallForwardingViewModel by viewModels()

    /**
     * Keys are the ints given to registerField: even keys 6 to 16 hold text fields, odd keys 5 to
     * 15 hold switches, and each switch key is one below its text field's key.
     */
    private val fieldViews: MutableMap<Int, View> by lazy {
        HashMap()
    }
    /**
     * Uses the text field keys, so a key from a save result or a text watcher finds the label
     * under that field; switch keys have no entry.
     */
    private val errorViews: MutableMap<Int, View> by lazy {
        HashMap()
    }

    /**
     * Assigned in onCreateView; anything that reads it, including the switch listeners, must run
     * after that.
     */
    private lateinit var mViewBinding: ZmAvayaEnhancedCallForwardingBinding

    /**
     * Attaches a listener by view type and then stores the view; a view of neither type is still
     * stored but gets no listener. Registering a key twice replaces the stored view but not the
     * first view's listener.
     */
    private fun registerField(key: Int, view: View) {
        when (view) {
            is ZMPrismEditText -> {
                view.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Typing in a field hides that field's own error label; a key with no label
                    // does nothing.
                    override fun afterTextChanged(s: Editable?) {
                        errorViews[key]?.visibility = View.GONE
                    }
                })
            }

            is ZMPrismSwitch -> {
                // Only refreshes the turn-on-all button label; the Boolean result is dropped.
                view.setOnCheckedChangeListener { _, _ ->
                    areAllSwitchesOn()
                }
            }
        }

        fieldViews[key] = view
    }

    /**
     * Called by the saveResultSuccess observer with the three parts of each emission. On success
     * the screen closes and nothing else runs; on failure the general alert appears if an activity
     * is attached, and field errors follow.
     */
    private fun showSaveResult(success: Boolean, remoteCode: Int, errors: Map<Int, Int>?) {
        if (success) {
            closeFragment()
            return
        }
        activity?.let {
            CmmSIPCallManager.getInstance().showAlert(
                it.getString(R.string.zm_title_error),
                it.getString(R.string.zm_psi_avaya_general_error_917955)
            )
        }

        // A failure with a null or empty map shows only the alert, with every label still hidden
        // by onSaveClicked.
        if (errors.isNullOrEmpty()) {
            return
        }

        // Each entry maps a field key to an error code, e.g. {12 to 2268} reveals the label under
        // the key-12 field with the message for 2268. Keys without a label, or labels that are not
        // ZMPrismTextView, are skipped.
        errors.forEach {
            errorViews[it.key]?.let { view ->
                if (view is ZMPrismTextView) {
                    view.visibility = View.VISIBLE
                    view.text = getErrorMessage(it.value)
                }
            }
        }
    }


    private fun getFieldView(key: Int): View? {
        return fieldViews[key]
    }

    /**
     * Four codes have their own string; any other code is formatted into the general message, e.g.
     * 42 yields that string with 42 filled in. Returns null when the fragment has no context.
     */
    private fun getErrorMessage(code: Int): String? {
        return when (code) {
            1605 -> context?.getString(R.string.zm_psi_avaya_cf_to_self_917955)

            2268 -> context?.getString(R.string.zm_psi_avaya_cf_invalid_destination_number_917955)

            1796 -> context?.getString(R.string.zm_psi_avaya_cf_toll_restricted_917955)

            2271 -> context?.getString(R.string.zm_psi_avaya_cf_invalid_station_917955)

            else -> context?.getString(R.string.zm_psi_avaya_cf_general_error_917955, code)
        }
    }

    /**
     * A switch whose checked listener fires reruns areAllSwitchesOn, so the button label follows
     * the final state.
     */
    private fun setAllSwitches(checkState: Boolean) {
        mViewBinding.switchUnconditionalInternal.isChecked = checkState
        mViewBinding.switchUnconditionalExternal.isChecked = checkState
        mViewBinding.switchWhenBusyInternal.isChecked = checkState
        mViewBinding.switchWhenBusyExternal.isChecked = checkState
        mViewBinding.switchNoAnswerInternal.isChecked = checkState
        mViewBinding.switchNoAnswerExternal.isChecked = checkState
    }

    /**
     * Besides answering, it sets the button to the turn-off-all text when all six are on and the
     * turn-on-all text otherwise, so the label names what the next press will do.
     */
    private fun areAllSwitchesOn(): Boolean {
        val checkAll = mViewBinding.switchUnconditionalInternal.isChecked &&
                mViewBinding.switchUnconditionalExternal.isChecked &&
                mViewBinding.switchWhenBusyInternal.isChecked &&
                mViewBinding.switchWhenBusyExternal.isChecked &&
                mViewBinding.switchNoAnswerInternal.isChecked &&
                mViewBinding.switchNoAnswerExternal.isChecked

        if (checkAll) {
            mViewBinding.btnTurnOnAll.setText(R.string.zm_psi_avaya_enhanced_call_forwarding_turn_off_all_917955)
        } else {
            mViewBinding.btnTurnOnAll.setText(R.string.zm_psi_avaya_enhanced_call_forwarding_turn_on_all_917955)
        }
        return checkAll
    }

    /**
     * With all six on, all are turned off; with even one off, e.g. five on and one off, all six
     * are turned on.
     */
    private fun toggleAllSwitches() {
        setAllSwitches(!areAllSwitchesOn())
    }

    private fun onCloseClicked(view: View) {
        closeFragment()
    }

    /**
     * Hides the soft keyboard before leaving by whichever route fits the device and host.
     */
    private fun closeFragment() {
        KeyboardUtils.hideSoftKeyboard(activity, view)
        // On a tablet inside a ZmContainerDialogFragment, a back stack entry in the manager from
        // getFragmentManagerByType(1) is popped so the container stays open; with no entry the
        // whole container is dismissed. A tablet host of another kind dismisses this fragment
        // itself.
        if (ZmDeviceUtils.isTabletNew(context)) {
            val parentFragment = parentFragment
            if (parentFragment is ZmContainerDialogFragment) {
                val fm = getFragmentManagerByType(1)
                if (fm != null && fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                } else {
                    (parentFragment as ZmContainerDialogFragment).dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            // Non-tablet devices leave through finishFragment.
            finishFragment(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = ZmAvayaEnhancedCallForwardingBinding.inflate(inflater, container, false)

        mViewBinding.btnClose.setOnClickListener(this::onCloseClicked)

        // Each label is keyed by its text field's key, not its switch's, which lets
        // afterTextChanged and showSaveResult find it.
        errorViews[8] = mViewBinding.tvUnconditionalInternalError// Unconditional internal
        errorViews[6] = mViewBinding.tvUnconditionalExternalError// Unconditional external
        errorViews[12] = mViewBinding.tvWhenBusyInternalError// When busy internal
        errorViews[10] = mViewBinding.tvWhenBusyExternalError// When busy external
        errorViews[16] = mViewBinding.tvNoAnswerInternalError// No answer internal
        errorViews[14] = mViewBinding.tvNoAnswerExternalError// No answer external

        // Loaded values reach a view only when their map key equals the number given here.
        registerField(
            8,
            mViewBinding.etUnconditionalInternal
        )// 8: Unconditional internal
        registerField(7, mViewBinding.switchUnconditionalInternal)// 7: Unconditional internal
        registerField(6, mViewBinding.etUnconditionalExternal)// 6: Unconditional external
        registerField(5, mViewBinding.switchUnconditionalExternal)// 5: Unconditional external
        registerField(12, mViewBinding.etWhenBusyInternal)// 12: When busy internal
        registerField(11, mViewBinding.switchWhenBusyInternal)// 11: When busy internal
        registerField(10, mViewBinding.etWhenBusyExternal)// 10: When busy external
        registerField(9, mViewBinding.switchWhenBusyExternal)// 9: When busy external
        registerField(16, mViewBinding.etNoAnswerInternal)// 16: No answer internal
        registerField(15, mViewBinding.switchNoAnswerInternal)// 15: No answer internal
        registerField(14, mViewBinding.etNoAnswerExternal)// 14: No answer external
        registerField(13, mViewBinding.switchNoAnswerExternal)// 13: No answer external

        mViewBinding.btnSave.setOnClickListener(this::onSaveClicked)

        mViewBinding.btnTurnOnAll.setOnClickListener(this::onTurnOnAllClicked)

        // Sets the status bar colour for the current light or dark mode; skipped when no activity
        // is attached.
        activity?.let {
            StatusBarUtil.setStatusBarColor(
                it, !DisplayUtils.isDarkMode(),
                R.color.background_bg_darker_neutral, StatusBarUtil.getNavigationBarColor(
                    activity
                )
            )
            StatusBarUtil.setStatusBarColor(
                it, !DisplayUtils.isDarkMode(),
                R.color.background_bg_darker_neutral
            )
        }

        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the fields with the loaded values; switches hold "on" when enabled
        viewModel.updateCallFwdButtonState().observe(viewLifecycleOwner) { fields ->
            fields.forEach {
                (getFieldView(it.key) as? ZMPrismEditText)?.setText(it.value)
                try {
                    (getFieldView(it.key) as? ZMPrismSwitch)?.isChecked = it.value == "on"
                } catch (e: Exception) {
                }
            }
        }

        // Each emission carries the success flag, a remote code and an optional map from field key
        // to error code.
        viewModel.saveResultSuccess.observe(viewLifecycleOwner) {
            showSaveResult(it.first, it.second, it.third)
        }

        // Registered on the fragment's own lifecycle, while the LiveData observers above use
        // viewLifecycleOwner.
        lifecycle.addObserver(viewModel)

        // Called last, after both observers are attached.
        viewModel.startInit()
    }

    /**
     * Clears every error label first so only errors from this attempt show; the view model
     * receives the map of live views, not their values.
     */
    private fun onSaveClicked(view: View) {
        errorViews.forEach {
            if (it.value is ZMPrismTextView) {
                (it.value as ZMPrismTextView).visibility = View.GONE
            }
        }
        viewModel.save(fieldViews)
    }

    private fun onTurnOnAllClicked(view: View) {
        toggleAllSwitches()
    }

    /**
     * Shows the same form in a tablet dialog; loading, saving and closing are inherited unchanged.
     */
    class AvayaEnhancedCallForwardingDialogFragment : AvayaEnhancedCallForwardingFragment() {

        companion object {
            @JvmStatic
            fun showDialog(fragmentManager: FragmentManager) {
                // Does nothing when shouldShow returns false for the base TAG in this manager.
                if (!ZMDialogFragment.shouldShow(
                        fragmentManager, AvayaEnhancedCallForwardingFragment.TAG, null
                    )
                ) {
                    return
                }
                // Creates the tablet dialog subclass and shows it under the base TAG, the same tag
                // that shouldShow checks.
                val dialog = AvayaEnhancedCallForwardingDialogFragment()

                // showNow adds the fragment synchronously, so it is attached when this method
                // returns.
                dialog.showNow(fragmentManager, AvayaEnhancedCallForwardingFragment.TAG)
            }
        }

        /**
         * Replaces the default dialog with one from TabletDialogFactory, passing the context and
         * 0.7f.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Runs after super has wired the fields and observers, then adds a small bottom
            // padding.
            view.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
            )

            // When the dialog is an AlertDialog and this fragment is shown as a dialog, the
            // inflated form becomes its content view.
            val dialog = dialog
            if (dialog is AlertDialog && showsDialog) {
                (dialog as AlertDialog).setView(view)
            }
        }
    }
}

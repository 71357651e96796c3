/*
 * Shows a dialog that asks for an extension code and a PIN. It returns both values, together with
 * the caller's clicked view ID or menu name. show() puts either a view ID or a menu name into the
 * arguments, along with target args for REQUEST_CODE. onCreateDialog inflates the two fields, and
 * onShow disables OK until both fields have text. Pressing OK runs submitPinCode, which builds the
 * result bundle. On tablets it sends the bundle through FragmentResultHelper; otherwise it sets it
 * on the parent fragment manager under RESULT_KEY. Then the dialog closes.
 */
package com.belrozo.videobox.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import java.io.Serializable
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.FragmentCloseHelper
import us.zoom.proguard.FragmentResultHelper
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class SettingEnterPinCodeDialog : ZMDialogFragment(), DialogInterface.OnShowListener {

    private var extensionEditText: EditText? = null
    private var pinEditText: EditText? = null
    private var submitButton: Button? = null

    /**
     * Lets FragmentCloseHelper act on the host activity before the base dismissal runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        FragmentCloseHelper.handleDismiss(activity)
        super.onDismiss(dialog)
    }

    /**
     * The positive button can be fetched only once the dialog is shown. If the dialog is not a
     * ZmAlertDialog, as with the empty fallback dialog, no button or watcher is wired.
     */
    override fun onShow(dialog: DialogInterface) {
        if (dialog is ZmAlertDialog) {
            submitButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // initially submit button must be disabled
            submitButton?.isEnabled = false
            // Both watchers call refreshButtonState after any edit, so the button tracks the
            // current contents of both fields.
            extensionEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    refreshButtonState()
                }
            })

            pinEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    refreshButtonState()
                }
            })
        }
    }

    private fun refreshButtonState() {
        // Elvis binds tighter than '>', so a null field counts as length 0. For example, extension
        // "12" and an empty PIN give 2>0 true and 0>0 false, so OK stays disabled.
        submitButton?.isEnabled = extensionEditText?.length() ?: 0 > 0 && pinEditText?.length() ?: 0 > 0
    }

    private fun submitPinCode() {
        val extensionCode = extensionEditText?.text?.toString() ?: ""
        val pinCode = pinEditText?.text?.toString() ?: ""
        // Bundle.getInt returns 0 for a missing key, so callers using the menu-name variant get 0
        // here; -1 appears only when arguments are null.
        val clickedViewId: Int = arguments?.getInt(CLICKED_VIEW_ID_KEY) ?: -1
        // Null when the dialog was opened through the view-ID variant.
        val clickedMenuName: Serializable? = arguments?.getSerializable(CLICKED_MENU_NAME_KEY)

        val result = bundleOf(
            EXTENSION_CODE_KEY to extensionCode,
            PIN_CODE_KEY to pinCode,
            CLICKED_VIEW_ID_KEY to clickedViewId,
            CLICKED_MENU_NAME_KEY to clickedMenuName
        )
        // Tablets deliver to the target recorded by putTargetArgs. Phones deliver on the parent
        // fragment manager, where a listener must be registered for RESULT_KEY.
        if (ZmDeviceUtils.isTabletNew(context)) {
            FragmentResultHelper.sendResult(this, result)
        } else {
            parentFragmentManager.setFragmentResult(RESULT_KEY, result)
        }

        // Dismissing here also triggers onDismiss and its FragmentCloseHelper call.
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Context is null when the fragment is not attached; the code then falls back to
        // createEmptyDialog, and both fields stay null.
        val context = context
        if (context != null) {
            val template = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.zm_dialog_setting_enter_pin_code, null)
            extensionEditText = template.findViewById<EditText>(R.id.et_extension)
            pinEditText = template.findViewById<EditText>(R.id.et_pin)

            return ZmAlertDialog.Builder(context)
                .setTitle(R.string.zm_common_area_setting_pin_dialog_new_title_556066)
                .setView(template)
                .setPositiveButton(R.string.zm_btn_ok) { _, _ -> submitPinCode() }
                .setNegativeButton(R.string.zm_btn_cancel) { dialog, which ->
                    noOp(dialog, which)
                }
                .setCancelable(true)
                .create().also {
                    // Registers this fragment as the show listener, so onShow can wire the button
                    // and the watchers.
                    it.setOnShowListener(this)
                }
        }

        return createEmptyDialog()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun noOp(dialog: DialogInterface, which: Int) {
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, resultTargetId: String, clickedViewId: Int) {
            val dialog = SettingEnterPinCodeDialog()
            val bundle = Bundle().apply {
                putInt(CLICKED_VIEW_ID_KEY, clickedViewId)
            }
            // Records the result target and REQUEST_CODE, which the tablet path uses in
            // submitPinCode.
            FragmentResultHelper.putTargetArgs(bundle, resultTargetId, REQUEST_CODE)
            dialog.arguments = bundle
            dialog.show(fragmentManager, SettingEnterPinCodeDialog::class.java.name)
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager, resultTargetId: String, menuName: ZmSettingEnums.MenuName) {
            val dialog = SettingEnterPinCodeDialog()
            val bundle = Bundle().apply {
                putSerializable(CLICKED_MENU_NAME_KEY, menuName)
            }
            FragmentResultHelper.putTargetArgs(bundle, resultTargetId, REQUEST_CODE)
            dialog.arguments = bundle
            dialog.show(fragmentManager, SettingEnterPinCodeDialog::class.java.name)
        }

        /**
         * The result is delivered on the parent fragment manager under RESULT_KEY, using the
         * bundle keys below.
         */
        const val RESULT_KEY = "REQUEST_KEY_ENTER_PIN_CODE"
        const val REQUEST_CODE = 1000

        const val EXTENSION_CODE_KEY = "BUNDLE_KEY_EXTENSION_CODE"
        const val PIN_CODE_KEY = "BUNDLE_KEY_PIN_CODE"
        const val CLICKED_VIEW_ID_KEY = "BUNDLE_KEY_CLICKED_VIEW_ID"
        const val CLICKED_MENU_NAME_KEY = "bundle_key_clicked_menu_name"
    }
}

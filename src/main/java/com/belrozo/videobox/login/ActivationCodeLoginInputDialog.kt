/*
 * Collects an activation code typed into four text fields and returns it to the parent fragment
 * manager as a fragment result. onCreateDialog builds the dialog and registers this class as its
 * show listener. Only in onShow are the positive button fetched and disabled and the text watchers
 * attached. Each watcher moves focus onward once a field holds four characters and rechecks the
 * total length. OK becomes usable at 16 characters in total, and clicking it joins the four texts
 * with hyphens. show() pushes an event task that displays the dialog only when the activity is
 * active.
 */
package com.belrozo.videobox.login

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
import kotlin.jvm.JvmStatic
import us.zoom.proguard.EventTarget
import us.zoom.proguard.EventTask
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ActivationCodeLoginInputDialog : ZMDialogFragment(), DialogInterface.OnShowListener {

    private var firstCodeInput: EditText? = null
    private var secondCodeInput: EditText? = null
    private var thirdCodeInput: EditText? = null
    private var fourthCodeInput: EditText? = null
    private var confirmButton: Button? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        // Without a context the layout cannot be inflated, so a placeholder dialog is returned and
        // every field stays null; the later null-safe calls then do nothing.
        if (context == null) {
            return createEmptyDialog()
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.zm_dialog_enter_activation_code, null)
        firstCodeInput = view.findViewById(R.id.et_activation_code_1)
        secondCodeInput = view.findViewById(R.id.et_activation_code_2)
        thirdCodeInput = view.findViewById(R.id.et_activation_code_3)
        fourthCodeInput = view.findViewById(R.id.et_activation_code_4)

        val alertDialog = ZmAlertDialog.Builder(context)
            .setTitle(R.string.zm_enter_activation_code_556066)
            .setView(view)
            .setPositiveButton(R.string.zm_btn_ok) { _, _ -> onDialogClick() }
            .setNegativeButton(R.string.zm_btn_cancel) { _, _ -> }
            .setCancelable(true)
            .create()

        // The positive button can only be fetched after the dialog is shown, so the button and
        // watcher wiring waits for onShow.
        alertDialog.setOnShowListener(this)
        return alertDialog
    }

    override fun onShow(dialog: DialogInterface?) {
        // Any other dialog type gets no watchers and leaves confirmButton null, so
        // refreshConfirmButton returns immediately.
        if (dialog is ZmAlertDialog) {
            confirmButton = dialog.getButton(Dialog.BUTTON_POSITIVE)
            // The button starts disabled and stays so until a watcher sees 16 characters.
            confirmButton?.isEnabled = false

            firstCodeInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Focus advances only when the length is exactly 4, so pasting five characters
                    // at once does not move it.
                    if (s?.length == 4) {
                        secondCodeInput?.requestFocus()
                    }
                    refreshConfirmButton()
                }
            })
            secondCodeInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == 4) {
                        thirdCodeInput?.requestFocus()
                    }
                    refreshConfirmButton()
                }
            })
            thirdCodeInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == 4) {
                        fourthCodeInput?.requestFocus()
                    }
                    refreshConfirmButton()
                }
            })
            fourthCodeInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The last field has no next field, so its watcher only rechecks the total.
                    refreshConfirmButton()
                }
            })
        }
    }

    // The button is enabled only while the four inputs hold 16 characters in total.
    private fun refreshConfirmButton() {
        // The button is null before onShow runs, and nothing can be toggled then.
        val buttonConfirm = confirmButton ?: return
        if (buttonConfirm.isEnabled) {
            // Null fields count as zero characters. For example, 4+4+4+3 = 15 disables the button.
            // The check only adds up the lengths, so it does not itself require four characters in
            // each field; 5+3+4+4 also reaches 16.
            if ((firstCodeInput?.text?.length ?: 0) +
                (secondCodeInput?.text?.length ?: 0) +
                (thirdCodeInput?.text?.length ?: 0) +
                (fourthCodeInput?.text?.length ?: 0) != 16
            ) {
                buttonConfirm.isEnabled = false
            }
        } else {
            if ((firstCodeInput?.text?.length ?: 0) +
                (secondCodeInput?.text?.length ?: 0) +
                (thirdCodeInput?.text?.length ?: 0) +
                (fourthCodeInput?.text?.length ?: 0) == 16
            ) {
                buttonConfirm.isEnabled = true
            }
        }
    }

    private fun onDialogClick() {
        // A missing field contributes an empty string, so its piece between the hyphens is blank.
        var firstCode = firstCodeInput?.text ?: ""
        var secondCode = secondCodeInput?.text ?: ""
        var thirdCode = thirdCodeInput?.text ?: ""
        var forthCode = fourthCodeInput?.text ?: ""
        // For example, "ABCD", "EFGH", "IJKL" and "MNOP" give "ABCD-EFGH-IJKL-MNOP".
        val activationCode = StringBuilder()
            .append(firstCode).append("-")
            .append(secondCode).append("-")
            .append(thirdCode).append("-")
            .append(forthCode).toString()
        val bundle = bundleOf(BUNDLE_KEY to activationCode)
        // Listeners registered on the parent fragment manager under REQUEST_KEY receive the result
        // and read the code with BUNDLE_KEY.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundle)
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "REQUEST_KEY_ENTER_ACTIVATION_CODE"
        const val BUNDLE_KEY = "BUNDLE_KEY_ACTIVATION_CODE"

        @JvmStatic
        fun show(activity: ZMActivity) {
            // Showing is deferred to an event task that later receives the activity as its target.
            activity.nonNullEventTaskManagerOrThrowException.push(ShowDialogTask())
        }

        class ShowDialogTask : EventTask() {
            override fun run(ui: EventTarget) {
                val instance = ActivationCodeLoginInputDialog().apply {
                    arguments = Bundle()
                }
                // If the target is not a ZMActivity or is not active, the new instance is simply
                // dropped without being shown.
                if (ui is ZMActivity && ui.isActive) {
                    instance.show(
                        ui.supportFragmentManager, ActivationCodeLoginInputDialog::class.java.name
                    )
                }
            }
        }
    }
}

/*
 * Lets the user edit a call-out label and, on Save, posts the text as a CallOutLabelEvent on
 * EventBus, then dismisses. The launchers put the starting text into arguments under
 * RESULT_LABEL_TEXT_KEY and show the screen as a container child page, in a new container, or in
 * its own activity. onViewCreated fills the field and sets the Save state before it attaches any
 * listener, and the text watcher keeps Save disabled while the field is empty. The tablet and
 * phone paths post the same event and differ only in how the keyboard is hidden.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import androidx.core.os.bundleOf
import com.belrozo.videobox.SimpleActivity

import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.CallOutLabelEvent
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.TabletResultReceiver
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R

class PhoneSettingCallOutLabelFragment: PhoneSettingCallOutBaseFragment(){

    private var labelEditText: EditText? = null
    private var saveButton: Button? = null
    /**
     * Holds the starting label, which is empty when none was passed; Save reads the edited text
     * from the field, not from this field.
     */
    private var labelText: String? = null

    companion object {
        private const val TAG = "PhoneSettingCallOutLabelFragment"
        /**
         * This key carries only the starting label in arguments; the saved label leaves through
         * EventBus, not through a result bundle.
         */
        const val RESULT_LABEL_TEXT_KEY = "result_label_text"

        @JvmStatic
        fun showFromFragment(fragment: Fragment?, labelText: String?) {
            // A container takes this screen as a child page. Other fragments, or null, get a new
            // container on their child fragment manager.
            if (fragment is ZmContainerDialogFragment) {
                val dialogFragment = PhoneSettingCallOutLabelFragment()
                val args = Bundle().apply {
                    putString(RESULT_LABEL_TEXT_KEY, labelText)
                }
                dialogFragment.arguments = args
                fragment.addFragment(dialogFragment)
            } else {
                showFromManager(fragment?.childFragmentManager, labelText)
            }
        }

        @JvmStatic
        fun showFromManager(fm: FragmentManager?, labelText: String?) {
            val args = bundleOf(RESULT_LABEL_TEXT_KEY to labelText)
            ZmContainerDialogFragment.showDialog(
                fm,
                PhoneSettingCallOutLabelFragment::class.java.name,
                args
            )
        }

        @JvmStatic
        fun showInActivity(
                fragment: Fragment?,
                labelText: String?
        ) {
            val args = bundleOf(RESULT_LABEL_TEXT_KEY to labelText)

            // The saved label comes back through EventBus, not through an activity result.
            SimpleActivity.show(
                fragment,
                PhoneSettingCallOutLabelFragment::class.java.name,
                args,
                0,
                2
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_label, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        labelEditText = view.findViewById(R.id.editNumber)
        saveButton = view.findViewById(R.id.btnSave)

        // orEmpty turns a missing argument into "", so the field starts blank and Save starts
        // disabled.
        labelText = arguments?.getString(RESULT_LABEL_TEXT_KEY).orEmpty()
        labelEditText?.setText(labelText)

        // Needed because setText above runs before the watcher is attached and so triggers no
        // update.
        updateSaveButtonState()

        bindListeners()
    }

    override fun onClick(v: View?) {
        // Only the Save button uses this listener, and other ids are ignored.
        when (v?.id) {
            R.id.btnSave -> {
                val labelName = labelEditText?.text?.toString()
                // The text is null only when the EditText is missing; Save is disabled for empty
                // text, so labelName is normally non-empty here.
                if (labelName != null) {
                    val isTablet = ZmDeviceUtils.isTabletNew(activity)
                    if (isTablet) {
                        sendLabelResultToTablet(this, labelName)
                    } else {
                        sendLabelResultToActivity(activity, labelName)
                    }
                    // On both paths the event is posted before the screen is dismissed.
                    dismiss()
                }
            }
        }
    }

    private fun sendLabelResultToActivity(activity: Activity?, labelName: String) {
        // With no activity attached, nothing is posted and the screen still dismisses.
        if (activity == null) return
        val param = CallOutLabelEvent(labelName, 4)
        EventBus.getDefault().post(param)
        if (activity is ZMActivity) {
            KeyboardUtils.hideSoftKeyboard(activity)
        }
    }

    private fun sendLabelResultToTablet(fragment: TabletResultReceiver?, labelName: String) {
        if (fragment == null) return
        val param = CallOutLabelEvent(labelName, 4)
        EventBus.getDefault().post(param)

        // The keyboard is hidden only when the host activity is a ZMActivity.
        if (fragment is Fragment && fragment.activity is ZMActivity) {
            KeyboardUtils.hideSoftKeyboard(fragment.activity as ZMActivity)
        }
    }

    private fun bindListeners() {
        labelEditText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
        })
        saveButton?.setOnClickListener(this)
    }

    /**
     * The text colours are colour state lists kept under drawable, and the annotation suppresses
     * the resource-type lint check for them.
     */
    @SuppressLint("ResourceType")
    private fun updateSaveButtonState() {
        val context = context
        // Missing or empty text disables Save and gives it the gray style; any character, a space
        // included, enables it.
        if (labelEditText?.text?.toString().isNullOrEmpty()) {
            saveButton?.isEnabled = false
            saveButton?.setTextColor(context?.getColorStateList(R.drawable.zm_button_text_color_on_gray))
            saveButton?.background = context?.getDrawable(R.drawable.zm_button_happypath_gray)
        } else {
            saveButton?.isEnabled = true
            saveButton?.setTextColor(context?.getColorStateList(R.drawable.zm_button_text_color_on_dark))
            saveButton?.background = context?.getDrawable(R.drawable.zm_button_happypath)
        }
    }
}

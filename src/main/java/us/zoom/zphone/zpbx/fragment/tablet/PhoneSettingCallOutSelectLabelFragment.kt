/*
 * Lets the user pick a call-out label type (none, mobile, home, office or other) and, for other,
 * open a separate editor for the label text. The companion entry points put the current type and
 * label into the arguments. onViewCreated reads them, registers with EventBus and pushes the type
 * into the view model. The view model's LiveData observers then check the matching radio button,
 * store labelType and show or hide the target category. Radio clicks and incoming
 * CallOutLabelEvent posts also go through the view model instead of touching the views directly.
 * When the fragment is destroyed it posts a CallOutLabelChangedEvent with the last label and type.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.belrozo.videobox.SimpleActivity
import org.greenrobot.eventbus.Subscribe
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.CallOutLabelChangedEvent
import us.zoom.proguard.CallOutLabelEvent
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.PhoneSettingCallOutViewModel
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.uicommon.widget.view.ZMSettingsCategory
import us.zoom.videomeetings.R

class PhoneSettingCallOutSelectLabelFragment : PhoneSettingCallOutBaseFragment() {
    private var radioGroupCallOutType: RadioGroup? = null
    private var radioCallOutNone: RadioButton? = null
    private var radioCallOutMobile: RadioButton? = null
    private var radioCallOutHome: RadioButton? = null
    private var radioCallOutOffice: RadioButton? = null
    private var radioCallOutOther: RadioButton? = null
    private var labelTargetCategory: ZMSettingsCategory? = null
    private var noSetTipOption: View? = null
    private var labelStateText: TextView? = null

    /**
     * Type code 0 to 4, which updateLabelType maps to None, Mobile, Home, Office and Other; it
     * tracks the view model's last emitted type and is reported from onDestroy.
     */
    private var labelType = 0
    /**
     * Last known label text; it is set from the arguments and from CallOutLabelEvent, passed to
     * the label editor and reported from onDestroy.
     */
    private var callOutLabel = ""

    private val viewModel: PhoneSettingCallOutViewModel by viewModels()

    companion object {
        private const val TAG = "PhoneSettingCallOutSelectLabelFragment"
        // These keys also serve as the argument keys written by every show variant and read back
        // in onViewCreated.
        const val RESULT_LABEL = "result_call_out_label"
        const val RESULT_LABEL_TYPE = "result_call_out_label_type"
        @JvmStatic
        fun show(parentFragment: Fragment?, labelType: Int, callOutLabel: String) {
            // Inside a container dialog the new fragment is stacked into it; otherwise a new
            // container dialog is shown on the parent's child manager, which is null when
            // parentFragment is null.
            if (parentFragment is ZmContainerDialogFragment) {
                val value = PhoneSettingCallOutSelectLabelFragment().apply {
                    arguments = Bundle().apply {
                        putInt(RESULT_LABEL_TYPE, labelType)
                        putString(RESULT_LABEL, callOutLabel)
                    }
                }
                parentFragment.addFragment(value)
            } else {
                show(parentFragment?.childFragmentManager, labelType, callOutLabel)
            }
        }

        @JvmStatic
        fun show(fm: FragmentManager?, labelType: Int, callOutLabel: String) {
            val arguments = Bundle()
            arguments.run {
                putInt(RESULT_LABEL_TYPE, labelType)
                putString(RESULT_LABEL, callOutLabel)
            }
            ZmContainerDialogFragment.showDialog(
                fm,
                PhoneSettingCallOutSelectLabelFragment::class.java.name, arguments
            )
        }

        @JvmStatic
        fun showInActivity(parentFragment: Fragment?, labelType: Int, callOutLabel: String) {
            val arguments = Bundle()
            arguments.run {
                putInt(RESULT_LABEL_TYPE, labelType)
                putString(RESULT_LABEL, callOutLabel)
            }
            SimpleActivity.show(
                parentFragment,
                PhoneSettingCallOutSelectLabelFragment::class.java.name,
                arguments,
                0,
                2
            )
        }
    }

    /**
     * Delivered through EventBus only while registered, from onViewCreated until onDestroy.
     */
    @Subscribe
    fun onCallOutLabelEvent(event: CallOutLabelEvent) {
        applyLabelEvent(event)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_select_label, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        radioGroupCallOutType = view.findViewById(R.id.radioGroupCallOutType)
        radioCallOutNone = view.findViewById(R.id.radioCallOutNone)
        radioCallOutMobile = view.findViewById(R.id.radioCallOutMobile)
        radioCallOutHome = view.findViewById(R.id.radioCallOutHome)
        radioCallOutOffice = view.findViewById(R.id.radioCallOutOffice)
        radioCallOutOther = view.findViewById(R.id.radioCallOutOther)
        labelTargetCategory = view.findViewById(R.id.catCallOutLabelTarget)
        noSetTipOption = view.findViewById(R.id.optionCallOutLabelTargetNoSetTip)
        labelStateText = view.findViewById(R.id.txtLabelState)
        // A missing argument bundle gives type 0 (None).
        labelType = arguments?.getInt(RESULT_LABEL_TYPE) ?: 0
        callOutLabel = arguments?.getString(RESULT_LABEL).toString()
        // onViewCreated can run again for the same instance, but unregister runs only in
        // onDestroy, so this check keeps the fragment from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The observers are attached before restoreState emits the initial type, so the radio
        // group and labelType follow the arguments on the first pass.
        observeViewModel()
        bindListeners()
        lifecycle.addObserver(viewModel)
        restoreState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first stops further label events; the post then hands the final label and
        // type to any subscriber of CallOutLabelChangedEvent.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().post(CallOutLabelChangedEvent(callOutLabel, labelType))
    }
    
    /**
     * The label is kept here as well as in the view model, so updateVisibility can push it again
     * when type 4 is chosen and onDestroy can report it.
     */
    private fun applyLabelEvent(event: CallOutLabelEvent) {
        callOutLabel = event.label
        viewModel.changeLabelType(event.labelType)
        viewModel.changeLabel(event.label)
    }

    // The label target option only applies to the "other" label type.
    private fun updateVisibility(type: Int?) {
        // Null and values outside 0 to 4 match no branch, so the visibility stays as it was.
        when (type) {
            0, 2, 1, 3 -> labelTargetCategory?.visibility = View.GONE
            4 -> {
                labelTargetCategory?.visibility = View.VISIBLE
                // Pushing the stored label again refreshes labelStateText, for example after
                // switching from Home (2) back to Other (4).
                viewModel.changeLabel(callOutLabel)
            }
        }
    }

    private fun bindListeners() {
        radioCallOutNone?.setOnClickListener(this)
        radioCallOutMobile?.setOnClickListener(this)
        radioCallOutHome?.setOnClickListener(this)
        radioCallOutOffice?.setOnClickListener(this)
        radioCallOutOther?.setOnClickListener(this)
        noSetTipOption?.setOnClickListener(this)
    }
    
    private fun observeViewModel() {
        viewModel.labelTypeData().observe(this) { event ->
            updateLabelType(event.getContentIfNotHandled())
        }
        viewModel.labelData().observe(this) { event ->
            updateLabelText(event.getContentIfNotHandled())
        }
    }

    /**
     * A null type checks None and stores 0, but updateVisibility then leaves the category
     * visibility unchanged.
     */
    private fun updateLabelType(type: Int?) {
        radioGroupCallOutType?.check(
            when (type) {
                0 -> R.id.radioCallOutNone
                1 -> R.id.radioCallOutMobile
                2 -> R.id.radioCallOutHome
                3 -> R.id.radioCallOutOffice
                4 -> R.id.radioCallOutOther
                else -> R.id.radioCallOutNone
            }
        )
        labelType = type ?: 0
        updateVisibility(type)
    }

    private fun updateLabelText(label: String?) {
        // Empty or null labels are ignored, so the previous text stays on screen.
        if (!StringUtils.isEmptyOrNull(label)) {
            labelStateText?.text = label
        }
    }

    private fun restoreState() {
        // Emits the type through the view model for the observers, then also sets the visibility
        // directly.
        viewModel.changeLabelType(labelType)
        updateVisibility(labelType)
    }

    override fun onClick(v: View?) {
        // Radio clicks only change the view model; labelType and the visibility follow when the
        // observer fires.
        when (v?.id) {
            R.id.radioCallOutNone -> {
                viewModel.changeLabelType(0)
            }
            R.id.radioCallOutMobile -> {
                viewModel.changeLabelType(1)
            }
            R.id.radioCallOutHome -> {
                viewModel.changeLabelType(2)
            }
            R.id.radioCallOutOffice -> {
                viewModel.changeLabelType(3)
            }
            R.id.radioCallOutOther -> {
                viewModel.changeLabelType(4)
            }
            R.id.optionCallOutLabelTargetNoSetTip -> {
                // Tablets open the label editor through the parent fragment manager, and other
                // devices open it in a separate activity; both receive the current callOutLabel.
                if (ZmDeviceUtils.isTabletNew(context)) {
                    PhoneSettingCallOutLabelFragment.showFromManager(parentFragmentManager, callOutLabel)
                } else {
                    PhoneSettingCallOutLabelFragment.showInActivity(this, callOutLabel)
                }
            }
        }
    }
}

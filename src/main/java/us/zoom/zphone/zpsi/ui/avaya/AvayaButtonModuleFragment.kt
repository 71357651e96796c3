/*
 * Shows the Avaya buttons as a grouped list and handles taps on them by type code. A tap can open
 * the call forwarding screen, flip a button's state through the view model, or open a context menu
 * dialog whose confirmed value goes back to the view model. The view model's groups LiveData
 * refills the adapter and switches the empty-state layout, and buttonUpdates redraws single rows.
 * Groups reload on every resume, and the view model also observes the fragment lifecycle. The
 * fragment is launched inside SimpleActivity and is embedded as a plain fragment rather than shown
 * as a dialog.
 */
package us.zoom.zphone.zpsi.ui.avaya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.SimpleActivity
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.proguard.ListItem
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAvayaButtonModuleBinding
import us.zoom.zphone.zpsi.server.avaya.CmmAvayaServiceHelper

class AvayaButtonModuleFragment: ZMDialogFragment() {

    /**
     * Lazy, because requireContext throws before attach; its first use is in onCreateView, after
     * the fragment is attached.
     */
    private val adapter by lazy {
        AvayaButtonModuleAdapter(requireContext())
    }

    private val viewModel by viewModels<AvayaFeatureButtonViewModel>()
    /**
     * Assigned in onCreateView; updateEmptyState runs only from an observer registered after that,
     * so it never reads this before assignment.
     */
    private lateinit var mViewBinding: ZmAvayaButtonModuleBinding

    companion object {
        @JvmStatic
        fun newInstance(): AvayaButtonModuleFragment {
            return AvayaButtonModuleFragment()
        }

        /**
         * Starts the hosting activity by this class's name with a null arguments bundle.
         */
        fun show(activity: ZMActivity) {
            SimpleActivity.show(
                activity,
                AvayaButtonModuleFragment::class.java.name,
                null,
                0,
                1,
                false,
                1
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With showsDialog false, DialogFragment creates no dialog and the view from onCreateView
        // goes into the container like a normal fragment.
        showsDialog = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = ZmAvayaButtonModuleBinding.inflate(inflater, container, false)
        mViewBinding.rvContent.layoutManager = LinearLayoutManager(mViewBinding.rvContent.context)
        mViewBinding.rvContent.adapter = adapter

        // Only tablets get the close button and title, and close finishes the whole hosting
        // activity.
        if (ZmDeviceUtils.isTabletNew(context)) {
            mViewBinding.btnClose.visibility = View.VISIBLE
            mViewBinding.btnClose.setOnClickListener {
                activity?.finish()
            }
            mViewBinding.tvTitle.visibility = View.VISIBLE
        }

        adapter.setItemClickListener(object : AvayaButtonModuleAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, item: ListItem) {
                // Items that are not button items give a null type and fall through to the
                // else branch.
                val typeCode = (item as? AvayaButtonModuleButtonItem)?.type
                when (typeCode) {
                    // When the host is not a ZMActivity, the tap does nothing.
                    7 -> {
                        if (activity is ZMActivity) {
                            AvayaEnhancedCallForwardingFragment.start(activity as ZMActivity)
                        }
                    }

                    9 -> {
                        // Always sends enable=true; no stored status is checked or changed here.
                        viewModel.updateButtonState((item as AvayaButtonModuleButtonItem).buttonId, enable = true)
                    }

                    // Status 3 marks an active button, 1 an inactive one
                    8 -> {
                        // A non-switch view returns from onItemClick with no change.
                        val awayBtn = (v as? ZMPrismSwitch) ?: return
                        val buttonItem = item as AvayaButtonModuleButtonItem
                        // Acts only when the switch and the stored status disagree, so a repeated
                        // click with no change sends no update. The away switch is inverted:
                        // checked gives status 1 and enable=false. With the switch checked and
                        // status 3: 3 != 3 is false, true != false holds, so the status
                        // becomes 1.
                        if (awayBtn.isChecked != (buttonItem.status != 3)) {
                            val status = if (awayBtn.isChecked) 1 else 3
                            buttonItem.status = status
                            viewModel.updateButtonState(buttonItem.buttonId, enable = !awayBtn.isChecked)
                        }
                    }

                    6 -> {
                        // The follow switch is direct: checked gives status 3 and enable=true.
                        // With the switch checked and status 1: 1 == 3 is false, true != false
                        // holds, so the status becomes 3.
                        val followBtn = (v as? ZMPrismSwitch) ?: return
                        val buttonItem = item as AvayaButtonModuleButtonItem
                        if (followBtn.isChecked != (buttonItem.status == 3)) {
                            val status = if (followBtn.isChecked) 3 else 1
                            buttonItem.status = status
                            viewModel.updateButtonState(buttonItem.buttonId, enable = followBtn.isChecked)
                        }
                    }

                    2 -> {
                        val buttonItem = item as AvayaButtonModuleButtonItem
                        val button = CmmAvayaServiceHelper.instance.getButtonById(buttonItem.buttonId)
                        // Only this type gets the toggle, which starts on when the status is 3.
                        // The content is the button's first string value, or null if the helper
                        // finds no button for the id.
                        showContextMenuDialog(
                            buttonItem.buttonId,
                            buttonItem.label,
                            activity?.getString(R.string.zm_psi_avaya_hint_number_917955),
                            button?.getItemStringValue(0),
                            true,
                            buttonItem.status == 3
                        )
                    }

                    5 -> {
                        val buttonItem = item as AvayaButtonModuleButtonItem
                        // Type 5 here and type 4 below open the dialog with no content and no
                        // toggle; they differ only in the hint.
                        showContextMenuDialog(
                            buttonItem.buttonId,
                            buttonItem.label,
                            activity?.getString(R.string.zm_psi_avaya_hint_extension_917955)
                        )
                    }

                    4 -> {
                        val buttonItem = item as AvayaButtonModuleButtonItem
                        showContextMenuDialog(
                            buttonItem.buttonId,
                            buttonItem.label,
                            activity?.getString(R.string.zm_psi_avaya_hint_group_pickup_917955)
                        )
                    }

                    3 -> {
                        viewModel.refreshGroupsAndButtons()
                    }
                    else -> Unit
                }
            }
        })

        return mViewBinding.root
    }

    /**
     * Forwards a confirmed dialog action to the view model with the entered value and the toggle
     * state, which may be null.
     */
    private fun showContextMenuDialog(
        buttonId: String,
        title: String?,
        hint: String?,
        content: String? = null,
        showToggle: Boolean = false,
        enabled: Boolean = false
    ) {
        AvayaButtonModuleContextMenuDialog.Builder(requireContext())
            .withButtonId(buttonId)
            .withTitle(title)
            .withContent(content)
            .withHint(hint)
            .withShowToggle(showToggle)
            .withEnabled(enabled)
            .withActionListener(object : AvayaButtonModuleContextMenuDialog.ActionListener {
                override fun onActionConfirmed(buttonId: String, value: String, enabled: Boolean?) {
                    viewModel.updateButtonState(buttonId, value, enabled)
                }
            })
            .show(activity?.supportFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again if the view is recreated.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads when the user comes back from another screen.
        viewModel.refreshGroups()
    }

    private fun observeViewModel() {
        // updateItems must run before updateEmptyState, because the empty check reads the
        // adapter's item count.
        viewModel.groups.observe(this.viewLifecycleOwner) { buttons ->
            adapter.updateItems(buttons)
            updateEmptyState()
        }

        viewModel.buttonUpdates.observe(this.viewLifecycleOwner) { buttonId ->
            adapter.refreshButton(buttonId ?: return@observe)
        }

        // Uses the fragment lifecycle, not the view's. When the view is recreated this is called
        // again, but LifecycleRegistry ignores an observer that is already added.
        lifecycle.addObserver(viewModel)
    }

    private fun updateEmptyState() {
        // Exactly one of the list and the no-button layout is visible at any time.
        if (adapter.itemCount == 0) {
            mViewBinding.rvContent.visibility = View.GONE
            mViewBinding.layoutNoButton.visibility = View.VISIBLE
        } else {
            mViewBinding.rvContent.visibility = View.VISIBLE
            mViewBinding.layoutNoButton.visibility = View.GONE
        }
    }

    private fun refreshButtons(buttonId: String) {
        adapter.notifyDataSetChanged()
    }
}

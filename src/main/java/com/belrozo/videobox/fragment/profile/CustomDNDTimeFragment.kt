/*
 * Lets the user switch scheduled do-not-disturb on or off and pick its start and end times. The
 * start and end Calendars come from the fragment arguments that showFragment writes, and they are
 * shown when the view is created. Tapping a time opens a picker seeded from the current value. The
 * chosen time replaces the local Calendar and is passed to the view model. LiveData from the view
 * model drives the checkbox, the recurring-time layout and the time texts, and onResume asks it to
 * reload both. Only one picker can be open at a time, guarded by timePickerDialog.
 */
package com.belrozo.videobox.fragment.profile

import android.os.Bundle
import android.text.format.DateFormat
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import java.util.Calendar
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.CustomTimePickerDialog
import us.zoom.proguard.ScheduledDndViewModel
import us.zoom.proguard.TimeFormatter
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.databinding.ZmProfileCustomDndTimeBinding

class CustomDNDTimeFragment : ZMFragment() {

    /**
     * Set in onCreateView; every use goes through a safe call, so handlers that run without a view
     * do nothing.
     */
    private var binding: ZmProfileCustomDndTimeBinding? = null
    /**
     * The picker now on screen, or null; while it is set, further taps on either time open
     * nothing, and both the set callback and the dismiss listener clear it.
     */
    private var timePickerDialog: CustomTimePickerDialog? = null
    /**
     * Created in onViewCreated from this fragment's own viewModelStore; until then the click and
     * resume handlers are no-ops.
     */
    private var viewModel: ScheduledDndViewModel? = null
    // start time
    private var startTime: Calendar? = null

    // end time
    private var endTime: Calendar? = null

    companion object {

        /**
         * Values are stored with putSerializable and read back with a safe cast to Calendar, so a
         * missing or wrongly typed value becomes null.
         */
        const val ARGS_START_TIME = "args_start_time"
        const val ARGS_END_TIME = "args_end_time"

        @JvmStatic
        fun onDndPanelClick(fragment: CustomDNDTimeFragment, view: View) = fragment.onClickScheduledDnd()

        @JvmStatic
        fun showActivity(activity: ZMActivity) {
            val bundle = Bundle()
            SimpleActivity.show(
                activity,
                CustomDNDTimeFragment::class.java.name,
                bundle,
                0,
                3,
                false,
                1
            )
        }

        @JvmStatic
        fun showFragment(fragment: Fragment, requestCode: Int, startTime: Calendar?, endTime: Calendar?) {
            val bundle = Bundle()
            bundle.putSerializable(ARGS_START_TIME, startTime)
            bundle.putSerializable(ARGS_END_TIME, endTime)
            SimpleActivity.show(
                fragment,
                CustomDNDTimeFragment::class.java.name,
                bundle,
                requestCode,
                3,
                false,
                1
            )
        }
    }

    /**
     * Opens only when no picker is showing and endTime is known; the picker starts at endTime's
     * hour and minute and follows the device's 12/24-hour setting.
     */
    private fun onCLickScheduledDndTo() {
        if (timePickerDialog == null && endTime != null) {
            val mTimeToDialog = CustomTimePickerDialog(
                requireActivity(), { _: TimePicker?, hourOfDay: Int, minute: Int ->

                    val tmpTimeTo = Calendar.getInstance()
                    // getInstance gives the current moment and only the hour and minute are
                    // replaced, so the date, seconds and milliseconds are those of now: picking
                    // 22:30 at 09:15:42 gives today at 22:30:42.
                    tmpTimeTo[Calendar.HOUR_OF_DAY] = hourOfDay
                    tmpTimeTo[Calendar.MINUTE] = minute
                    // Stored locally so the next picker opens at the chosen time; the view model
                    // receives the same instance.
                    endTime = tmpTimeTo
                    viewModel?.updateEndTime(tmpTimeTo)
                    timePickerDialog = null
                },
                endTime!![Calendar.HOUR_OF_DAY],
                endTime!![Calendar.MINUTE],
                DateFormat.is24HourFormat(requireActivity())
            )
            // Also clears the guard when the user cancels without choosing a time.
            mTimeToDialog.setOnDismissListener { timePickerDialog = null }
            mTimeToDialog.show()
            timePickerDialog = mTimeToDialog
        }
    }

    /**
     * Mirror of the end-time picker; it shares the same guard field, so the start and end pickers
     * are never open together.
     */
    private fun onClickScheduledDndFrom() {
        if (timePickerDialog == null && startTime != null) {
            val mTimeFromDialog = CustomTimePickerDialog(
                requireActivity(), { _: TimePicker?, hourOfDay: Int, minute: Int ->
                    val tmpTimeFrom = Calendar.getInstance()
                    tmpTimeFrom[Calendar.HOUR_OF_DAY] = hourOfDay
                    tmpTimeFrom[Calendar.MINUTE] = minute
                    startTime = tmpTimeFrom
                    viewModel?.updateStartTime(tmpTimeFrom)
                    timePickerDialog = null
                },
                startTime!![Calendar.HOUR_OF_DAY],
                startTime!![Calendar.MINUTE],
                DateFormat.is24HourFormat(requireActivity())
            )
            mTimeFromDialog.setOnDismissListener { timePickerDialog = null }
            mTimeFromDialog.show()
            timePickerDialog = mTimeFromDialog
        }
    }

    /**
     * Flips the current scheduled state; does nothing if the view model has not been created yet.
     */
    private fun onClickScheduledDnd(){
        val timePickerViewModel = viewModel ?: return
        if (timePickerViewModel.isScheduledDndEnabled()) {
            timePickerViewModel.disableScheduledDnd()
        } else {
            timePickerViewModel.enableScheduledDnd()
        }
    }

    private fun onScheduledDndStateChanged(isDndScheduledEnabled: Boolean?) {
        // A null state counts as off, so the box is unchecked and the recurring layout is hidden.
        binding?.chkPsDndScheduled?.isChecked = isDndScheduledEnabled == true

        val binding = binding ?: return
        binding.recuringTimeLayout.visibility =
            if (isDndScheduledEnabled == true) View.VISIBLE else View.GONE
    }

    private fun onScheduledDndTimeIntervalChanged(interval: Pair<Calendar, Calendar>?) {
        // A null interval leaves the old texts in place; the interval only updates the texts, not
        // startTime or endTime, which the pickers keep using.
        if (null == interval) return
        binding?.txtScheduledDndFrom?.text =
            TimeFormatter.formatTime(requireContext(), interval!!.first)
        binding?.txtScheduledDndTo?.text =
            TimeFormatter.formatTime(requireContext(), interval!!.second)
    }

    private fun refreshScheduledDndTime() {
        // Shows the times taken from the arguments or the last picker choice.
        binding?.txtScheduledDndFrom?.text = TimeFormatter.formatTime(requireContext(), startTime)
        binding?.txtScheduledDndTo?.text = TimeFormatter.formatTime(requireContext(), endTime)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is not attached here because the fragment framework adds the returned view
        // itself.
        binding = ZmProfileCustomDndTimeBinding.inflate(inflater, container, false)
        val rootView = binding?.root
        return rootView!!
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so changes made elsewhere show up; results arrive through the
        // observers registered in onViewCreated, which runs before onResume.
        viewModel?.refreshScheduledDndState()
        viewModel?.refreshScheduledDndTime()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // Back in the top bar finishes the whole hosting activity, not just this fragment.
            it.panelTitleBar.actionListener = object: ZMPrismDefaultTopBar.ActionListener{
                override fun onBack() {
                    super.onBack()
                    activity?.let {
                        activity -> activity.finish()
                    }
                }
            }
            it.panelPsDndScheduled.setOnClickListener {
                onClickScheduledDnd()
            }
            it.txtScheduledDndFrom.setOnClickListener {
                onClickScheduledDndFrom()
            }
            it.txtScheduledDndTo.setOnClickListener {
                onCLickScheduledDndTo()
            }
        }

        // Read before refreshScheduledDndTime so the texts show the passed times.
        startTime = arguments?.getSerializable(ARGS_START_TIME) as? Calendar
        endTime = arguments?.getSerializable(ARGS_END_TIME) as? Calendar
        refreshScheduledDndTime()

        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ScheduledDndViewModel::class.java]
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and are not
        // delivered to a stale binding.
        viewModel?.getScheduledDndState()?.observe(viewLifecycleOwner) { onScheduledDndStateChanged(it) }
        viewModel?.getScheduledDndTimeInterval()?.observe(viewLifecycleOwner) { onScheduledDndTimeIntervalChanged(it) }
    }
}

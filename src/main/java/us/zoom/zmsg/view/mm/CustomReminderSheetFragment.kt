/*
 * Shows a full-height bottom sheet where the user picks a date, a time and a note for a reminder
 * on one message, keyed by the session id and server time passed in the arguments, then stores it
 * through the repository held by a ReminderViewModel. The calendar field holds the chosen moment:
 * loadArguments seeds it, the date and time picker callbacks edit it, and the save click turns it
 * into whole seconds from now. onCreateView must inflate the binding and build the view model
 * before setupViews and loadArguments, since both read the repository and write into views. Saving
 * checks the repository's minimum interval, logs a tracking event, writes the reminder and
 * dismisses the sheet.
 */
package us.zoom.zmsg.view.mm

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.ReminderEventTypeHelper
import us.zoom.proguard.ReminderRepositoryProvider
import us.zoom.proguard.ReminderResourceProvider
import us.zoom.proguard.ReminderViewModel
import us.zoom.proguard.ReminderViewModelFactory
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ZmDatePickerDialog
import us.zoom.proguard.CustomTimePickerDialog as ZmTimePickerDialog
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmCustomReminderBinding
import us.zoom.zmsg.ptapp.ZoomLogEventTracking

/**
 * Serves as the click listener for the cancel, date, time and save views wired in setupViews.
 */
abstract class CustomReminderSheetFragment: BottomSheetDialogFragment(), View.OnClickListener, ActionSheetCallbacks {

    companion object {
        const val TAG = "CustomReminderSheetFragment"

        /**
         * Paired in onCreate with the transparent theme, which onCreateDialog passes on through
         * theme.
         */
        private const val DIALOG_STYLE = DialogFragment.STYLE_NORMAL

        /**
         * Keys of the arguments bundle read by loadArguments.
         */
        const val ARG_SESSION_ID = "session_id"
        const val ARG_SERVER_TIME = "server_time"
        const val ARG_TIMEOUT = "timeout"
    }

    private var binding: ZmCustomReminderBinding? = null
    /**
     * Starts at the current time and becomes the reminder moment shown in the date and time
     * fields.
     */
    private val calendar = Calendar.getInstance()
    private lateinit var sessionId: String
    private var serverTime: Long = 0L
    /**
     * Seconds from now for the preset time; zero or less selects the tomorrow-at-9:00 default.
     */
    private var timeout: Int = 0
    private var datePickerDialog: ZmDatePickerDialog? = null
    private var timePickerDialog: ZmTimePickerDialog? = null
    private lateinit var viewModel: ReminderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DIALOG_STYLE, R.style.ZMDialog_Material_Transparent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet can only be resized and expanded once shown, when its container view
            // exists.
            setOnShowListener { di -> expandBottomSheet(di) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZmCustomReminderBinding.inflate(inflater, container, false)
        // Must precede setupViews and loadArguments, which call viewModel; the lateinit property
        // throws if read first.
        initViewModel()
        setupViews()
        loadArguments()
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this getBinding throws, so nothing may touch the views once the fragment is
        // destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Abort if reminders are not enabled.
        if (!viewModel.getReminderRepository().isReminderEnabled()) {
            ToastUtils.showToast(
                resources.getString(R.string.zm_mm_reminders_disabled_285622),
                Toast.LENGTH_LONG
            )
            dismiss()
        }
    }

    private fun expandBottomSheet(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        // Looks up the Material container that holds the content; if absent, run is skipped and
        // the sheet keeps its default height.
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        bottomSheet?.run {
            val behaviour = BottomSheetBehavior.from(this)
            setBottomSheetFullHeight(this)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setBottomSheetFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // Full height lets STATE_EXPANDED fill the screen instead of stopping at the content
        // height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun getReminderNote(sessionId: String, serverTime: Long): String {
        val reminder = viewModel.getReminderRepository().getReminder(sessionId, serverTime)
        // An empty string when no reminder exists, so the note box starts blank.
        return reminder?.note ?: ""
    }

    /**
     * Set minimum and maximum selectable date for the date picker.
     */
    private fun configureDatePicker(datePicker: ZmDatePickerDialog) {
        // Minimum date is now.
        datePicker.setMinDate(Calendar.getInstance().timeInMillis - 1000L)

        // Maximum is the start of the day after the allowed reminder range.
        val c = Calendar.getInstance()
        // Whole days come from integer division, then one day is added: 604800 max seconds gives 7
        // + 1 = 8, so the max date is midnight eight days from today; 90000 seconds gives 1 + 1 =
        // 2.
        c.add(
            Calendar.DAY_OF_YEAR, (viewModel.getReminderRepository().getMaxReminderSeconds() / 24 / 3600) + 1
        )
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        datePicker.setMaxDate(c.timeInMillis)
    }

    private fun getSecondsUntilReminder(): Int {

        val c = Calendar.getInstance()

        // Zeroing seconds and milliseconds on both times makes the difference whole minutes:
        // chosen 10:30, now 10:12:45, gives 18 × 60 = 1080.
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)

        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // Negative when the chosen moment has passed, which the save check then rejects.
        return ((calendar.timeInMillis - c.timeInMillis) / 1000).toInt()
    }

    private fun saveReminder(
        sessionId: String,
        serverTime: Long,
        secondsUntilReminder: Int,
        note: String
    ): Int {
        // The save handler treats any non-zero result as a failure.
        return viewModel.getReminderRepository().setReminder(
            sessionId,
            serverTime,
            secondsUntilReminder,
            note
        )
    }

    private fun getBinding(): ZmCustomReminderBinding {
        return binding!!
    }

    private fun loadArguments() {

        val args = arguments

        if (args != null) {
            serverTime = args.getLong(ARG_SERVER_TIME)
            // The default keeps sessionId non-null when the key is absent.
            sessionId = args.getString(ARG_SESSION_ID, "")
            timeout = args.getInt(ARG_TIMEOUT)
        }

        // Without a timeout the reminder defaults to tomorrow at 9:00.
        if (timeout <= 0) {
            // Calendar is lenient by default, so day 31 plus one rolls into the next month; the
            // current seconds stay until getSecondsUntilReminder clears them.
            calendar.set(Calendar.DAY_OF_MONTH, 1 + calendar.get(Calendar.DAY_OF_MONTH))
            calendar.set(Calendar.HOUR_OF_DAY, 9)
            calendar.set(Calendar.MINUTE, 0)
        } else {
            // Seconds to milliseconds: a timeout of 3600 moves the moment one hour ahead, keeping
            // the current minute.
            calendar.timeInMillis = calendar.timeInMillis + timeout * 1000L
        }

        val reminderNote = getReminderNote(sessionId, serverTime)
        getBinding().reminderNotes.setText(reminderNote)

        updateDateText()
        updateTimeText()
    }

    fun initViewModel() {
        val reminderList = ReminderRepositoryProvider.getRepository(messengerInst)
        val resource = ReminderResourceProvider.getResource(messengerInst)
        val factory = ReminderViewModelFactory(reminderList, resource)
        // Uses this fragment's viewModelStore, so the ViewModel is scoped to this fragment.
        val vmProvider = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)

        viewModel = vmProvider.get(ReminderViewModel::class)
    }

    fun setupViews() {
        val binding = getBinding()

        // Set the maximum number of characters allowed in the note area.
        binding.reminderNotes.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(viewModel.getReminderRepository().getNoteMaxLength()))

        binding.cancelBtn.setOnClickListener(this)
        binding.dateLayout.setOnClickListener(this)
        binding.timeLayout.setOnClickListener(this)
        binding.saveEditReminder.setOnClickListener(this)
    }

    fun updateDateText() {
        val dateFormat =
            android.text.format.DateFormat.getMediumDateFormat(context)
        // Medium date format follows the device locale.
        getBinding().reminderDateHolder.text = dateFormat.format(calendar.time)
    }

    fun updateTimeText() {
        val dateFormat =
            android.text.format.DateFormat.getTimeFormat(context)
        getBinding().reminderTimeHolder.text = dateFormat.format(calendar.time)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancelBtn -> {
                dismiss()
            }

            R.id.date_layout -> {
                // The picker opens on the calendar's current date; its reference is cleared once a
                // date is chosen.
                datePickerDialog = ZmDatePickerDialog(
                    requireContext(),
                    { view, year, month, dayOfMonth ->
                        datePickerDialog = null
                        // Only year, month and day change; the chosen time of day is kept.
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        updateDateText()
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).also {
                    configureDatePicker(it)
                    it.show()
                }
            }

            R.id.time_layout -> {
                timePickerDialog = ZmTimePickerDialog(
                    requireContext(),
                    { view, hourOfDay, minute ->
                        timePickerDialog = null
                        // The time picker sets no bounds, so a past time is only rejected on save.
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calendar.set(Calendar.MINUTE, minute)
                        updateTimeText()
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    android.text.format.DateFormat.is24HourFormat(activity)
                ).apply {
                    show()
                }
            }

            R.id.save_edit_reminder -> {

                val secondsUntilReminder = getSecondsUntilReminder()
                val reminderNote = getBinding().reminderNotes.text.toString()

                // The reminder has to be more than the minimum interval ahead.
                if (secondsUntilReminder <= viewModel.getReminderRepository()
                        .getMinReminderSeconds()
                ) {
                    ToastUtils.showToast(
                        getString(
                            R.string.zm_mm_reminders_custom_reminder_reminder_needs_to_be_minutes_apart_285622,
                            viewModel.getReminderRepository()
                                .getMinReminderSeconds() / 60
                        ), Toast.LENGTH_LONG
                    )
                    return
                }

                // Read before setReminder, so the tracked event type comes from the state before
                // this save together with the timeout.
                val reminderAction = viewModel.getReminderRepository().getReminderState(sessionId, serverTime)
                ZoomLogEventTracking.eventTrackRemindMeCustom(
                    ReminderEventTypeHelper.getEventType(reminderAction, timeout),
                    sessionId,
                    serverTime,
                    timeout,
                    secondsUntilReminder,
                    reminderNote.length
                )
                // On failure only a toast is shown; the keyboard is still hidden and the sheet
                // still dismissed.
                if (saveReminder(
                        sessionId,
                        serverTime,
                        secondsUntilReminder,
                        reminderNote
                    ) != 0
                ) {
                    ToastUtils.showToast(getString(R.string.zm_mm_reminders_reminder_error_285622), Toast.LENGTH_LONG)
                }
                KeyboardUtils.hideSoftKeyboard(context, getBinding().reminderNotes)
                dismiss()
            }
        }
    }
}

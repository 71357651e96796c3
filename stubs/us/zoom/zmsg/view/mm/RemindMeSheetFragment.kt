package us.zoom.zmsg.view.mm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmRemindMeActionSheetBinding
import us.zoom.videomeetings.databinding.ZmRemindMeTimeItemBinding

/**
 * Stand-in for the chat's remind-me sheet (in no file; its layout `zm_remind_me_action_sheet` and its row
 * `zm_remind_me_time_item` are in the tree): a bottom sheet over a message that lists the reminder times. The preset
 * times are the messaging engine's, which is not rebuilt, so the list holds the one entry that needs no engine, a
 * custom time: it opens the host's custom reminder sheet. The message's session, server time and preset delay come
 * from the arguments and stay in the companion, where the host's custom sheet reads them.
 */
abstract class RemindMeSheetFragment : BottomSheetDialogFragment(), ActionSheetCallbacks {

    /** What the sheet is opened to do with the message's reminder. */
    enum class Action { SET }

    companion object {
        var sessionId: String = ""
        var serverTime: Long = 0L
        var timeout: Int = 0
    }

    /** Opens the host's custom reminder sheet for the message in the companion. */
    abstract fun showCustomReminderSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sessionId = it.getString(CustomReminderSheetFragment.ARG_SESSION_ID) ?: ""
            serverTime = it.getLong(CustomReminderSheetFragment.ARG_SERVER_TIME)
            timeout = it.getInt(CustomReminderSheetFragment.ARG_TIMEOUT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZmRemindMeActionSheetBinding.inflate(inflater, container, false)
        binding.remindMeHeader.setText(R.string.zm_mm_remind_me_title)
        binding.btnCancel.setText(R.string.zm_btn_cancel)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.remindMeTimeRecyclerview.layoutManager = LinearLayoutManager(inflater.context)
        binding.remindMeTimeRecyclerview.adapter = TimeAdapter(listOf(getString(R.string.zm_mm_remind_me_custom)))
        return binding.root
    }

    private class TimeHolder(val binding: ZmRemindMeTimeItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class TimeAdapter(private val labels: List<String>) : RecyclerView.Adapter<TimeHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeHolder =
            TimeHolder(ZmRemindMeTimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = labels.size

        override fun onBindViewHolder(holder: TimeHolder, position: Int) {
            holder.binding.remindMeTimeText.text = labels[position]
            holder.binding.root.setOnClickListener {
                showCustomReminderSheet()
                dismiss()
            }
        }
    }
}

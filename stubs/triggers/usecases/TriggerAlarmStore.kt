package triggers.usecases

import com.zoho.livechat.android.modules.triggers.data.TriggersRepository

/** Stand-in for the live-chat SDK's trigger use case for the alarm of a delayed trigger (the SDK's core is not in this tree): holds the triggers repository. */
class TriggerAlarmStore(val repository: TriggersRepository)

package triggers.usecases

import com.zoho.livechat.android.modules.triggers.data.TriggersRepository

/** Stand-in for the live-chat SDK's trigger use case for the events of a trigger (the SDK's core is not in this tree): holds the triggers repository. */
class TriggerEventStore(val repository: TriggersRepository)

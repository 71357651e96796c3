package triggers.usecases

import com.zoho.livechat.android.modules.triggers.data.TriggersRepository

/** Stand-in for the live-chat SDK's trigger use case for the action of a cached trigger (the SDK's core is not in this tree): holds the triggers repository. */
class TriggerActionStore(val repository: TriggersRepository)

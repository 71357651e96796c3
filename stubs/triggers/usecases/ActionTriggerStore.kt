package triggers.usecases

import com.zoho.livechat.android.modules.triggers.data.TriggersRepository

/** Stand-in for the live-chat SDK's trigger use case for the triggers of each visitor action (the SDK's core is not in this tree): holds the triggers repository. */
class ActionTriggerStore(val repository: TriggersRepository)

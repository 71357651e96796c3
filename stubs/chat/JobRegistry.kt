package chat

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

/** Stand-in for the live-chat SDK's job registry (the SDK's core is not in this tree): the running message uploads by chat and message id, so one can be cancelled. */
object JobRegistry {
    @JvmField val uploadJobs = ConcurrentHashMap<String, Job>()
}

package app.parcel

/**
 * Stand-in for the live-chat SDK's action of a trigger (the SDK's core is not in this tree): the id
 * of the trigger it belongs to.
 */
class TriggerAction(private val triggerId: String?) {
    fun triggerId(): String? = triggerId
}

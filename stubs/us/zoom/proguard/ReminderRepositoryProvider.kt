package us.zoom.proguard

/** Stand-in for the SDK's reminder store provider (not in this tree): a chat's reminder store, on its messenger. */
object ReminderRepositoryProvider {
    @JvmStatic
    fun getRepository(messengerInst: MessengerInstance): ReminderRepository = ReminderRepository(messengerInst)
}

package us.zoom.proguard

/**
 * Stand-in for the meeting engine's request to the host to start the AI Companion's questions (not in this tree), which the companion's receive view model
 * (`AicPlusReceiveAic2ViewModel`) hands to its collectors. No caller reads a member of it.
 */
class StartQueryRequestMsg

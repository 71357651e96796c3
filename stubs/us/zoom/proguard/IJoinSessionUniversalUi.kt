package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's join-session universal-UI API (not in this tree): the native API that
 * ZmJoinSessionUniversalUINative implements, with the methods it declares.
 */
interface IJoinSessionUniversalUi {
    fun canEnterBackstageBtnShow(): Boolean
    fun addWaitingForHostSignButtonClickedEvent()
}

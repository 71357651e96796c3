package us.zoom.proguard

/**
 * Stand-in for the meeting engine's Q&A state (the engine is not rebuilt here): with no meeting
 * this user holds no host role and there are no unread questions or answers.
 */
object QAUtils {
    @JvmStatic
    fun isHostRole(): Boolean = false

    @JvmStatic
    fun getUnreadQuestionCount(): Int = 0

    @JvmStatic
    fun getUnreadAnswerCount(): Int = 0
}

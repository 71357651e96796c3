/*
 * Function object that forwards each invocation to the page's showSettingSpeakingLanguageUI.
 */
package us.zoom.meeting.inperson.page

internal class SpeakingLanguageSettingAction(
    private val receiver: ZmPersonalMeetingPage,
) : (() -> Unit) {
    override fun invoke() { receiver.showSettingSpeakingLanguageUI() }
}

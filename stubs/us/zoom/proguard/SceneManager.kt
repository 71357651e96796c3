package us.zoom.proguard

import us.zoom.component.businessline.meeting.api.enums.IZmMeetingScene

/**
 * Stand-in for the meeting SDK's scene manager type (not in this tree): a scene's page leaves its scene; the
 * top bar switches scenes (with the scene's panel or not) and asks which one shows.
 */
interface SceneManager {
    fun exitScene()

    fun switchScene(scene: IZmMeetingScene, enablePanel: Boolean = false)

    fun currentScene(): IZmMeetingScene?
}

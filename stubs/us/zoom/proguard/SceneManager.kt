package us.zoom.proguard

/** Stand-in for the meeting SDK's scene manager type (not in this tree): a scene's page leaves its scene. */
interface SceneManager {
    fun exitScene()
}

package us.zoom.proguard

import us.zoom.zapp.onzoom.OnZoomLogic

/** Stand-in for the meeting SDK's lobby logic provider (not in this tree): the logic bound to the current module's OnZoom app. */
object LobbyLogicProvider {
    @JvmStatic
    fun getLogic(): OnZoomLogic? = (ZappFragmentFactory.getCurrentModule() as? ZappAppModule)?.getOnZoomApp()?.getLogic()
}

package us.zoom.proguard

import us.zoom.component.businessline.meeting.api.enums.IZmMeetingScene
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent

/**
 * Stand-in for the meeting popup system's event mapper (not in this tree): a popup event's popup, one route per
 * kind of event (its name), so that an event's SHOW and DISMISS name the same popup. A feature display event
 * names the panel of its feature the same way, in one slot of the tablet and XR layouts: the captions, shown
 * along the meeting's bottom edge, in the bottom slot, every other feature's panel in the right slot; the other
 * slot's route is empty, and no feature takes the root page. The root page's route is its scene's name.
 */
object PopupEventMapper {
    @JvmStatic
    fun map(event: ZmMeetingPopupEvent): PopupData = PopupData(event.javaClass.simpleName)

    @JvmStatic
    fun popupRoute(event: ZmMeetingPopupEvent): String = map(event).route

    @JvmStatic
    fun bottomRoute(event: ZmFeatureDisplayEvent): String =
        if (event is ZmFeatureDisplayEvent.Captions) event.javaClass.simpleName else ""

    @JvmStatic
    fun rightRoute(event: ZmFeatureDisplayEvent): String =
        if (event is ZmFeatureDisplayEvent.Captions) "" else event.javaClass.simpleName

    @JvmStatic
    fun rootRoute(event: ZmFeatureDisplayEvent): String = ""

    @JvmStatic
    fun routeForScene(scene: IZmMeetingScene): String = scene.name

    @JvmStatic
    fun sceneForRoute(route: String): IZmMeetingScene? = IZmMeetingScene.entries.firstOrNull { it.name == route }
}

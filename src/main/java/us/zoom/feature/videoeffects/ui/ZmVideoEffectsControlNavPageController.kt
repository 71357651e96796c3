/*
 * Exposes the current control-nav route as a StateFlow that starts at the default route. The route
 * changes through setRoute or through ControlNavRouteChanged events, which are collected in
 * activeScope once onActivate2 runs. onClear puts the flow back to the default route.
 */
package us.zoom.feature.videoeffects.ui

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.feature.videoeffects.events.ZmVEEventBus
import us.zoom.proguard.ZmVEEvent

public class ZmVideoEffectsControlNavPageController(
  private val eventBus: ZmVEEventBus,
  private val appContext: Context,
) : ZmAbsComposePageController() {

  /**
   * Set only by setRoute; bus events and onClear leave it unchanged.
   */
  private var route: String? = null
  private val routeState =
    MutableStateFlow<String>(ZmVideoEffectsFeaturePage.getDefaultRoute())
  /**
   * Read-only view, so callers cannot push routes except through setRoute.
   */
  private val routeStateView: StateFlow<String> = routeState

  override fun onActivate2() {
    super.onActivate2()
    listenToEvents()
  }

  override fun onClear() {
    super.onClear()
    routeState.value = ZmVideoEffectsFeaturePage.getDefaultRoute()
  }

  private fun listenToEvents() {
    // Only ControlNavRouteChanged events change the route; the subscription lasts as long as
    // activeScope.
    eventBus.subscribe(activeScope) { event ->
      when (event) {
        is ZmVEEvent.ControlNavRouteChanged -> {
          routeState.value = event.route
        }
      }
    }
  }

  public fun getRouteStateView(): StateFlow<String> {
    return routeStateView
  }

  public fun setRoute(route: String) {
    this.route = route
    routeState.value = route
  }

  public override fun getContext(): Context {
    return appContext
  }

  private companion object {
    private const val TAG = "ZmVideoEffectsControlNavPageController"
  }
}

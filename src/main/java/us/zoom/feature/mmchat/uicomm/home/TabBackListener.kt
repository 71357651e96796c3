/*
 * Back listener that also reports its tab's lifecycle state.
 */
package us.zoom.feature.mmchat.uicomm.home

import us.zoom.proguard.BackEventListener

interface TabBackListener : BackEventListener {
    val currentState: TabLifecycle.State
}

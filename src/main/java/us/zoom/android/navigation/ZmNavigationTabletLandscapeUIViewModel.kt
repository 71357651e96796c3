package us.zoom.android.navigation

import android.app.Activity
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.NavigationLogTag
import us.zoom.proguard.dp
import us.zoom.proguard.log

/**
 * ViewModel for the navigation tab bar on tablet landscape.
 */
class ZmNavigationTabletLandscapeUIViewModel(
    application: Application,
    stateHandle: SavedStateHandle,
) : ZmNavigationActivityViewModel(application, stateHandle) {

    /**
     * Emits the top offset for the navigation tab bar:
     * the reported bottom of the app bar plus 4dp.
     */
    private val mutableBottom = MutableSharedFlow<Int>()
    val bottom: SharedFlow<Int> = mutableBottom

    /**
     * Publishes a new app bar bottom through [navigateWhenReady] (tablets in landscape only).
     */
    fun resumedAppBarBottomChanged(activity: Activity, bottom: Int) = navigateWhenReady(activity) {
        // The emit is launched so the caller is not blocked. With no collector of bottom the value
        // is lost, since the flow has no replay.
        viewModelScope.launch {
            NavigationLogTag.log("[tab bar top]resumedAppBarBottomChanged: $bottom")
            // Collectors get the tab bar's top offset, not the raw app bar bottom.
            val bottomWithSpacing = bottom + 4.dp
            mutableBottom.emit(bottomWithSpacing)
        }
    }
}

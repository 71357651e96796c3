/*
 * A view model with no behavior of its own, built on the orientation view model with saved state.
 */
package us.zoom.android.navigation

import android.app.Application
import androidx.lifecycle.SavedStateHandle

class ZmNavigationSavedStateViewModel(application: Application, stateHandle: SavedStateHandle) : ZmNavigationOrientationViewModel(application, stateHandle)

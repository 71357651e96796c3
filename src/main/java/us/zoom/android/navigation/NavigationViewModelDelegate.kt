/*
 * Lets a property be declared with `by`, so each read resolves to whatever
 * ZmNavigationInternalViewModel.getInstance currently returns.
 */
package us.zoom.android.navigation

import kotlin.reflect.KProperty

/**
 * Property delegate that returns the shared [ZmNavigationInternalViewModel].
 */
class NavigationViewModelDelegate() {

        val viewModel: ZmNavigationInternalViewModel
                get() = ZmNavigationInternalViewModel.getInstance()

        /**
         * Both thisRef and property are ignored, so every delegated property on any owner gets the
         * same store-held view model.
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): ZmNavigationInternalViewModel {
                return viewModel
        }
}

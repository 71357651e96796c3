package com.zoho.desk.platform.sdk.ui.fragments

class BooleanStateHandler(val screen: PlatformFragment) :
    (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // The received value is ignored; the loading state is always reset.
        screen.setLoadingState(false)
    }
}

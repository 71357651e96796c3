package com.zoho.desk.platform.sdk.v2.ui.component.util

import com.zoho.desk.platform.sdk.data.ActionData
import com.zoho.desk.platform.sdk.provider.AppDataProvider

/**
 * Stand-in for the screen engine's second-version component listener (the engine, a renderer, is not in
 * the tree): the listener a component is bound with; `PipCloseClickListener` keeps it on its image view.
 * It names the app whose configuration the component follows and takes the actions the component sends
 * (none where no screen listens).
 */
class ComponentListener {
    var appDataProvider: AppDataProvider? = null

    var onAction: ((ActionData) -> Unit)? = null
}

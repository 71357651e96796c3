/*
 * Navigation-replace service that defers to whatever delegate setDelegate last stored. Until one
 * is set, forArgument yields an empty Bundle and forPath returns the path unchanged.
 */
package com.belrozo.videobox.provider.deeplink

import android.net.Uri
import android.os.Bundle
import us.zoom.module.api.navigation.NavigationReplaceService

class NavigationReplaceProvider : NavigationReplaceService {

    private var _delegate: NavigationReplaceService? = null

    override fun forArgument(path: String, uri: Uri): Bundle {
        return _delegate?.forArgument(path, uri) ?: Bundle()
    }

    override fun forPath(path: String): String {
        return _delegate?.forPath(path) ?: path
    }


    override fun setDelegate(service: NavigationReplaceService) {
        _delegate = service
    }

}

package com.zoho.desk.platform.binder.core.handlers

import android.os.Bundle
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData

/**
 * Stand-in for the screen engine's navigation handler (the engine, a renderer, is not in the tree):
 * what a binder asks of the screen that shows it to move on, go back and pass results. The engine's
 * view models (ViewModelNavigationHandler) implement it.
 */
interface ZPlatformOnNavigationHandler {
    fun startNavigation()

    fun startNavigation(builder: ZPlatformNavigationData)

    fun onBackPressed()

    fun restartFragment()

    fun setParentResult(requestKey: String, data: Bundle)

    fun setResult(requestKey: String, data: Bundle)

    fun setResultAndFinish(requestKey: String, data: Bundle)

    fun subscribeForResult(requestKey: String)
}

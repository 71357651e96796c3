package com.zoho.desk.platform.sdk.provider

import androidx.fragment.app.FragmentManager
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.util.BinderRegistry
import com.zoho.desk.platform.sdk.util.firstValueMatching

/**
 * Stand-in for the screen engine's per-app data provider (the engine, a renderer, is not in the tree):
 * the id of the app whose screens a component belongs to (the engine's configuration is kept by it),
 * the registry of its screens and navigations by id, read from the UI definitions (missing: both stay
 * empty, so no screen is found), the binders of the screens it made (it makes none: the renderer
 * stand-in asks the host's data provider for each binder itself), and where its screens go (none: the
 * renderer stand-in shows no engine fragments).
 */
class AppDataProvider(val appId: String) {
    internal val binderRegistry = BinderRegistry { _, _ ->
        throw UnsupportedOperationException("no screen definitions: the renderer stand-in makes each screen's binder")
    }

    val registry = Registry()

    val containerViewId: Int? = null

    fun activeFragmentManager(): FragmentManager? = null

    /** A screen by its id, else by its uid. */
    fun findScreen(screenId: String): ZPlatformUIProto.ZPScreen? =
        registry.screensById?.get(screenId) ?: registry.screensById?.firstValueMatching(ScreenUidMatcher(screenId))

    class Registry {
        val screensById: LinkedHashMap<String, ZPlatformUIProto.ZPScreen>? = null
        val navigationsById: Map<String, ZPlatformUIProto.ZPNavigation>? = null
    }
}

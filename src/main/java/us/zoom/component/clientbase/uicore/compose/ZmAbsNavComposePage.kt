/*
 * Composes child pages keyed by route strings and shows one at a time with a cross-fade, following
 * a route StateFlow supplied by the subclass. Child pages are created lazily through createPage,
 * kept in the inherited childPages map and prepared before they are shown. After a route change,
 * the old page is cleared and dropped from the map once its content leaves composition. Subclasses
 * are told of selections and removals through the abstract callbacks and can draw over the pages
 * in renderNavScope.
 */
package us.zoom.component.clientbase.uicore.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import us.zoom.proguard.ZmPageHost

abstract class ZmAbsNavComposePage(
    private val controller: ZmAbsComposePageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?,
) :
    ZmAbsComposePage(controller, host, parent) {
    companion object {
        private const val TAG = "ZmAbsNavComposePage"
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        // Runs only on first composition: the default route is activated and reported once, then
        // becomes the initial value of the shown route state.
        val currentPage = remember {
            defaultRoute.also {
                activatePage(it)
                onRouteSelected(it)
            }
        }
        val currentRoute = remember {
            mutableStateOf(currentPage)
        }

        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // During a fade, both the old and new route contents are composed, and each has its
            // own dispose effect keyed by its route.
            AnimatedContent(
                targetState = currentRoute.value,
                transitionSpec = {
                    buildTransitionSpec()
                },
                label = "NavPageTransition",
            ) {
                renderRoute(this, it)
                DisposableEffect(it) {
                    onDispose {
                        // The page is cleared only when its route is no longer the shown one. For
                        // example, after switching from "a" to "b", the "a" content disposes after
                        // the fade, so "a" is cleared, reported removed and dropped from the map.
                        // When the whole nav page leaves composition, the current route still
                        // matches and its page is kept.
                        if (currentRoute.value != it) {
                            destroyPage(it)
                        }
                    }
                }
            }
            // Drawn after AnimatedContent in the Box, so its content sits above the route pages.
            renderNavScope()
        }

        LaunchedEffect(true) {
            // routeFlow is a StateFlow, so collection first delivers its current value. That does
            // nothing if it already equals the shown route. On a change, the new page is prepared
            // and the state switch runs the cross-fade. The old page is cleared and dropped once
            // its exiting content leaves composition.
            routeFlow.collect { route ->
                if (currentRoute.value != route) {
                    activatePage(route)
                    currentRoute.value = route
                    onRouteSelected(route)
                }
            }
        }

        DisposableEffect(Unit) {
            onDispose {
                // Null tells the subclass that no route is selected once this page leaves
                // composition.
                onRouteSelected(null)
            }
        }
    }

    private fun AnimatedContentTransitionScope<String>.buildTransitionSpec(): ContentTransform {
        return fadeIn() togetherWith fadeOut()
    }

    @Composable
    private fun renderRoute(
        animatedContentScope: AnimatedContentScope,
        route: String,
    ) {
        // A route with no stored child page renders nothing.
        val page = childPages?.get(route) ?: return
        page.MainPage()
    }

    @Composable
    open fun BoxScope.renderNavScope() {
        // do nothing
    }

    override fun onRequestClear() {
        super.onRequestClear()
        // Reports every route still held in childPages as removed.
        childPages?.entries?.forEach {
            onRouteRemoved(it.key)
        }
    }

    /**
     * Does nothing for a route that is not in the map.
     */
    private fun destroyPage(route: String) {
        val page = childPages?.get(route)
        if (page != null) {
            page.clear()
            onRouteRemoved(route)
            childPages?.remove(route)
        }
    }

    /**
     * Reuses a stored page or creates one. When createPage returns null, the map stays unchanged
     * and nothing is prepared. prepare runs on every activation, including for a reused page.
     */
    private fun activatePage(route: String) {
        if (childPages == null) {
            childPages = mutableMapOf()
        }
        val page = childPages?.get(route) ?: createPage(route)
        if (page != null) {
            childPages!![route] = page
            page.prepare()
        }
    }

    abstract fun onRouteSelected(route: String?)

    abstract fun onRouteRemoved(route: String?)

    abstract val defaultRoute: String

    abstract val routes: List<String?>?

    abstract val routeFlow: StateFlow<String>

    /**
     * May return null, in which case the route is not activated and renders nothing.
     */
    abstract fun createPage(route: String?): ZmAbsComposePage?

}

package com.zoho.desk.platform.sdk.ui.classic

import android.os.Bundle

/**
 * Stand-in for the screen engine's classic component listener (the engine, a renderer, is not in the
 * tree): what a classic component asks its screen for; here only the screen's saved view state, which
 * `ui/util/ViewExtensionsKt.viewState` reads.
 */
class ComponentListener(val viewStateProvider: (() -> Bundle?)? = null)

package com.zoho.desk.platform.sdk.v2.ui.component.util

/**
 * Stand-in for the screen engine's second-version component listener (the engine, a renderer, is not in
 * the tree): the listener a component is bound with; `PipCloseClickListener` keeps it on its image view.
 */
class ComponentListener

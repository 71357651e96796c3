package com.zoho.desk.platform.sdk.data

import com.zoho.desk.platform.sdk.util.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in for the screen engine's web view data (the engine, a renderer, is not in the tree): the
 * scope of the screen it belongs to and the flow of events (content, hint, scripts, ...) its view
 * collects while attached.
 */
class FlowHolder(val scope: CoroutineScope, val eventFlow: MutableSharedFlow<ViewEvent>)

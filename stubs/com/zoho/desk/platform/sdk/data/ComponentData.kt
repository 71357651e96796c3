package com.zoho.desk.platform.sdk.data

import com.zoho.desk.platform.sdk.util.ListUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in for the screen engine's list component data (the engine, a renderer, is not in the tree):
 * the scope of the screen it belongs to and the flow of list updates its view collects while attached.
 */
class ComponentData(val scope: CoroutineScope, val listUpdateFlow: MutableSharedFlow<ListUpdate>)

/*
 * Ties a keyed data item to an Android View. bindToView hands the view's change callbacks and two
 * empty job holders to a ViewAttachListener, runs its attach handling at once, then registers it
 * for later attach and detach events. Two shared flows carry events and values, and only their
 * read-only views are public.
 */
package com.zoho.desk.platform.sdk.data

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.zoho.desk.platform.binder.core.data.ZPDataItem
import com.zoho.desk.platform.sdk.v2.ui.component.ComponentEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ViewBoundDataItem(key: String, private val viewModelScope: CoroutineScope): ZPDataItem(key) {

    /**
     * With default settings a MutableSharedFlow has no replay or buffer, so emit suspends until
     * every subscriber takes the value, and values emitted while nobody collects are lost.
     */
    private val eventChannel = MutableSharedFlow<Any?>()
    private val valueChannel = MutableSharedFlow<Any?>()
    /**
     * Read-only views: outside code can collect but cannot emit.
     */
    val eventFlow = eventChannel.asSharedFlow()
    val valueFlow = valueChannel.asSharedFlow()

    fun bindToView(view: View, lifecycleScope: LifecycleCoroutineScope,
                   onVisibilityChanged: (Any?) -> Unit,
                   onIsEnabledChanged: (Any?) -> Unit,
                   onConditionalValueChanged: (Any?) -> Unit,
                   onComponentListenerChanged: (Any?) -> Unit,
                   onAccessibilityValueChanged: (Any?) -> Unit,
                   onFocusChanged: ((Any?) -> Unit)? = null,
                   onValueBindingChanged: ((Any?) -> Unit)? = null,
                   onDataChanged: ((Any?) -> Unit)? = null,
                   onLoadingChanged: ((Any?) -> Unit)? = null,
                   onErrorChanged: ((Any?) -> Unit)? = null,
                   onSelectionChanged: ((Any?) -> Unit)? = null,
                   loadingDataMultiComponentListener: ComponentEventListener? = null
    ) {

        // Shared holders the attach listener fills while the view is attached
        val collectJobRef = Ref.ObjectRef<Any?>()
        val bindJobRef = Ref.ObjectRef<Any?>()
        // Pushes the current accessibility value once, before any attach handling runs.
        onAccessibilityValueChanged(accessibility)

        // Arguments are positional and follow the constructor's order, not this method's parameter
        // order, so any reordering must match ViewAttachListener exactly.
        val attachListener = ViewAttachListener(
            collectJobRef,
            this,
            lifecycleScope,
            bindJobRef,
            onConditionalValueChanged,
            onValueBindingChanged,
            onSelectionChanged,
            onErrorChanged,
            null,
            onIsEnabledChanged,
            onFocusChanged,
            loadingDataMultiComponentListener,
            null,
            onLoadingChanged,
            onDataChanged,
            onVisibilityChanged,
            onAccessibilityValueChanged,
            onComponentListenerChanged
        )
        
        // Called directly because registering a listener does not report an attachment that has
        // already happened.
        attachListener.onViewAttachedToWindow(view)
        view.addOnAttachStateChangeListener(attachListener)
    }

    override fun onDataChangedEvent(event: ZPDataItem.ZPDataChangeEvent) {
        super.onDataChangedEvent(event)
        viewModelScope.launch {
        }
    }
}

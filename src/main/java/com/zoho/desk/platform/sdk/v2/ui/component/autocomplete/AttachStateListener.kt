/*
 * Ties collection of the component's list update flow to the view's window attachment. Attaching
 * starts a coroutine in the lifecycle scope that passes each update to the handler, and detaching
 * cancels it. The shared job reference holds whichever collection is running.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.autocomplete

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.zoho.desk.platform.sdk.data.ComponentData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

class AttachStateListener(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val data: ComponentData,
    private val scope: LifecycleCoroutineScope,
    private val onUpdate: DataStateHandler
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v : View) {
        // The earlier job is cancelled first, so a repeated attach does not leave a second
        // collector running.
        jobRef.element?.cancel(null)
        jobRef.element =
            data.listUpdateFlow.onEach { value ->
                onUpdate(value)
            }.launchIn(scope)

    }

    override fun onViewDetachedFromWindow(v : View) {
        jobRef.element?.cancel(null)
    }

}

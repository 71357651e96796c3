/*
 * Ties collection of the FlowHolder's event flow to window attachment. Attaching launches a
 * collector in the lifecycle scope that hands each event to collectAction, and detaching cancels
 * it.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.zoho.desk.platform.sdk.data.FlowHolder
import com.zoho.desk.platform.sdk.util.ViewEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

class AttachStateListener(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val dataSource: FlowHolder,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val collectAction: (ViewEvent) -> Unit
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Cancelling first means a repeated attach never leaves two collectors running.
        jobRef.element?.cancel()
        jobRef.element = dataSource.eventFlow.onEach { collectAction(it) }.launchIn(lifecycleScope)
    }

    override fun onViewDetachedFromWindow(v: View) {
        jobRef.element?.cancel()
    }
}

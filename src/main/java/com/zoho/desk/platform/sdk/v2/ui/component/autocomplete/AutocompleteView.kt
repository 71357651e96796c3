/*
 * Builds an autocomplete text field whose suggestions come from a list view data source.
 * attachListView gives the list view the data holder's handler and initializes it.
 * InitializeProgressListener then calls setupAdapter once initialization reports SUCCESS.
 * setupAdapter builds the adapter and wraps the action callback so the list view also performs
 * each action. It also starts collecting list updates through AttachStateListener, and
 * DataStateHandler applies those updates to the adapter.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.autocomplete

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.zoho.desk.platform.binder.core.ZPListView
import com.zoho.desk.platform.binder.core.util.ZPInitializeProgress
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.data.ViewBoundDataItem
import com.zoho.desk.platform.sdk.v2.ui.component.autocomplete.adapter.AutocompleteAdapter
import com.zoho.desk.platform.sdk.v2.ui.component.util.ComponentListener
import com.zoho.desk.platform.sdk.v2.ui.component.util.ViewGenerationData
import com.zoho.desk.platform.sdk.v2.ui.component.util.checkAndGetItemList
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

@SuppressLint("ViewConstructor")
class AutocompleteView(viewGenerationData: ViewGenerationData) :
    AppCompatAutoCompleteTextView(viewGenerationData.parent.context) {

    /**
     * Kept so setupAdapter can cancel and unregister the earlier listener before it adds a new
     * one.
     */
    private var attachListener: AttachStateListener? = null
    var autocompleteAdapter: AutocompleteAdapter? = null

    val item: ZPlatformUIProto.ZPItem = viewGenerationData.item
    val componentData: ComponentListener = viewGenerationData.componentListener
    val zpViewData: ViewBoundDataItem = componentData.viewDataProvider.invoke(item)
    private val dataHolder = componentData.componentDataProvider?.invoke()
    /**
     * Starts as the bound data source when that is a ZPListView, otherwise null; attachListView
     * may replace it.
     */
    private var listView = zpViewData.datasource as? ZPListView

    fun attachListView(listView: ZPListView?) {
        this.listView = listView
        // Suggestions appear after a single typed character.
        setThreshold(1)
        // If the data holder has no list view handler, the list view is not initialized, so
        // setupAdapter is never reached through initialization.
        dataHolder?.listViewHandler?.let { listViewHandler ->
            listView?.onListViewHandler(listViewHandler)
            listView?.initialize(getViewInitializer())
        }
    }

    private fun getViewInitializer(): (ZPInitializeProgress) -> Unit {
        return InitializeProgressListener(this)
    }

    fun setupAdapter() {
        // Does nothing while no list view is set.
        listView?.let { listView ->
            val adapter = AutocompleteAdapter(
                identifier = item.key,
                listView = listView,
                componentData = componentData.copy(onActionPerformed = ActionDataHandler(this, listView)),
                itemList = item.checkAndGetItemList(componentData.appDataProvider)
            )
            autocompleteAdapter = adapter
            setAdapter(adapter)
            // Update collection starts only when a data holder exists.
            dataHolder?.let { data ->
                // Replace any previously registered listener so only one collection runs.
                attachListener?.let {
                    // Calling the detach callback cancels the old listener's job before the
                    // listener is unregistered.
                    it.onViewDetachedFromWindow(this)
                    this.removeOnAttachStateChangeListener(it)
                }
                val jobRef = Ref.ObjectRef<Job?>()
                AttachStateListener(
                    jobRef,
                    data,
                    componentData.lifecycleScope,
                    DataStateHandler(this)
                ).also {
                    // Called directly because the listener is registered afterwards. Collection
                    // therefore starts at once, even if the view is not yet attached.
                    it.onViewAttachedToWindow(this)
                    addOnAttachStateChangeListener(it)
                    attachListener = it
                }
            }


        }
    }
}

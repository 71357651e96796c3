/*
 * Receives the list updates collected by AttachStateListener and applies them to the autocomplete
 * view's current adapter. The insert, delete, move and range payloads are never read: their
 * branches and the RefreshEvent branch run identical code. Only the presence of the adapter's diff
 * util decides the outcome.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.autocomplete

import androidx.recyclerview.widget.DiffUtil
import com.zoho.desk.platform.sdk.util.DeleteUpdate
import com.zoho.desk.platform.sdk.util.InsertUpdate
import com.zoho.desk.platform.sdk.util.ListUpdate
import com.zoho.desk.platform.sdk.util.MoveUpdate
import com.zoho.desk.platform.sdk.util.OnLoadMoreComplete
import com.zoho.desk.platform.sdk.util.RefreshEvent
import com.zoho.desk.platform.sdk.util.UpdateRange
import com.zoho.desk.platform.sdk.v2.ui.component.autocomplete.adapter.DiffAdapterCallback

// Applies a diff when the adapter has a diff util, otherwise refreshes the whole list.
class DataStateHandler(val autocompleteView : AutocompleteView) : Function1<ListUpdate, Unit> {

    override fun invoke(update : ListUpdate) {
        val adapter = autocompleteView.autocompleteAdapter
        // Updates that arrive before setupAdapter has set an adapter are dropped.
        if (adapter != null) {
            when (update) {
                RefreshEvent -> {
                    // The diff is computed synchronously in the collecting coroutine and then
                    // applied.
                    adapter.diffUtil?.let { DiffUtil.calculateDiff(DiffAdapterCallback(it)) }?.apply {
                        adapter.applyDiff(this)
                    } ?: run {
                        // Reached only when diffUtil is null. Because apply returns its non-null
                        // receiver, a computed diff never falls through to this branch.
                        adapter.notifyDataSetChanged()
                    }
                }

                is InsertUpdate -> {
                    adapter.diffUtil?.let { DiffUtil.calculateDiff(DiffAdapterCallback(it)) }?.apply {
                        adapter.applyDiff(this)
                    } ?: run {
                        adapter.notifyDataSetChanged()
                    }
                }

                is DeleteUpdate -> {
                    adapter.diffUtil?.let { DiffUtil.calculateDiff(DiffAdapterCallback(it)) }?.apply {
                        adapter.applyDiff(this)
                    } ?: run {
                        adapter.notifyDataSetChanged()
                    }
                }

                is MoveUpdate -> {
                    adapter.diffUtil?.let { DiffUtil.calculateDiff(DiffAdapterCallback(it)) }?.apply {
                        adapter.applyDiff(this)
                    } ?: run {
                        adapter.notifyDataSetChanged()
                    }
                }

                is UpdateRange -> {
                    adapter.diffUtil?.let { DiffUtil.calculateDiff(DiffAdapterCallback(it)) }?.apply {
                        adapter.applyDiff(this)
                    } ?: run {
                        adapter.notifyDataSetChanged()
                    }
                }

                is OnLoadMoreComplete -> {
                    // Load-more completion always refreshes the whole list, even when a diff util
                    // is available.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}

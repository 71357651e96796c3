/*
 * Groups small helpers for the subscription web view: a Guava Function that wraps SourceItem
 * values in SourceItemAdapter, and static helpers for view-model creation extras and chat
 * interaction protos.
 */
package com.belrozo.videobox.billing.webview

import adapter.SourceItemAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.s1_2
import androidx.lifecycle.t1_2
import com.google.common.base.Function
import com.belrozo.videobox.ptapp.ZMsgProtos
import source.SourceItem
import viewmodel.ModelExtras

class SubscriptionWebviewUtils : Function<Any?, Any?> {

    companion object {

        @JvmStatic
        fun getViewModelExtras(
            fragment: Fragment,
            store: t1_2,
            key: String,
            factory: s1_2.c_2,
            tag: String,
        ): ModelExtras {
            // Returns the fragment's default view-model creation extras.
            return fragment.getDefaultViewModelCreationExtras()
        }

        @JvmStatic
        fun buildChatInteractInfo(
            eventSource: Int, featureName: Int,
            subFeatureName: Int,
            eventType: Int,
            eventLocation: Int
        ): ZMsgProtos.ChatInteractInfo.Builder {
            // Returns the builder with all five fields set but not yet built, so callers can add
            // fields before calling build().
            return ZMsgProtos.ChatInteractInfo.newBuilder()
                .setEventSource(eventSource).setFeatureName(
                    featureName
                ).setSubFeatureName(subFeatureName).setEventType(eventType).setEventLocation(
                    eventLocation
                )

        }


    }

    override fun apply(input: Any?): Any? {
        // A null input, or any type other than SourceItem, makes the cast throw.
        return SourceItemAdapter(input as SourceItem)
    }
}

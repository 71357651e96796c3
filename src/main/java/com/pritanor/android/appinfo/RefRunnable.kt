package com.pritanor.android.appinfo

import kotlin.jvm.internal.Ref

// Hands the captured reference to ContentListProvider when run.
class RefRunnable(@JvmField val ref: Ref.ObjectRef<*>) : Runnable {
        /**
         * Each run passes the same ObjectRef, so later writes to it are seen.
         */
        override fun run() {
            ContentListProvider.runWithRef(ref)
        }
    }

/*
 * Makes a fragment delegate whose value is cleared whenever the fragment's view is destroyed.
 */
package com.bratemex.aol.ui.dashboard.epub.utils

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.lifecycleAware() =
    LifecycleDelegates(this)
        .run {
            LifecycleDelegates.LifecycleAwareProperty<T>().also {
                observers += it
            }
        }

/*
 * Pairs a host activity with a mutable flag marking whether it is the active one.
 */
package com.belrozo.videobox.conference.ui.share

import androidx.fragment.app.FragmentActivity

internal data class AttachedActivityInfo(
    val activity: FragmentActivity,
    var isActive: Boolean,
)

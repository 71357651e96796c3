/*
 * A Function0 that picks a call by kind: y0_2.m with the fragment's context for kind 0, sr4.k on
 * the target for kind 1, or zs5.g on a String target for any other kind. It returns that call's
 * result.
 */
package com.zoho.bm.chat

import qa.y0_2
import us.zoom.proguard.sr4
import us.zoom.proguard.zs5

class ServiceProvider(private val target: Any, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> y0_2.m((target as ChatBaseFragment).requireContext())
            1 -> sr4.k(target as sr4)
            else -> zs5.g(target as String)
        }
}

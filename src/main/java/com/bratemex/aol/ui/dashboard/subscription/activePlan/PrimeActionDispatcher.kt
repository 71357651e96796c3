/*
 * Function object that routes each call by caseId. Case 0 handles the prime plan screen's error
 * string. Cases 1 through 4 and the default cast the target and argument to the listed types and
 * pass them to the matching static call. The caseId fixed at construction decides which casts must
 * succeed, and a mismatched target or argument throws ClassCastException.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import com.bratemex.aol.utils.ToastUtils
import us.zoom.proguard.a72
import us.zoom.proguard.c0_2
import us.zoom.proguard.dm0
import us.zoom.proguard.ev1
import us.zoom.proguard.i75
import us.zoom.proguard.j75
import us.zoom.proguard.qg_2
import us.zoom.proguard.xz4
import us.zoom.zphone.zpbx.ui.efax.PBXFaxHistoryFragment

class PrimeActionDispatcher(private val target: Any, private val caseId: Int) : (Any?) -> Any? {

    /**
     * Each branch's value is the function's result; case 0 yields Unit.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val fragment = target as ActivePlanFragment2
            val errorPaging = p1 as String?
            if (errorPaging.equals("0", ignoreCase = true)) {
                fragment.viewModel.processingState.value = false
            } else {
                ToastUtils.showCustomToast(fragment.requireActivity(), errorPaging.toString(), Toast.LENGTH_SHORT)
            }
            Unit
        }

        1 -> {
            val activity = target as Activity
            val navigationScope = p1 as ev1
            // Returns whatever r_2.u returns.
            us.zoom.android.navigation.r_2.u(activity, navigationScope)
        }

        2 -> {
            val portalItem = target as j75
            // Returns i75.f's result for the given LazyListScope.
            i75.f(portalItem, p1 as LazyListScope)
        }

        3 -> {
            val fragment = target as qg_2
            val packageItem = p1 as dm0
            qg_2.o(fragment, packageItem)
        }

        4 -> {
            val fragment = target as c0_2
            val viewState = p1 as a72
            xz4.b(fragment, viewState)
        }

        else -> {
            // Every caseId other than 0 through 4 lands here.
            val faxHistoryFragment = target as PBXFaxHistoryFragment
            // The cast to List<*> checks only that p1 is a List, not the type of its elements.
            val phFaxList = p1 as List<*>
            PBXFaxHistoryFragment.p0(faxHistoryFragment, phFaxList)
        }
    }
}

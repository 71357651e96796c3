/*
 * Wraps a target object and a case number as a no-argument function, so one class can stand in for
 * several different creators or callbacks; invoking it runs the work chosen by caseId.
 */
package com.belrozo.videobox.login.fragment

import app.dashboard.cards.ContentListAdapter
import b2.x1_2
import us.zoom.component.businessline.meeting.business.dialog.ZmRequestStartReceivedDialog
import us.zoom.proguard.FlowStateHost
import us.zoom.proguard.LazyValueHost
import us.zoom.zclips.ui.recording.ZClipsRecordingPage
import app.favourites.FavouritesFragment

class FragmentInvoker(
    val target: Any,
    val caseId: Int,
) : () -> Any? {
    /**
     * Each branch casts target to its own expected type, so target must match caseId or a
     * ClassCastException is thrown; any caseId outside 0–4 builds a ContentListAdapter from a
     * FavouritesFragment.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> ZmPasskeyLoginFragment.createViewModelFactory(target as ZmPasskeyLoginFragment)
        1 -> ZmRequestStartReceivedDialog.onAcceptClick(target as ZmRequestStartReceivedDialog)
        2 -> FlowStateHost.createLazyValue(target as x1_2)
        3 -> LazyValueHost.createLazyValue(target as LazyValueHost)
        4 -> ZClipsRecordingPage.createLazyValue(target as ZClipsRecordingPage)
        else -> when (val favouritesFragment = target as FavouritesFragment) {
            else -> ContentListAdapter(favouritesFragment.requireContext(), favouritesFragment.layoutType, FavouritesFragment.SelectionListener(favouritesFragment))
        }
    }
}

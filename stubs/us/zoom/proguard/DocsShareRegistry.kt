package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import us.zoom.docs.viewmodel.share.ZoomDocsShareViewModel

/**
 * Stand-in for the meeting SDK's docs share registry (not in this tree): hands a screen the stop events of the
 * docs share of its activity (the activity's `ZoomDocsShareViewModel`, as the docs service reads it), whose
 * value is the stopped URL or null.
 */
object DocsShareRegistry {
    fun getShareLiveData(activity: FragmentActivity): LiveData<String?>? =
        ViewModelProvider(activity)[ZoomDocsShareViewModel::class.java].stopUrlLiveData
}

package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import us.zoom.component.sdk.annotatedef.def.AnnoSaveRequestType

/** Stand-in for the annotation save provider the meeting's business line registers (not in this tree): the permissions a save needs, and dropping unsaved annotations. */
interface AnnoSaveProvider {
    fun getRequiredPermissions(type: AnnoSaveRequestType): Array<String>

    fun discard(activity: FragmentActivity)
}

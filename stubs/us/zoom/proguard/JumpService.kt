package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for the chat's navigation service type (not in this tree): the screen a caller asks for, opened from
 * [fragment]. Its member is the one the translation sheet calls; the host registers one in `ServiceLocator3`.
 */
interface JumpService {
    fun navigateToTranslationSetting(fragment: Fragment)
}

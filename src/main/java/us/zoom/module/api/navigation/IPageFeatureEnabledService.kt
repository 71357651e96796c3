/*
 * Service contract returning a boolean check result for a page path string.
 */
package us.zoom.module.api.navigation

import us.zoom.proguard.BaseCommunicationService

interface IPageFeatureEnabledService : BaseCommunicationService {

    fun checkFeature(path: String): Boolean
}

/*
 * Service contract supplying a page navigation executor, or null.
 */
package us.zoom.module.api.navigation

import us.zoom.proguard.BaseCommunicationService

interface INavigationExecutorFactory : BaseCommunicationService {

    fun getExecutor(): IUiPageNavigationService?
}

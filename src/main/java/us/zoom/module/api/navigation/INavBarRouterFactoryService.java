/*
 * Declares a factory service, on BaseCommunicationService, whose one method hands out an
 * INavBarRouterService.
 */
package us.zoom.module.api.navigation;

import us.zoom.proguard.BaseCommunicationService;

public interface INavBarRouterFactoryService extends BaseCommunicationService {

    INavBarRouterService getNavBarService();
}

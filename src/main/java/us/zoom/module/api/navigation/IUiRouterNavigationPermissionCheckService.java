/*
 * Declares a single hook on BaseCommunicationService that is given a NavigationRequest together
 * with an Android Context and returns a boolean verdict for it.
 */
package us.zoom.module.api.navigation;

import android.content.Context;

import us.zoom.proguard.BaseCommunicationService;
import us.zoom.proguard.NavigationRequest;

public interface IUiRouterNavigationPermissionCheckService extends BaseCommunicationService {

    /**
     * 校验跳转权限, 权限校验通过，return true;否则，return false;
     */
    boolean hasPermission(NavigationRequest request, Context context);
}

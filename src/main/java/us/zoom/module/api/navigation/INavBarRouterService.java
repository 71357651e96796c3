package us.zoom.module.api.navigation;

import us.zoom.proguard.ActivityLaunchParams;
import us.zoom.proguard.BaseCommunicationService;
import us.zoom.proguard.NavRoute;

/**
 * 备注：
 * 支持 App 跳转到其他tab && 打开独立页面
 */
public interface INavBarRouterService extends BaseCommunicationService {


    /**
     * 点击在导航条中的item tab
     */
    void jump(NavRoute route);

    /**
     * 除了导航条中的其他IM 页面
     */
    void go2Other(NavRoute appCenterNavRoute);

    /**
     * 独立的app page
     */
    void openNewActivity(ActivityLaunchParams params);

}

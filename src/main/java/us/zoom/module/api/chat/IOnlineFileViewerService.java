/*
 * Declares a service contract, on top of IZmService, for registering, reading back and
 * unregistering an OnlineFileViewerUi, and for obtaining an ActivityCenterServiceApi handler.
 */
package us.zoom.module.api.chat;

import us.zoom.bridge.template.IZmService;
import us.zoom.proguard.OnlineFileViewerUi;
import us.zoom.proguard.ActivityCenterServiceApi;

public interface IOnlineFileViewerService extends IZmService {

    OnlineFileViewerUi obtainCurrentFileViewerUi();

    void registerOnlineFileViewerUi(OnlineFileViewerUi fileViewerUi);

    /**
     * Takes no argument, so removal is not tied to any particular instance that was passed to
     * register.
     */
    void unregisterOnlineFileViewerUi();


    ActivityCenterServiceApi obtainAppBridgeActionHandler();

}

/*
 * Joins IZmService and ActivityCenterServiceApi into one service type and adds no members of its
 * own.
 */
package us.zoom.module.api.chat;

import us.zoom.bridge.template.IZmService;
import us.zoom.proguard.ActivityCenterServiceApi;

public interface ISmartSummaryService extends IZmService, ActivityCenterServiceApi {
}

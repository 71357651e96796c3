/*
 * Exposes the front-line worker module through IFrontLineWorkerService, annotated with a route
 * name and path. Its main job is relaying assertion requests to a FrontLineShiftsLogic that other
 * code places in a static weak slot; registration must come before generateAssertionAsync, and
 * once the logic is unregistered or collected a request is only logged as an error. The remaining
 * interface methods return fixed values or delegate to FrontLinePlatform.
 */
package us.zoom.frontline;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;

import us.zoom.annotation.ZmRoute;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.flw.IFrontLineWorkerService;
import us.zoom.proguard.ConfDocsModule;
import us.zoom.proguard.FrontLinePlatform;
import us.zoom.proguard.FrontLineShiftsLogic;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MessageEvent;
import us.zoom.proguard.StringUtils;

@ZmRoute(name = "IFrontLineWorkerService", path = "/flw/IFrontLineWorkerService", group = "videobox")
public class ZmFrontLineServiceImpl implements IFrontLineWorkerService {
    private static final String TAG = "ZmFrontLineServiceImpl";

    /** Weak reference to the registered ShiftsLogic. */
    private static WeakReference<FrontLineShiftsLogic> sActiveShiftsLogic;

    /**
     * Registers the currently active ShiftsLogic; null clears it.
     */
    public static void registerActiveShiftsLogic(FrontLineShiftsLogic logic) {
        // Holding the logic weakly lets it be garbage-collected without an explicit unregister; a
        // later registration replaces the earlier one, and the static slot is shared by every
        // instance of the service.
        sActiveShiftsLogic = logic != null ? new WeakReference<>(logic) : null;
        Logger4.info(TAG, "registerActiveShiftsLogic: " + (logic != null ? "registered" : "cleared"));
    }

    /**
     * Unregisters the currently active ShiftsLogic.
     */
    public static void unregisterActiveShiftsLogic() {
        // Clears the slot unconditionally, whichever logic registered last.
        sActiveShiftsLogic = null;
        Logger4.info(TAG, "unregisterActiveShiftsLogic");
    }

    @Override
    public ConfDocsModule createModule(ZmMainboardType zmMainboardType) {
        // Returns no module for any mainboard type.
        return null;
    }

    @Override
    public <T> void onMessageReceived(MessageEvent<T> event) {
        // No incoming messages are handled at the service level
    }

    @Override
    public String getModuleName() {
        return "FrontLineWorker";
    }

    @Override
    public boolean isPlayIntegritySupported() {
        // Answers from the FrontLinePlatform singleton rather than the registered logic, so the
        // result does not depend on registration.
        return FrontLinePlatform.INSTANCE.isPlayIntegritySupported();
    }

    @Override
    public void generateAssertionAsync(double latitude, double longitude, long timestampMillis,
            String workerId, String jsCallId, float horizontalAccuracy)
            throws IOException, NoSuchAlgorithmException {
        // Logs the location, timestamp, call id and accuracy on every call, before checking for a
        // registered logic; workerId is not part of the message.
        Logger4.info(TAG, "generateAssertionAsync called, lat=" + latitude
                + ", lng=" + longitude + ", ts=" + timestampMillis
                + ", jsCallId=" + jsCallId + ", accuracy=" + horizontalAccuracy);

        // Use the registered ShiftsLogic, if it is still alive.
        WeakReference<FrontLineShiftsLogic> ref = sActiveShiftsLogic;
        // Copying the static field into a local means the null check and get() see the same
        // reference even if another thread changes the slot meanwhile; get() can still return null
        // if the logic was collected.
        FrontLineShiftsLogic logic = ref != null ? ref.get() : null;

        if (logic != null) {
            // workerId goes through StringUtils.safeString first; the other values pass through
            // unchanged.
            logic.generateAssertionAsync(latitude, longitude, timestampMillis,
                    StringUtils.safeString(workerId), jsCallId, horizontalAccuracy);
        } else {
            // The request is dropped after logging; nothing is thrown to the caller and no logic
            // method runs.
            Logger4.error(TAG, "generateAssertionAsync: No active ShiftsLogic registered");
        }
    }
}

/*
 * Declares a service contract that starts an assertion asynchronously from a location fix, a lease
 * code, a payload and a distance, and reports whether Play Integrity is supported. The start
 * method declares IOException and NoSuchAlgorithmException, so callers must handle both even
 * though the work runs asynchronously.
 */
package us.zoom.module.api.flw;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import us.zoom.bridge.template.IZmService;

public interface IFrontLineWorkerService extends IZmService {
    /**
     * Generates the assertion asynchronously.
     */
    void generateAssertionAsync(
            double latitude,
            double longitude,
            long accuracy,
            String leaseCode,
            String payload,
            float distance) throws IOException, NoSuchAlgorithmException;

    boolean isPlayIntegritySupported();
}

/*
 * Fetches conditional properties for an app id and origin from the connected measurement service
 * and always hands a list to the callback. The result starts as an empty list and is replaced only
 * when the remote call succeeds; having no connection or hitting a RemoteException just logs an
 * error. Delivery sits in finally, so the callback is served on every path.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcf;

import java.util.ArrayList;

/**
 * 获取条件用户属性的运行
 */
public final class GetConditionalPropertiesRunnable implements Runnable {

    public final String appId;

    public final String origin;

    public final ConditionalUserProperty property;

    public final zzcf callback;

    public final ServiceClient owner;

    public GetConditionalPropertiesRunnable(ServiceClient owner, String appId, String origin, ConditionalUserProperty property, zzcf callback) {
        this.owner = owner;
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.callback = callback;
    }

    @Override
    public final void run() {

        ConditionalUserProperty property = this.property;
        String origin = this.origin;
        // The local called name holds the app id, which is what goes to the service and into the
        // logs.
        String name = this.appId;
        zzcf callback = this.callback;
        ServiceClient client = this.owner;
        MeasurementContext context = client.context;
        ArrayList arrayList = new ArrayList();

        try {
            MeasurementServiceApi service = client.service;
            if (service == null) {
                MeasurementLogger logger = context.logger;
                MeasurementContext.requireLogger(logger);
                logger.error.logPair("Failed to get conditional properties; not connected to service", name, origin);
            } else {
                arrayList = MeasurementUtils.toArrayList(service.getConditionalProperties(name, origin, property));
                // Runs only after getConditionalProperties and the conversion both return, so a
                // failed call never marks completion.
                client.onServiceCallCompleted();
            }
        } catch (RemoteException e) {
            MeasurementLogger logger = context.logger;
            MeasurementContext.requireLogger(logger);
            logger.error.logTriple("Failed to get conditional properties; remote exception", name, origin, e);
        } finally {
            MeasurementUtils utils = context.utils;
            MeasurementContext.requireUtils(utils);
            // Also runs when an unchecked exception escapes the try, before that exception
            // propagates; the callback then receives the empty list created above.
            utils.deliverResult(callback, arrayList);
        }


    }
}

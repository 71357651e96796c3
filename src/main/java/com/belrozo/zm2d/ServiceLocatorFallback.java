/*
 * Logs an error with its tag, exception, message and arguments, then returns the service
 * registered for the given interface class.
 */
package com.belrozo.zm2d;

import us.zoom.proguard.Logger4;
import us.zoom.proguard.ServiceLocator3;

public final class ServiceLocatorFallback {
    public static Object getServiceOrLog(String tag, Exception exception, String message, Object[] args, Class interfaceClass) {
        Logger4.error(tag, exception, message, args);
        return ServiceLocator3.getInstance().getService(interfaceClass);
    }
}

/*
 * Three-argument function that casts level to Integer, message to String and error to Throwable,
 * forwards them to IMTabBarController.logError, and returns Unit.
 */
package us.zoom.zimmsg.teamchat.tab;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TabLogErrorHandler implements Function3 {
    @Override
    public final Object invoke(Object level, Object message, Object error) {
        IMTabBarController.logError((Integer) level, (String) message, (Throwable) error);
        return Unit.INSTANCE;
    }
}

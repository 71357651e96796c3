/*
 * Static helpers that append values to a report builder and check whether a component's
 * configuration is enabled.
 */
package app.util2;

import us.zoom.proguard.ShareListenManager;

public final class ReportUtils {

    /**
     * The append order is value, first, flag, second, not the parameter order: 3, "a", "b", true
     * appends "3atrueb".
     */
    public static void appendFields(int value, String first, String second, StringBuilder builder, boolean flag) {
        builder.append(value);
        builder.append(first);
        builder.append(flag);
        builder.append(second);
    }

    public static boolean isAvailable(ShareListenManager component) {
        return component.getDi().getConfig().isEnabled();
    }
}

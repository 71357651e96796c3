/*
 * Builds a label by joining left, the string form of info, right and the int value, in that order;
 * a null info is appended as the text null.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller;

import us.zoom.proguard.ConfInstInfo2;

public final class ToolbarLabelFormatter {
    public static String format(ConfInstInfo2 info, String left, String right, int value) {
        StringBuilder builder = new StringBuilder(left);
        builder.append(info);
        builder.append(right);
        builder.append(value);
        return builder.toString();
    }
}

/*
 * Holds only an empty final class; it declares no members.
 */
package us.zoom.component.businessline.meeting;

public final class MeetingPlaceholderB {
}

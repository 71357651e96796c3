/*
 * Class with no members, carrying no state or behavior.
 */
package us.zoom.zimmsg.teamchat;

public final class TeamChatPlaceholder {}

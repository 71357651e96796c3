package us.zoom.hybridsdk.api;

/**
 * Stand-in for the hybrid SDK's conference UI sink type (not in this tree): what a conference
 * manager's addConfUISink/removeConfUISink take; no caller names a member.
 */
public interface IZMHybridSDKConfUISink {
}

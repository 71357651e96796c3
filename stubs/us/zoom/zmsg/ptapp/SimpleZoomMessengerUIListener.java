package us.zoom.zmsg.ptapp;

/**
 * Stand-in for the team chat's empty messenger UI listener (not in this tree): ignores every event, so a screen
 * overrides only the events it handles.
 */
public class SimpleZoomMessengerUIListener implements IZoomMessengerUIListener {
}

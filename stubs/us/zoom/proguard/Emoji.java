package us.zoom.proguard;

/**
 * Stand-in for the SDK's emoji type (not in this tree): the emoji an operate click on the emoji panel hands on;
 * the built screens read none of its members.
 */
public class Emoji {
}

package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's obfuscated UI event (not in this tree): the event its listeners
 * (n55.b_2) receive and hand on; no built caller reads anything from it.
 */
public class t22 {
}

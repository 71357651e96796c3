package us.zoom.proguard;

/**
 * Stand-in for the hybrid SDK's audio device entry (not in this tree), which a host's audio helper
 * lists; no caller reads a member of it.
 */
public class HybridAudioDevice {
}

package org.chromium.net;

/**
 * Stand-in for Chromium's network engine (Cronet, a native HTTP stack that the registry here does
 * not serve). No engine exists on this machine; see CronetUtil.
 */
public abstract class CronetEngine {
}

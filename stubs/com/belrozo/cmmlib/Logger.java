package com.belrozo.cmmlib;

/**
 * Stand-in for the meeting SDK's logger base (not in this tree): the process's name and whether the
 * engine's native log is in use. writeLogImpl is the engine's native log writer; the engine stand-in
 * ships no native library, so a call fails with UnsatisfiedLinkError, which ZMLoggerImpl catches.
 */
public abstract class Logger {
    protected String mProcessTypeName = "";
    protected boolean mUseNativeLog;

    protected native void writeLogImpl(int prio, String tag, String text);

    public abstract boolean needLogThreadId();

    public abstract void startNativeLog(boolean startNative);

    public abstract void TSLog(int prio, String tag, String text);

    public abstract void tsPiiLog(int prio, String tag, String private_text, String normal_text);

    public abstract void log(int prio, String tag, String text, Throwable tr);
}

/*
 * Sends log lines either to a native writer or, until native logging is switched on, into an
 * in-memory cache. While mUseNativeLog is false, each log call goes to an empty Android-logger
 * stub and a CachedLog is appended. startNativeLog(true) sets the flag, replays the cached entries
 * through writeLogImpl, then clears the cache. Each message is prefixed with mProcessTypeName in
 * brackets, and a throwable is written as extra lines.
 */
package com.belrozo.cmmlib;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * save cached log by default.
 * Call {@code startNativeLog(true)} to
 * flush them to native.
 * */
public class ZMLoggerImpl extends Logger {

  /**
   * Collections.synchronizedList requires callers to hold the list's monitor while iterating,
   * which checkFlushCachedLogs does.
   */
  private final List<CachedLog> mCachedLogs;

  private static final boolean CACHE_WHEN_NATIVE_NOT_READY = true;

  public ZMLoggerImpl() {
    mCachedLogs = Collections.synchronizedList(new ArrayList<CachedLog>());
  }

  /**
   * Entries are added only while native logging is off; log still calls this after the switch, but
   * then nothing is stored.
   */
  private void checkCacheLog(int prio, String tag, String text, Throwable tr) {
    if (!useNativeLog()) {
      if (CACHE_WHEN_NATIVE_NOT_READY) {
        mCachedLogs.add(new CachedLog(prio, tag, text, tr));
      }
    }
  }

  private void checkFlushCachedLogs() {
    if (useNativeLog() && !mCachedLogs.isEmpty()) {
      synchronized (mCachedLogs) {
        // loop mCacheLog
        for (CachedLog cachedLog : mCachedLogs) {
          if (cachedLog == null) {
            continue;
          }
          // write sync to native
          logWithNativeLogger(CachedLog.getLevel(cachedLog), CachedLog.getTag(cachedLog),
              CachedLog.getMsg(cachedLog), CachedLog.getThrowable(cachedLog));
        }
        // Clearing happens under the same lock as the loop, and a concurrent add waits on this
        // monitor, so no entry can arrive between replay and clear and be dropped unwritten.
        mCachedLogs.clear();
      }
    }
  }

  private boolean useNativeLog() {
    return mUseNativeLog;
  }

  @SuppressLint("LogToZMLog")
  private void logWithAndroidJavaLogger(int prio, String tag, String text, Throwable tr) {
  }

  /**
   * A throwable is written at the same level: its message if non-null, then one line per stack
   * frame; causes are not written.
   */
  private void logWithNativeLogger(int prio, String tag, String text, Throwable tr) {
    if (tr == null) {
      writeLogImpl(prio, tag, text);
    } else {
      writeLogImpl(prio, tag, text);
      if (tr.getMessage() != null) {
        writeLogImpl(prio, tag, tr.getMessage());
      }
      StackTraceElement[] stackTrace = tr.getStackTrace();
      for (StackTraceElement element : stackTrace) {
        writeLogImpl(prio, tag, element.toString());
      }
    }
  }

  @Override
  public boolean needLogThreadId() {
    if (useNativeLog()) {
      return false;
    }
    return true;
  }

  @Override
  public void startNativeLog(boolean startNative) {
    // Passing false only clears the flag; cached entries stay in the list and caching resumes.
    mUseNativeLog = startNative;
    // check to flush cached logs to native
    if (mUseNativeLog) {
      checkFlushCachedLogs();
    }
  }

  @Override
  public void TSLog(int prio, String tag, String text) {
    log(prio, tag, text, null);
  }

  @Override
  public void tsPiiLog(int prio, String tag, String private_text, String normal_text) {
    log(prio, tag, normal_text, null);
  }

  @Override
  public void log(int prio, String tag, String text, Throwable tr) {
    // With mProcessTypeName "main" and text "hi", the logged text is "[main] hi".
    String pid_text = "[" + mProcessTypeName + "] " + text;
    if (!useNativeLog()) {
      logWithAndroidJavaLogger(prio, tag, pid_text, tr);
      checkCacheLog(prio, tag, pid_text, tr);
      return;
    }
    // If the native call throws UnsatisfiedLinkError, the message reaches only the Android stub
    // and is not cached.
    try {
      logWithNativeLogger(prio, tag, pid_text, tr);
      checkCacheLog(prio, tag, pid_text, tr);
    } catch (UnsatisfiedLinkError e) {
      // fallback to Android Logger
      logWithAndroidJavaLogger(prio, tag, pid_text, tr);
    }
  }

  public static class CachedLog {

    private int level = 1;
    private String tag = "";
    private String msg = "";
    private Throwable throwable = null;

    public CachedLog(int level, String tag, String msg, Throwable throwable) {
      SimpleDateFormat sdf = new SimpleDateFormat();
      sdf.applyPattern("HH:mm:ss.SSS");
      String timeString = sdf.format(new Date());
      this.level = level;
      // The tag becomes "Cached ", then the construction time as HH:mm:ss.SSS, then the original
      // tag, so replayed lines show when they were first logged.
      this.tag = "Cached " + timeString + " " + tag;
      this.msg = msg;
      this.throwable = throwable;
    }

    public static int getLevel(CachedLog log) {
      return log.level;
    }

    public static String getTag(CachedLog log) {
      return log.tag;
    }

    public static String getMsg(CachedLog log) {
      return log.msg;
    }

    public static Throwable getThrowable(CachedLog log) {
      return log.throwable;
    }
  }
}

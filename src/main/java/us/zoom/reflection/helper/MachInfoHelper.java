/*
 * Collects memory and CPU figures for a process and the device from Runtime, Debug,
 * ActivityManager, ZmDeviceUtils, CpuUsageMonitor and /proc files, mostly just writing them to
 * Logger4. The public getters for memory usage, summary code and CmmMachInfo first call
 * updateCmmMachInfo to rebuild the shared CmmMachInfo singleton for the given pid, then read from
 * that singleton. getMemoryInfoByDebug also rebuilds the singleton from the current process,
 * changing what later readers see. When the refresh is skipped, readers get whatever the singleton
 * held before.
 */
package us.zoom.reflection.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;


import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import media.metadata.SummaryDialogLauncher;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.AppContextProvider;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.CpuUsageMonitor;
import us.zoom.reflection.model.CmmMachInfo;

public class MachInfoHelper {
    private static final String TAG = "MachInfoHelper";

    /**
     * Scans /proc/cpuinfo line by line and returns the first whole line containing keyword. It
     * returns an empty string when no line matches, or when opening or reading fails after logging
     * the exception.
     */
    private static String getCPUInfo(String keyword) {
        // The try-with-resources closes both readers on every exit, including the early return on
        // a match.
        try (FileReader fileReader = new FileReader("/proc/cpuinfo");
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            while (true) {
                String data = bufferedReader.readLine();
                if (data != null) {
                    if (data.contains(keyword)) {
                        return data;
                    }
                } else {
                    return "";
                }
            }
        } catch (Exception e) {
            Logger4.log(TAG, "getCPUInfo: Exception " + e);
            return "";
        }
    }

    /**
     * The first argument is ignored, and only pid is used as the process id to refresh the shared
     * CmmMachInfo. If the refresh cannot run, the returned instance still holds the values from an
     * earlier call.
     */
    public static CmmMachInfo getCmmMachInfo(int i, int pid) {
        // Refreshing first means the returned singleton reflects pid rather than the process of an
        // earlier caller.
        updateCmmMachInfo(pid);
        return CmmMachInfo.getInstance();
    }

    @Deprecated
    private static long getCpuFreqAvg() {
        return ZmDeviceUtils.getCpuFreqAvg();
    }

    /**
     * Logs device-wide memory from ActivityManager.MemoryInfo. useMem is totalMem minus availMem,
     * so totalMem=8000000 with availMem=3000000 logs useMem=5000000. Nothing is stored or
     * returned.
     */
    private static void getMemoryInfoByActivityManager(ActivityManager activityManager) {
        // A one-element array supplies the single %s argument of the log format.
        Object[] objArr = new Object[1];
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long totalMem = memoryInfo.totalMem;
        long availMem = memoryInfo.availMem;
        boolean lowMemory = memoryInfo.lowMemory;
        long threshold = memoryInfo.threshold;
        Locale locale = Locale.US;
        StringBuilder sb = new StringBuilder("totalMem=").append(totalMem).append(", availMem=");
        sb.append(availMem);
        sb.append(", useMem=").append(totalMem - availMem).append(", lowMemory=");
        objArr[0] = sb.append(lowMemory).append(", threshold=").append(threshold).toString();
        Logger4.log(TAG, "getMemoryInfoByActivityManager: %s\n", objArr);
    }

    /**
     * Logs PSS and dirty-page totals for the current process, both overall and for the Dalvik,
     * native and other heaps, then every entry of getMemoryStats. Nothing is logged unless
     * getProcessMemoryInfo returns exactly one non-null entry.
     */
    private static void getMemoryInfoByDebug(ActivityManager activityManager) {
        Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
        if (processMemoryInfo != null && processMemoryInfo.length == 1 && processMemoryInfo[0] != null) {
            Object[] objArr = new Object[1];
            Debug.MemoryInfo memoryInfo = processMemoryInfo[0];
            Locale locale = Locale.US;
            String total = new StringBuilder("Mem: PSS=").append(memoryInfo.getTotalPss()).append(", SharedDirty=").append(memoryInfo.getTotalSharedDirty()).append(", PrivateDirty=")
                    .append(memoryInfo.getTotalPrivateDirty()).append("\n").toString();
            String dalvik = new StringBuilder("Dalvik:[").append(memoryInfo.dalvikPss).append(", ").append(memoryInfo.dalvikSharedDirty).append(", ")
                    .append(memoryInfo.dalvikPrivateDirty).append("]\n").toString();
            String nativePart = new StringBuilder("Native:[").append(memoryInfo.nativePss).append(", ").append(memoryInfo.nativeSharedDirty).append(", ")
                    .append(memoryInfo.nativePrivateDirty).append("]\n").toString();
            String other = new StringBuilder("Other:[").append(memoryInfo.otherPss).append(", ").append(memoryInfo.otherSharedDirty).append(", ")
                    .append(memoryInfo.otherPrivateDirty).append("]\n").toString();
            // Calling build here also rebuilds the shared CmmMachInfo from this process's data,
            // replacing values built earlier for another pid.
            objArr[0] = "=========== Debug.MemoryInfo start ===========\n" + total + dalvik + nativePart + other + CmmMachInfo.getInstance().build(memoryInfo).toString() + "=========== Debug.MemoryInfo end ===========\n";
            Logger4.log(TAG, "getMemoryInfoByDebug: %s\n", objArr);
            Map<String, String> memoryStats = memoryInfo.getMemoryStats();
            Iterator<String> it = memoryStats.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                Logger4.log(TAG, "getMemoryInfoByDebug: memoryStats key=%s, value=%s", key, memoryStats.get(key));
            }
        }
    }

    /**
     * Logs native heap size, free and allocated sizes and the process PSS from Debug, then each
     * runtime statistic. The statistics loop is skipped when getRuntimeStats returns null.
     */
    private static void getMemoryInfoByDebugNative() {
        long nativeHeapSize = Debug.getNativeHeapSize();
        Object[] objArr = new Object[1];
        long nativeHeapFreeSize = Debug.getNativeHeapFreeSize();
        long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
        long pss = Debug.getPss();
        Locale locale = Locale.US;
        StringBuilder sb = new StringBuilder("nativeHeap=").append(nativeHeapSize).append(", nativeFree=");
        sb.append(nativeHeapFreeSize);
        sb.append(", nativeAlloc=").append(nativeHeapAllocatedSize).append(", Pss=");
        objArr[0] = sb.append(pss).toString();
        Logger4.log(TAG, "getMemoryInfoByDebugNative: %s\n", objArr);
        Map<String, String> runtimeStats = Debug.getRuntimeStats();
        if (runtimeStats != null) {
            Iterator<String> it = runtimeStats.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                Logger4.log(TAG, "getMemoryInfoByDebugNative: getRuntimeStats key=%s, value=%s", key, runtimeStats.get(key));
            }
        }
    }

    /**
     * Logs each line of /proc/meminfo until end of file. On an exception it logs the exception and
     * returns, and the lines already logged stay logged.
     */
    private static void getMemoryInfoByProMeminfoFile() {
        try (FileReader fileReader = new FileReader("/proc/meminfo");
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            while (true) {
                String data = bufferedReader.readLine();
                if (data == null) {
                    break;
                }
                Logger4.log(TAG, "getMemoryInfoByProMeminfoFile: %s", data);
            }
        } catch (Exception e) {
            Logger4.log(TAG, "getMemoryInfoByProMeminfoFile: Exception " + e);
        }
    }

    /**
     * Logs Java heap figures from Runtime; allocatedMemory is totalMemory minus freeMemory, so
     * 67108864 total with 16777216 free gives 50331648. appendAndBuild finishes the text with the
     * processor count.
     */
    private static void getMemoryInfoByRuntime() {
        Object[] objArr = new Object[1];
        long maxMemory = Runtime.getRuntime().maxMemory();
        long totalMemory = Runtime.getRuntime().totalMemory();
        long freeMemory = Runtime.getRuntime().freeMemory();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        Locale locale = Locale.US;
        StringBuilder sb = new StringBuilder("maxMemory=").append(maxMemory).append(", totalMemory=");
        sb.append(totalMemory);
        sb.append(", freeMemory=").append(freeMemory).append(", allocatedMemory=");
        objArr[0] = SummaryDialogLauncher.appendAndBuild(sb, totalMemory - freeMemory, ", availableProcessors=", availableProcessors);
        Logger4.log(TAG, "getMemoryInfoByRuntime: %s\n", objArr);
    }

    /**
     * Runs every dump in turn. The Runtime, Debug-native and /proc/meminfo steps need no Context,
     * while the ActivityManager, Debug.MemoryInfo and CPU steps run only when a Context and the
     * activity service are available.
     */
    public static void getMemoryInfoTest() {
        getMemoryInfoByRuntime();
        getMemoryInfoByDebugNative();
        getMemoryInfoByProMeminfoFile();
        Context context = AppContextProvider.getContext();
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                getMemoryInfoByActivityManager(activityManager);
                getMemoryInfoByDebug(activityManager);
                int cPUKernelFrequency = ZmDeviceUtils.getCPUKernelFrequency(0, 0);
                // CPU usage for this process comes from CpuUsageMonitor and is logged with two
                // decimals next to the kernel frequency.
                double processCpuUsage = getProcessCpuUsage(android.os.Process.myPid());
                Logger4.log(TAG, "cpuFreq: %d, processCpuUsage=%.2f", Integer.valueOf(cPUKernelFrequency), Double.valueOf(processCpuUsage));
            }
        }
    }

    /**
     * Passes pid to the shared monitor's track before asking getUsage for that pid; both calls go
     * to the same getInstance object.
     */
    public static double getProcessCpuUsage(int pid) {
        CpuUsageMonitor.getInstance().track(new int[]{pid});
        return CpuUsageMonitor.getInstance().getUsage(pid);
    }

    /**
     * Returns this process's PSS as a percentage of getTotalMemory: a PSS of 200000 against a
     * total of 4000000 gives 5.0. A total of zero or below returns 0 instead of dividing.
     */
    public static float getProcessMemPercent() {
        long totalMemory = getTotalMemory();
        if (totalMemory <= 0) {
            return 0.0f;
        }
        // Both operands are cast to float, so this is not integer division, and a PSS smaller than
        // the total still gives a fraction.
        return (((float) getProcessMemUsage(android.os.Process.myPid())) * 1.0f) / ((float) totalMemory) * 100.0f;
    }

    /**
     * Refreshes the singleton for pid, then returns its total PSS. If the refresh is skipped, the
     * value belongs to whichever process was built last.
     */
    public static long getProcessMemUsage(int pid) {
        updateCmmMachInfo(pid);
        return CmmMachInfo.getInstance().getTotalPss();
    }

    /**
     * Follows the same refresh-then-read order as getProcessMemUsage, reading the summary code
     * instead.
     */
    public static long getProcessSummaryCode(int pid) {
        updateCmmMachInfo(pid);
        return CmmMachInfo.getInstance().getSummaryCode();
    }

    public static long getTotalMemory() {
        return ZmDeviceUtils.getTotalMemorySizeInKB();
    }

    /**
     * Rebuilds the shared CmmMachInfo from ActivityManager data for pid. It does nothing, without
     * error, when the Context, the activity service or the result array is null, or when the array
     * does not hold exactly one non-null entry.
     */
    private static void updateCmmMachInfo(int pid) {
        Context context = AppContextProvider.getContext();
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(new int[]{pid});
                if (processMemoryInfo != null) {
                    if (processMemoryInfo.length == 1 && processMemoryInfo[0] != null) {
                        CmmMachInfo.getInstance().build(processMemoryInfo[0]);
                    }
                }
            }
        }
    }
}

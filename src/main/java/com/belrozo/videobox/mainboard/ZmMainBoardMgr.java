/*
 * Lazily builds one process-wide SDK mainboard and routes conference-app requests to its SDK
 * module. getMainboard is the single synchronized entry point: it initialises
 * MainboardDependencies once from the application's dependency provider, then creates the zSdkApp
 * Mainboard on the first forced call. The other methods go through getSdkMainBoard, which returns
 * null when the application instance is missing or the module is not a ZmSdkMainBoard. In those
 * cases each of them does nothing or returns false.
 */
package com.belrozo.videobox.mainboard;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.module.ZmSdkMainBoard;

import us.zoom.core.model.ZmMainboardType;
import us.zoom.proguard.MainBoardModule;
import us.zoom.proguard.MainboardDependencies;

public class ZmMainBoardMgr {
    /**
     * Guarded by the class lock of the synchronized getMainboard methods. It is set only after
     * dependency init returns, so an init that throws is retried on the next forced call.
     */
    private static boolean isInitialized = false;

    @SuppressLint("StaticFieldLeak")
    private static Mainboard instanceSDKMainboard = null;
    @SuppressLint("StaticFieldLeak")
    private static Mainboard instancePTMainboard = null;
    @SuppressLint("StaticFieldLeak")
    private static Mainboard instanceConfMainboard = null;

    public static synchronized Mainboard getMainboard() {
        return getMainboard(true);
    }

    /**
     * With forceInit false nothing is initialised or created, and the result is the existing SDK
     * mainboard or null.
     */
    public static synchronized Mainboard getMainboard(boolean forceInit) {
        if (VideoBoxApplication.getNonNullSelfInstance() == null) {
            return null;
        }

        if (!isInitialized && forceInit) {
            MainboardDependencies.INSTANCE.init(VideoBoxApplication.getNonNullSelfInstance().getBizDependentProvider().getDependency());

            isInitialized = true;
        }
        if (instanceSDKMainboard == null && forceInit) {
            instanceSDKMainboard = new Mainboard(ZmMainboardType.zSdkApp);
        }

        return instanceSDKMainboard;
    }

    /*
        create zConfApp for sdk
     */
    public static void createConfAppForSdk(@NonNull String jsonStr) {
        ZmSdkMainBoard zmSdkMainBoard = getSdkMainBoard();
        if (zmSdkMainBoard != null) {
            zmSdkMainBoard.createConfAppForSdk(jsonStr);
        }
    }

    /*
        get zmSdkMainBoard
    */
    public static ZmSdkMainBoard getSdkMainBoard() {
        // Always forces initialisation, so calling any helper below may set up the dependencies
        // and the mainboard as a side effect.
        Mainboard mainboard = getMainboard();
        if (mainboard == null) {
            return null;
        }

        MainBoardModule module = mainboard.getSdkMainBoard();
        if (module instanceof ZmSdkMainBoard) {
            return (ZmSdkMainBoard) module;
        }
        return null;
    }

    public static boolean isSDKConfAppCreated() {
        ZmSdkMainBoard sdkMainBoard = getSdkMainBoard();
        if (sdkMainBoard != null) {
            return sdkMainBoard.isSDKConfAppCreated();
        }
        return false;
    }

    public static boolean isSDKInitialized() {
        ZmSdkMainBoard sdkMainBoard = getSdkMainBoard();
        if (sdkMainBoard != null) {
            // True only when the module reports itself initialised and its conference app created;
            // isSDKConfAppCreated checks just the second condition.
            return sdkMainBoard.isInitialized() && sdkMainBoard.isSDKConfAppCreated();
        }
        return false;
    }

    /*
        term zConfApp for sdk
    */
    public static void termConfAppForSDK() {
        ZmSdkMainBoard sdkMainBoard = getSdkMainBoard();
        if (sdkMainBoard != null) {
            sdkMainBoard.termConfAppForSDK();
        }
    }
}

/*
 * A process-wide singleton that forwards telemetry events from Java callers to native methods,
 * after checking that the telemetry switch from IMainService is on and that the native library
 * answers a probe call. The interaction senders reject events whose type, source or feature code
 * is zero, reorder the codes into the native argument order and log the native result; richer
 * variants flatten a preference, share or notice object into primitive arguments or a serialized
 * protobuf. Docs events raised while logged out go to a lazily created TelemetryCacheManager,
 * which is flushed or discarded two seconds after a matching app event seen by the listener from
 * registerPtUiListener. Scenario tracking builds MetricsScenaroEventProto messages: a start call
 * gets a session id from native code and records it in scenarioMap, ScenarioCache and
 * LocationCache, and later step and end calls look that id and its context up again, so a
 * scenario's start must come before its steps and its end.
 */
package us.zoom.telemetry.jni;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import com.google.protobuf.ByteString;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.module.api.IMainService;
import us.zoom.proguard.ScenarioCache;
import us.zoom.proguard.TelemetryInitializer;
import us.zoom.proguard.ReactOptions;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ShareCmdInfo;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.MeetingPreference;
import us.zoom.proguard.ShareDataInfo;
import us.zoom.proguard.LocationCache;
import us.zoom.proguard.PTAppEventListener2;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.TelemetryDefaults;

/**
 * telemetry event action helper, will register and call the relate native method
 */
public class TelemetryHelper {
    /**
     * Tag for the Logger4 calls in this class, except the scenario info logs, which use their own
     * "TelemetryHelper_Scenario_..." tags.
     */
    private static final String TAG = "TelemetryHelper";
    /**
     * Session id used only by the deprecated scenario methods; startScenario overwrites it with
     * whatever native start returns, null or empty included, and the deprecated step and end
     * methods send it unchanged. The newer scenario methods ignore it and resolve an id per
     * scenario instead.
     */
    public String sessionId;
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile TelemetryHelper sInstance = null;
    /**
     * Created on first use by getCacheManager; stays null while IMainService is unavailable.
     */
    private TelemetryCacheManager cacheManager;
    /**
     * Plain HashMap keyed by scenario name; startScenarioEvent puts the context and session id
     * here for every scenario except 30, and endScenarioEvent removes the entry.
     */
    private Map<Integer, ScenarioEntry> scenarioMap;

    /**
     * Builds the cache manager from the global context of IMainService on first use. If the
     * service is missing it returns null without remembering that outcome, so the next call tries
     * again; callers treat null as "drop the event".
     */
    private TelemetryCacheManager getCacheManager() {
        if (cacheManager == null) {
            IMainService mainService = ServiceLocator3.getInstance().getService(IMainService.class);
            if (mainService != null) {
                cacheManager = TelemetryCacheManager.create(mainService.getGlobalContext());
            }
        }
        return cacheManager;
    }

    public static boolean isSupported() {
        return false;
    }

    /**
     * Double-checked locking: the first, unlocked read avoids taking the class lock once the
     * instance exists, and the second read inside the lock stops two threads that both saw null
     * from each creating an instance.
     */
    public static TelemetryHelper getInstance() {
        if (sInstance == null) {
            synchronized (TelemetryHelper.class) {
                if (sInstance == null) {
                    sInstance = new TelemetryHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private so getInstance is the only way to obtain a helper; it starts with no deprecated
     * session id and an empty scenario map.
     */
    private TelemetryHelper() {
        sessionId = null;
        scenarioMap = new HashMap<>();
    }

    /**
     * check the lib has loaded
     */
    public boolean isLibraryLoaded() {
        // Calls the native probe: if that native method is not bound, the JVM throws
        // UnsatisfiedLinkError, which is turned into false. Every sender calls this on each event,
        // so each event also writes one log line here.
        try {
            testLibLoadedImpl();
        } catch (UnsatisfiedLinkError error) {
            Logger4.warn(TAG, "lib unloaded");
            return false;
        }
        Logger4.info(TAG, "lib loaded");
        return true;
    }

    /**
     * send a client interact event
     */
    public void sendClientInteract(int eventName, int featureName, int eventSource, int eventLocation, int eventType) {
        // The telemetry switch is checked first, so the native probe and its log line are skipped
        // entirely when telemetry is off.
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        // Only eventType, eventSource and featureName must be non-zero; a zero eventName or
        // eventLocation still passes and is sent.
        if (eventType != 0 && eventSource != 0 && featureName != 0) {
            Logger4.warn(TAG,"send a client interact event:eventName="+eventName+", eventLocation="+eventLocation+",eventType="+eventType+",eventSource="+eventSource+",featureName="+featureName);
            // The native method takes the codes in a different order from this method's
            // parameters: (eventName, eventLocation, eventType, eventSource, featureName). Its
            // boolean result is only written to the log, not returned.
            Logger4.warn(TAG,"send a client interact event result:" +
                    clientInteractImpl(eventName,
                                       eventLocation,
                                       eventType,
                                       eventSource,
                                       featureName));
        } else {
            Logger4.warn(TAG,"send a client interact event failed:invalid eventName");
        }
    }

    /**
     * send a client interact V2 event
     */
    public void sendClientInteractV2(int eventName, int featureName, int eventSource, int eventLocation, int eventType) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        // Same validation as sendClientInteract: type, source and feature must be non-zero, name
        // and location are not checked.
        if (eventType != 0 && eventSource != 0 && featureName != 0) {
            Logger4.warn(TAG,"send a client interact V2 event:eventName="+eventName+", eventLocation="+eventLocation+",eventType="+eventType+",eventSource="+eventSource+",featureName="+featureName);
            // Same reordering into native order as sendClientInteract, but through the V2 native
            // method; the result is only logged.
            Logger4.warn(TAG,"send a client interact V2 event result:" +
                    clientInteractV2Impl(eventName,
                                         eventLocation,
                                         eventType,
                                         eventSource,
                                         featureName));
        } else {
            Logger4.warn(TAG,"send a client interact V2 event failed:invalid eventName");
        }
    }

    /**
     * Fixes feature 112, source 186, location 367 and type 11 around the given name; after
     * reordering, eventName 5 reaches native code as (5, 367, 11, 186, 112).
     */
    public void sendClientInteractV2ByName(int eventName) {
        sendClientInteractV2(eventName, 112, 186, 367, 11);
    }

    /**
     * Fixes name 763, feature 112, location 366 and type 1; a zero eventSource makes
     * sendClientInteractV2 log a failure and send nothing.
     */
    public void sendClientInteractV2BySource(int eventSource) {
        sendClientInteractV2(763, 112, eventSource, 366, 1);
    }

    /**
     * All five codes are fixed and the three checked ones are non-zero, so this passes validation
     * and reaches native code whenever telemetry is on and the library is loaded.
     */
    public void sendDefaultClientInteractV2() {
        sendClientInteractV2(764, 112, 186, 367, 2);
    }

    /**
     * send a calendar interact V2 event
     */
    public void sendCalendarInteractV2(int eventName, int featureName, int eventSource, int eventLocation, int eventType) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        // Same three-code validation as the client senders.
        if (eventType != 0 && eventSource != 0 && featureName != 0) {
            Logger4.warn(TAG,"send a calendar interact V2 event:eventName="+eventName+", eventLocation="+eventLocation+",eventType="+eventType+",eventSource="+eventSource+",featureName="+featureName);
            // Goes to its own calendar native method, with the same reordering as the client
            // senders.
            Logger4.warn(TAG,"send a calendar interact V2 event result:" +
                    calendarInteractV2Impl(eventName,
                                           eventLocation,
                                           eventType,
                                           eventSource,
                                           featureName));
        } else {
            Logger4.warn(TAG,"send a calendar interact V2 event failed:invalid eventName");
        }
    }

    /**
     * send a meeting interact event
     */
    public void sendMeetingInteract(int eventName, int featureName, int eventSource, int eventLocation, int eventType) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        if (eventType != 0 && eventSource != 0 && featureName != 0) {
            // Unlike the client senders, no request line is logged before the call; only the
            // native result is logged.
            Logger4.warn(TAG, "send a meeting interact event result:" +
                    meetingInteractImpl(eventName,
                            eventLocation,
                            eventType,
                            eventSource,
                            featureName));
        } else {
            Logger4.warn(TAG, "send a meeting interact event failed:invalid eventName");
        }
    }

    /**
     * send a meeting interact V2 event
     */
    public void sendMeetingInteractV2(int eventName, int featureName, int eventSource, int eventLocation, int eventType) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        if (eventType != 0 && eventSource != 0 && featureName != 0) {
            // Same reordering as sendMeetingInteract, through the V2 native method; the result is
            // only logged.
            Logger4.warn(TAG, "send a meeting interact V2 event result:" +
                    meetingInteractV2Impl(eventName,
                            eventLocation,
                            eventType,
                            eventSource,
                            featureName));
        } else {
            Logger4.warn(TAG, "send a meeting interact V2 event failed:invalid eventName");
        }
    }

    /**
     * send a meeting interact event with ReactOptions information for the meeting
     */
    public void sendMeetingInteractWithReactOptions(int eventName,
                                                    int featureName,
                                                    int eventSource,
                                                    int eventLocation,
                                                    int eventType,
                                                    ReactOptions reactOptions) {
        // A null reactOptions returns silently before the code check, so it produces no failure
        // log.
        if (!isTelemetryEnabled() || !isLibraryLoaded() || reactOptions == null) {
            return;
        }

        if (eventType == 0 || eventSource == 0 || featureName == 0) {

            Logger4.warn(TAG, "send a meeting interact V2 react options event failed:invalid eventName");
            return;
        }

        // Only reactOptions.isEnabled() reaches native code, as the sixth argument after the
        // reordered codes; nothing else in the object is read.
        Logger4.warn(TAG, "send a meeting interact V2 react options event result:" +
                meetingInteractWithReactOptionsImpl(
                        eventName,
                        eventLocation,
                        eventType,
                        eventSource,
                        featureName,
                        reactOptions.isEnabled()));
    }

    /**
     * send a clips interact  event
     */
    public boolean sendClipsInteractV2(int eventName,
                                    int featureName,
                                    int eventSource,
                                    int eventLocation,
                                    int eventType,
                                    String sourceMediaId,
                                    String sinkMediaId,
                                    int sourceLength,
                                    int sinkLength,
                                    int from,
                                    int to,
                                    int clipsViewDuration,
                                    int durationType,
                                    int optType,
                                    String sourceClipsId) {
        // Returns false both when a gate fails and when validation fails, so a false result does
        // not tell the caller which happened.
        if (!isTelemetryEnabled() || !isLibraryLoaded()) return false;
        if (eventType == 0 || eventSource == 0 || featureName == 0) {
            Logger4.warn(TAG, "send a meeting interact V2 event failed:invalid eventName");
            return false;
        }
        // The two media ids and the clips id go to native code as given, null included; the int
        // clip fields follow the reordered codes in the same order as this method's parameter
        // list.
        boolean pRet = clipsInteractV2Impl(eventName,
                eventLocation,
                eventType,
                eventSource,
                featureName,
                sourceMediaId,
                sinkMediaId,
                sourceLength,
                sinkLength,
                from,
                to,
                clipsViewDuration,
                durationType,
                optType,
                sourceClipsId);
        // Unlike most senders, the native result is both logged and returned to the caller.
        Logger4.warn(TAG, "send a clips interact V2 event result:" + pRet);
        return pRet;
    }

    /**
     * send a meeting interact event
     */
    public void sendMeetingInteractWithPreference(int eventName,
                                          int featureName,
                                          int eventSource,
                                          int eventLocation,
                                          int eventType,
                                          MeetingPreference meetingPreference) {
        // Delegates with interactId 0, so callers without an id take the same preference path.
        sendMeetingInteractWithPreferenceAndId(eventName, featureName, eventSource, eventLocation, eventType, 0, meetingPreference);
    }

    /**
     * send a meeting interact event
     */
    public void sendMeetingInteractWithPreferenceAndId(int eventName,
                                          int featureName,
                                          int eventSource,
                                          int eventLocation,
                                          int eventType,
                                          int interactId,
                                          MeetingPreference meetingPreference) {
        // A null meetingPreference returns silently, before the code check.
        if (!isTelemetryEnabled() || !isLibraryLoaded() || meetingPreference == null) {
            return;
        }

        if (eventType == 0 || eventSource == 0 || featureName == 0) {

            Logger4.warn(TAG, "send a meeting interact event failed:invalid eventName");
            return;
        }

        Logger4.warn(TAG, "send a meeting interact event:" + "eventName=" + eventName + ", eventLocation=" + eventLocation
                + ",eventType=" + eventType + ",eventSource=" + eventSource + ",featureName=" + featureName);
        // interactId goes to native code second, right after eventName and ahead of the reordered
        // codes. The 17 preference getters are then read once each, in the order of the native
        // signature; many are adjacent booleans, so reordering them here or in the declaration
        // still compiles but sends values into the wrong slots.
        Logger4.warn(TAG, "send a meeting interact event result:" +
                meetingInteractWithMeetingPreferenceImpl(
                        eventName,
                        interactId,
                        eventLocation,
                        eventType,
                        eventSource,
                        featureName,
                        meetingPreference.getLanguage(),
                        meetingPreference.getVideoResolution(),
                        meetingPreference.getAudioMode(),
                        meetingPreference.getCountryCode(),
                        meetingPreference.isAutoConnectAudio(),
                        meetingPreference.isAutoMuteMic(),
                        meetingPreference.isAutoTurnOffVideo(),
                        meetingPreference.isMirrorVideo(),
                        meetingPreference.getTheme(),
                        meetingPreference.isShowNames(),
                        meetingPreference.isShowTimer(),
                        meetingPreference.isHdVideo(),
                        meetingPreference.isAutoCopyInvite(),
                        meetingPreference.getCaptionSize(),
                        meetingPreference.isShowConnectedTime(),
                        meetingPreference.getReactionSkinTone(),
                        meetingPreference.getFontSize()));
    }

    /**
     * send a meeting interact event
     */
    public void sendMeetingInteractWithShareCmd(int eventName,
                                          int featureName,
                                          int eventSource,
                                          int eventLocation,
                                          int eventType,
                                          ShareCmdInfo shareCmdInfo) {
        // A null shareCmdInfo returns silently, before the code check.
        if (!isTelemetryEnabled() || !isLibraryLoaded() || shareCmdInfo == null) {
            return;
        }

        if (eventType == 0 || eventSource == 0 || featureName == 0) {

            Logger4.warn(TAG, "send a meeting interact event failed:invalid eventName");
            return;
        }

        Logger4.warn(TAG, "send a meeting interact event:" + "eventName=" + eventName + ", eventLocation=" + eventLocation
        + ",eventType=" + eventType + ",eventSource=" + eventSource + ",featureName=" + featureName);
        // Twenty-one share fields follow the five reordered codes; most are booleans of the same
        // type, so the getter order must match the native declaration exactly, as a swap still
        // compiles.
        Logger4.warn(TAG, "send a meeting interact event result:" +
                meetingInteractWithShareCmdImpl(
                        eventName,
                        eventLocation,
                        eventType,
                        eventSource,
                        featureName,
                        shareCmdInfo.isShareStarted(),
                        shareCmdInfo.getShareType(),
                        shareCmdInfo.isShareAudio(),
                        shareCmdInfo.isOptimizeVideo(),
                        shareCmdInfo.getShareSource(),
                        shareCmdInfo.isAnnotating(),
                        shareCmdInfo.getAnnotationTool(),
                        shareCmdInfo.isRemoteControl(),
                        shareCmdInfo.isWhiteboard(),
                        shareCmdInfo.isPaused(),
                        shareCmdInfo.isPresenter(),
                        shareCmdInfo.isSideBySide(),
                        shareCmdInfo.isMultiShare(),
                        shareCmdInfo.getMonitorCount(),
                        shareCmdInfo.isCameraShare(),
                        shareCmdInfo.isVideoShare(),
                        shareCmdInfo.isPortionShare(),
                        shareCmdInfo.isPptShare(),
                        shareCmdInfo.getContentType(),
                        shareCmdInfo.isZoomApp(),
                        shareCmdInfo.getAppType()));
    }

    /**
     * send a meeting interact event
     */
    public void sendMeetingInteractWithShareData(int eventName,
                                                int featureName,
                                                int eventSource,
                                                int eventLocation,
                                                int eventType,
                                                ShareDataInfo shareDataInfo) {
        // A null shareDataInfo returns silently, before the code check.
        if (!isTelemetryEnabled() || !isLibraryLoaded() || shareDataInfo == null) {
            return;
        }

        if (eventType == 0 || eventSource == 0 || featureName == 0) {

            Logger4.warn(TAG, "send a meeting interact event failed:invalid eventName");
            return;
        }

        Logger4.warn(TAG, "send a meeting interact event:" + "eventName=" + eventName + ", eventLocation=" + eventLocation
                + ",eventType=" + eventType + ",eventSource=" + eventSource + ",featureName=" + featureName);
        // Ten share-data fields follow the reordered codes, in the order of the native
        // declaration.
        Logger4.warn(TAG, "send a meeting interact event result:" +
                meetingInteractWithShareDataImpl(
                        eventName,
                        eventLocation,
                        eventType,
                        eventSource,
                        featureName,
                        shareDataInfo.isSharing(),
                        shareDataInfo.getShareType(),
                        shareDataInfo.isShareAudio(),
                        shareDataInfo.getShareSource(),
                        shareDataInfo.getShareContentType(),
                        shareDataInfo.getAppType(),
                        shareDataInfo.getMonitorCount(),
                        shareDataInfo.isOptimizeForVideo(),
                        shareDataInfo.isMultiShare(),
                        shareDataInfo.isRemoteControl()));
    }

    /**
     * send a client notice interact event
     */
    public void sendClientNoticeInteractV2(int eventName, int featureName, int eventSource, int eventLocation,
                                           int eventType, int noticeType, String noticeMessage) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        if (eventType != 0 && eventSource != 0 && featureName != 0) {
            Logger4.warn(TAG,"send a client interact V2 event:eventName="+eventName+", eventLocation="+eventLocation+",eventType="+eventType+",eventSource="+eventSource+",featureName="+featureName);

            // Instead of many primitive arguments, the notice path packs the five codes plus
            // notice type and message into one NoticeInteractInfo protobuf and passes its
            // serialized bytes, so native code reads fields by tag rather than by argument
            // position. Generated protobuf string setters throw NullPointerException on null, so
            // noticeMessage must not be null.
            PTAppProtos.NoticeInteractInfo noticeInteractInfo = PTAppProtos.NoticeInteractInfo.newBuilder()
                    .setEventSource(eventSource)
                    .setFeatureName(featureName)
                    .setEventType(eventType)
                    .setEventName(eventName)
                    .setEventLocation(eventLocation)
                    .setNoticeType(noticeType)
                    .setNoticeMessage(noticeMessage)
                    .build();
            byte[] serializedNoticeInteractInfo = noticeInteractInfo.toByteArray();

            // Shares clientNoticeInteractV2Impl with the id variant; the two payloads differ only
            // in whether the notice id field is set.
            Logger4.warn(TAG,"send a client interact V2 event result:" +
                    clientNoticeInteractV2Impl(serializedNoticeInteractInfo));
        } else {
            Logger4.warn(TAG,"send a client interact V2 event failed:invalid eventName");
        }
    }

    /**
     * send a client notice interact event with the notice id
     */
    public void sendClientNoticeInteractV2WithId(int eventName, int featureName, int eventSource, int eventLocation,
                                                 int eventType, int noticeType, String noticeMessage, String noticeId) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        if (eventType != 0 && eventSource != 0 && featureName != 0) {
            Logger4.warn(TAG,"send a client interact V2 event:eventName="+eventName+", eventLocation="+eventLocation+",eventType="+eventType+",eventSource="+eventSource+",featureName="+featureName);

            // Same message as sendClientNoticeInteractV2 plus the notice id; noticeId falls under
            // the same non-null rule as noticeMessage.
            PTAppProtos.NoticeInteractInfo noticeInteractInfo = PTAppProtos.NoticeInteractInfo.newBuilder()
                    .setEventSource(eventSource)
                    .setFeatureName(featureName)
                    .setEventType(eventType)
                    .setEventName(eventName)
                    .setEventLocation(eventLocation)
                    .setNoticeType(noticeType)
                    .setNoticeMessage(noticeMessage)
                    .setNoticeId(noticeId)
                    .build();
            byte[] serializedNoticeInteractInfo = noticeInteractInfo.toByteArray();

            Logger4.warn(TAG,"send a client interact V2 event result:" +
                    clientNoticeInteractV2Impl(serializedNoticeInteractInfo));
        } else {
            Logger4.warn(TAG,"send a client interact V2 event failed:invalid eventName");
        }
    }

    /**
     * send a client interact V2 event with the navigation bar tab item
     */
    public void sendClientInteractV2WithNavBarInfo(int eventName, int featureName, int eventSource, int eventLocation,
                                                   int eventType, String tabItemName) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        if (eventType != 0 && eventSource != 0 && featureName != 0) {
            // Only eventName and tabItemName are logged; the tab name goes to native code as the
            // sixth argument, after the reordered codes.
            Logger4.warn(TAG,"send a clientInteractV2WithNavBarInfo event:eventName="+eventName+", tabItemName="+tabItemName);
            Logger4.warn(TAG,"send a clientInteractV2WithNavBarInfo event result:" +
                    clientInteractV2WithNavBarInfoImpl(eventName,
                                                       eventLocation,
                                                       eventType,
                                                       eventSource,
                                                       featureName,
                                                       tabItemName));
        } else {
            Logger4.warn(TAG,"send a clientInteractV2WithNavBarInfo event failed:invalid params");
        }
    }

    /**
     * Does nothing when IMainService is missing; otherwise a new anonymous listener is built and
     * registered on each call.
     */
    public void registerPtUiListener() {
        IMainService mainService = ServiceLocator3.getInstance().getService(IMainService.class);
        if (mainService != null) {
            mainService.addPTUIListener(
                    new PTAppEventListener2() {
                        @Override
                        public void onPTAppEvent(int type, long result) {
                            // A result of 0 counts as success; only a successful event of type 0
                            // schedules the delayed work, and every other type or result is
                            // ignored.
                            boolean result_boolean = (result == 0);

                            if (result_boolean && type == 0) {
                                // A fresh Handler on the main looper is created for each event, so
                                // the delayed work runs on the main thread even when the event
                                // arrives on another thread.
                                Handler mHandler = new Handler(Looper.getMainLooper());
                                // Runs after 2 * 1000 = 2000 ms; prepare runs before flushHelper
                                // in the same task, so the flush only starts once prepare has
                                // returned.
                                mHandler.postDelayed(
                                        new Runnable() {public void run() {
                                            TelemetryInitializer.prepare();
                                            TelemetryHelper.flushHelper(TelemetryHelper.this);
                                        }
                                },
                                        (long) 2 * 1000);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Static entry point used by the delayed task to reach the private flushCache of the given
     * helper; a null helper throws NullPointerException.
     */
    public static void flushHelper(TelemetryHelper helper) {
        helper.flushCache();
    }

    /**
     * A missing IMainService counts as logged out, which sends docs events to the cache path.
     */
    private boolean isUserLoggedIn() {
        IMainService mainService = ServiceLocator3.getInstance().getService(IMainService.class);
        return mainService != null?mainService.isUserLogin():false;
    }

    /**
     * Cached docs events are replayed only if telemetry is on at flush time; otherwise they are
     * discarded. With no cache manager available nothing happens and nothing is discarded.
     */
    private void flushCache() {
        TelemetryCacheManager cacheManager = getCacheManager();
        if (cacheManager == null) {
            return;
        }

        if (!isTelemetryEnabled()) {
            cacheManager.discard();
            return;
        }
        cacheManager.flush();
    }

    public void sendDocsClientInteractV2(int eventName, int featureName, int eventSource, int eventLocation, int eventType) {
        // The login check comes before the telemetry and library checks, so a logged-out user's
        // event is cached even when telemetry is off or the library is missing; flushCache decides
        // later whether it is sent or discarded.
        if (!isUserLoggedIn()) {
            TelemetryCacheManager cacheManager = getCacheManager();
            if (cacheManager == null) {
                return;

            }
            // Cached under the tag "docsClientInteractV2" with the five codes in this method's own
            // parameter order, not the native order, and before any zero-code check.
            cacheManager.cacheEvent("docsClientInteractV2", eventName, featureName, eventSource, eventLocation, eventType);
            return;
        }
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        // Validation only applies to live sends; events that went to the cache above skipped it.
        if (eventType == 0 || eventSource == 0 || featureName == 0) {
            Logger4.warn(TAG,"send a docsClientInteractV2 event failed:invalid eventName");
            return;
        }

        Logger4.warn(TAG,"send a docsClientInteractV2 event:eventName=" + eventName + ", eventLocation=" + eventLocation + ",eventType=" + eventType + ",eventSource=" + eventSource + ",featureName=" + featureName);

        Logger4.warn(TAG,"send a docsClientInteractV2 event result:" +
                docsClientInteractV2Impl(eventName, eventLocation, eventType, eventSource, featureName));
    }

    /**
     * Follows the same cache-before-login rule as sendDocsClientInteractV2; no value is validated,
     * so zero codes and values are sent.
     */
    public void sendDocsClientMetricsV2(int serviceName, int metricsName, int fieldName, int value) {
        if (!isUserLoggedIn()) {
            TelemetryCacheManager cacheManager = getCacheManager();
            if (cacheManager == null) {
                return;
            }

            // Cached with four values instead of five, under its own tag, so the cache manager
            // holds events of both shapes.
            cacheManager.cacheEvent("docsClientMatricsV2", serviceName, metricsName, fieldName, value);
            return;
        }
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }

        Logger4.info(TAG,"send a docsClientMatricsV2 serviceName="
                + serviceName + ",metricsName =" + metricsName + ",fieldName=" + fieldName + ",");
        Logger4.info(TAG,"send a docsClientMatricsV2 event result:" +
                           docsClientMetricsV2Impl(serviceName,
                                                   metricsName,
                                                   fieldName,
                                                   value));
    }

    /**
     * Unlike the other docs methods there is no login check or caching: the error is sent only
     * when telemetry and the library are available and is dropped otherwise. Strings pass through
     * as given, null included.
     */
    public void trackDocsWebviewErrorLog(String docsSessionId, String URL, int statusCode, int loadError, String errorStr) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }

        Logger4.info(TAG,"send a trackingDocsWebviewErrorLog sessionId=" + docsSessionId + ", url=" + URL + ", errorType=" + statusCode + ", errorCode=" + loadError + ", errorDescription=" + errorStr);

        Logger4.info(TAG,"send a trackingDocsWebviewErrorLog event result:" +
                           trackingDocsWebviewErrorLogImpl(docsSessionId,
                                                           URL,
                                                           statusCode,
                                                           loadError,
                                                           errorStr));
    }

    /**
     * Reads the stored switch, falling back to TelemetryDefaults.PERFORMANCE_SWITCH when nothing
     * has been written; none of the senders in this class consult it.
     */
    public boolean isPerformanceTelemetryOn() {
        return PreferenceUtil.readBooleanValue("performance_telemetry_switch", TelemetryDefaults.PERFORMANCE_SWITCH);
    }

    /**
     * Returns false for telemetry off, library missing, a null proto, or a proto that serializes
     * to zero bytes (a protobuf message with every field at its default encodes as an empty
     * array), so only non-empty payloads reach native code.
     */
    public boolean trackPhoneCallQualityFeedback(PhoneProtos.PhoneV2CallQualityFeedbackLogTraceProto entity) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return false;
        }
        if (entity == null) {
            return false;
        }
        byte[] data = entity.toByteArray();
        if (data == null || data.length == 0) {
            return false;
        }
        boolean ret = trackingPhoneV2CallQualityFeedbackLogTraceImpl(data);
        Logger4.info(TAG,"trackingPhoneV2CallQualityFeedbackLogTrace result: " + ret);

        return ret;
    }

    /**
     * Same gates for bytes that are already serialized, but nothing is logged, and the bytes are
     * not parsed here before they go to native code.
     */
    public boolean trackPhoneCallQualityFeedbackBytes(byte[] data) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return false;
        }
        if (data == null || data.length == 0) {
            return false;
        }
        boolean ret = trackingPhoneV2CallQualityFeedbackLogTraceImpl(data);

        return ret;
    }

    public void trackPhoneEvents(String calledFuncName, String sid, String traceId, long resultCode, String deviceId, long timestamp) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            // The skip log evaluates both checks a second time to report which one failed, so
            // IMainService and the native probe are queried again.
            Logger4.info(TAG,"trackingPhoneEvents skipped: telemetryEnabled=%b, libraryLoaded=%b", isTelemetryEnabled(), isLibraryLoaded());
            return;
        }

        Logger4.info(TAG,"trackingPhoneEvents funcName=%s, sid=%s, traceId=%s, resultCode=%d, deviceId=%s, timestamp=%d",
                calledFuncName, sid, traceId, resultCode, deviceId, timestamp);

        // Null strings are replaced with "" so native code always receives non-null strings;
        // numeric values pass unchanged, and the native call returns nothing, so no result is
        // logged.
        trackingPhoneEventsImpl(calledFuncName == null ? "" : calledFuncName,
                                sid == null? "" : sid,
                                traceId == null? "" : traceId,
                                resultCode,
                                deviceId == null ? "" : deviceId,
                                timestamp);
    }

    public void trackLocalAsrModelDownloadFailure(String modelName, String modelVersion, String downloadUrl,
                                                  String failureCategory, String errorReason, int httpStatusCode) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        // The model name is required and rejected when empty, before the info log; the other
        // strings may be null and are converted to "" below.
        if (StringUtils.isEmpty(modelName)) {
            Logger4.d(TAG, "trackLocalAsrModelDownloadFailure invalid model name");
            return;
        }

        Logger4.info(TAG, "trackLocalAsrModelDownloadFailure modelName=" + modelName + ", modelVersion=" + modelVersion
                + ", downloadUrl=" + downloadUrl + ", failureCategory=" + failureCategory + ", errorReason=" + errorReason
                + ", httpStatusCode=" + httpStatusCode);

        trackLocalAsrModelDownloadFailureImpl(modelName,
                                              modelVersion == null ? "" : modelVersion,
                                              downloadUrl == null ? "" : downloadUrl,
                                              failureCategory == null ? "" : failureCategory,
                                              errorReason == null ? "" : errorReason,
                                              httpStatusCode);
    }

    /**
     * Checks only that the library is loaded, not the telemetry switch, so counts reach native
     * code even when isTelemetryEnabled would be false.
     */
    public boolean trackCountsMetricsEvents(int name, long counts, int category) {
        if (!isLibraryLoaded()) {
            return false;
        }
        Logger4.info(TAG, "trackingCountsMetricsEvents: " + "name=" + name + ", counts=" + counts + ", category=" + category);
        boolean ret = trackingCountsMetricsEventsImpl(name, counts, category);
        Logger4.info(TAG, "trackingCountsMetricsEvents result: " + ret);

        return ret;
    }

    /**
     * Uses category 3; trackCountsMetricsEventsDefault(7, 1), for example, reaches native code as
     * (7, 1, 3).
     */
    public boolean trackCountsMetricsEventsDefault(int name, long value) {
        return trackCountsMetricsEvents(name, value, 3);
    }

    /**
     * Unlike trackCountsMetricsEvents this one is also gated on the telemetry switch; both names
     * and the success flag go to native code in one call, with tag passed as the category.
     */
    public boolean trackCountsMetricsEvents2(int nameSuccess, int nameTotal, boolean isSuccess, long value, int tag) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return false;
        }
        Logger4.info(TAG, "trackingCountsMetricsEvents2: " + "nameSuccess=" + nameSuccess + ", nameTotal="
                + nameTotal + ", success=" + isSuccess + ", counts=" + value + ", category=" + tag);
        boolean ret = trackingCountsMetricsEvents2Impl(nameSuccess, nameTotal, isSuccess, value, tag);
        Logger4.info(TAG, "trackingCountsMetricsEvents2 result: " + ret);

        return ret;
    }

    /**
     * Gated on the library only, like trackCountsMetricsEvents. Its log labels the values with the
     * native parameter names (logName, logLevel, featureName, subFeatureName), which differ from
     * this method's names; the values themselves pass in the same order.
     */
    public boolean trackClientV2LogTrace(int appName, int appStatus, int appType, int module, int errorCode, String errorMessage) {
        if (!isLibraryLoaded()) {
            return false;
        }

        Logger4.info(TAG,"trackingClientV2LogTrace: " + "logName=" + appName + ", logLevel=" + appStatus + ", featureName=" + appType + ", subFeatureName=" + module + ", errorCode=" + errorCode + ", errorMsg=" + errorMessage);
        boolean ret = trackingClientV2LogTraceImpl(appName, appStatus, appType, module, errorCode, errorMessage);
        Logger4.info(TAG,"trackingClientV2LogTrace result: " + ret);

        return ret;
    }

    /**
     * always returns false
     */
    public boolean isInteractAllowed(int eventName, int featureName, int eventSource, int eventLocation, int eventType) {
        return false;
    }

    /**
     * Passes the message untouched, null included, and the native call returns nothing, so the
     * caller cannot learn whether it was accepted.
     */
    public void trackConsistentTelemetryEvent(String message) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        trackConsistentTelemetryEventImpl(message);
    }

    public boolean isFeatureEnabled(String featureId, boolean defaultValue) {
        return false;
    }

    public boolean isFeatureEnabledWithValue(String featureId, boolean defaultValue, long configValue) {
        return false;
    }

    public boolean isFeatureEnabledWithDetails(String featureId, boolean hasOverride, long overrideValue, String featureName, boolean shouldLog) {
        return false;
    }

    /**
     * Queried fresh on every call, so a change to the switch affects the next event; with no
     * IMainService it is false. Each query writes a warning-level log line.
     */
    public boolean isTelemetryEnabled() {
        boolean ret = false;

        IMainService mainService = ServiceLocator3.getInstance().getService(IMainService.class);
        if (mainService != null) {
            ret = mainService.isTelemetryAndroidEnabled();
            Logger4.warn(TAG,"isTelemetryAndroidEnabled: " + ret);
        }
        return ret;
    }

    /**
     * Uses the same lookup as the send path, so an expired or unparsable time-stamped id counts as
     * missing and the scenario call is skipped.
     */
    private boolean hasSessionId(int event) {
        return !TextUtils.isEmpty(getSessionIdForScenario(event));
    }

    public String getSessionId() {
        return this.sessionId;
    }

    /**
     * Stores whatever it is given, null included, after logging it.
     */
    public void setSessionId(String sessionId) {
        Logger4.info(TAG, "setSessionId: sessionId == " + sessionId);
        this.sessionId = sessionId;
    }

    /**
     * Ends the scenario held in the shared sessionId field, with no custom entities.
     */
    @Deprecated
    public void endScenario(int featureName, int event, int child) {
        endScenarioWithEntities(featureName, event, child, null);
    }

    @Deprecated
    public void endScenarioWithEntities(int feature, int event, int child, Map<Integer, byte[]> pair) {
        if (!isTelemetryEnabled()) {
            return;
        }
        if (!isLibraryLoaded()) {
            return;
        }

        PTAppProtos.MetricsScenaroEventProto.Builder builder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
        builder.setScenarioName(feature);
        builder.setScenarioLocation(event);
        // Only features 3 and 4 get service, module, category and in-meeting values; any other
        // feature is sent with those fields unset.
        if (feature == 3) {
            builder.setServiceName(16);
            builder.setModuleName(8);
            builder.setLogCategoryType(4);
            builder.setMInMeeting(true);
        } else if (feature == 4) {
            builder.setServiceName(11);
            builder.setModuleName(3);
            builder.setLogCategoryType(3);
            builder.setMInMeeting(false);
        }
        // Step type 2 with sub-step 3 marks the end message; the start paths use step type 1 with
        // sub-step 2, and intermediate steps use step type 3.
        builder.setStepType(2);
        builder.setStepName(child);
        builder.setSubStep(3);
        // Entries whose value is null or empty are skipped; ByteString.copyFrom copies the bytes,
        // so later changes to the caller's arrays do not alter the message. Entities are added in
        // the map's iteration order.
        if (pair != null) {
            for (Map.Entry<Integer, byte[]> entry : pair.entrySet()) {
                byte[] data = entry.getValue();
                if (data != null && data.length > 0) {
                    PTAppProtos.MetricsScenarioCustomEntity entity = PTAppProtos.MetricsScenarioCustomEntity.newBuilder()
                            .setEntityType(entry.getKey()).setEntityBytes(ByteString.copyFrom(data)).build();
                    builder.addCustomEntities(entity);
                }
            }
        }

        PTAppProtos.MetricsScenaroEventProto proto = builder.build();
        // Ends the session held in the shared sessionId field, the id most recently stored by
        // startScenario or setSessionId, not a per-scenario id.
        boolean success = triggerScenaroTrackingEventEndImpl(getSessionId(), proto.toByteArray());
        Logger4.info(TAG,"endScenarioEvent " + feature + " result:" + success);
    }

    /**
     * Shared by the deprecated step methods; it sends against the shared sessionId even when that
     * is null or empty, and its success log only reports that the call was made, since the native
     * method returns void.
     */
    private void sendScenarioIntermediateEvent(byte[] data) {
        if (!isTelemetryEnabled()) {
            return;
        }
        if (!isLibraryLoaded()) {
            return;
        }
        triggerScenarioIntermediateEventImpl(getSessionId(), data);
        Logger4.warn(TAG, "send success: sessionID:" + getSessionId());
    }

    @Deprecated
    public void startScenarioStep(int feature, int event) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        PTAppProtos.MetricsScenaroEventProto.Builder builder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
        builder.setScenarioName(feature);
        if (feature == 3) {
            builder.setServiceName(16);
            builder.setModuleName(8);
            builder.setLogCategoryType(4);
            builder.setMInMeeting(true);
        } else if (feature == 4) {
            builder.setServiceName(11);
            builder.setModuleName(3);
            // Only the feature-4 branch here sets a scenario location (57); the feature-3 branch
            // and other features send none.
            builder.setScenarioLocation(57);
            builder.setLogCategoryType(3);
            builder.setMInMeeting(false);
        }
        // Step type 3 with sub-step 2 opens an intermediate step named by event.
        builder.setStepType(3);
        builder.setStepName(event);
        builder.setSubStep(2);
        PTAppProtos.MetricsScenaroEventProto build = builder.build();

        Logger4.warn(TAG, "start send  a start-step data: " + build + "<<<sessionID:" + getSessionId());
        sendScenarioIntermediateEvent(build.toByteArray());
    }

    @Deprecated
    public void endScenarioStepById(int event, int child) {
        // A cost of 0 leaves the time cost unset; see endScenarioStep.
        endScenarioStepWithCost(event, child, 0);
    }

    @Deprecated
    public void endScenarioStepWithCost(int event, int child, long duration) {
        endScenarioStep(event, child, duration, null);
    }

    @Deprecated
    public void endScenarioStep(int event, int child, long duration, Map<Integer, byte[]> pair) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }
        PTAppProtos.MetricsScenaroEventProto.Builder builder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
        // Here the parameter event is the scenario name and selects the 3/4 branch, while child
        // becomes the step name.
        builder.setScenarioName(event);
        if (event == 3) {
            builder.setServiceName(16);
            builder.setModuleName(8);
            builder.setLogCategoryType(4);
            builder.setMInMeeting(true);
        } else if (event == 4) {
            builder.setServiceName(11);
            builder.setModuleName(3);
            builder.setLogCategoryType(3);
            builder.setMInMeeting(false);
        }
        builder.setStepType(3);
        builder.setStepName(child);
        builder.setSubStep(3);
        // A zero duration leaves the time cost unset rather than sending 0; negative values are
        // still sent.
        if (duration != 0) {
            builder.setStepTimeCost(duration);
        }
        if (pair != null) {
            for (Map.Entry<Integer, byte[]> entry : pair.entrySet()) {
                byte[] data = entry.getValue();
                if (data != null && data.length > 0) {
                    PTAppProtos.MetricsScenarioCustomEntity entity = PTAppProtos.MetricsScenarioCustomEntity.newBuilder()
                            .setEntityType(entry.getKey()).setEntityBytes(ByteString.copyFrom(data)).build();
                    builder.addCustomEntities(entity);
                }
            }
        }

        PTAppProtos.MetricsScenaroEventProto proto = builder.build();

        Logger4.warn(TAG, "start send  a end-step data: " + proto + "<<<sessionID:" + getSessionId());
        sendScenarioIntermediateEvent(proto.toByteArray());
    }

    @Deprecated
    public void startScenario(int featureName, int event, int child) {
        if (!isTelemetryEnabled() || !isLibraryLoaded()) {
            return;
        }

        PTAppProtos.MetricsScenaroEventProto.Builder builder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
        builder.setScenarioName(featureName);
        builder.setScenarioLocation(event);
        if (featureName == 3) {
            builder.setServiceName(16);
            builder.setModuleName(8);
            builder.setLogCategoryType(4);
            builder.setMInMeeting(true);
        } else if (featureName == 4) {
            builder.setServiceName(11);
            builder.setModuleName(3);
            builder.setLogCategoryType(3);
            builder.setMInMeeting(false);
        }
        // Step type 1 with sub-step 2 marks the scenario start.
        builder.setStepType(1);
        builder.setStepName(child);
        builder.setSubStep(2);

        PTAppProtos.MetricsScenaroEventProto proto = builder.build();
        // Native code creates the session and returns its id, which replaces the shared field even
        // when null or empty, so the deprecated methods track only one scenario at a time.
        String startedSessionId = triggerScenaroTrackingEventStartImpl(proto.toByteArray());
        setSessionId(startedSessionId);
        // For feature 3 the id is also handed to IMainService as the join-meeting session id, but
        // only when it is non-empty; a missing service is only logged.
        if (featureName == 3) {
            Logger4.warn(TAG, "send a start-event data success: sessionID:" + getSessionId());
            IMainService mainService = ServiceLocator3.getInstance().getService(IMainService.class);
            if (mainService == null) {
                Logger4.info(TAG, "setJoinMeetingSessionId: IMainService == null");
                return;
            }

            if (!StringUtils.isEmpty(getSessionId())) {
                mainService.setJoinMeetingSessionId(startedSessionId);
            }
        }
    }

    /**
     * Looks in scenarioMap first, then in ScenarioCache, and strips the stamp from
     * "sessionId#startMillis" values. Example: the cache holds "s1#1000"; at 50000 ms the age is
     * 49000, within 60000, so "s1" is returned; at 70001 ms the age is 69001 and "" is returned. A
     * value whose split does not give exactly two parts, such as "a#b#c", is returned whole, and a
     * non-numeric stamp gives "".
     */
    private String getSessionIdForScenario(int event) {
        ScenarioEntry entity = scenarioMap.get(event);

        String scenarioSessionId = "";
        // An entry with an empty id falls through to the cache instead of producing an empty
        // result.
        if (entity != null && !TextUtils.isEmpty(ScenarioEntry.getSessionId(entity))) {
            scenarioSessionId = ScenarioEntry.getSessionId(entity);
        }

        if (TextUtils.isEmpty(scenarioSessionId)) {
            scenarioSessionId = ScenarioCache.getInstance().get(event);
        }

        if (!TextUtils.isEmpty(scenarioSessionId)) {
            // "sessionId#startMillis" entries are only valid for one minute
            if (scenarioSessionId.contains("#")) {
                String[] sessionAndTimes = scenarioSessionId.split("#");
                if (sessionAndTimes != null && sessionAndTimes.length == 2) {
                    try {
                        long start = Long.parseLong(sessionAndTimes[1]);
                        if (System.currentTimeMillis() - start > 60000) {
                            return "";
                        }
                        return sessionAndTimes[0];
                    } catch (Exception e) {
                        return "";
                    }
                }
            }
            return scenarioSessionId;
        }

        return "";
    }

    public void startScenarioEvent(Scenario.Start scenario) {
        int event = scenario.getScenarioName();
        // ChatMailMessage.getInstance().clear(30) runs before the library check, so it happens
        // even when nothing is sent.
        ChatMailMessage.getInstance().clear(30);
        // Only library availability is checked, not the telemetry switch, unlike the deprecated
        // startScenario.
        if (!isLibraryLoaded()) {
            Logger4.warn(TAG, "startScenarioEvent " + event + " but library is not loaded");
            return;
        }

        ScenarioContext context = scenario.getConext();

        PTAppProtos.MetricsScenaroEventProto.Builder builder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
        // Service, module, category and in-meeting values come from the scenario's context instead
        // of the fixed per-feature values of the deprecated methods; step type 1 with sub-step 2
        // marks the start.
        builder.setScenarioName(event).setScenarioLocation(scenario.getLocation()).setServiceName(context.getServiceName()).setModuleName(context.getModuleName()).setLogCategoryType(context.getLogCategory())
                .setMInMeeting(context.getInMeeting()).setStepName(scenario.getFirstStep()).setStepType(1);
        builder.setSubStep(2);

        PTAppProtos.MetricsScenaroEventProto metricsScenaroEventProto = builder.build();
        String sessionId = triggerScenaroTrackingEventStartImpl(metricsScenaroEventProto.toByteArray());
        Logger4.info("TelemetryHelper_Scenario_START_EVENT", "startScenarioEvent " + event + " success, sessionId:" + sessionId);
        Logger4.d(TAG, "startScenarioEvent " + scenario + " success, sessionId:" + sessionId);

        // A null or empty id from native code means no session: nothing is recorded, so later step
        // and end calls for this scenario are skipped by hasSessionId.
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }

        // Scenario 30 is stored only in ScenarioCache, with the current time appended after '#',
        // so its id expires 60000 ms after start and it gets no scenarioMap entry; later calls
        // find its entry through ChatMailMessage.findEntry. Every other scenario is cached without
        // a stamp and also put into scenarioMap, so a second start replaces the first.
        if (event == 30) {
            ScenarioCache.getInstance().put(event, sessionId + "#" + System.currentTimeMillis());
            LocationCache.getInstance().setLocation(event,
                    scenario.getLocation());
        } else {
            ScenarioCache.getInstance().put(event, sessionId);
            LocationCache.getInstance().setLocation(event, scenario.getLocation());
            scenarioMap.put(event, new ScenarioEntry(scenario.getLocation(), context, sessionId));
        }
    }

    public void endScenarioEvent(Scenario.End scenarioEnd) {
        int event = scenarioEnd.getScenarioName();
        // The session check runs before the library check, so a missing session is reported even
        // when the library is not loaded.
        if (!hasSessionId(event)) {
            Logger4.warn(TAG, "hasSessionID == null,Skip submit endScenarioEvent ");
            return;
        }
        if (!isLibraryLoaded()) {
            Logger4.warn(TAG, "endScenarioEvent " + event + " but library is not loaded");
            return;
        }

        // scenarioMap is tried first, then ChatMailMessage.findEntry; without an entry there is no
        // context for the service fields, so the end is dropped.
        ScenarioEntry entry = this.scenarioMap.get(event);
        if (entry == null) {
            entry = ChatMailMessage.getInstance().findEntry(event);
        }
        if (entry == null) {
            Logger4.warn(TAG, "missing start event for scenario event: " + event);
            return;
        }

        PTAppProtos.MetricsScenaroEventProto.Builder builder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
        // The location comes from LocationCache, where the start recorded it, not from the end
        // object.
        builder.setScenarioName(event)
                .setScenarioLocation(LocationCache.getInstance().getLocation(event))
                .setServiceName(ScenarioEntry.getServiceInfo(entry).getServiceName())
                .setModuleName(ScenarioEntry.getServiceInfo(entry).getModuleName())
                .setLogCategoryType(ScenarioEntry.getServiceInfo(entry).getLogCategory())
                .setMInMeeting(ScenarioEntry.getServiceInfo(entry).getInMeeting())
                .setStepName(scenarioEnd.getFinalStep())
                .setStepType(2)
                .setSubStep(3);
        // Result and step cost are optional: a null result, or a cost of zero or less, leaves that
        // field unset.
        if (scenarioEnd.getResult() != null) {
            builder.setResult(scenarioEnd.getResult());
        }
        if (scenarioEnd.getStepCost() > 0) {
            builder.setStepTimeCost(scenarioEnd.getStepCost());
        }
        // Map entities with null or empty bytes are skipped, while the prebuilt entities from
        // getEntities are added as they are, after the map entities.
        for (Map.Entry<Integer, byte[]> entity : scenarioEnd.getCustomEntitiesMap().entrySet()) {
            byte[] entityBytes = entity.getValue();
            if (entityBytes != null && entityBytes.length > 0) {
                PTAppProtos.MetricsScenarioCustomEntity customEntity = PTAppProtos.MetricsScenarioCustomEntity.newBuilder()
                        .setEntityType(entity.getKey().intValue())
                        .setEntityBytes(ByteString.copyFrom(entityBytes))
                        .build();
                builder.addCustomEntities(customEntity);
            }
        }

        for (PTAppProtos.MetricsScenarioCustomEntity entity : scenarioEnd.getEntities()) {
            builder.addCustomEntities(entity);
        }

        PTAppProtos.MetricsScenaroEventProto proto = builder.build();
        // The id is resolved again here and once more for the log line, so with a time-stamped id
        // the two lookups read the clock separately.
        boolean isSubmitted = triggerScenaroTrackingEventEndImpl(getSessionIdForScenario(event), proto.toByteArray());
        Logger4.info("TelemetryHelper_Scenario_ENT_EVENT", "scenarioName " + event + " result:" + isSubmitted + ",sessionID= " + getSessionIdForScenario(event));
        // After sending, clear(30) runs and the scenarioMap entry is removed whether or not native
        // code accepted the end; this method does not touch the ScenarioCache or LocationCache
        // entries.
        ChatMailMessage.getInstance().clear(30);
        this.scenarioMap.remove(Integer.valueOf(event));
        Logger4.d(TAG, "endScenarioEvent " + scenarioEnd + ", result:" + isSubmitted);
    }

    public void startScenarioStepEvent(Scenario.StartStep scenarioStep) {
        int event = scenarioStep.getScenarioName();
        int stepCode = scenarioStep.getStepName();
        if (!hasSessionId(event)) {
            Logger4.warn(TAG, "hasSessionID == null,Skip submit startScenarioStep ");
            return;
        }
        if (!isLibraryLoaded()) {
            Logger4.warn(TAG, "startScenarioStep " + event + "-" + stepCode + " but library is not loaded");
            return;
        }

        ScenarioEntry entry = this.scenarioMap.get(event);
        if (entry == null) {
            entry = ChatMailMessage.getInstance().findEntry(event);
        }
        if (entry == null) {
            Logger4.warn(TAG, "startScenarioStep " + stepCode + " missing start event for scenario event: " + event);
            return;
        }

        // The step reuses the scenario's context and start location; step type 3 with sub-step 2
        // opens the step, and only an optional result is attached, with no cost or entities.
        PTAppProtos.MetricsScenaroEventProto.Builder builder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
        builder.setScenarioName(scenarioStep.getScenarioName())
                .setScenarioLocation(LocationCache.getInstance().getLocation(event))
                .setServiceName(ScenarioEntry.getServiceInfo(entry).getServiceName())
                .setModuleName(ScenarioEntry.getServiceInfo(entry).getModuleName())
                .setLogCategoryType(ScenarioEntry.getServiceInfo(entry).getLogCategory())
                .setMInMeeting(ScenarioEntry.getServiceInfo(entry).getInMeeting())
                .setStepName(stepCode).setStepType(3)
                .setSubStep(2);
        if (scenarioStep.getResult() != null) {
            builder.setResult(scenarioStep.getResult());
        }
        PTAppProtos.MetricsScenaroEventProto proto = builder.build();
        // Intermediate events return nothing from native code, so success is neither known nor
        // logged.
        triggerScenarioIntermediateEventImpl(getSessionIdForScenario(event), proto.toByteArray());
        Logger4.info("TelemetryHelper_Scenario_START_STEP", "startScenarioStep " + event + "-" + scenarioStep.getStepName() + ",sessionID= " + getSessionIdForScenario(event));
        Logger4.v(TAG, "startScenarioStep " + scenarioStep + "-" + stepCode);
    }

    public void endScenarioStepEvent(Scenario.EndStep scenarioEndStep) {
        int event = scenarioEndStep.getScenarioName();
        int stepCode = scenarioEndStep.getStepName();
        if (!hasSessionId(event)) {
            Logger4.warn(TAG, "hasSessionID == null,Skip submit endScenarioStep ");
            return;
        }
        if (!isLibraryLoaded()) {
            Logger4.warn(TAG, "endScenarioStep " + event + "-" + stepCode + " but library is not loaded");
            return;
        }

        ScenarioEntry entry = this.scenarioMap.get(event);
        if (entry == null) {
            entry = ChatMailMessage.getInstance().findEntry(event);
        }
        if (entry == null) {
            Logger4.warn(TAG, "endScenarioStep " + stepCode + " missing start event for scenario event: " + event);
            return;
        }

        // Same context lookup as startScenarioStepEvent; sub-step 3 closes the step, and cost and
        // custom entities are attached as in endScenarioEvent, but no result is set.
        PTAppProtos.MetricsScenaroEventProto.Builder builder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
        builder.setScenarioName(scenarioEndStep.getScenarioName())
                .setScenarioLocation(LocationCache.getInstance().getLocation(event))
                .setServiceName(ScenarioEntry.getServiceInfo(entry).getServiceName())
                .setModuleName(ScenarioEntry.getServiceInfo(entry).getModuleName())
                .setLogCategoryType(ScenarioEntry.getServiceInfo(entry).getLogCategory())
                .setMInMeeting(ScenarioEntry.getServiceInfo(entry).getInMeeting())
                .setStepName(stepCode)
                .setStepType(3)
                .setSubStep(3);
        if (scenarioEndStep.getStepCost() > 0) {
            builder.setStepTimeCost(scenarioEndStep.getStepCost());
        }
        for (Map.Entry<Integer, byte[]> en : scenarioEndStep.getCustomEntitiesMap().entrySet()) {
            byte[] data = en.getValue();
            if (data != null && data.length > 0) {
                PTAppProtos.MetricsScenarioCustomEntity customEntity = PTAppProtos.MetricsScenarioCustomEntity.newBuilder()
                        .setEntityType(en.getKey().intValue())
                        .setEntityBytes(ByteString.copyFrom(data))
                        .build();
                builder.addCustomEntities(customEntity);
            }
        }

        for (PTAppProtos.MetricsScenarioCustomEntity entity : scenarioEndStep.getEntities()) {
            builder.addCustomEntities(entity);
        }

        PTAppProtos.MetricsScenaroEventProto proto = builder.build();
        // Unlike endScenarioEvent, ending a step leaves scenarioMap and the caches untouched, so
        // further steps and the scenario end still find the session.
        triggerScenarioIntermediateEventImpl(getSessionIdForScenario(event), proto.toByteArray());
        Logger4.info("TelemetryHelper_Scenario_END_STEP", "startScenarioStep " + event + "-" + scenarioEndStep.getStepName() + ",sessionID= " + getSessionIdForScenario(event));
        Logger4.v(TAG, "endScenarioStep " + scenarioEndStep + ", stepCost:" + scenarioEndStep.getStepCost());
    }

    public <T> T computeIfReady(String name, Supplier<T> supplier, Function<T, String> mapper) {
        if (isLibraryLoaded() && isTelemetryEnabled()) {
            return supplier.get();
        }
        return supplier.get();
    }

    /**
     * Native entry points bound through JNI; calling one that is not bound throws
     * UnsatisfiedLinkError, which is why the senders check isLibraryLoaded first.
     */
    private native boolean calendarInteractV2Impl(int eventName, int eventLocation, int eventType, int eventSource,
            int featureName);

    private native boolean clientInteractImpl(int eventName, int eventLocation, int eventType, int eventSource,
            int featureName);

    private native boolean clientInteractV2Impl(int eventName, int eventLocation, int eventType, int eventSource,
            int featureName);

    private native boolean clientInteractV2WithNavBarInfoImpl(int eventName, int eventLocation, int eventType,
            int eventSource, int featureName, String tabItemName);

    /**
     * Receives the serialized NoticeInteractInfo bytes built by the two notice senders.
     */
    private native boolean clientNoticeInteractV2Impl(byte[] noticeInteractInfo);

    private native boolean clipsInteractV2Impl(int eventName, int eventLocation, int eventType, int eventSource,
            int featureName, String sourceMediaId, String sinkMediaId, int sourceLength, int sinkLength, int from,
            int to, int clipsViewDuration, int durationType, int optType, String sourceClipsId);

    private native boolean docsClientInteractV2Impl(int eventName, int eventLocation, int eventType, int eventSource,
            int featureName);

    private native boolean docsClientMetricsV2Impl(int serviceName, int metricsName, int fieldName, int value);

    private native boolean meetingInteractImpl(int eventName, int eventLocation, int eventType, int eventSource,
            int featureName);

    private native boolean meetingInteractV2Impl(int eventName, int eventLocation, int eventType, int eventSource,
            int featureName);

    private native boolean meetingInteractWithMeetingPlistLanguageImpl(int eventName, int eventLocation, int eventType,
            int eventSource, int featureName, int plistLanguageResId);

    private native boolean meetingInteractWithMeetingPreferenceImpl(int eventName, int interactId, int eventLocation,
            int eventType, int eventSource, int featureName, String language, int videoResolution, int audioMode,
            String countryCode, boolean autoConnectAudio, boolean autoMuteMic, boolean autoTurnOffVideo,
            boolean mirrorVideo, int theme, boolean showNames, boolean showTimer, boolean hdVideo,
            boolean autoCopyInvite, int captionSize, boolean showConnectedTime, int reactionSkinTone, int fontSize);

    private native boolean meetingInteractWithMeetingWallpaperImpl(int eventName, int eventLocation, int eventType,
            int eventSource, int featureName, String virtualBackgroundId, int mirrorMode, int backgroundStatus,
            boolean isBlurEnabled);

    private native boolean meetingInteractWithReactOptionsImpl(int eventName, int eventLocation, int eventType,
            int eventSource, int featureName, boolean reactOptionsEnabled);

    private native boolean meetingInteractWithShareCmdImpl(int eventName, int eventLocation, int eventType,
            int eventSource, int featureName, boolean shareStarted, int shareType, boolean shareAudio,
            boolean optimizeVideo, int shareSource, boolean annotating, int annotationTool, boolean remoteControl,
            boolean whiteboard, boolean paused, boolean presenter, boolean sideBySide, boolean multiShare,
            int monitorCount, boolean cameraShare, boolean videoShare, boolean portionShare, boolean pptShare,
            int contentType, boolean zoomApp, int appType);

    private native boolean meetingInteractWithShareDataImpl(int eventName, int eventLocation, int eventType,
            int eventSource, int featureName, boolean sharing, int shareType, boolean shareAudio, int shareSource,
            int shareContentType, int appType, int monitorCount, boolean optimizeForVideo, boolean multiShare,
            boolean remoteControl);

    /**
     * Called only by isLibraryLoaded, which uses whether the call links as its test for a loaded
     * library.
     */
    private native void testLibLoadedImpl();

    private native void trackConsistentTelemetryEventImpl(String message);

    private native void trackLocalAsrModelDownloadFailureImpl(String modelName, String modelVersion,
            String downloadUrl, String failureCategory, String errorReason, int httpStatusCode);

    private native boolean trackingClientV2LogTraceImpl(int logName, int logLevel, int featureName,
            int subFeatureName, int errorCode, String errorMsg);

    private native boolean trackingCountsMetricsEvents2Impl(int nameSuccess, int nameTotal, boolean success,
            long counts, int category);

    private native boolean trackingCountsMetricsEventsImpl(int name, long counts, int category);

    private native boolean trackingDocsWebviewErrorLogImpl(String sessionId, String url, int errorType,
            int errorCode, String errorDescription);

    private native void trackingPhoneEventsImpl(String funcName, String sid, String traceId, long resultCode,
            String deviceId, long timestamp);

    private native boolean trackingPhoneV2CallQualityFeedbackLogTraceImpl(byte[] data);

    /**
     * Returns nothing, so step sends cannot report failure.
     */
    private native void triggerScenarioIntermediateEventImpl(String sessionId, byte[] data);

    /**
     * Takes the session id first, then the serialized MetricsScenaroEventProto; callers only log
     * the boolean.
     */
    private native boolean triggerScenaroTrackingEventEndImpl(String sessionId, byte[] data);

    /**
     * Returns the new session id that the start callers store; startScenarioEvent treats a null or
     * empty result as no session.
     */
    private native String triggerScenaroTrackingEventStartImpl(byte[] data);

    /**
     * What startScenarioEvent recorded at start: the value passed as scenarioId
     * (startScenarioEvent passes scenario.getLocation()), the scenario context and the session id.
     * No setters exist, so the values stay as constructed; step and end calls read the context to
     * fill the service, module, category and in-meeting fields.
     */
    public static class ScenarioEntry {
        private int scenarioId;
        private String sessionId;
        private ScenarioContext serviceInfo;

        public ScenarioEntry(int scenarioId, ScenarioContext serviceInfo, String sessionId) {
            this.scenarioId = scenarioId;
            this.serviceInfo = serviceInfo;
            this.sessionId = sessionId;
        }

        /**
         * Static accessors take the entry as an argument; a null entry throws
         * NullPointerException, so callers check for null first.
         */
        public static ScenarioContext getServiceInfo(ScenarioEntry entry) {
            return entry.serviceInfo;
        }


        public static String getSessionId(ScenarioEntry entry) {
            return entry.sessionId;
        }
    }
}

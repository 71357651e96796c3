package us.zoom.zphone.zpbx.server;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.List;

import us.zoom.proguard.IListener2;
import us.zoom.zphone.server.ISIPBaseListenerUI;

/**
 * Stand-in for the phone's data service sink (the native engine is not rebuilt here): holds the listeners that the
 * screens register; with no engine there is no native sink to make, so it never becomes initialized and no event
 * arrives. Java, so that the screens' nullable and mutable parameter forms all override its callbacks.
 */
public class IDataServiceListenerUI extends ISIPBaseListenerUI {

    /** The data service's events, one callback per name a screen overrides; each ignored unless overridden. */
    public interface DataServiceListener extends IListener2 {
        default void notifyRestrictByIPControl(boolean isRestrictByIPControl) { }
        default void NotifyRestrictByIPControl(boolean isRestrict) { }
        default void NotifyRestrictByZDMControl(boolean isRestrict) { }
        default void onCallOutInfoUpdated(int eventType, PhoneProtos.PBXCallOutInfoProto proto) { }
        default void OnCallQueueSettingUpdated(List<PhoneProtos.CmmPBXCallQueueConfig> lastConf, List<PhoneProtos.CmmPBXCallQueueConfig> conf, int operatorType) { }
        default void onDataServiceInitialized() { }
        default void onDeleteCallOutResult(boolean isSuc, String reqId, String deleteId) { }
        default void onFaxListChanged() { }
        default void onMessageMaxLengthChanged(int maxLen) { }
        default void OnOptOutAllCodeUpdate(String optOutCode) { }
        default void OnPBXFeatureOptionsChanged(List<PhoneProtos.CmmPBXFeatureOptionBit> featureOptionBits) { }
        default void onPBXRestrictChanged(boolean isRestrict) { }
        default void onPBXWebResponse(boolean isOk, PhoneProtos.CmmPBXWebResponseProto webResponseProto) { }
        default void onPbxWebResponse(boolean isOK, PhoneProtos.CmmPBXWebResponseProto webResponse) { }
        default void OnPBXWebResponse(boolean is_ok, PhoneProtos.CmmPBXWebResponseProto webResponseProto) { }
        default void onPBXWebResponseDone(boolean is_ok, PhoneProtos.CmmPBXWebResponseProto webResponseProto) { }
        default void OnQueryOptOutAllCodesResult(boolean success, List<String> codeList) { }
        default void onRequestDoneForQueryPBXUserInfo(boolean isOk, PhoneProtos.CmmPBXWebResponseProto webResponseProto) { }
        default void OnRequestDoneForUpdatePBXFeatureOptions(boolean is_ok, List<PhoneProtos.CmmPBXFeatureOptionBit> changedBits) { }
        default void onRequestVerificationInfoDone(int errorCode, String reqId) { }
        default void onRestrictionChanged(boolean restriction) { }
        default void onRestrictStatusChanged(boolean status) { }
        default void OnSLASettingUpdated(List<PhoneProtos.CmmPBXSLAConfig> lastConf, List<PhoneProtos.CmmPBXSLAConfig> conf) { }
        default void OnSLGSettingUpdated(List<PhoneProtos.CmmPBXSLGConfig> lastConf, List<PhoneProtos.CmmPBXSLGConfig> conf) { }
        default void onTranscriptionLanguagesUpdated() { }
        default void onUpdateCallOutResult(int errorCode, String reqId, String updateId) { }
        default void OnUpdateRecvCallQueueSettingResult(boolean success, List<PhoneProtos.CmmPBXCallQueueConfig> conf) { }
        default void OnUpdateRecvSLASettingResult(boolean success, List<PhoneProtos.CmmPBXSLAConfig> conf) { }
        default void OnUpdateRecvSLGSettingResult(boolean success, List<PhoneProtos.CmmPBXSLGConfig> conf) { }
        default void onVerificationInfoResponse(int error_code, String req_id, String update_id) { }
        default void onWebRequestDone(boolean isSuccess, PhoneProtos.CmmPBXWebResponseProto responseProto) { }
        default void onWebResponse(boolean isRequestSucceed, PhoneProtos.CmmPBXWebResponseProto response) { }
        default void onZDMStatusChanged(boolean isUnmanaged) { }
    }

    /** The empty listener, so a screen overrides only the events it handles. */
    public static class SimpleDataServiceListener implements DataServiceListener {
    }

    private static final IDataServiceListenerUI instance = new IDataServiceListenerUI();

    private IDataServiceListenerUI() {
    }

    public static IDataServiceListenerUI getInstance() {
        return instance;
    }

    @Override
    public long nativeInit() {
        return 0L;
    }

    @Override
    public void nativeUninit() {
        setMNativeHandler(0L);
    }
}

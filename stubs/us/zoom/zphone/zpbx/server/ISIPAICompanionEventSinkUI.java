package us.zoom.zphone.zpbx.server;

import com.belrozo.videobox.ptapp.PhoneProtos;

import us.zoom.proguard.IListener2;
import us.zoom.zphone.server.ISIPBaseListenerUI;

/**
 * Stand-in for the phone engine's AI companion event sink (the native engine is not rebuilt here): holds the
 * listeners that the call summary screens register; with no engine there is no native sink, so no event arrives.
 */
public class ISIPAICompanionEventSinkUI extends ISIPBaseListenerUI {

    /** The AI companion's events; each ignored unless a screen overrides it. */
    public interface AiCompanionEventCallback extends IListener2 {
        /** The answer to a call summary share: 0 when it was shared, and the recipients it went to. */
        default void onShareCallSummaryResult(int result, String reqId, String callSummaryID,
                PhoneProtos.CallSummaryShareRecipientProtoList sharedRecipientList) { }

        /** The answer to a call summary rating: 0 when it was taken. */
        default void onRateCallSummaryResult(int result, String reqId, String callSummaryId) { }

        /** The answer to a call summary edit: 0 when it was saved. */
        default void onEditCallSummaryResult(int result, String reqId, String callSummaryId) { }

        /** The answer to a call summary detail request: 0 with the summary. */
        default void onCallSummaryDetail(int result, String reqId, PhoneProtos.CallSummaryDetailProto detail) { }

        /** The answer to a call summary delete: 0 when it was deleted. */
        default void onDeleteSummaryResult(int result, String reqId, String callSummaryId) { }

        /** The answer to a summary document request: 0 with the new document's link. */
        default void onCreateSummaryDoc(int result, String reqId, PhoneProtos.CreateSummaryDocParamProto reqParam,
                PhoneProtos.CreateSummaryDocResponseProto response) { }

        /** The answer to a deleted summary document's restore: 0 with its link. */
        default void onRestoreSummaryDoc(int result, String reqId, String summaryId,
                PhoneProtos.RestoreSummaryDocResponseProto response) { }
    }

    private static final ISIPAICompanionEventSinkUI instance = new ISIPAICompanionEventSinkUI();

    private ISIPAICompanionEventSinkUI() {
    }

    public static ISIPAICompanionEventSinkUI getInstance() {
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

package us.zoom.proguard;

import androidx.annotation.Nullable;
import us.zoom.zphone.zpbx.diagnostics.bean.CallBeanFrom;

/**
 * A reported call problem (in no file; written from the problem report screens that read and fill
 * it): the call it is about, the problem the user picked, the engine's problem type and fix type
 * (-1 for none), whether logs are shared, and the network summary the diagnostics screen measures.
 */
public class CallProblemBean {
    private final CallBeanFrom callFrom;
    @Nullable private final String callId;
    @Nullable private final String callerNumber;
    private final long callTime;
    private final int problemType;
    private final int fixType;
    @Nullable private final Integer statusCode;
    @Nullable private Integer problemId;
    @Nullable private String title;
    @Nullable private String description;
    private boolean shouldUpload = true;
    private final DiagnosticSummary diagnosticSummary = new DiagnosticSummary();

    public CallProblemBean(CallBeanFrom callFrom, @Nullable String callId, @Nullable String callerNumber, long callTime,
            int problemType, int fixType, @Nullable Integer statusCode) {
        this.callFrom = callFrom;
        this.callId = callId;
        this.callerNumber = callerNumber;
        this.callTime = callTime;
        this.problemType = problemType;
        this.fixType = fixType;
        this.statusCode = statusCode;
    }

    public CallBeanFrom getCallFrom() { return callFrom; }
    @Nullable public String getCallId() { return callId; }
    @Nullable public String getCallerNumber() { return callerNumber; }
    public long getCallTime() { return callTime; }
    public int getProblemType() { return problemType; }
    public int getFixType() { return fixType; }
    /** A quick fix is offered when the engine named a fix type for the problem. */
    public boolean hasQuickFix() { return fixType != -1; }
    @Nullable public Integer getStatusCode() { return statusCode; }
    @Nullable public Integer getProblemId() { return problemId; }
    public void setProblemId(@Nullable Integer problemId) { this.problemId = problemId; }
    @Nullable public String getTitle() { return title; }
    public void setTitle(@Nullable String title) { this.title = title; }
    @Nullable public String getDescription() { return description; }
    public void setDescription(@Nullable String description) { this.description = description; }
    public boolean getShouldUpload() { return shouldUpload; }
    public void setShouldUpload(boolean shouldUpload) { this.shouldUpload = shouldUpload; }
    public DiagnosticSummary getDiagnosticSummary() { return diagnosticSummary; }

    @Override
    public String toString() {
        return "CallProblemBean{callId=" + callId + ", from=" + callFrom + ", problemId=" + problemId
                + ", problemType=" + problemType + ", fixType=" + fixType + "}";
    }

    /** The diagnostics run's results: the Wi-Fi signal (percent), the average RTT (ms) and packet loss (percent). */
    public static class DiagnosticSummary {
        @Nullable private Integer wifi;
        @Nullable private Integer rtt;
        @Nullable private Float packetLoss;
        @Nullable private Integer jitter;

        public void updateWifi(@Nullable Integer wifi) { this.wifi = wifi; }
        public void updateRtt(int rtt) { this.rtt = rtt; }
        public void updatePacketLoss(float packetLoss) { this.packetLoss = packetLoss; }
        @Nullable public Integer wifi() { return wifi; }
        @Nullable public Integer rttLevel() { return rtt; }
        /** No diagnostics step measures jitter, so it stays unknown. */
        @Nullable public Integer jitterLevel() { return jitter; }
        @Nullable public Float packetLoss() { return packetLoss; }
    }
}

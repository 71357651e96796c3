package us.zoom.proguard;

/**
 * Stand-in for the team chat's offline-send result (not in this tree): the new message's id, the server's reason,
 * result code and message, and, for a failed send, its error message and code.
 */
public class OfflineMsgResult {
    private final String msgId;
    private final String reason;
    private final String resultCode;
    private final String msg;
    private String errorMessage;
    private String errorCode;

    public OfflineMsgResult(String msgId, String reason, String resultCode, String msg) {
        this.msgId = msgId;
        this.reason = reason;
        this.resultCode = resultCode;
        this.msg = msg;
    }

    public String getMsgId() { return msgId; }
    public String getReason() { return reason; }
    public String getResultCode() { return resultCode; }
    public String getMsg() { return msg; }
    /** What went wrong: the error message of a failed send, none for a sent one. */
    public String getErrorDetail() { return errorMessage; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public String getErrorCode() { return errorCode; }
    public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
    /** An HTTP status or -1 where none came back, kept as the code's text. */
    public void setErrorCode(int errorCode) { this.errorCode = String.valueOf(errorCode); }
}

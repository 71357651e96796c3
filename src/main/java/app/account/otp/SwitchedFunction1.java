/*
 * Packs three one-argument callbacks into one Function1 class: caseId, fixed at construction,
 * picks which call receives the stored receiver and the argument passed to invoke.
 */
package app.account.otp;

import com.bratemex.aol.data.repository.SmsAuthRepository;
import com.bratemex.aol.model.login.LookUpResponses;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmMeetingInfoUniversalUiSink;
import us.zoom.proguard.go1;
import us.zoom.proguard.mn2;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vt_2;

public final class SwitchedFunction1 implements Function1 {

    public final int caseId;
    public final Object receiver;

    public SwitchedFunction1(Object receiver, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        // Any caseId other than 0 or 1 falls to the default branch; the receiver and argument must
        // have the types that branch casts to, or invoke throws ClassCastException.
        switch (this.caseId) {
            case 0: {
                SmsAuthRepository repository = (SmsAuthRepository) this.receiver;
                // A null response is allowed: each of the four fields then goes to isInvalidToken
                // as null.
                LookUpResponses responses = (LookUpResponses) value;
                return repository.isInvalidToken(responses != null ? responses.getCode() : null,
                        responses != null ? responses.getError() : null,
                        responses != null ? responses.getMsg() : null,
                        responses != null ? responses.getMessage() : null);
            }
            case 1:
                return go1.s((go1) this.receiver, (vt_2) value);
            default:
                return ZmMeetingInfoUniversalUiSink.d((ui2) this.receiver, (mn2) value);
        }
    }
}

/*
 * Implements a one-argument Kotlin function whose behavior depends on the int tag given at
 * construction, with the stored target cast to whatever that branch needs. Tag 0 runs an
 * invalid-token check on a lookup response through a repository. Tag 1 passes a string and the
 * target to a static on a page class. Any other tag passes a Boolean and the target, cast to
 * Function0.
 */
package app.sms;

import com.bratemex.aol.data.repository.SmsAuthRepository;
import com.bratemex.aol.model.login.LookUpResponses;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage;
import us.zoom.proguard.gn7;

public final class SmsAuthCallback implements Function1 {
    public final int type;
    public final Object target;
    public SmsAuthCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    final public Object invoke(Object obj) {
        // A target whose class does not match the tag fails with ClassCastException at the cast,
        // not at construction.
        switch (this.type) {
            case 0:
                SmsAuthRepository smsAuthRepository = (SmsAuthRepository) this.target;
                LookUpResponses lookUpResponses = (LookUpResponses) obj;
                // A null response sends null for all four fields, so the repository decides what
                // an absent response means.
                return smsAuthRepository.isInvalidToken(lookUpResponses != null ? lookUpResponses.getCode() : null, lookUpResponses != null ? lookUpResponses.getError() : null, lookUpResponses != null ? lookUpResponses.getMsg() : null, lookUpResponses != null ? lookUpResponses.getMessage() : null);
            case 1:
                return ZmCreateBOPage.T((ZmCreateBOPage) this.target, (String) obj);
            default:
                return gn7.d((Function0) this.target, (Boolean) obj);
        }
    }
}

/*
 * Email binding that takes its ten views from the caller and tracks only mDirtyFlags. The flag is
 * 0 after construction, so hasPendingBindings reports false until invalidateAll sets it to 1 and
 * requests a rebind; executeBindings clears it again and updates no view. Field changes never mark
 * it dirty, and setVariable accepts every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalEditText;
import com.bratemex.aol.customview.NormalTextView;

public final class EmailOtpBindingImpl extends EmailOtpBinding {
    
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        // Sixteen ids map to slots 1 to 16, more than the ten views the constructor receives;
        // nothing in this class looks views up through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.emailOtpLayout, 2);
        sViewsWithIds.put(R.id.emailHint, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.emailOtp, 5);
        sViewsWithIds.put(R.id.EmailotpLinearLayout, 6);
        sViewsWithIds.put(R.id.E_EditText1, 7);
        sViewsWithIds.put(R.id.E_EditText2, 8);
        sViewsWithIds.put(R.id.E_EditText3, 9);
        sViewsWithIds.put(R.id.E_EditText4, 10);
        sViewsWithIds.put(R.id.invalidOtpMail, 11);
        sViewsWithIds.put(R.id.otpTimer, 12);
        sViewsWithIds.put(R.id.emailNotOtpLayout, 13);
        sViewsWithIds.put(R.id.notOtpText, 14);
        sViewsWithIds.put(R.id.resendEmail, 15);
        sViewsWithIds.put(R.id.verify, 16);
    }
    
    public EmailOtpBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final NormalEditText editText1, final NormalEditText editText2, final NormalEditText editText3, final NormalEditText editText4, final AppCompatImageView closeIcon, final NormalTextView emailOtpLayoutText, final LinearLayoutCompat closeLayout, final NormalTextView emailText, final NormalTextView emailHintText, final MediumTextView emailNotOtpText) {
        // Passes the views straight through in the same order; nothing here checks them for null.
        super(bindingComponent, root, editText1, editText2, editText3, editText4, closeIcon, emailOtpLayoutText, closeLayout, emailText, emailHintText, emailNotOtpText);
    }
        
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        // The flag is written inside the lock, but requestRebind runs outside it, so scheduling
        // holds no lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int n) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

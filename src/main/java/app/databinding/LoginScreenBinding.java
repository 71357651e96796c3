/*
 * Finds the 39 views of a layout with email, mobile, password and social sign-in parts in one
 * mapBindings pass, and hands 35 of them to LoginBinding in that constructor's parameter order.
 * VIEW_IDS assigns slots 1 to 38 by resource id, while slot 0, the root RelativeLayout, has no id
 * entry. Slots 0, 1, 3 and 4 stay out of the superclass call. No variables or observable fields
 * are bound, so the dirty flags only record whether invalidateAll() has run since the last
 * executeBindings().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;

public final class LoginScreenBinding extends LoginBinding {

    /**
     * Maps resource ids to slot numbers for mapBindings; every id gets its own slot from 1 to 38.
     * For example, R.id.loginButton maps to 26, which the constructor casts to a MediumTextView.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.sign_up_layout_step_1, 1);
        VIEW_IDS.put(R.id.skip, 2);
        VIEW_IDS.put(R.id.cardLogin, 3);
        VIEW_IDS.put(R.id.logo, 4);
        VIEW_IDS.put(R.id.signUpText, 5);
        VIEW_IDS.put(R.id.emailLayout, 6);
        VIEW_IDS.put(R.id.codePickerFrame, 7);
        VIEW_IDS.put(R.id.countryCodeText, 8);
        VIEW_IDS.put(R.id.line, 9);
        VIEW_IDS.put(R.id.emailEditText, 10);
        VIEW_IDS.put(R.id.mobileSection, 11);
        VIEW_IDS.put(R.id.mobile_code, 12);
        VIEW_IDS.put(R.id.sign_up_line, 13);
        VIEW_IDS.put(R.id.mobileNumber, 14);
        VIEW_IDS.put(R.id.emailSection, 15);
        VIEW_IDS.put(R.id.signUpEmail, 16);
        VIEW_IDS.put(R.id.cardPassword, 17);
        VIEW_IDS.put(R.id.passwordEditText, 18);
        VIEW_IDS.put(R.id.eye_visible, 19);
        VIEW_IDS.put(R.id.eye_invisible, 20);
        VIEW_IDS.put(R.id.passwordError, 21);
        VIEW_IDS.put(R.id.cardConfirmPassword, 22);
        VIEW_IDS.put(R.id.confirmPasswordEditText, 23);
        VIEW_IDS.put(R.id.confirm_eye_visible, 24);
        VIEW_IDS.put(R.id.confirm_eye_invisible, 25);
        VIEW_IDS.put(R.id.loginButton, 26);
        VIEW_IDS.put(R.id.forgotPassword, 27);
        VIEW_IDS.put(R.id.socialLineLayout, 28);
        VIEW_IDS.put(R.id.signinWithSocialTV, 29);
        VIEW_IDS.put(R.id.socialLoginLayout, 30);
        VIEW_IDS.put(R.id.socialRV, 31);
        VIEW_IDS.put(R.id.loginWithGoogleButton, 32);
        VIEW_IDS.put(R.id.loginWithFacebookButton, 33);
        VIEW_IDS.put(R.id.termsOfUseAndPrivacyPolicy, 34);
        VIEW_IDS.put(R.id.termsOfUse, 35);
        VIEW_IDS.put(R.id.and_the, 36);
        VIEW_IDS.put(R.id.privacyPolicy, 37);
        VIEW_IDS.put(R.id.need_help, 38);
    }

    /**
     * Begins at -1, but invalidateAll() at the end of the private constructor sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public LoginScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 39 is the slot count: slot 0 for the root plus the 38 ids mapped above. null means the
        // layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, VIEW_IDS));
    }

    private LoginScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow LoginBinding's parameter order, not slot order, so each index must
        // match the type and position that constructor expects; for example, bindings[36], the
        // and_the view, goes first as a NormalTextView.
        super(bindingComponent, root
            , (com.bratemex.aol.customview.NormalTextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.bratemex.aol.customview.NormalEditText) bindings[23]
            , (com.bratemex.aol.customview.NormalTextView) bindings[8]
            , (com.bratemex.aol.customview.NormalEditText) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.bratemex.aol.customview.NormalTextView) bindings[27]
            , (android.view.View) bindings[9]
            , (com.bratemex.aol.customview.MediumTextView) bindings[26]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (com.bratemex.aol.customview.NormalTextView) bindings[12]
            , (com.bratemex.aol.customview.NormalEditText) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.bratemex.aol.customview.NormalTextView) bindings[38]
            , (com.bratemex.aol.customview.NormalEditText) bindings[18]
            , (com.bratemex.aol.customview.NormalTextView) bindings[21]
            , (com.bratemex.aol.customview.NormalTextView) bindings[37]
            , (com.bratemex.aol.customview.NormalEditText) bindings[16]
            , (android.view.View) bindings[13]
            , (com.bratemex.aol.customview.MediumTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (com.bratemex.aol.customview.NormalTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.bratemex.aol.customview.NormalTextView) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            );
        // These three slots are not part of the superclass call; casting them still throws
        // ClassCastException if a mapped view has another type.
        final androidx.cardview.widget.CardView cardLogin = (androidx.cardview.widget.CardView) bindings[3];
        final androidx.appcompat.widget.AppCompatImageView logo = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        final androidx.appcompat.widget.LinearLayoutCompat signUpLayoutStep1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Slot 0 has no VIEW_IDS entry, so mapBindings finds the root by its tag; clearing that
        // tag afterwards leaves the view's tag free.
        final android.widget.RelativeLayout loginLayout = (android.widget.RelativeLayout) bindings[0];
        loginLayout.setTag(null);
        // Registers this instance under the dataBinding tag id so that
        // DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after tagging, so the finished instance holds dirtyFlags 0x1 before requestRebind() runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because this layout binds no variables; any call marks the
                // whole binding dirty and schedules a rebind.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from the first invalidateAll() until executeBindings() clears the
            // flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every argument, so field change notifications never mark this binding
        // dirty.
        return false ;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Resets all bits, whether they came from the -1 start value or from invalidateAll().
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

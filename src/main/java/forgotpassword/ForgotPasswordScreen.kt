package forgotpassword

import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material.b0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.h0_2
import androidx.lifecycle.r0_2
import b2.e4_2
import b2.v4_2
import b2.x1_2
import com.bratemex.aol.R
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.ForgotPasswordActivity
import com.bratemex.aol.ui.login.viewmodel.ForgotPasswordViewModel
import com.bratemex.aol.utils.AppUtils
import kotlin.jvm.internal.FunctionAdapter

object ForgotPasswordScreen {

    /** Adapts [LookUpResultHandler] to a LiveData observer. */
    class ObserverAdapter(@JvmField val function: LookUpResultHandler) : r0_2<LookUpResponses?>, FunctionAdapter {

        /**
         * Two adapters are equal when they wrap equal handlers, so observe receives a matching
         * observer each time the same adapter is passed.
         */
        override fun equals(other: Any?): Boolean {
            if (other is r0_2<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun onChanged(value: LookUpResponses?) {
            function.invoke(value)
        }
    }

    @JvmStatic
    fun showScreen(
        activity: ForgotPasswordActivity,
        sendOtp: Function2<String, String, Unit>,
        viewModel: ForgotPasswordViewModel,
        composer: b2.m_2,
        changed: Int,
    ) {
        val restartable = composer.D(554710363)
        // For each argument whose bits in changed are unset, s decides: 4, 32 or 256 marks it
        // changed, and 2, 16 or 128 marks it unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (restartable.s(activity)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartable.s(sendOtp)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartable.s(viewModel)) 256 else 128)
        }
        // Masked with 0x93, dirty equals 146 only when all three arguments are unchanged and bit 0
        // is clear, which is what allows skipping.
        if (restartable.n(dirty and 1, (dirty and 0x93) != 146)) {
            val intent = activity.intent
            val bundleExtra = intent?.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")
            // Calling toString on a missing bundle or key yields the text "null", so userId is
            // never null.
            val userId = bundleExtra?.getString("user_id").toString()
            val empty = b2.m_2.a_2.a
            var rememberedEmail = restartable.r()
            if (rememberedEmail === empty) {
                // This is read only on the first pass, so later passes keep the user's edits
                // instead of resetting the field to the extra; a missing extra prefills "null".
                rememberedEmail = e4_2.g(bundleExtra?.getString("email").toString())
                restartable.G(rememberedEmail)
            }
            val email = rememberedEmail as x1_2<String>
            var rememberedShowError = restartable.r()
            if (rememberedShowError === empty) {
                rememberedShowError = e4_2.g(false)
                restartable.G(rememberedShowError)
            }
            val showError = rememberedShowError as x1_2<Boolean>
            var rememberedErrorText = restartable.r()
            if (rememberedErrorText === empty) {
                // This initial text stays hidden until showError becomes true.
                rememberedErrorText = e4_2.g("Please Enter an Email")
                restartable.G(rememberedErrorText)
            }
            val errorText = rememberedErrorText as x1_2<String>

            val lifecycleOwner = restartable.m(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as h0_2
            val lookUpResponses = viewModel.lookUpResponses
            val activityChanged = restartable.s(activity)
            var observer = restartable.r()
            // A new adapter is made only when the activity changes, so the observe call below,
            // which runs on every pass, otherwise receives the same observer object.
            if (activityChanged || observer === empty) {
                val adapter = ObserverAdapter(LookUpResultHandler(activity, errorText, showError))
                restartable.G(adapter)
                observer = adapter
            }
            lookUpResponses.observe(lifecycleOwner, observer as r0_2<LookUpResponses?>)

            val backgroundColor = p3.a_2.a(restartable, R.color.background_color)
            val backgroundShape = androidx.compose.ui.graphics.f_2.a
            val modifierCompanion = androidx.compose.ui.e_2.a_2.a
            val columnModifier = d1.p2_2.a(t_2.d(androidx.compose.foundation.a_2.b(modifierCompanion, backgroundColor, backgroundShape), 1.0f))
            val columnMeasurePolicy = androidx.compose.foundation.layout.e_2.a(
                androidx.compose.foundation.layout.a_2.c, o2.c_2.a_2.m, restartable, 0
            )
            val compositeKeyHash = restartable.T.hashCode()
            val localMap = restartable.Q()
            val materialized = androidx.compose.ui.c_2.c(columnModifier, restartable)
            val nodeFactory = androidx.compose.ui.node.g_2.a_2.b_5
            restartable.z()
            if (restartable.S) {
                restartable.t(nodeFactory)
            } else {
                restartable.d()
            }
            v4_2.a(restartable, columnMeasurePolicy, androidx.compose.ui.node.g_2.a_2.g_4)
            v4_2.a(restartable, localMap, androidx.compose.ui.node.g_2.a_2.f_3)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.a_2.j
            if (restartable.S || restartable.r() != compositeKeyHash) {
                com.belrozo.videobox.login.fragment.h_2.b(compositeKeyHash, restartable, compositeKeyHash, setCompositeKeyHash)
            }
            v4_2.a(restartable, materialized, androidx.compose.ui.node.g_2.a_2.d_4)

            // The mask 0xe keeps only the bits for activity, TopBar's first argument.
            AppUtils.TopBar(activity, p3.g_2.c(restartable, R.string.forgot_password), restartable, dirty and 0xe)
            val cardColor = p3.a_2.a(restartable, R.color.sign_in_signup_bg_color)
            val cardShape = l1.g_2.b(10)
            val padding = 20f
            // The card content gets the same remembered errorText and showError as the lookup
            // observer, so submit errors and lookup errors share one message and one flag.
            b0_2.a(
                p_2.f(t_2.w(t_2.f(p_2.j(modifierCompanion, 0.0f, padding, 0.0f, 0.0f, 13), 1.0f)), padding),
                cardShape, cardColor, 0.0f,
                j2.g_2.b(71325730, ForgotPasswordContent(sendOtp, userId, activity, email, showError, errorText), restartable),
                restartable, 1572870, 56
            )
            restartable.W(true)
        } else {
            restartable.f()
        }
        // Lets the runtime recompose this screen with the same arguments.
        val scope = restartable.Y()
        if (scope != null) {
            // The restart receives the caller's original changed, not dirty, so the argument
            // checks run again.
            scope.d = ForgotPasswordScreenRestart(activity, sendOtp, viewModel, changed)
        }
    }
}

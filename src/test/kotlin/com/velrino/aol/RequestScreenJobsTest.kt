/*
 * Tests two screens, redeeming a code and setting a new password, for what happens when a request
 * answers after its activity is destroyed. serve replaces the shared retrofit handler's
 * ApiService2 with a dynamic proxy, so one named call returns a PublishSubject and the test
 * decides when the answer arrives. answerAfterClose waits for the screen to subscribe, runs the
 * lifecycle through to destroy, then emits the parsed response and idles the main looper. Idling
 * lets any reaction to the late answer run before the dialog assertions.
 */
package com.velrino.aol

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.activity.SetPasswordActivity2
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.model.SetPasswordResponse2
import com.velrino.aol.network.ApiService2
import com.velrino.aol.network.BaseRetrofitHandler2
import com.velrino.aol.subscription_plan.redeemingCode.model.RedeemCodeResponse
import com.velrino.aol.subscription_plan.redeemingCode.view.RedeemingCodeActivity
import com.velrino.aol.utilities.SharedPrefsHelper
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

/**
 * The older version's request screens: a request still running when its screen closes reaches the
 * screen no more (no dialog on the closed window).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AOLApplication::class)
class RequestScreenJobsTest {
    /** Serves [answer] for the call named [call]; every other call never answers. */
    private fun serve(call: String, answer: Observable<*>) {
        // The proxy matches on the method name only and ignores the arguments; every other call
        // gets an Observable that never emits, so no other request can complete.
        BaseRetrofitHandler2.getInstance().apiService = Proxy.newProxyInstance(
            ApiService2::class.java.classLoader, arrayOf(ApiService2::class.java)
        ) { _, method, _ -> if (method.name == call) answer else Observable.never<Any>() } as ApiService2
    }

    private fun <T : Activity> open(type: Class<T>): org.robolectric.android.controller.ActivityController<T> {
        val controller = Robolectric.buildActivity(type)
        // The theme is set before setup() creates the activity, because Material Components
        // widgets need a MaterialComponents theme to inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup()
    }

    /** Waits for the request to be sent, closes the screen, then lets [answer] arrive. */
    private fun <T : Any> answerAfterClose(answer: PublishSubject<T>, screen: org.robolectric.android.controller.ActivityController<*>, json: String, type: Class<T>) {
        // Polls every 10 ms for up to 5000 ms, so about 500 checks. The assertion then fails the
        // test when no request ever subscribed, instead of letting it pass without testing
        // anything.
        val deadline = System.currentTimeMillis() + 5000
        while (!answer.hasObservers() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(answer.hasObservers())
        // The screen is destroyed before the answer is emitted; that order is what the test
        // checks.
        screen.pause().stop().destroy()
        answer.onNext(Gson().fromJson(json, type))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun redemptionAnsweredAfterTheScreenClosesShowsNothing() {
        val answer = PublishSubject.create<RedeemCodeResponse>()
        serve("giftRedeem", answer)
        val controller = open(RedeemingCodeActivity::class.java)
        controller.get().findViewById<EditText>(R.id.activity_redeemingCode_et_code).setText("GIFT")
        controller.get().findViewById<Button>(R.id.redeemingCode_activity_btn_check).performClick()
        // After the late redemption answer, no dialog at all may have been shown.
        answerAfterClose(answer, controller, "{\"message\":\"Redeemed\"}", RedeemCodeResponse::class.java)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test fun newPasswordAnsweredAfterTheScreenClosesShowsNothing() {
        SharedPrefsHelper.getInstance().save("login_user_id", "7")
        SharedPrefsHelper.getInstance().save("enteredOtp", 1234)
        val answer = PublishSubject.create<SetPasswordResponse2>()
        serve("forgotSetPassword", answer)
        val controller = open(SetPasswordActivity2::class.java)
        controller.get().findViewById<EditText>(R.id.et_newpassword).setText("password1")
        controller.get().findViewById<Button>(R.id.btn_send).performClick()
        // Counts the dialogs shown up to the click, so only dialogs added by the late answer would
        // change the total.
        val shown = ShadowDialog.getShownDialogs().size
        answerAfterClose(answer, controller, "{}", SetPasswordResponse2::class.java)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}

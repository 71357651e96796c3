/*
 * Checks that both integrity service stubs accept a Binder transaction whose parcel opens with
 * their own interface token, and that they pass its code on to dispatchTransaction. Each anonymous
 * stub leaves its service methods empty and records the code in one shared list, so the final
 * check sees the calls of both stubs in loop order.
 */
package integrity.ipc

import android.app.Application
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The integrity service stubs take a call that carries their interface token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntegrityServiceStubTest {
    @Test fun serviceStubsTakeCallsUnderTheirInterfaceToken() {
        val codes = mutableListOf<Int>()
        val express = object : ExpressIntegrityServiceStub() {
            override fun requestExpressIntegrityToken(bundle: Bundle, integrityCallback: IntegrityCallback) {}
            override fun warmUpExpressIntegrityToken(bundle: Bundle, warmUpCallback: WarmUpCallback) {}
            // The expression body makes the override's result the Boolean from add, which is true
            // for this list.
            override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel?, flags: Int) = codes.add(code)
        }
        val plain = object : IntegrityServiceStub() {
            override fun requestIntegrityToken(bundle: Bundle, callback: ExpressIntegrityCallback) {}
            override fun warmUpIntegrityToken(bundle: Bundle, callback: ExpressIntegrityCallback) {}
            override fun prepareIntegrityToken(bundle: Bundle, warmUpCallback: WarmUpCallback) {}
            override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel?, flags: Int) = codes.add(code)
        }
        val protocol = "com.google.android.play.core.integrity.protocol"
        // Each stub is paired with its own interface's token. Typing the pairs as Binder lets both
        // stubs go through the same transact call.
        for ((stub, token) in listOf<Pair<Binder, String>>(express to "$protocol.IExpressIntegrityService", plain to "$protocol.IIntegrityService")) {
            val data = Parcel.obtain()
            data.writeInterfaceToken(token)
            // Code 2 is sent with no reply parcel and flags 0. On a local Binder, transact runs on
            // this thread, so the code is recorded before the loop moves on.
            stub.transact(2, data, null, 0)
            data.recycle()
        }
        // There is one entry per stub: the express stub's first, then the plain one's.
        assertEquals(listOf(2, 2), codes)
    }
}

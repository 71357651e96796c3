/*
 * Acts as one of two callbacks chosen by kind. Kind 0 saves a fetched sticky-post list as widget
 * topics and releases the dispatcher group. Any other kind builds a full-width outer node with
 * boxPolicy, and inside it a column with a close icon, the app logo, an email title, the user's
 * email, a support prompt, a primary-coloured button and a spacer. The fields first and second are
 * untyped and are cast separately in each branch. A caller must pair each kind with matching
 * objects, or the casts throw ClassCastException.
 */
package com.zoho.desk.asap.repositorys

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material.j8_2
import b2.v4_2
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils
import com.belrozo.videobox.l6_2
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import d1.x1_2
import app.support.a0_2
import app.support.z_2
import w3.e0_2
import x0.a1_2

// kind 0 stores the sticky posts; any other kind draws the content of the support e-mail card
class StickyPostsOrSupportCard(val kind: Int, val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The cast of arg0 to List<Any> is unchecked, so the element types are not verified at that
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val repository = first as HomeWidgetRepository
                val dispatcherGroup = second as ASAPDispatcherGroup
                val topicsList = arg0 as List<Any>
                repository.saveWidgetTopics(topicsList, "STICKY_POSTS")
                // leave runs only after saveWidgetTopics returns; if the save throws, the group is
                // never left.
                dispatcherGroup.leave()
                return Unit
            }
            else -> {
                // In this branch first must be a Function0<Unit> and second a Context. The close
                // handler and the email handler below both capture the same function.
                val function = first as Function0<Unit>
                val context = second as Context
                val composer = arg1 as b2.m_2
                val changed = arg2 as Int
                // The second argument is false only when bits 0x11 of changed equal exactly 16.
                // For example, changed 16 gives false, while 0, 1 and 17 give true. If this call
                // returns false, nothing is built and composer.f() runs instead.
                if (composer.n(changed and 1, (changed and 0x11) != 16)) {
                    val modifierCompanion = androidx.compose.ui.e_2.a_2.a
                    val fillModifier = androidx.compose.foundation.layout.t_2.f(modifierCompanion, 1.0f)
                    val boxPolicy = d1.i_2.d(o2.c_2.a_2.e, false)
                    // keyHash, localMap and boxModifier are read before the node is opened, and
                    // are written to it afterwards through the captured setters.
                    val keyHash = composer.v().hashCode()
                    val localMap = composer.w()
                    val boxModifier = androidx.compose.ui.c_2.c(fillModifier, composer)
                    val nodeFactory = androidx.compose.ui.node.g_2.a_2.b_5
                    // A null from composer.E() runs b2.g_2.b() and then throws
                    // NullPointerException, so nothing after this point executes.
                    if (composer.E() == null) {
                        b2.g_2.b()
                        throw NullPointerException()
                    }
                    composer.z()
                    // When composer.C() is true, the node is made from nodeFactory; otherwise
                    // composer.d() is called. The same flag also forces the key-hash write below.
                    if (composer.C()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.d()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.g_4
                    v4_2.a(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.g_2.a_2.f_3
                    v4_2.a(composer, localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.g_2.a_2.j
                    // The key hash is written only when composer.C() is true or composer.r()
                    // differs from keyHash. An unchanged hash is not rewritten.
                    if (composer.C() || composer.r() != keyHash) {
                        l6_2.b(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.a_2.d_4
                    v4_2.a(composer, boxModifier, setModifier)
                    // The column fills the width again and takes background_color. Its policy,
                    // local map and modifier follow the same setter order as the outer node and
                    // reuse the setters captured above.
                    val columnBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.t_2.f(modifierCompanion,
                            1.0f), p3.a_2.a(composer, R.color.background_color),
                            androidx.compose.ui.graphics.f_2.a)
                    val columnPolicy = androidx.compose.foundation.layout.e_2.a(androidx.compose.foundation.layout.a_2.c,
                            o2.c_2.a_2.m, composer, 0)
                    val columnKeyHash = composer.v().hashCode()
                    val columnLocalMap = composer.w()
                    val columnModifier = androidx.compose.ui.c_2.c(columnBackground, composer)
                    if (composer.E() == null) {
                        b2.g_2.b()
                        throw NullPointerException()
                    }
                    composer.z()
                    if (composer.C()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.d()
                    }
                    v4_2.a(composer, columnPolicy, setMeasurePolicy)
                    v4_2.a(composer, columnLocalMap, setLocalMap)
                    if (composer.C() || composer.r() != columnKeyHash) {
                        l6_2.b(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    v4_2.a(composer, columnModifier, setModifier)
                    // smallPadding 10 is used for the close icon and the final spacer.
                    // largePadding 16 is used for the title and for the email's side insets.
                    val closeIcon = p3.c_2.a(R.drawable.crose, composer, 0)
                    val smallPadding = 10f
                    val closeModifier = d1.v_2.b(androidx.compose.foundation.layout.p_2.f(modifierCompanion, smallPadding),
                            o2.c_2.a_2.o)
                    // The close handler is rebuilt and stored with composer.G only when function
                    // changed or the remembered slot still equals empty. Otherwise the value from
                    // composer.r() is reused.
                    val closeChanged = composer.A(function)
                    var closeClick = composer.r()
                    val empty = b2.m_2.a_2.a
                    if (closeChanged || closeClick == empty) {
                        closeClick = z_2(function, 0)
                        composer.G(closeClick)
                    }
                    a1_2.a(closeIcon, "Close button",
                            androidx.compose.foundation.b_2.d(closeModifier, false, null, null, closeClick as Function0<Unit>, 15),
                            o2.c_2.a_2.c, null, 0.0f, null, composer, 3120, 112)
                    val centerHorizontally = o2.c_2.a_2.n
                    // The logo is placed with HorizontalAlignElement using centerHorizontally, the
                    // same alignment given to the three texts below.
                    a1_2.a(p3.c_2.a(R.drawable.ic_logo, composer, 0), "App Logo",
                            HorizontalAlignElement(centerHorizontally), null, null, 0.0f, null, composer, 48, 120)
                    val emailTitle = p3.g_2.c(composer, R.string.email)
                    val largePadding = 16f
                    val emailTitleModifier = d1.v_2.b(androidx.compose.foundation.layout.p_2.f(modifierCompanion, largePadding), centerHorizontally)
                    val titleSize = f4.u_2.d(18)
                    val titleColor = p3.a_2.a(composer, R.color.white)
                    val fontFamily = AppUtils.fontFamily
                    j8_2.b(emailTitle, emailTitleModifier, titleColor, titleSize, e0_2.N, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                            0, 130960)
                    // String.valueOf turns a null email into the text null instead of throwing.
                    val email = java.lang.String.valueOf(AppUtils.getUser(context).email)
                    val emailModifier = d1.v_2.b(androidx.compose.foundation.layout.p_2.j(modifierCompanion, largePadding, 0.0f,
                            largePadding, 0.0f, 10), centerHorizontally)
                    val emailSize = f4.u_2.d(14)
                    val emailColor = p3.a_2.a(composer, R.color.white)
                    val mediumWeight = e0_2.M
                    j8_2.b(email, emailModifier, emailColor, emailSize, mediumWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                            130960)
                    val supportPrompt = p3.g_2.c(composer, R.string.do_you_want_to_write_a_email_for_support)
                    val promptModifier = d1.v_2.b(androidx.compose.foundation.layout.p_2.f(modifierCompanion, 20f), centerHorizontally)
                    val promptSize = f4.u_2.d(14)
                    // The prompt uses hint_color with padding 20, while the title and email use
                    // white.
                    j8_2.b(supportPrompt, promptModifier, p3.a_2.a(composer, R.color.hint_color), promptSize, mediumWeight, fontFamily, 0L, null,
                            c4.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130448)
                    // The email handler depends on both function and context. The
                    // non-short-circuit or evaluates both composer.A and composer.s on every pass
                    // before the handler is rebuilt or reused.
                    val emailChanged = composer.A(function) or composer.s(context)
                    var emailClick = composer.r()
                    if (emailChanged || emailClick == empty) {
                        emailClick = a0_2(function, context)
                        composer.G(emailClick)
                    }
                    val onEmailClick = emailClick as Function0<Unit>
                    val buttonPadding = 60f
                    // buttonModifier starts from a full-width modifier and passes buttonPadding 60
                    // in the same two slots where emailModifier passes largePadding.
                    val buttonModifier = androidx.compose.foundation.layout.p_2.j(androidx.compose.foundation.layout.t_2.w(androidx.compose.foundation.layout.t_2.f(modifierCompanion,
                            1.0f)), buttonPadding, 0.0f, buttonPadding, 0.0f, 10)
                    // The button runs onEmailClick and takes its colours from colorPrimary.
                    androidx.compose.material.a0_2.a(onEmailClick, buttonModifier, false, null, null, null,
                            androidx.compose.material.u_2.a(p3.a_2.a(composer, R.color.colorPrimary), 0L, composer,
                            0, 14), null, un.l_2.b, composer, 805306416, 380)
                    // A spacer of smallPadding closes off the column's content.
                    x1_2.a(androidx.compose.foundation.layout.p_2.f(modifierCompanion, smallPadding), composer)
                    // There is one composer.x() for each composer.z() above, the column's first
                    // and then the box's. This keeps the opens and closes balanced.
                    composer.x()
                    composer.x()
                } else {
                    composer.f()
                }
                return Unit
            }
        }
    }
}

package us.zoom.component.features.aanrtms.page

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.o4_2
import androidx.compose.material3.rg_2
import androidx.compose.ui.e_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.q2_2
import b2.m_2
import b2.v4_2
import b2.z0_2
import b2.z2_2
import com.belrozo.videobox.login.fragment.ComposeNodeHelper
import d0.f_2
import d1.i_2
import d1.x1_2
import f10.o0_2
import f4.u_2
import g6.b_2
import o2.c_2
import p3.g_2
import r3.f0_2
import r3.j0_2
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.aanrtms.ZmAanUiMgr
import us.zoom.proguard.AanActionItem
import us.zoom.proguard.AanComposables
import us.zoom.proguard.AanItemUiCell
import us.zoom.proguard.AanLinkText
import us.zoom.proguard.AanPageController
import us.zoom.proguard.AanPageType
import us.zoom.proguard.ThemeColors
import us.zoom.proguard.ThemeLocals
import us.zoom.proguard.ZmActivityUtils
import us.zoom.proguard.ZmContextUtils
import us.zoom.proguard.ZmLogUtils
import us.zoom.proguard.ZmPageHost
import us.zoom.videomeetings.R
import w3.e0_2

/**
 * Bottom sheet page whose content depends on `type`. Info shows the apps-info header and the
 * details text. ItemDetails shows the item header, its action rows and Cancel. Any other type
 * draws only the padded background column.
 */
class ZmAanBottomSheetPage(
    private val type: AanPageType,
    private val controller: AanPageController,
    host: ZmPageHost,
    parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    override fun Compose(outerComposer: m_2, changed: Int) {
        val composer = outerComposer.D(-945410832)
        // Bits 1-3 describe `this`. When the caller set none of them (changed and 6 is 0), they
        // are filled here: 4 if `this` is flagged as changed, otherwise 2. For example, changed =
        // 0 with `this` unchanged gives dirty = 2.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.s(this)) 4 else 2) or changed
        } else {
            changed
        }
        // Skip the body when nothing this group depends on has changed
        if (composer.n(dirty and 1, (dirty and 3) != 2)) {
            // Only the `this` bits go to children, and bit 0 is dropped. For example, dirty = 5
            // gives selfChanged = 4.
            val selfChanged = dirty and 0xe
            super.Compose(composer, selfChanged)
            val background = androidx.compose.foundation.a_2.b(
                t_2.f(e_2.a_2.a, 1.0f),
                (composer.m(ThemeLocals.getLocalColors()) as ThemeColors).sheetBackground,
                l1.g_2.b(6)
            )
            val padding = 16f
            // Three sides get 16 and one gets 4.
            val modifier = p_2.i(background, padding, 4f, padding, padding)
            val measurePolicy = androidx.compose.foundation.layout.e_2.a(
                androidx.compose.foundation.layout.a_2.c,
                c_2.a_2.m, composer, 0
            )
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.Q()
            val materialized = androidx.compose.ui.c_2.c(modifier, composer)
            val factory = androidx.compose.ui.node.g_2.a_2.b_5
            composer.z()
            if (composer.S) {
                composer.t(factory)
            } else {
                composer.d()
            }
            v4_2.a(composer, measurePolicy, androidx.compose.ui.node.g_2.a_2.g_4)
            v4_2.a(composer, localMap, androidx.compose.ui.node.g_2.a_2.f_3)
            val setKeyHash = androidx.compose.ui.node.g_2.a_2.j
            // The key hash is written on first insertion, or when the stored value differs from
            // the current one.
            if (composer.S || composer.r() != keyHash) {
                ComposeNodeHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            v4_2.a(composer, materialized, androidx.compose.ui.node.g_2.a_2.d_4)
            // Every branch below opens exactly one group. The W(false) at the end of the else
            // block closes the group opened for ItemDetails or for the fallback type, so a new
            // branch needs its own open/close pair.
            val currentType = type
            if (currentType is AanPageType.Info) {
                composer.B(721592345)
                renderInfoSection(composer, selfChanged)
                composer.W(false)
            } else {
                if (currentType is AanPageType.ItemDetails) {
                    composer.B(721704720)
                    val item = currentType.item
                    val instanceChanged = composer.s(this)
                    var effect = composer.r()
                    // The suspend block is stored once and reused until `this` is flagged as
                    // changed or the slot still holds the `empty` marker. The cast inside holds
                    // because `type` is a val and this block is only built in the ItemDetails
                    // branch.
                    if (instanceChanged || effect === m_2.a_2.a) {
                        val showItem: suspend o0_2.() -> Unit = {
                            controller.onItemShown((type as AanPageType.ItemDetails).item)
                        }
                        effect = showItem
                        composer.G(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    z0_2.d(composer, item, effect as suspend o0_2.() -> Unit)
                    renderItemDetails(composer, selfChanged)
                } else {
                    composer.B(718577192)
                }
                composer.W(false)
            }
            // Closes the column node opened above, after all branch groups are closed.
            composer.W(true)
        } else {
            composer.f()
        }
        // Re-run this group on recomposition
        composer.Y()?.d = { restartComposer: m_2, _: Int ->
            Compose(restartComposer, z2_2.a(changed or 1))
        }
    }

    /**
     * Draws nothing when itemFlow currently holds null. Otherwise it draws header, gap, item row,
     * gap, Cancel, in that order.
     */
    fun renderItemDetails(outerComposer: m_2, changed: Int) {
        val composer = outerComposer.D(-789071254)
        val dirty = if ((changed and 6) == 0) {
            (if (composer.s(this)) 4 else 2) or changed
        } else {
            changed
        }
        if (composer.n(dirty and 1, (dirty and 3) != 2)) {
            val itemUiCell = b_2.d(controller.itemFlow, composer).value
            // The null branch still brackets an empty group, so both branches leave the same
            // open/close balance.
            if (itemUiCell == null) {
                composer.B(-865553659)
                composer.W(false)
            } else {
                composer.B(-865553658)
                AanComposables.ItemHeader(itemUiCell, composer, 0)
                val spacing = 12f
                val modifier = e_2.a_2.a
                x1_2.a(t_2.h(modifier, spacing), composer)
                // Shifts this method's `this` bits (1-3) up to bits 4-6, the slot renderItemRow
                // uses for `this`. For example, dirty = 4 gives 32. The itemUiCell slot is left 0,
                // so renderItemRow checks that value itself.
                renderItemRow(itemUiCell, composer, (dirty shl 3) and 0x70)
                x1_2.a(t_2.h(modifier, spacing), composer)
                renderCancelButton(composer, dirty and 0xe)
                composer.W(false)
            }
        } else {
            composer.f()
        }
        // Restarting always sets bit 0, so the body runs rather than being skipped.
        composer.Y()?.d = { restartComposer: m_2, _: Int ->
            renderItemDetails(restartComposer, z2_2.a(changed or 1))
        }
    }

    fun renderDetailsSection(outerComposer: m_2, changed: Int) {
        var dirty = changed
        val composer = outerComposer.D(-1260512750)
        if ((changed and 6) == 0) {
            dirty = (if (composer.s(this)) 4 else 2) or changed
        }
        if (composer.n(dirty and 1, (dirty and 3) != 2)) {
            val activity = ZmContextUtils.getActivity(
                composer.m(AndroidCompositionLocals_androidKt.b_5) as Context
            )
            val learnMoreLink = g_2.c(composer, R.string.zm_aan_rtms_learn_more_link_951407)
            val bodySize = ZmAanUiMgr.textSizes.bodySize
            val textStyle: q2_2
            // With a configured body size, the style carries that size. Otherwise it carries only
            // the text colour.
            if (bodySize != null) {
                composer.B(-1035960505)
                textStyle = q2_2(
                    (composer.m(ThemeLocals.getLocalColors()) as ThemeColors).textPrimary,
                    bodySize.a, null, null, 0L, 0, 0, 0L, 16777212
                )
                composer.W(false)
            } else {
                composer.B(-1035789168)
                textStyle = q2_2(
                    (composer.m(ThemeLocals.getLocalColors()) as ThemeColors).textPrimary,
                    0L, null, null, 0L, 0, 0, 0L, 16777214
                )
                composer.W(false)
            }
            // The click lambda is rebuilt only when the activity, the page or the link text is
            // flagged as changed, or nothing is stored yet.
            val clickChanged = composer.s(activity) or composer.s(this) or composer.A(learnMoreLink)
            var onClick = composer.r()
            val empty = m_2.a_2.a
            if (clickChanged || onClick === empty) {
                val learnMoreClick: () -> Unit = {
                    if (activity != null && ZmActivityUtils.isValid(activity)) {
                        controller.openLink(learnMoreLink)
                    }
                }
                onClick = learnMoreClick
                composer.G(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickable = androidx.compose.foundation.b_2.d(
                e_2.a_2.a, false, null, null, onClick as () -> Unit, 15
            )
            val description = f_2.a(
                g_2.c(composer, R.string.zm_aan_info_page_first_desc_951407), "\n\n",
                g_2.b(R.string.zm_aan_info_page_second_desc_951407, arrayOf<Any>(learnMoreLink), composer)
            )
            val linkChanged = composer.s(this) or composer.A(learnMoreLink)
            var onLinkClick = composer.r()
            if (linkChanged || onLinkClick === empty) {
                // The inline link click ignores the clicked string and always opens learnMoreLink.
                val linkClick: (String) -> Unit = { _ -> controller.openLink(learnMoreLink) }
                onLinkClick = linkClick
                composer.G(onLinkClick)
            }
            @Suppress("UNCHECKED_CAST")
            AanLinkText.Content(
                clickable, description, textStyle, 0L,
                onLinkClick as (String) -> Unit, composer, 0, 8
            )
        } else {
            composer.f()
        }
        composer.Y()?.d = { restartComposer: m_2, _: Int ->
            renderDetailsSection(restartComposer, z2_2.a(changed or 1))
        }
    }

    /**
     * Apps-info header, 12 gap, details text, 24 gap.
     */
    fun renderInfoSection(outerComposer: m_2, changed: Int) {
        val composer = outerComposer.D(-1402655331)
        val dirty = if ((changed and 6) == 0) {
            (if (composer.s(this)) 4 else 2) or changed
        } else {
            changed
        }
        if (composer.n(dirty and 1, (dirty and 3) != 2)) {
            val selfChanged = dirty and 0xe
            renderAppsInfo(composer, selfChanged)
            val modifier = e_2.a_2.a
            x1_2.a(t_2.h(modifier, 12f), composer)
            renderDetailsSection(composer, selfChanged)
            x1_2.a(t_2.h(modifier, 24f), composer)
        } else {
            composer.f()
        }
        composer.Y()?.d = { restartComposer: m_2, _: Int ->
            renderInfoSection(restartComposer, z2_2.a(changed or 1))
        }
    }

    /**
     * A full-width row holds one full-width box. Inside it, the title and the Done action are
     * placed with two different alignments.
     */
    fun renderAppsInfo(outerComposer: m_2, changed: Int) {
        val composer = outerComposer.D(-812708610)
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.s(this)) 4 else 2)
        } else {
            changed
        }
        if (composer.n(dirty and 1, (dirty and 3) != 2)) {
            val activity = ZmContextUtils.getActivity(
                composer.m(AndroidCompositionLocals_androidKt.b_5) as Context
            )
            val modifier = e_2.a_2.a
            val rowModifier = t_2.f(modifier, 1.0f)
            val rowPolicy = q_2.a(androidx.compose.foundation.layout.a_2.a, c_2.a_2.j, composer, 0)
            val rowKeyHash = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.Q()
            val rowMaterialized = androidx.compose.ui.c_2.c(rowModifier, composer)
            val factory = androidx.compose.ui.node.g_2.a_2.b_5
            composer.z()
            if (composer.S) {
                composer.t(factory)
            } else {
                composer.d()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.g_4
            v4_2.a(composer, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.a_2.f_3
            v4_2.a(composer, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.a_2.j
            if (composer.S || composer.r() != rowKeyHash) {
                ComposeNodeHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.a_2.d_4
            v4_2.a(composer, rowMaterialized, setModifier)
            val boxModifier = t_2.f(modifier, 1.0f)
            val boxPolicy = i_2.d(c_2.a_2.a, false)
            val boxKeyHash = java.lang.Long.hashCode(composer.T)
            val boxLocals = composer.Q()
            val boxMaterialized = androidx.compose.ui.c_2.c(boxModifier, composer)
            composer.z()
            if (composer.S) {
                composer.t(factory)
            } else {
                composer.d()
            }
            v4_2.a(composer, boxPolicy, setMeasurePolicy)
            v4_2.a(composer, boxLocals, setLocals)
            if (composer.S || composer.r() != boxKeyHash) {
                ComposeNodeHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            v4_2.a(composer, boxMaterialized, setModifier)
            val centerAlignment = c_2.a_2.e
            val boxScope = androidx.compose.foundation.layout.c_2.a
            val titleModifier = boxScope.c(modifier, centerAlignment)
            val title = g_2.c(composer, R.string.zm_aan_apps_info_title_951407)
            val titleColor = (composer.m(ThemeLocals.getLocalColors()) as ThemeColors).textPrimary
            val uiMgr = ZmAanUiMgr
            val titleSize = uiMgr.textSizes.titleSize
            // Without a configured titleSize, the title and Done both fall back to 17.
            val fontSize = if (titleSize != null) titleSize.a else u_2.d(17)
            val fontWeight = e0_2.P
            rg_2.b(
                title, titleModifier, titleColor, fontSize, null, fontWeight, null, 0L, null,
                c4.g_2(3), 0L, 0, false, 1, 0, null, null, composer, 1572864, 24576, 244648
            )
            val done = g_2.c(composer, R.string.zm_btn_done)
            val doneChanged = composer.A(done)
            var doneSemantics = composer.r()
            val empty = m_2.a_2.a
            // The semantics block is rebuilt only when the Done string is flagged as changed.
            if (doneChanged || doneSemantics === empty) {
                val semantics: (j0_2) -> Unit = { receiver ->
                    f0_2.e(done, receiver)
                }
                doneSemantics = semantics
                composer.G(doneSemantics)
            }
            @Suppress("UNCHECKED_CAST")
            val doneModifier = boxScope.c(
                r3.t_2.a(modifier, doneSemantics as (j0_2) -> Unit),
                c_2.a_2.f
            )
            val clickChanged = composer.s(activity) or composer.s(this)
            var onDone = composer.r()
            if (clickChanged || onDone === empty) {
                val doneClick: () -> Unit = {
                    if (activity != null) {
                        controller.onClickDone(activity)
                    }
                }
                onDone = doneClick
                composer.G(onDone)
            }
            @Suppress("UNCHECKED_CAST")
            val clickableDone = androidx.compose.foundation.b_2.d(
                doneModifier, false, null, null, onDone as () -> Unit, 15
            )
            val doneColor = (composer.m(ThemeLocals.getLocalColors()) as ThemeColors).actionText
            val doneSize = uiMgr.textSizes.titleSize
            rg_2.b(
                done, clickableDone, doneColor, if (doneSize != null) doneSize.a else u_2.d(17),
                null, fontWeight, null, 0L, null, c4.g_2(3), 0L, 0, false,
                1, 0, null, null, composer, 1572864, 24576, 244648
            )
            // Closes the box node first and then the row node, the reverse of their opening order.
            composer.W(true)
            composer.W(true)
        } else {
            composer.f()
        }
        composer.Y()?.d = { restartComposer: m_2, _: Int ->
            renderAppsInfo(restartComposer, z2_2.a(changed or 1))
        }
    }

    /**
     * Cancel draws a 12 gap above and below the full-width text. A click always logs and dismisses
     * only when an activity is resolved.
     */
    fun renderCancelButton(outerComposer: m_2, changed: Int) {
        var dirty = changed
        val composer = outerComposer.D(148335752)
        if ((changed and 6) == 0) {
            dirty = (if (composer.s(this)) 4 else 2) or changed
        }
        if (composer.n(dirty and 1, (dirty and 3) != 2)) {
            val activity = ZmContextUtils.getActivity(
                composer.m(AndroidCompositionLocals_androidKt.b_5) as Context
            )
            val spacing = 12f
            val modifier = e_2.a_2.a
            x1_2.a(t_2.h(modifier, spacing), composer)
            val cancelDescription = g_2.b(
                R.string.zm_accessibility_button_99142,
                arrayOf<Any>(g_2.c(composer, R.string.zm_btn_cancel_160917)), composer
            )
            val clickChanged = composer.s(activity) or composer.s(this)
            var onCancel = composer.r()
            val empty = m_2.a_2.a
            // Rebuilt when the activity or the page is flagged as changed, or the slot holds the
            // `empty` marker.
            if (clickChanged || onCancel === empty) {
                val cancelClick: () -> Unit = {
                    ZmLogUtils.log("aanItemDetailsViewPanel", "onClickCancel")
                    if (activity != null) {
                        controller.dismiss(activity)
                    }
                }
                onCancel = cancelClick
                composer.G(onCancel)
            }
            @Suppress("UNCHECKED_CAST")
            val clickable = t_2.f(
                androidx.compose.foundation.b_2.d(modifier, false, null, null, onCancel as () -> Unit, 15),
                1.0f
            )
            val descriptionChanged = composer.A(cancelDescription)
            var cancelSemantics = composer.r()
            if (descriptionChanged || cancelSemantics === empty) {
                // Announce as a single button with the combined description
                val semantics: (j0_2) -> Unit = { receiver ->
                    f0_2.e(cancelDescription, receiver)
                    f0_2.j(0, receiver)
                }
                cancelSemantics = semantics
                composer.G(cancelSemantics)
            }
            @Suppress("UNCHECKED_CAST")
            val cancelModifier = r3.t_2.a(clickable, cancelSemantics as (j0_2) -> Unit)
            // Cancel falls back to size 16, while the title and Done use 17.
            val cancelText = g_2.c(composer, R.string.zm_btn_cancel_160917)
            val cancelColor = (composer.m(ThemeLocals.getLocalColors()) as ThemeColors).secondaryText
            val titleSize = ZmAanUiMgr.textSizes.titleSize
            rg_2.b(
                cancelText, cancelModifier, cancelColor, if (titleSize != null) titleSize.a else u_2.d(16),
                null, e0_2.M, null, 0L, null, c4.g_2(3), 0L, 0,
                false, 0, 0, null, null, composer, 1572864, 0, 261032
            )
            // Bottom gap that mirrors the one above the button.
            x1_2.a(t_2.h(modifier, spacing), composer)
        } else {
            composer.f()
        }
        composer.Y()?.d = { restartComposer: m_2, _: Int ->
            renderCancelButton(restartComposer, z2_2.a(changed or 1))
        }
    }

    /**
     * The `changed` bits hold two slots: bits 1-3 for itemUiCell and bits 4-6 for `this`.
     */
    fun renderItemRow(itemUiCell: AanItemUiCell, outerComposer: m_2, changed: Int) {
        val composer = outerComposer.D(-1039291453)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.s(itemUiCell)) 4 else 2) or changed
        } else {
            changed
        }
        // A slot left at 0 by the caller is filled here: 32 or 16 for `this`, 4 or 2 for
        // itemUiCell.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.s(this)) 32 else 16)
        }
        // 0x13 keeps bit 0 plus the low flag of each slot. The value 18 (16 | 2) means both are
        // reported unchanged and no forced run, and only then may the body be skipped.
        if (composer.n(dirty and 1, (dirty and 0x13) != 18)) {
            val activity = ZmContextUtils.getActivity(
                composer.m(AndroidCompositionLocals_androidKt.b_5) as Context
            )
            val modifier = e_2.a_2.a
            val fillWidth = t_2.f(modifier, 1.0f)
            val cardColor = (composer.m(ThemeLocals.getLocalColors()) as ThemeColors).cardBackground
            val corner = 12f
            val card = androidx.compose.foundation.a_2.b(fillWidth, cardColor, l1.g_2.b(corner))
            val measurePolicy = androidx.compose.foundation.layout.e_2.a(
                androidx.compose.foundation.layout.a_2.c,
                c_2.a_2.m, composer, 0
            )
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.Q()
            val materialized = androidx.compose.ui.c_2.c(card, composer)
            val factory = androidx.compose.ui.node.g_2.a_2.b_5
            composer.z()
            if (composer.S) {
                composer.t(factory)
            } else {
                composer.d()
            }
            v4_2.a(composer, measurePolicy, androidx.compose.ui.node.g_2.a_2.g_4)
            v4_2.a(composer, localMap, androidx.compose.ui.node.g_2.a_2.f_3)
            val setKeyHash = androidx.compose.ui.node.g_2.a_2.j
            if (composer.S || composer.r() != keyHash) {
                ComposeNodeHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            v4_2.a(composer, materialized, androidx.compose.ui.node.g_2.a_2.d_4)
            val openAppLink = itemUiCell.openAppLink
            val empty = m_2.a_2.a
            // Without an openAppLink, neither the open row nor its divider is drawn. The
            // view-details row is always drawn.
            if (openAppLink == null) {
                composer.B(358374803)
                composer.W(false)
            } else {
                composer.B(358374804)
                val title = openAppLink.title
                val iconRes = openAppLink.iconRes
                val openChanged = composer.s(activity) or composer.s(this) or composer.s(openAppLink)
                var onOpen = composer.r()
                if (openChanged || onOpen === empty) {
                    // Nothing happens without an activity. Otherwise the app is opened first and
                    // the sheet is dismissed after openApp returns.
                    val openClick: () -> Unit = {
                        if (activity != null) {
                            controller.openApp(activity, openAppLink)
                            controller.dismiss(activity)
                        }
                    }
                    onOpen = openClick
                    composer.G(onOpen)
                }
                @Suppress("UNCHECKED_CAST")
                AanComposables.ActionRow(AanActionItem(title, iconRes, onOpen as () -> Unit), composer, 0)
                // The divider separates the open row from the details row, so it exists only when
                // the open row does.
                val dividerColor = p3.a_2.a(composer, R.color.zm_v1_gray_1200)
                o4_2.b(p_2.h(modifier, corner, 0.0f, 2), 1f, dividerColor, composer, 54, 0)
                composer.W(false)
            }
            val detailsText = g_2.c(composer, R.string.zm_aan_view_app_details_951407)
            val forwardIcon = R.drawable.icon_aan_forward
            // itemUiCell is part of the key, so the stored lambda always reads the app id and name
            // of the current cell.
            val detailsChanged = composer.s(activity) or composer.s(this) or composer.s(itemUiCell)
            var onDetails = composer.r()
            if (detailsChanged || onDetails === empty) {
                val detailsClick: () -> Unit = {
                    if (activity != null) {
                        controller.showAppDetails(activity, itemUiCell.appInfo.appId, itemUiCell.appInfo.appName)
                    }
                }
                onDetails = detailsClick
                composer.G(onDetails)
            }
            @Suppress("UNCHECKED_CAST")
            AanComposables.ActionRow(AanActionItem(detailsText, forwardIcon, onDetails as () -> Unit), composer, 0)
            // Closes the card column node opened for this row.
            composer.W(true)
        } else {
            composer.f()
        }
        composer.Y()?.d = { restartComposer: m_2, _: Int ->
            renderItemRow(itemUiCell, restartComposer, z2_2.a(changed or 1))
        }
    }
}

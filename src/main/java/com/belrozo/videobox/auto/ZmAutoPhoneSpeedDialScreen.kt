/*
 * Shows the user's speed-dial contacts as a car list screen and places a call when a row is
 * tapped. At construction it registers itself as a lifecycle observer, attaches a callback to the
 * messenger's speed-dial group and requests the contacts. The done notification hands the list to
 * loadIconsAndRefresh, which builds one avatar icon per contact off the main thread and caches it
 * by contact key. It then stores the list and invalidates the screen. onGetTemplate reads that
 * list and the icon cache without blocking, and onDestroy cancels any pending load and detaches
 * the callback.
 */
package com.belrozo.videobox.auto

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.LruCache

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

import com.belrozo.videobox.ptapp.PTAppProtos

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import us.zoom.module.api.IMainService
import us.zoom.module.api.pbx.IPBXService
import us.zoom.proguard.ContactAvatarInfo
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.ServiceLocator3
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.callback.ZoomMessengerSpeedDialBuddyGroupUI
import us.zoom.zmsg.ptapp.trigger.ZoomMessengerSpeedDialBuddyGroup

class ZmAutoPhoneSpeedDialScreen(carContext: CarContext): Screen(carContext), DefaultLifecycleObserver {

    /**
     * Both services are nullable, so calls through them are skipped when no instance was found.
     */
    private val mainService: IMainService? = ServiceLocator3.getInstance().getService(IMainService::class.java)

    private val pbxService: IPBXService? = ServiceLocator3.getInstance().getService(IPBXService::class.java)

    /**
     * Stays null until the first load completes, which lets onGetTemplate tell "still loading"
     * apart from "loaded but empty".
     */
    private var contacts: List<PTAppProtos.UCSDialContactProto>? = null

    /**
     * Holds only the latest load; each new contact result cancels the previous one.
     */
    private var loadJob: Job? = null

    private val groupUi: ZoomMessengerSpeedDialBuddyGroupUI by lazy {
        ZoomMessengerSpeedDialBuddyGroupUI(MessengerModule.getInstance())
    }

    private val callback = object : ZoomMessengerSpeedDialBuddyGroupUI.ZoomMessengerSpeedDialBuddyGroupUICallback {
        // A failed request or a null list becomes an empty list, so the screen leaves the loading
        // state and shows the no-items message.
        override fun Notify_RequestSpeedDialContactsDone(contactList: PTAppProtos.UCSDialContactListProto?, reqId: String?, result: Boolean) {
            loadIconsAndRefresh(if (result) contactList?.contactListList ?: emptyList() else emptyList())
        }
    }

    // 头像图标缓存，每次 onGetTemplate 直接使用同步结果（有缓存返缓存图，无缓存返默认图）
    private val iconCache = LruCache<String, CarIcon>(CACHE_SIZE)

    /**
     * Uses the jid when it is not blank, otherwise the name with a "name:" prefix so it cannot
     * collide with a jid. Contacts with no jid and the same name share one cached icon.
     */
    private fun iconKey(contact: PTAppProtos.UCSDialContactProto): String {
        val jid = contact.jid ?: ""
        return if (!jid.isBlank()) jid else "name:" + (contact.name ?: "")
    }

    private var speedDialGroup: ZoomMessengerSpeedDialBuddyGroup? = null

    companion object {
        private const val ICON_SIZE_PX = 128
        private const val CACHE_SIZE = 10
    }

    /**
     * The listener is added before the sink is attached and the request is sent, so the done
     * notification always finds a listener.
     */
    init {
        lifecycle.addObserver(this)
        groupUi.addListener(callback)
        speedDialGroup = MessengerModule.getInstance().zoomMessenger?.zoomMessengerSpeedDialBuddyGroup
        speedDialGroup?.addUISink(groupUi)
        speedDialGroup?.requestSpeedDialContacts()
    }

    private fun loadIconsAndRefresh(contactsList: List<PTAppProtos.UCSDialContactProto>) {
        // Cancelling first stops an older, slower load from overwriting contacts after a newer
        // one.
        loadJob?.cancel()
        loadJob = lifecycle.coroutineScope.launch {
            // 所有联系人图标加载完成后再统一刷新
            iconCache.resize(max(CACHE_SIZE, contactsList.size))
            contactsList.forEach { contact ->
                val jid = contact.jid ?: ""
                val key = iconKey(contact)
                // Icons already cached under this contact's key are reused and not rebuilt. The
                // cache holds at least CACHE_SIZE entries and grows to fit the contact list.
                if (iconCache.get(key) != null) return@forEach
                // Avatar info is only looked up with a jid. Without one, info is null and the icon
                // falls back to a letter or default icon.
                val info = if (!jid.isBlank()) pbxService?.getContactAvatarInfo(jid) else null
                val icon = loadIconForContact(info, contact.name ?: "")
                iconCache.put(key, icon)
            }
            // contacts is assigned only after every icon is cached, so the first list rendered
            // from it finds its icons in iconCache.
            withContext(Dispatchers.Main) {
                contacts = contactsList
                invalidate()
            }
        }
    }

    private fun dialPeer(phoneNumber: String) {
        // body can be empty when a contact has neither a phone nor numbers, and then the tap does
        // nothing.
        if (!phoneNumber.isBlank()) {
            mainService?.CmmSIPCallManager_callPeer(phoneNumber)
        }
    }

    private fun createDefaultIcon(): CarIcon {
        return CarIcon.Builder(
            androidx.core.graphics.drawable.IconCompat.createWithResource(
                carContext, R.drawable.zm_no_avatar
            )
        ).build()
    }

    /**
     * 纯本地解码图片并按目标尺寸降采样
     */
    private fun decodeScaledBitmap(localPath: String, targetSize: Int): Bitmap? {
        // 1. inJustDecodeBounds 仅读取图片尺寸，不分配像素内存
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds this call only fills outWidth and outHeight. A missing or
        // unreadable file leaves them non-positive, which the next check turns into null.
        BitmapFactory.decodeFile(localPath, options)
        val imgWidth = options.outWidth
        val imgHeight = options.outHeight
        if (imgWidth <= 0 || imgHeight <= 0) return null

        // 2. 计算合适的 inSampleSize（2 的幂次降采样），使解码后的图像不小于 targetSize
        val minSide = min(imgWidth, imgHeight)
        var sampleSize = 1
        // Doubles while the short side would still be at least targetSize. For 1000x800 and 128:
        // 400≥128 gives 2, 200≥128 gives 4, and 100<128 stops, so it decodes near 250x200.
        while (minSide / (sampleSize * 2) >= targetSize) {
            sampleSize *= 2
        }

        // 3. 按采样率实际解码
        val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        // This can still return null if decoding fails, and buildContactIcon then falls back to a
        // letter icon.
        return BitmapFactory.decodeFile(localPath, decodeOptions)
    }

    /**
     * 将位图绘制为圆形，圆外部分透明
     */
    private fun cropToCircle(source: Bitmap): Bitmap {
        // For a 250x200 bitmap, size is 200 and the crop starts at x=25, y=0.
        val size = min(source.width, source.height)
        // 裁剪为以最小边为边长的居中正方形
        val squareBitmap = Bitmap.createBitmap(
            source, (source.width - size) / 2, (source.height - size) / 2, size, size
        )
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // The circle is inscribed in the square output. Pixels outside it are never drawn, so they
        // stay transparent in the new ARGB_8888 bitmap.
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)
        // createBitmap can hand back the source itself when the crop covers all of it. Only a
        // separate copy is recycled here, because the caller recycles the source.
        if (squareBitmap != source) {
            squareBitmap.recycle()
        }
        return output
    }

    /**
     * Moves decoding and drawing to the IO dispatcher, because the calling coroutine runs in the
     * lifecycle scope.
     */
    private suspend fun loadIconForContact(info: ContactAvatarInfo?, fallbackName: String): CarIcon = withContext(Dispatchers.IO) {
        buildContactIcon(info, fallbackName)
    }

    private fun buildContactIcon(info: ContactAvatarInfo?, fallbackName: String): CarIcon {
        // 优先使用头像图片
        val path = info?.localPath
        // Fallback order: the avatar file, then a letter icon, then the default resource icon.
        if (!path.isNullOrEmpty() && !path.isBlank()) {
            val bmp = decodeScaledBitmap(path, ICON_SIZE_PX)
            if (bmp != null) {
                val circle = cropToCircle(bmp)
                // The circle is a separate bitmap, so the decoded source can be recycled right
                // away.
                bmp.recycle()
                return CarIcon.Builder(
                    androidx.core.graphics.drawable.IconCompat.createWithBitmap(circle)
                ).build()
            }
        }
        // 头像获取失败，生成首字母占位图标
        val name = info?.name?.takeIf { it.isNotBlank() } ?: fallbackName
        // The avatar info's name is preferred unless blank, otherwise the contact's own name is
        // used.
        if (!name.isBlank()) {
            // Trimming keeps a leading space from becoming the drawn character.
            val letterBitmap = createLetterAvatar(name.trim())
            if (letterBitmap != null) {
                return CarIcon.Builder(
                    androidx.core.graphics.drawable.IconCompat.createWithBitmap(letterBitmap)
                ).build()
            }
        }
        return createDefaultIcon()
    }

    /**
     * 生成首字母占位图标：以姓名为基准着色圆形背景，绘制首字母作为图标。
     * 纯本地绘制，无网络依赖。
     */
    private fun createLetterAvatar(name: String): Bitmap? {
        if (name.isBlank()) return null
        // Characters without case pass through uppercaseChar unchanged.
        val firstChar = name.first().uppercaseChar().toString()

        // Letter icons use this fixed size, not ICON_SIZE_PX.
        val iconSize = 96
        val bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // 圆形背景，按姓名哈希取色
        val colors = intArrayOf(
            0xFF1890FF.toInt(),
            0xFF52C41A.toInt(),
            0xFFFA8C16.toInt(),
            0xFF722ED1.toInt(),
            0xFFF5222D.toInt(),
            0xFF13C2C2.toInt()
        )
        // String hashCode depends only on the characters, so the same name always maps to the same
        // one of the six colors.
        val bgColor = colors[kotlin.math.abs(name.hashCode()) % colors.size]
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bgColor }
        val cx = iconSize / 2f
        canvas.drawCircle(cx, cx, cx, bgPaint)
        // 绘制首字母文字
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFFFFFFF.toInt()
            textSize = iconSize * 0.4f
            textAlign = Paint.Align.CENTER
        }
        // ascent is negative and descent positive, so subtracting half their sum centers the
        // glyphs on cx. With ascent -35 and descent 9, y = 48 + 13 = 61.
        val textY = cx - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(firstChar, cx, textY, textPaint)
        return bitmap
    }

    /**
     * The try block logs a failure while detaching instead of letting it escape the lifecycle
     * callback.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        try {
            loadJob?.cancel()
            loadJob = null
            groupUi.removeListener(callback)
            speedDialGroup?.removeUISink(groupUi)
        } catch (e: Exception) {
            Logger.error("ZmAutoPhoneSpeedDialScreen", "onDestroy", e)
        }
    }

    override fun onGetTemplate(): Template {
        // The local copy gives one snapshot and allows the smart cast from the nullable field.
        val contacts = this.contacts
        if (contacts == null) {
            return ListTemplate.Builder()
                .setTitle(carContext.getString(R.string.zm_pbx_speed_dial_1130633))
                .setHeaderAction(Action.BACK)
                .setLoading(true)
                .build()
        }

        val listBuilder = ItemList.Builder()
        if (contacts.isEmpty()) {
            listBuilder.setNoItemsMessage(
                carContext.getString(R.string.zm_pbx_speed_dial_empty_title_1130633)
            )
        } else {
            // Title falls back from a non-blank name to a non-empty phone, then to the localized
            // unknown string.
            contacts.forEach { contact ->
                val name = contact.name?.takeIf { it.isNotBlank() } ?: contact.phone
                    .takeUnless {
                        it.isNullOrEmpty()
                    } ?: carContext.getString(R.string.zm_cloud_contacts_integration_unknown_599073)
                // Body is a non-blank phone, else the first entry of numbersList, else empty.
                val body = contact.phone?.takeIf { it.isNotBlank() } ?: contact.numbersList.firstOrNull() ?: ""
                // 直接使用已加载的图标，未加载完成则使用默认图标
                val icon = iconCache.get(iconKey(contact)) ?: createDefaultIcon()
                listBuilder.addItem(
                    Row.Builder()
                        .setTitle(name)
                        .addText(body)
                        .setImage(icon, Row.IMAGE_TYPE_LARGE)
                        .setOnClickListener { dialPeer(body) }
                        .build()
                )
            }
        }

        // Uses the same title and back action as the loading template, with the built list in
        // place of the loading flag.
        return ListTemplate.Builder()
            .setTitle(carContext.getString(R.string.zm_pbx_speed_dial_1130633))
            .setHeaderAction(Action.BACK)
            .setSingleList(listBuilder.build())
            .build()
    }
}

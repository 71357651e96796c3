/*
 * Holds the chat screen's shared state and the helpers around it: the chosen and default language,
 * the language list, and LiveData flags for session reinit, end chat, export chat, hiding the
 * picker and chat-view loading, plus time formatting, media permissions, attachment opening, JSON
 * parsing and dialogs. A language change runs through three calls. showLanguageSelectionDialog
 * lists the display names from languageList, and each tap rewrites selectedLanguage. Cancel
 * restores the value saved when the dialog opened. Done opens the confirm dialog when the value
 * changed, and confirming sets the locale and posts reinitSession and the hide flag.
 * updateLanguageList should run first, or the list is empty.
 */
package com.zoho.desk.conversation.util

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.pojo.ZDAttachment
import com.zoho.desk.conversation.pojo.ZDLanguage
import com.zoho.desk.conversation.util.ZDResourceUtil.ZDResourceName
import com.zoho.desk.filechooser.ZDFileChooserDetailedPreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil as BaseZDUtil

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat

import java.io.File
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object ZDUtil {


    /**
     * Read and written by the language dialogs. A tap in the list dereferences it with !!, so it
     * must be set before showLanguageSelectionDialog is used.
     */
    var defaultLanguage : ZDLanguage? = null
    var selectedLanguage: ZDLanguage? = null
    /**
     * Backing store for languageList. It starts empty and only updateLanguageList writes it,
     * through postValue.
     */
    private val languageListData: MutableLiveData<List<ZDLanguage>> = MutableLiveData(emptyList())
    val languageList: LiveData<List<ZDLanguage>>
        get() = languageListData
    var attachmentsFolder : String = "ZDAttachments"

    /**
     * Set to true by applySelectedLanguage after a confirmed language change, so observers can
     * restart the session in the new locale.
     */
    val reinitSession: MutableLiveData<Boolean> = MutableLiveData(false)

    val endChat: MutableLiveData<Boolean> = MutableLiveData(false)

    val exportChat: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Posted true together with reinitSession when a language change is confirmed.
     */
    val isHideLanguagePickerAndMoreOption: MutableLiveData<Boolean> = MutableLiveData(false)

    var isChatViewLoaded: MutableLiveData<Boolean> = MutableLiveData(false)

    var logoUrl: String? = null
    var logoType: String? = null

    /**
     * Each setter uses postValue, so it can be called from any thread, but observers get the value
     * later on the main thread. If several posts happen before delivery, only the last value
     * arrives.
     */
    fun setExportChatValue(isExportChat: Boolean) {
        exportChat.postValue(isExportChat)
    }

    fun setIsHideLanguagePickerAndMoreOptionValue(isHideLanguagePickerAndMoreOption: Boolean) {
        ZDUtil.isHideLanguagePickerAndMoreOption.postValue(isHideLanguagePickerAndMoreOption)
    }

    fun setEndChatValue(isEndChat : Boolean) {
        endChat.postValue(isEndChat)
    }

    fun setReinitSessionValue(isReinit : Boolean) {
        reinitSession.postValue(isReinit)
    }

    /**
     * Parses an instant with exactly three fraction digits and an offset such as Z. It shifts the
     * instant to the device's default zone and formats it as day, short month, year and 12-hour
     * time with AM/PM, always in English. Input that does not match throws DateTimeParseException,
     * which is not caught here.
     */
    fun convertTimestamp(timestamp: String) : String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ENGLISH)
            val instant = Instant.from(formatter.parse(timestamp))
            val instantInLocalTime = instant.atZone(ZoneId.systemDefault())
            val localDateTime = instantInLocalTime.toLocalDateTime()
            val dtf = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", Locale.ENGLISH)

        return localDateTime.format(dtf)
    }

    /**
     * Returns the current UTC time in the format "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
     * @return The current UTC time as a String.
     */
    fun getCurrentUtcTime() : String {
        // The UTC zone on the formatter is what makes the literal 'Z' correct. The Calendar's zone
        // does not change the instant being formatted. A new formatter is built on each call.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
        return sdf.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
    }

    /**
     * Converts a duration in milliseconds to a formatted string in the format "hh:mm:ss" or "mm:ss"
     * @param millis Duration in milliseconds.
     * @return A formatted string representing the duration.
     */
    fun getDuration(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        // Subtracting whole hours keeps only the leftover minutes. The next line does the same for
        // seconds. For example, 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5
        // seconds.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        // The hour field is dropped when it is zero. So 65,000 ms gives "01:05", and 3,725,000 ms
        // gives "01:02:05".
        return if (hours == 0L)  String.format("%02d:%02d", minutes, seconds)
        else String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Returns the permission needed to read files of the given [type].
     * From version code 33 on, shared storage uses a separate permission
     * for each type of media.
     * @param[type] mime type of the file, e.g. image, video or audio.
     */
    fun getPermissionString(type: String): String {
        // Tiramisu
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                type.startsWith("image") -> {
                    return Manifest.permission.READ_MEDIA_IMAGES
                }
                type.startsWith("video") -> {
                    return Manifest.permission.READ_MEDIA_VIDEO
                }
                type.startsWith("audio") -> {
                    return Manifest.permission.READ_MEDIA_AUDIO
                }
            }
            // Types with no image, video or audio prefix, such as documents, fall back to the
            // image permission on API 33 and above.
            return Manifest.permission.READ_MEDIA_IMAGES
        }
        // Below API 33 a single storage permission covers every type.
        return Manifest.permission.READ_EXTERNAL_STORAGE
    }

    /**
     * Reports whether the app's manifest requests the permission, not whether it has been granted.
     * It returns false when the package lists no permissions or cannot be looked up.
     */
    fun isPermissionDeclared(context: Context, permission: String): Boolean {
        try {
            val packageName = context.packageName
            val packageInfo = context.packageManager
                .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)

            val requestedPermissions = packageInfo.requestedPermissions
            return requestedPermissions?.contains(permission) == true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Opens the detail page of an [attachment] stored in [file], if the attachment has a type.
     */
    fun openDetailView(context: Context, file: File, attachment: ZDAttachment) {
        // Attachments with a null type are skipped silently, and nothing opens.
        val type = attachment.type ?: return
        openDetailView(context, file, type)
    }

    /**
     * Opens the detail page of an attachment [file]. Video and audio files use [ZDFileChooserDetailedPreviewActivity],
     * images use [ZDFileChooserImagePreviewActivity]. Other kinds of files such as PDF, TXT, DOCx etc. are handed
     * to an Intent Chooser, which shows the available apps that can open this file.
     * @param[acceptedType] it is used to differentiate if its image or video or doc like files.
     */
    fun openDetailView(context: Context, file: File, acceptedType: String) {
        val classToOpen = if (acceptedType.startsWith("video") || acceptedType.startsWith("audio")) {
            ZDFileChooserDetailedPreviewActivity::class.java
        } else if (acceptedType.startsWith("image")) {
           ZDFileChooserImagePreviewActivity::class.java
        }  else {
        ZDFileChooserDetailedPreviewActivity::class.java
    }

        // Only video, image and audio types start an in-app preview. The file's absolute path and
        // name go in the "path" and "fileName" extras.
        if (acceptedType.startsWith("video") || acceptedType.startsWith("image") || acceptedType.startsWith("audio")) {
            val detailPageIntent = Intent(context, classToOpen)
            detailPageIntent.putExtra("path", file.absolutePath)
            detailPageIntent.putExtra("fileName", file.name)
            context.startActivity(detailPageIntent)
        } else {
            // Every other type goes to the system chooser. Any exception is swallowed, so if
            // nothing can open the file the call just returns.
            try {
                ZDFileChooserUtil.openIntentChooser(context, file)
            } catch (ignored: Exception) { }
        }
    }

    /**
     * Returns null, with a log line, for an empty string or text that is not a JSON object. That
     * includes a valid JSON array. A blank string of spaces is not empty, so it reaches the parser
     * and is logged as invalid.
     */
    fun safeParseJson(jsonString: String): JSONObject? {
        var jsonObject : JSONObject? = null
        try {
            if (jsonString.isNotEmpty()) {
                jsonObject = JSONObject(jsonString)
            } else {
                com.zoho.gc.gc_base.Logger.checkAndLogMessage("Empty string passed, returning null")
            }
        } catch (e: JSONException) {
            com.zoho.gc.gc_base.Logger.checkAndLogMessage("Invalid JSON string: ${e.message}")
        }
        return jsonObject
    }

    /**
     * Array counterpart of safeParseJson. It returns null for an empty string or for text whose
     * top level is not a JSON array.
     */
    fun safeParseJsonArray(jsonString: String): JSONArray? {
        var jsonObject : JSONArray? = null
        try {
            if (jsonString.isNotEmpty()) {
                jsonObject = JSONArray(jsonString)
            } else {
                com.zoho.gc.gc_base.Logger.checkAndLogMessage("Empty string passed, returning null")
            }
        } catch (e: JSONException) {
            Logger.checkAndLogMessage("Invalid JSON string: ${e.message}")
        }
        return jsonObject
    }

    /**
     * Does nothing when the activity has no action bar.
     */
    fun setActionBarIcon(drawableId: Int, supportActionBar: ActionBar?, title : String){
        if(supportActionBar!=null){
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setHomeAsUpIndicator(drawableId)
            supportActionBar.setTitle(title)
        }
    }

    /**
     * The dialog cannot be cancelled, so back or an outside tap does not close it. Only the button
     * does: it dismisses the dialog and then runs onChooseLanguageClicked.
     */
    fun showSessionEndedDialog(context: Context, onChooseLanguageClicked: () -> Unit) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(ZDResourceUtil.renderLabel(ZDResourceName.SESSION_ENDED_ALERT_TITLE))
            .setMessage(ZDResourceUtil.renderLabel(ZDResourceName.SESSION_ENDED_ALERT_DESCRIPTION))
            .setCancelable(false)
            .setPositiveButton(ZDResourceUtil.renderLabel(ZDResourceName.CHOOSE_LANGUAGE)) { dialog, _ -> dialog.dismissAndInvoke(onChooseLanguageClicked) }
            .create()

        // Styling waits for the show listener because the window and its positive button exist
        // only once the dialog is shown.
        dialog.setOnShowListener { dialog.styleDialogOnShow(context) }

        dialog.show()
    }

    /**
     * Dismisses first and invokes the callback second, so the callback runs after the dialog is
     * already closing.
     */
    private fun DialogInterface.dismissAndInvoke(callback: () -> Unit) {
        dismiss()
        callback()
    }

    /**
     * Sizes the dialog to 80% of the screen width. Its background is the theme's colorBackground
     * with rounded corners and a 2 px border in the form-field border color.
     */
    private fun AlertDialog.styleDialogOnShow(context: Context) {
        window?.let { window ->
            val width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            val typedValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.colorBackground, typedValue, true)
            val backgroundColor = typedValue.data
            val radiusInDp = context.resources.getDimension(R.dimen.session_ended_popup_corner_radius)
            val drawable = GradientDrawable().apply {
                setColor(backgroundColor)
                cornerRadius = radiusInDp
                setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
            }
            window.setBackgroundDrawable(drawable)
        }

        val contentView = window?.decorView?.findViewById<View>(android.R.id.content)
        BaseZDUtil.setLayoutAndTextDirection(contentView)

        getButton(DialogInterface.BUTTON_POSITIVE).apply {
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            // Clearing the transformation method removes the button's default all-caps styling, so
            // the label shows as rendered.
            transformationMethod = null
            letterSpacing = 0f
        }
    }

    /**
     * Builds the language picker: a title, a search field that filters the list, and Cancel and
     * Done buttons. The list shows display names from languageList as read when the dialog opens.
     */
    fun showLanguageSelectionDialog(context: Context) {
        val inflater = LayoutInflater.from(context)
        val dialog = ZDDateUtil.getAlertDialog(context)

        /* Custom Title */
        val customTitle = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceName.CHAT_LANGUAGE)
            setPadding(50, 60, 50, 30)
            textSize = 20f
        }

        // The list is capped at 30% of the screen height, and the dialog is set to 87% of the
        // screen width after show().
        val scaleScreenHeight = (context.resources.displayMetrics.heightPixels * 0.3).toInt()
        val scaleScreenWidth = (context.resources.displayMetrics.widthPixels * 0.87).toInt()

        customTitle.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        dialog.setCustomTitle(customTitle)

        /* Custom View */
        val dialogView = inflater.inflate(R.layout.zd_language_text_view_list, null, false)
        val listView: ListView = dialogView.findViewById(R.id.list)
        val invalidLanguage: TextView = dialogView.findViewById(R.id.invalid_language)
        invalidLanguage.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        val filterEditText: EditText = dialogView.findViewById(R.id.search_area)
        filterEditText.textSize = 14F
        filterEditText.hint = ZDResourceUtil.renderLabel(ZDResourceName.SEARCH)
        filterEditText.setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))

        val colorInt = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        val drawable = ContextCompat.getDrawable(context, R.drawable.zd_cursor)
        drawable?.setTint(colorInt)

        val divider: View = dialogView.findViewById(R.id.divider)
        divider.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
        // The divider turns to the DIVIDER color when the search field gains focus. The listener
        // does nothing when focus is lost.
        filterEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                divider.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.DIVIDER))
            }
        }
        // mutate() gives this field its own drawable state, so the color filter does not tint
        // other views that share the same background.
        filterEditText.background.mutate().setColorFilter(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT), PorterDuff.Mode.SRC_ATOP)
        filterEditText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        val searchIcon: ImageView = dialogView.findViewById(R.id.search_icon)
        searchIcon.imageTintList = ZDUIUtil.getTintColorList(Color.parseColor("#676767"))

        val languageNames = languageList.value?.map { it.displayName } ?: emptyList()

        val dialogAdapter = ZDLanguageFilteredArrayAdapter(context, 0, languageNames, invalidLanguage)

        // The starting height follows the same rule as updateListViewHeight. For example, 8
        // languages on a 2000 px tall screen cap the list at 600 px, while 5 or fewer wrap their
        // content.
        listView.layoutParams.height = if (dialogAdapter.count <= 5) WindowManager.LayoutParams.WRAP_CONTENT else scaleScreenHeight

        // The observer gets the same list, adapter and cap, and is registered for the adapter's
        // data changes, such as those caused by filtering.
        dialogAdapter.registerDataSetObserver(ListHeightObserver(listView, dialogAdapter, scaleScreenHeight))

        listView.adapter = dialogAdapter
        listView.divider = null
        listView.setOnScrollListener(ListScrollListener())

        // Saved when the dialog opens. Cancel restores it, and Done compares against it to decide
        // whether the language changed.
        var selectedLang = ZDUtil.selectedLanguage

        dialogAdapter.setOnClickListener { dialog, which -> dialog.onLanguageItemSelected(dialogAdapter, listView, which)}

        // Apply a filter on selecting the some text
        filterEditText.addTextChangedListener(FilterTextWatcher(dialogAdapter))

        dialog.setView(dialogView)

        // Cancel closes the keyboard, puts back the language saved at open and dismisses, undoing
        // any taps in the list.
        dialog.setNegativeButton(ZDResourceUtil.renderLabel(ZDResourceName.CANCEL)) { dialog, _ -> dialog.selectLanguageAndDismiss(dialogView, selectedLang) }

        dialog.setPositiveButton(ZDResourceUtil.renderLabel(ZDResourceName.DONE)) { dialog, _ -> dialog.onDoneLanguageClicked(dialogView, selectedLang, context) }

        // Buttons and window size are styled after show(), because the buttons only exist after
        // the dialog is shown.
        val showDialog = dialog.show()

        val contentView = showDialog.window?.decorView?.findViewById<View>(android.R.id.content)
        BaseZDUtil.setLayoutAndTextDirection(contentView)

        val btnNegative = showDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val btnPositive = showDialog.getButton(DialogInterface.BUTTON_POSITIVE)

        val coloredText = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)

        btnNegative.setTextColor(coloredText)
        btnNegative.letterSpacing = 0f
        btnNegative.transformationMethod = null

        btnPositive.setTextColor(coloredText)
        btnPositive.letterSpacing = 0f
        btnPositive.transformationMethod = null

        showDialog.window?.setLayout(scaleScreenWidth, WindowManager.LayoutParams.WRAP_CONTENT)

        val drawableWindow = GradientDrawable().apply {
            setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
            cornerRadius = context.resources.getDimension(R.dimen.session_ended_popup_corner_radius)
            setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
        }
        showDialog.window?.setBackgroundDrawable(drawableWindow)
        showDialog.window?.decorView?.setPadding(0, 0, 0, 12)

        // Gives the adapter the shown dialog instance once it exists.
        dialogAdapter.setDialog(showDialog)
    }

    /**
     * Hides the keyboard and marks the tapped language as selected when it differs from the current one.
     */
    private fun DialogInterface.onLanguageItemSelected(adapter: ZDLanguageFilteredArrayAdapter, listView: ListView, position: Int) {
        // position indexes the adapter's current, possibly filtered, items, so it is looked up
        // through getItem and not through languageList.
        val item = adapter.getItem(position)
        val inputMethodManager = listView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(listView.windowToken, 0)
        // Rebuilds the language from the first entry whose display name matches the tapped name.
        val language = languageList.value
            ?.firstOrNull { it.displayName == item }
            ?.code
            ?.let { ZDLanguage(it, item!!) }
        // Updates only when the tapped name differs from the current one, then notifies the
        // adapter so the list redraws. Both !! require a current selection and a matching entry in
        // languageList.
        if (selectedLanguage!!.displayName != item) {
            selectedLanguage = language!!
            adapter.notifyDataSetChanged()
        }
    }

    private fun DialogInterface.selectLanguageAndDismiss(view: View, currentLang: ZDLanguage?) {
        ZDUIUtil.closeKeyBoard(view)
        updateSelectedLanguage(currentLang)
        dismiss()
    }

    /**
     * Dismisses first, then compares the saved and current languages with !=. If they match,
     * nothing else happens. If they differ, confirming applies the change and cancelling puts back
     * the saved language.
     */
    private fun DialogInterface.onDoneLanguageClicked(view: View, currentLang: ZDLanguage?, context: Context) {
        ZDUIUtil.closeKeyBoard(view)
        dismiss()
        if (currentLang != selectedLanguage) {
            showConfirmLanguageChangeAlertDialog(
                context,
                { applySelectedLanguage() },
                { updateSelectedLanguage(currentLang) }
            )
        }
    }

    private fun updateSelectedLanguage(language: ZDLanguage?) {
        selectedLanguage = language
    }

    private fun applySelectedLanguage() {
        // Builds the locale from the language code. Both the selection and its code must be
        // non-null. The flags are then posted for observers to pick up.
        BaseZDUtil.locale = Locale(selectedLanguage!!.code!!)
        setReinitSessionValue(true)
        setIsHideLanguagePickerAndMoreOptionValue(true)
    }

    /**
     * Builds a confirmation dialog with a custom vertical layout and two text buttons. It cannot
     * be cancelled, so only the buttons close it, and each one dismisses before running proceed or
     * cancel.
     */
    fun showConfirmLanguageChangeAlertDialog(
        context: Context,
        proceed: () -> Unit,
        cancel: () -> Unit
    ) {
        val dialog = AlertDialog.Builder(context)

        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(60, 60, 60, 40)
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }


        val title = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceName.LANGUAGE_CHANGE_TITLE)
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.alert_dialog_title_font_size))
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 20)
        }

        val message = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceName.LANGUAGE_CHANGE_SUBTITLE)
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.message_secondary_text_size))
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 50)
        }

        val typedValue = TypedValue()
        // Resolves the theme's selectable background so both text buttons show the standard
        // pressed ripple.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)

        val okButton = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceName.CONFIRM)
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.message_secondary_text_size))
            gravity = Gravity.CENTER
            setPadding(0, 10, 0, 15)
            isClickable = true
            isFocusable = true
            setBackgroundResource(typedValue.resourceId) // Ripple effect
        }

        val cancelButton = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceName.CANCEL)
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.message_secondary_text_size))
            gravity = Gravity.CENTER
            isClickable = true
            isFocusable = true
            setPadding(0, 15, 0, 20)
            setBackgroundResource(typedValue.resourceId)
        }

        container.addView(title)
        container.addView(message)
        container.addView(okButton)
        container.addView(cancelButton)

        dialog.setView(container)

        val alertDialog = dialog.create()

        val drawable = GradientDrawable().apply {
            setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
            cornerRadius = context.resources.getDimension(R.dimen.alert_dialog_corner_radius)
            setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
        }

        alertDialog.window?.setBackgroundDrawable(drawable)
        alertDialog.setCancelable(false)

        okButton.setOnClickListener { alertDialog.dismissAndInvoke(proceed) }
        cancelButton.setOnClickListener { alertDialog.dismissAndInvoke(cancel) }

        alertDialog.show()

        // The 90% screen width is applied after show(), when the dialog's window is laid out.
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        alertDialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Posts the new list. A dialog opened before the post is delivered still shows the previous
     * list.
     */
    fun updateLanguageList(newList: List<ZDLanguage>) {
        languageListData.postValue(newList)
    }

    /**
     * Lets the list wrap its content for up to five items, otherwise caps it at [maxHeight].
     */
    fun updateListViewHeight(listView: ListView, itemCount: Int, maxHeight: Int) {
        val layoutParams = listView.layoutParams
        // With 5 or fewer items the list wraps its content, and from 6 items on it is fixed at
        // maxHeight. Setting layoutParams again makes the list lay itself out with the new height.
        layoutParams.height = if (itemCount <= 5) ViewGroup.LayoutParams.WRAP_CONTENT else maxHeight
        listView.layoutParams = layoutParams
    }
}

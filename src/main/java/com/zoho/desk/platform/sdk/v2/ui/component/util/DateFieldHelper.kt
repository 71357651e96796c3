/*
 * Makes a text field open a themed date picker on tap, adds a second time picker for date-time
 * inputs, and reports the chosen value through onTextChange. bindDateClickListener installs the
 * click listener. onDateClickableClicked builds the date dialog and styles it from named classic
 * styles and the item's tint. Its date callback hands control to showTimePickerOrEmitDate, which
 * either emits a date with no time or builds and styles a time dialog whose callback emits the
 * full date-time. Nothing here writes to the TextView; the value leaves only through the
 * TextChangeListener.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util

import android.view.View
import android.widget.TextView
import com.zoho.desk.platform.binder.core.data.ZPlatformDate
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.ZPlatformSDK
import com.zoho.desk.platform.sdk.data.ViewBoundDataItem
import com.zoho.desk.platform.sdk.ui.classic.ClassicStyleResolver
import com.zoho.desk.platform.sdk.ui.theme.ThemeResolver
import app.list.DatePickerDialog
import app.util.dimen.TimePickerDialog2

/**
 * Reads the input type once, at bind time, and each later tap builds a fresh picker from the same
 * item, listener and bound data.
 */
fun TextView.bindDateClickListener(
    item: ZPlatformUIProto.ZPItem,
    componentListener: ComponentListener,
    viewData: ViewBoundDataItem,
    onTextChange: TextChangeListener
) {
    val type = item.input.inputType
    setOnClickListener { view ->
        onDateClickableClicked(viewData, this, item, componentListener, type, onTextChange, view)
    }
}

private fun onDateClickableClicked(
    viewData: ViewBoundDataItem,
    textView: TextView,
    item: ZPlatformUIProto.ZPItem,
    componentListener: ComponentListener,
    type: ZPlatformUIProto.ZPInputType,
    onTextChange: TextChangeListener,
    view: View
) {
    // Starts the picker at the bound date, or at ZPlatformDate.getInstance() when the bound value
    // has no date.
    var initialDate = viewData.value.date ?: ZPlatformDate.getInstance()
    // Hour and minute are captured now, before any dialog opens, so a later time picker starts at
    // the bound time rather than at anything picked in the date dialog.
    val initialHour = initialDate.hour
    val initialMinute = initialDate.minute
    // The date callback forwards the picked year, month and day, plus the saved hour and minute,
    // to showTimePickerOrEmitDate; nothing is emitted at this point.
    val datePicker = DatePickerDialog(
        textView.context,
        { dialog: DatePickerDialog, year: Int, month: Int, day: Int ->
            showTimePickerOrEmitDate(
                type, textView, initialHour, initialMinute,
                item, componentListener, onTextChange, dialog, year, month, day
            )
        },
        initialDate.year, initialDate.month, initialDate.date
    )

    val appDataProvider = componentListener.appDataProvider
    val themeManager = appDataProvider.themeManager

    // Falls back to the system locale when the SDK configuration has none
    val zpConfiguration = ZPlatformSDK.getConfiguration(appDataProvider.context)
    val zpLocale = zpConfiguration.locale
    val locale = zpLocale ?: datePicker.context.resources.configuration.locale
    datePicker.setLocale2(locale)


    // The item's own tint becomes the picker accent; if it does not resolve, the picker keeps its
    // default accent.
    val accentColor = ThemeResolver.resolve(
        item.style.tintColorId,
        themeManager,
        null
    )
    accentColor?.let { datePicker.setAccentColor(it.toInt()) }

    // Each named style below supplies up to three colors (bgColorId, tintColorId and
    // textStyle.textColorId). A null anywhere in a chain, or an id that does not resolve, skips
    // only that one setting. Here the background goes to the header view and customHeaderColor,
    // the tint to the active and date text, and the text color to the inactive and year text.
    val dateHeaderStyle = ClassicStyleResolver.resolve(
        item,
        componentListener,
        "ZPlatformDateHeader"
    )

    dateHeaderStyle?.bgColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.headerView.setBackgroundColor(color)
            datePicker.customHeaderColor = color
        }
    }
    dateHeaderStyle?.tintColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.activeTextColor = color
            datePicker.dateTextView.setTextColor(color)
        }
    }
    dateHeaderStyle?.textStyle?.textColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.inactiveTextColor = color
            datePicker.yearTextView.setTextColor(color)
        }
    }
    // Calendar header: the text color sets the arrow color, the background fills both the previous
    // and next views, and the tint sets the arrow tint.
    val calendarHeaderStyle = ClassicStyleResolver.resolve(
        item,
        componentListener,
        "ZPlatformCalendarHeader"
    )

    calendarHeaderStyle?.textStyle?.textColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.setArrowColor(color)
        }
    }
    calendarHeaderStyle?.bgColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.previous.setBackgroundColor(color)
            datePicker.next.setBackgroundColor(color)
        }
    }
    calendarHeaderStyle?.tintColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.setArrowTint(color)
        }
    }

    val datePickerStyle = ClassicStyleResolver.resolve(
        item,
        componentListener,
        "ZPlatformDatePicker"
    )
    datePickerStyle?.bgColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.setWindowBackgroundColor(color)
        }
    }
    datePickerStyle?.tintColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.dayOfWeekTextColor = color
            // Rebuilt right after the color is set, so the week-day headers are recreated with it.
            datePicker.rebuildWeekDayHeaders()
        }
    }
    datePickerStyle?.textStyle?.textColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.setButtonColor(color)
        }
    }
    val dateStyle = ClassicStyleResolver.resolve(
        item,
        componentListener,
        "ZPlatformDate"
    )
    // ZPlatformDate style mapping: the background goes to customTextColor, the tint to
    // customDayColor and the text color to customWeekColor.
    dateStyle?.bgColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.customTextColor = color
        }
    }
    dateStyle?.tintColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.customDayColor = color
        }
    }
    dateStyle?.textStyle?.textColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.customWeekColor = color
        }
    }
    val currentDateStyle = ClassicStyleResolver.resolve(
        item,
        componentListener,
        "ZPlatformCurrentDate"
    )
    // Current-date style: the background sets the selector color and the text color sets the
    // border color; its tint is not read.
    currentDateStyle?.bgColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.customSelectorColor = color
        }
    }
    currentDateStyle?.textStyle?.textColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.customBorderColor = color
        }
    }
    val yearPickerStyle = ClassicStyleResolver.resolve(
        item,
        componentListener,
        "ZPlatformYearPicker"
    )
    // Year picker: the background colors the separator, the tint sets both customYearColor and the
    // adapter's selected text, and the text color sets the adapter's normal text.
    yearPickerStyle?.bgColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.yearSeparator.setBackgroundColor(color)
        }
    }
    yearPickerStyle?.tintColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.customYearColor = color
            datePicker.yearPickerAdapter.selectedTextColor = color
        }
    }
    yearPickerStyle?.textStyle?.textColorId?.let {
        ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
            datePicker.yearPickerAdapter.textColor = color
        }
    }

    // Shown last, after every style has been applied.
    datePicker.show()
}

/**
 * Runs from the date callback with the picked day and with the hour and minute captured when the
 * date picker was opened.
 */
private fun showTimePickerOrEmitDate(
    type: ZPlatformUIProto.ZPInputType,
    textView: TextView,
    initialHour: Int,
    initialMinute: Int,
    item: ZPlatformUIProto.ZPItem,
    componentListener: ComponentListener,
    onTextChange: TextChangeListener,
    dialog: DatePickerDialog,
    year: Int,
    month: Int,
    day: Int
) {

    var dateTime: ZPlatformDate? = null
    // Date-time inputs ask for the time next; plain date inputs emit right away without a time
    if (type == ZPlatformUIProto.ZPInputType.dateTimePicker) {
        // Called with the chosen time; builds the full ZPlatformDate from the picked date plus
        // this hour and minute and passes it to onTextChange.
        val timePickerDialog = TimePickerDialog2(textView.context, { _, hour, minute ->
            dateTime = ZPlatformDate(year, month, day, hour, minute)
            dateTime?.let(onTextChange)
        }, initialHour, initialMinute)

        val appDataProvider = componentListener.appDataProvider
        val themeManager = appDataProvider.themeManager

        // Same locale rule as the date picker: the SDK configuration first, then the dialog
        // context's configuration.
        val zpConfiguration = ZPlatformSDK.getConfiguration(appDataProvider.context)
        val zpLocale = zpConfiguration.locale
        val locale = zpLocale ?: timePickerDialog.context.resources.configuration.locale
        timePickerDialog.setLocale3(locale)

        val accentColor = ThemeResolver.resolve(
            item.style.tintColorId,
            themeManager,
            null
        )
        accentColor?.let { timePickerDialog.setAccentColor(it.toInt()) }

        val timeHeaderStyle = ClassicStyleResolver.resolve(
            item,
            componentListener,
            "ZPlatformTimeHeader"
        )

        // Time header background is applied only if contentLayout exists and contains a view
        // tagged TIME_DISPLAY.
        timeHeaderStyle?.bgColorId?.let {
            ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
                timePickerDialog.contentLayout?.findViewWithTag<View>("TIME_DISPLAY")?.setBackgroundColor(color)
            }
        }
        timeHeaderStyle?.tintColorId?.let {
            ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
                timePickerDialog.selectedColor = color
                // currentTime must be non-null here or the !! throws. AM/PM colors are redrawn
                // with 0 for AM and 1 for PM, then setCurrentItem(0, false) is called.
                timePickerDialog.updateAmPmColors(if (timePickerDialog.currentTime!!.isAm) 0 else 1)
                timePickerDialog.setCurrentItem(0, false)
            }
        }
        timeHeaderStyle?.textStyle?.textColorId?.let {
            ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
                timePickerDialog.unselectedColor = color
                // The same refresh as for the selected color, now after the unselected color
                // changes.
                timePickerDialog.updateAmPmColors(if (timePickerDialog.currentTime!!.isAm) 0 else 1)
                timePickerDialog.setCurrentItem(0, false)
            }
        }
        val timePickerStyle = ClassicStyleResolver.resolve(
            item,
            componentListener,
            "ZPlatformTimePicker"
        )
        timePickerStyle?.bgColorId?.let {
            ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
                timePickerDialog.setPanelColor(color)
            }
        }
        timePickerStyle?.tintColorId?.let {
            ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
                timePickerDialog.unusedCounter = color
            }
        }
        timePickerStyle?.textStyle?.textColorId?.let {
            ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
                timePickerDialog.okTextColor = TimePickerDialog2.makeOpaque(color)
                timePickerDialog.cancelTextColor = TimePickerDialog2.makeOpaque(color)
            }
        }
        val circularViewStyle = ClassicStyleResolver.resolve(
            item,
            componentListener,
            "ZPlatformCircularView"
        )
        // Circular view: the background goes through the static applyCircleColor; the tint and
        // text color go through instance setters.
        circularViewStyle?.bgColorId?.let {
            ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
                TimePickerDialog2.applyCircleColor(timePickerDialog, color)
            }
        }
        circularViewStyle?.tintColorId?.let {
            ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
                timePickerDialog.setCircleTintColor(color)
            }
        }
        circularViewStyle?.textStyle?.textColorId?.let {
            ThemeResolver.resolve(it, themeManager, null)?.toInt()?.let { color ->
                timePickerDialog.setCircleTextColor(color)
            }
        }
        // Shown only after styling, so it opens with the resolved colors.
        timePickerDialog.show()
    } else {
        // Plain date inputs carry -1 for both hour and minute. For example, picking day 5 emits
        // ZPlatformDate(year, month, 5, -1, -1) at once, with no second dialog.
        dateTime = ZPlatformDate(year, month, day, -1, -1)
        dateTime?.let(onTextChange)
    }
}

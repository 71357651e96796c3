/*
 * Robolectric tests for a set of custom Android widgets, most built on one context that wraps the
 * application in a Material Components light theme. A typical test builds a widget directly and,
 * where geometry matters, measures and lays it out by hand with exact specs. It then drives the
 * widget through its public calls, performClick or synthetic MotionEvents, and asserts on the
 * resulting state. Tests that need a window, decor view or fragment manager build a real activity
 * through Robolectric and idle the main looper so that posted work finishes before the asserts.
 * Listeners are objects or lambdas that append to local lists, so the asserts also check the order
 * and number of callbacks.
 */
package us.zoom.prism

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import us.zoom.prism.bottomsheet.ZMPrismActionSheetFragment
import us.zoom.proguard.ActionSheetItem
import android.app.Application
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import us.zoom.prism.toast.ZMPrismBaseToast
import us.zoom.prism.toast.ZMPrismToast
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import android.widget.FrameLayout
import us.zoom.videomeetings.R
import us.zoom.meeting.multitasking.controller.ui.ZmMultitaskingViewContainer
import us.zoom.proguard.MultitaskingContent
import us.zoom.proguard.MultitaskingContentContainerCallback
import us.zoom.proguard.TopBarCallback
import us.zoom.proguard.TopBarView
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import org.junit.Test
import java.lang.reflect.Proxy
import us.zoom.proguard.MenuStatus
import us.zoom.proguard.OnActionListener
import us.zoom.zmsg.fragment.textmenu.TextMenuAction
import us.zoom.zmsg.fragment.textmenu.TextMenuType
import us.zoom.zmsg.fragment.textmenu.TextMenusGroupView
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.avatar.group.ZMPrismAvatarBubbleView
import us.zoom.prism.avatar.group.ZMPrismAvatarRowView
import us.zoom.prism.banner.ZMPrismBannerView
import us.zoom.prism.button.ZMPrismAnchorButton
import us.zoom.prism.button.ZMPrismLoadingButton
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import us.zoom.prism.datetimepicker.ZMPrismDatePickerView
import us.zoom.prism.drawable.ZMPrismRoundedDrawable
import us.zoom.prism.layout.ZMPrismSwipeLayout
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.slider.ZMPrismSlider
import us.zoom.prism.text.textfield.ZMPrismTextField
import us.zoom.prism.topbar.ZMPrismMainScreenTopBar
import us.zoom.proguard.AvatarRowItem
import us.zoom.prism.navigationbar.ZMPrismNavigationBar
import us.zoom.prism.popover.ZMPrismPopover
import us.zoom.prism.pagecontrol.ZMPrismPageControlView
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Prism's avatar picks what it shows and says; its recycler view closes an open swipe row on a tap
 * elsewhere; its banner takes the inline shape and closes through its close button; its loading button
 * hides its content while loading and then shows what callers set meanwhile; its slider's labels; its text
 * field holds input to its limit unless the counter shows, which then flags the overflow; its chip tabs
 * keep the selection on the same chip as chips come and go, and a tap on a chip selects it; the main-screen
 * top bar keeps its icons in its title bar's flow until they are cleared; the anchor button shows one dismiss
 * button however often it is asked and reports its clicks; the avatar row keeps four avatars beside a count badge
 * capped at 99 and names them; the avatar bubble draws at most three avatars, in the square of its size; the date picker reports the day tapped in the month it shows; a toast shows once
 * over its activity however often the same one is asked for, and its close button takes it away; an action sheet
 * shows the title and rows set before it opened and hands the row tapped to its listener as it closes; the
 * navigation bar selects the item tapped (the old one reported unselected first) and keeps the selection on it as
 * items come and go; a popover that points down at an anchor sits above it, kept inside the window's insets; the
 * chat input's menus disable send after one tap and show the buttons of the mode set; a slider given a range
 * that leaves out its value takes the nearest end and still draws; a swipe row outlives its first finger
 * lifting while a second one moves; the page dots keep auto scrolling across a detach.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrismWidgetsTest {
    /**
     * JUnit creates a new test-class instance for each test, so every test gets its own context
     * and no widget state carries over between tests.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    /**
     * Walks the avatar's three sources in order: the drawable it starts with, one built from a
     * name by updateName, and a profile picture, which the asserts expect to win until it is
     * cleared with null.
     */
    @Test fun avatarShowsPictureElseInitialsElseDefault() {
        val avatar = ZMPrismAvatarView(context)
        val defaultAvatar = avatar.drawable
        avatar.updateName("Ann Lee", "seed")
        val initials = avatar.drawable
        assertNotSame(defaultAvatar, initials)
        avatar.customContentDescription = null // the view starts with an empty one, which hides the name
        assertEquals("Ann Lee", avatar.contentDescription)

        val picture = ColorDrawable(Color.RED)
        avatar.setProfilePicture(picture)
        assertSame(picture, avatar.drawable)
        avatar.setImageDrawable(ColorDrawable(Color.BLUE)) // outside calls are ignored
        assertSame(picture, avatar.drawable)

        avatar.setProfilePicture(null)
        // Compared by class rather than identity, so the assert holds whether clearing the picture
        // rebuilds the name-based drawable or reuses the earlier one.
        assertEquals(initials.javaClass, avatar.drawable.javaClass)
        // A non-null custom description is expected to replace the name as the content
        // description.
        avatar.customContentDescription = "Host"
        assertEquals("Host", avatar.contentDescription)
    }

    /**
     * The list is 500x400 and each row wraps a 100px child, so the rows occupy y 0–100, 100–200
     * and 200–300. A down at y 50 lands on the open first row, and one at y 250 lands on the
     * third.
     */
    @Test fun recyclerViewClosesAnOpenRowOnATapOutsideIt() {
        val list = ZMPrismRecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = ZMPrismSwipeLayout(context)
                row.addView(View(context), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100))
                // Gives every row an end button, so openEnd on the first row has an action to open
                // onto.
                row.addEndButton(ColorDrawable(Color.RED), "Delete", null, null)
                row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return object : RecyclerView.ViewHolder(row) {}
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // RecyclerView creates and attaches row views only during layout, so without this manual
        // measure and layout getChildAt(0) would find no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 500, 400)
        val first = list.getChildAt(0) as ZMPrismSwipeLayout

        first.openEnd()
        assertTrue(first.isOpen())
        list.dispatchTouchEvent(down(250f, 50f)) // on the open row: it stays open
        assertTrue(first.isOpen())
        list.dispatchTouchEvent(down(250f, 250f)) // on another row
        assertFalse(first.isOpen())
    }

    @Test fun bannerTakesTheInlineShapeAndClosesThroughItsButton() {
        val parent = FrameLayout(context)
        val banner = ZMPrismBannerView(context)
        parent.addView(banner)
        // Called after the banner has a parent. The asserts then read the inline style from its
        // background, and the cast throws if that background is not a rounded drawable.
        banner.setBannerType(ZMPrismBannerView.TYPE_INLINE)
        val background = banner.background as ZMPrismRoundedDrawable
        // A delta of 0 demands exact float equality with the dimension resources, for both the
        // stroke width and the top-left radius.
        assertEquals(context.resources.getDimension(R.dimen.dimension_control_stroke_md), background.strokeWidth, 0f)
        assertEquals(context.resources.getDimension(R.dimen.zm_prism_banner_inline_radius), background.getTopLeftRadius(), 0f)

        var dismissed: ZMPrismBannerView? = null
        banner.dismissListener = ZMPrismBannerView.DismissListener { dismissed = it }
        // The close-click wiring is installed explicitly before the click, so the test does not
        // depend on the constructor having done it.
        banner.setCloseClickListener()
        // One click is expected to do two things: hide the banner with GONE and pass the banner
        // itself to the dismiss listener.
        banner.findViewById<View>(R.id.prismClose).performClick()
        assertEquals(View.GONE, banner.visibility)
        assertSame(banner, dismissed)
    }

    @Test fun loadingButtonShowsWhatCallersSetWhileItLoaded() {
        val button = ZMPrismLoadingButton(context)
        button.text = "Save"
        button.contentDescription = "Save"
        // While loading, the text colour reads as transparent and the description becomes the
        // loading string, whatever was set before.
        button.setLoading(true)
        assertEquals(Color.TRANSPARENT, button.currentTextColor)
        assertEquals(context.getString(R.string.zm_prism_acc_loading), button.contentDescription)

        // Values set during loading are expected to be held back: the colour still reads
        // transparent, and red and "Saved" appear only after setLoading(false).
        button.setTextColor(Color.RED)
        button.contentDescription = "Saved"
        assertEquals(Color.TRANSPARENT, button.currentTextColor)
        button.setLoading(false)
        assertEquals(Color.RED, button.currentTextColor)
        assertEquals("Saved", button.contentDescription)
    }

    @Test fun sliderLabelsRoundUnlessDecimalsAreShown() {
        val slider = ZMPrismSlider(context)
        // The formatter is an inner-class instance bound to this slider, so it sees later changes
        // to showDecimals without being recreated.
        val formatter = slider.PrismLabelFormatter()
        // With decimals off, 2.6 is expected to round to "3".
        assertEquals("3", formatter.getFormattedValue(2.6f))
        slider.showDecimals = true
        // With decimals on, a whole value such as 3 still prints without a fraction, while 2.5
        // prints with two places.
        assertEquals("3", formatter.getFormattedValue(3f))
        // The expected text comes from the same default-locale String.format, so the assert does
        // not fix a particular decimal separator.
        assertEquals(String.format("%.2f", 2.5f), formatter.getFormattedValue(2.5f))
    }

    @Test fun textFieldLimitsInputUnlessTheCounterFlagsIt() {
        val field = ZMPrismTextField(context)
        // With a limit of 3 and no counter, four characters typed in are cut to "abc".
        field.setMaxLength(3)
        field.editText.setText("abcd")
        assertEquals("abc", field.editText.text.toString())

        // Once the counter shows, the same four characters are kept. The field is then flagged as
        // over its limit and the counter reads 4/3 in the error text colour.
        field.showCounter()
        field.editText.setText("abcd")
        assertTrue(field.exceedsMaxLength())
        val counter = field.findViewById<android.widget.TextView>(R.id.tvCounter)
        assertEquals("4/3", counter.text.toString())
        assertEquals(context.getColor(R.color.text_text_error), counter.currentTextColor)

        field.labelText = "Name"
        assertEquals("Name", field.labelText)
    }

    /**
     * Builds a single DOWN at the given point, with down time and event time both set to now and
     * meta state 0. No matching UP is sent, so the list must act on the down alone.
     */
    private fun down(x: Float, y: Float): MotionEvent {
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)
    }

    /**
     * Trace: chips [A, B]; clicking B reports "B" once. Inserting Z at index 0 gives [Z, A, B],
     * and removing A gives [Z, B]; through both changes the selection is expected to stay on B as
     * its index moves. selectIndex(0) moves the selection to Z and unchecks B. Removing Z, the
     * selected chip, leaves no selection, so the index becomes -1.
     */
    @Test fun chipTabsKeepTheSelectionAsChipsComeAndGo() {
        val tabs = ZMPrismChipTabLayout(context)
        val selected = mutableListOf<CharSequence?>()
        tabs.setOnChipTabSelectListener(object : ZMPrismChipTabLayout.OnChipTabSelectListener {
            override fun onChipSelected(chipTab: ZMPrismChipTabLayout.ChipTab, parent: ZMPrismChipTabLayout) {
                selected += chipTab.getText()
            }
        })
        val a = ZMPrismChipTabLayout.ChipTab("A")
        val b = ZMPrismChipTabLayout.ChipTab("B")
        tabs.addChips(listOf(a, b))
        tabs.viewOf(b).performClick()
        assertEquals(listOf<CharSequence?>("B"), selected)
        assertTrue(tabs.viewOf(b).isChecked)

        tabs.addChip(ZMPrismChipTabLayout.ChipTab("Z"), 0)
        assertSame(b, tabs.selectedChip)
        tabs.removeChip(a)
        assertSame(b, tabs.selectedChip)
        tabs.selectIndex(0)
        assertFalse(tabs.viewOf(b).isChecked)
        tabs.removeChipAt(0)
        assertEquals(-1, tabs.selectedIndex)
    }

    /**
     * Both the reference returned by getView and the view it holds must be non-null, so a chip
     * with no live view fails at this point rather than inside an assert.
     */
    private fun ZMPrismChipTabLayout.viewOf(chip: ZMPrismChipTabLayout.ChipTab) = chip.getView()!!.get()!!

    @Test fun mainScreenTopBarKeepsIconsInTheTitleBarFlow() {
        val topBar = ZMPrismMainScreenTopBar(context)
        val icon = topBar.addIconDrawable(ColorDrawable(Color.RED), "Search")
        // The icon is expected to sit in a container other than the top bar itself, and its id
        // must appear among the ids referenced by the iconFlow helper.
        val titleBar = icon.parent as ViewGroup
        assertNotSame(topBar, titleBar)
        val flow = topBar.findViewById<androidx.constraintlayout.helper.widget.Flow>(R.id.iconFlow)
        assertTrue(flow.referencedIds.contains(icon.id))

        // Clearing is expected to remove the icon from its parent and also drop its id from the
        // flow's references.
        topBar.clearIcons()
        assertEquals(null, icon.parent)
        assertFalse(flow.referencedIds.contains(icon.id))
    }

    @Test fun anchorButtonShowsOneDismissButtonAndReportsItsClicks() {
        val anchor = ZMPrismAnchorButton(context)
        val clicks = mutableListOf<String>()
        anchor.actionListener = object : ZMPrismAnchorButton.ActionListener {
            override fun onAction() { clicks += "action" }
            override fun onDismiss() { clicks += "dismiss" }
        }
        anchor.showDismiss("Close")
        anchor.showDismiss("Close")
        // Two showDismiss calls with the same text must leave exactly two children: the action
        // button and a single dismiss button.
        assertEquals(2, anchor.childCount)
        // Child 0 is taken to be the action button and child 1 the dismiss button, and the list
        // records the order of the callbacks.
        anchor.getChildAt(0).performClick()
        anchor.getChildAt(1).performClick()
        assertEquals(listOf("action", "dismiss"), clicks)
        anchor.hideDismiss()
        assertEquals(1, anchor.childCount)
    }

    @Test fun avatarRowKeepsFourAvatarsBesideACappedCountAndNamesThem() {
        val row = ZMPrismAvatarRowView(context)
        row.setAvatars(listOf("A", "B", "C").map { AvatarRowItem(null, it, null) })
        // The names are expected to be joined by commas with no spaces.
        assertEquals("A,B,C", row.contentDescription)
        // Six avatars with a total of 150: the description is expected to name only the first four
        // and to show 99, not 150, as the count.
        row.setAvatars(listOf("A", "B", "C", "D", "E", "F").map { AvatarRowItem(null, it, null) }, 150)
        assertEquals(context.getString(R.string.zm_prism_acc_avatar_row_over_max, "A,B,C,D", 99), row.contentDescription)
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val size = row.getSingleSize()
        // With size s and an overlap of s/6 (integer division), four overlapping avatars span 4s −
        // 3·(s/6). For s = 36 that is 144 − 18 = 126, and the measured width must exceed it,
        // leaving room for the count badge.
        val overlap = size / 6
        assertTrue(row.measuredWidth > 4 * size - 3 * overlap)
    }

    @Test fun avatarBubbleDrawsAtMostThreeAvatarsAndTakesItsSize() {
        val bubble = ZMPrismAvatarBubbleView(context)
        // Zero-size layout params are set first, so the asserts can see the bubble write its own
        // size into them.
        bubble.layoutParams = ViewGroup.LayoutParams(0, 0)
        bubble.setAvatars(listOf("A", "B", "C", "D").map { AvatarRowItem(null, it, null) })
        val drawn = mutableListOf<PointF>()
        // The canvas subclass records the position of each drawBitmap call instead of drawing.
        bubble.draw(object : Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
                drawn += PointF(left, top)
            }
        })
        // Positions are counted as distinct values, so four avatars given are expected to produce
        // exactly three separate draw positions.
        assertEquals(3, drawn.toSet().size)
        val density = context.resources.displayMetrics.density
        // Sizes are dp converted to pixels and rounded by adding 0.5 before truncating. At density
        // 1.5, for example, the default 24dp gives 36px and SIZE_LARGE's 40dp gives 60px.
        assertEquals((24 * density + 0.5f).toInt(), bubble.layoutParams.width)
        bubble.setAvatarBubbleSize(ZMPrismAvatarBubbleView.SIZE_LARGE)
        assertEquals((40 * density + 0.5f).toInt(), bubble.layoutParams.height)
    }

    @Test fun datePickerReportsTheDayTappedInTheMonthItShows() {
        val picker = ZMPrismDatePickerView(context)
        // Highlighting 10 February 2024 sets the month shown. 2024 is a leap year, so that month
        // has a day 29 to tap.
        picker.setHighlightDate(java.util.Calendar.getInstance().apply { set(2024, java.util.Calendar.FEBRUARY, 10) })
        var picked: java.util.Calendar? = null
        picker.setOnSelectedDateListener { picked = it }
        // Day cells are found by an Int tag equal to their day of the month.
        picker.findViewWithTag<View>(29).performClick()
        assertEquals(listOf(2024, java.util.Calendar.FEBRUARY, 29),
            listOf(picked!!.get(java.util.Calendar.YEAR), picked!!.get(java.util.Calendar.MONTH), picked!!.get(java.util.Calendar.DAY_OF_MONTH)))
    }

    @Test fun monthYearSelectorTakesTheNearestEndForAYearOutsideItsRange() {
        val selector = us.zoom.prism.datetimepicker.ZMPrismMothYearSelectorView(context)
        selector.setYearRange(2020, 2030)
        var picked: Pair<Int, Int>? = null
        selector.onDateSelectedListener = { year, month -> picked = year to month }
        // 1990 lies below the range 2020–2030. The next month snap, to month 4, is expected to
        // report 2020, the nearest end of the range.
        selector.setSelectedDate(1990, 3)
        us.zoom.prism.datetimepicker.ZMPrismMothYearSelectorView.onMonthSnapped(selector, 4)
        assertEquals(2020 to 4, picked)
    }

    @Test fun timePickerMovesToADefaultTimeSetAfterItsLayout() {
        val picker = us.zoom.prism.datetimepicker.ZMPrismTimePickerView(context)
        picker.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        picker.layout(0, 0, 600, 400)
        // After an exact layout nothing is pending, so the true value after setDefaultTime shows
        // that the setter itself requested a new layout.
        assertFalse(picker.isLayoutRequested)
        picker.setDefaultTime(java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 9) })
        assertTrue(picker.isLayoutRequested)
    }

    @Test fun toastShowsOnceOverItsActivityAndClosesOnItsButton() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        // The theme is applied before setup() runs the activity lifecycle, so the views are
        // created under it.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val decor = activity.window.decorView as ViewGroup
        val toast = ZMPrismToast.make(activity, "Saved").setCloseVisible(true)
        toast.show()
        // A second toast with the same message is shown, yet only one toast layout is expected in
        // the decor view.
        ZMPrismToast.make(activity, "Saved").setCloseVisible(true).show()
        // Advancing the main looper by 500 ms runs posted work and any timed show steps before the
        // decor view is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Only the decor view's direct children of type ToastLayout are counted.
        val shown = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ZMPrismBaseToast.ToastLayout>()
        assertEquals(1, shown.size)
        assertEquals("Saved", shown[0].findViewById<TextView>(R.id.message).text.toString())

        shown[0].findViewById<View>(R.id.close).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // After the close click and another 500 ms of looper time, the first toast is expected to
        // report not shown, with its layout detached from any parent.
        assertFalse(toast.isShown())
        assertEquals(null, toast.layout.parent)
    }

    @Test fun actionSheetListsItsRowsAndHandsOnTheOneTapped() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        // The subclass adds nothing. Title, rows and listener are all set on the sheet before it
        // is shown.
        val sheet = TestActionSheet()
        var picked: ActionSheetItem? = null
        sheet.setTitle("Leave?")
        sheet.setItems(listOf(ActionSheetItem.Builder("Stay").build(), ActionSheetItem.Builder("Leave").setDestructive(true).build()))
        sheet.setItemClickListener(object : ZMPrismActionSheetFragment.OnItemClickListener {
            override fun onItemSelected(item: ActionSheetItem) { picked = item }
        })
        // Shown synchronously, then the looper is idled so that the binding exists and the title
        // can be read.
        sheet.safeShowNow(activity.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = sheet.getBinding()!!
        assertEquals("Leave?", binding.title.text.toString())
        val list = binding.recyclerView
        // Measured by hand at 480 wide and at most 800 high, then laid out to the measured height,
        // so that both rows are bound as children before the click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        assertEquals(2, list.childCount)

        // Child 1 is the "Leave" row. After the click and an idle, the listener holds that row and
        // the fragment is no longer added.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Leave", picked?.text)
        assertFalse(sheet.isAdded)
    }

    /**
     * Trace: select(0) reports +Home; tapping Phone reports −Home before +Phone. Inserting Mail at
     * index 0 gives [Mail, Home, Chat, Phone], moving the selection from index 2 to 3. Removing
     * Phone, the selected item, leaves index −1.
     */
    @Test fun navigationBarSelectsTheTappedItemAndKeepsItAsItemsComeAndGo() {
        val bar = ZMPrismNavigationBar(context)
        val heard = mutableListOf<String>()
        bar.onNavigationItemSelectListener = object : ZMPrismNavigationBar.OnNavigationItemSelectListener {
            override fun onNavigationItemSelected(item: ZMPrismNavigationBar.NavigationItem, parent: ZMPrismNavigationBar) {
                heard += "+${item.text}"
            }
            override fun onNavigationItemUnselected(item: ZMPrismNavigationBar.NavigationItem, parent: ZMPrismNavigationBar) {
                heard += "-${item.text}"
            }
        }
        val items = listOf("Home", "Chat", "Phone").map { ZMPrismNavigationBar.NavigationItem().apply { text = it } }
        bar.setItems(items)
        bar.select(0)
        // Each item's viewRef is filled in by setItems, so it is only read after that call.
        items[2].viewRef!!.get()!!.performClick()
        assertEquals(listOf("+Home", "-Home", "+Phone"), heard)
        assertEquals(2, bar.selectedIndex)
        assertTrue(items[2].viewRef!!.get()!!.isChecked)
        assertFalse(items[0].viewRef!!.get()!!.isChecked)

        bar.addItem(ZMPrismNavigationBar.NavigationItem().apply { text = "Mail" }, 0)
        assertEquals(3, bar.selectedIndex)
        bar.removeItem(items[2])
        assertEquals(-1, bar.selectedIndex)
    }

    @Test fun popoverSitsAboveItsAnchorInsideTheWindow() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val root = FrameLayout(activity)
        val anchor = View(activity)
        // The anchor is 40x40 with its left edge 4px in and its top 300px down, giving room above
        // it for 100px of content.
        root.addView(anchor, FrameLayout.LayoutParams(40, 40).apply { leftMargin = 4; topMargin = 300 })
        activity.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()

        val content = View(activity).apply { layoutParams = FrameLayout.LayoutParams(200, 100) }
        // With the content 200 wide and centred on the anchor's centre at 4 + 20 = 24, its left
        // edge would be 24 − 100 = −76, outside the window. This is the case the assert on x
        // covers.
        val popover = ZMPrismPopover.createWithContentView(anchor, content, ZMPrismPopover.POSITION_BOTTOM)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(popover.isShowing())
        // The content's root view is the popover's window root, whose layout params carry the
        // window's x, y, width and height.
        val window = content.rootView.layoutParams as WindowManager.LayoutParams
        val insets = ViewCompat.getRootWindowInsets(anchor)!!.getInsets(WindowInsetsCompat.Type.systemBars())
        // Centred on an anchor 4px from the left edge, the popover would start left of the window: it starts at the inset.
        assertEquals(insets.left, window.x)
        val anchorInWindow = IntArray(2).also { anchor.getLocationInWindow(it) }
        // The window must be at least as tall as the 100px content and must end at or above the
        // anchor's top in window coordinates.
        assertTrue(window.height >= 100 && window.y + window.height <= anchorInWindow[1])
        popover.dismiss()
        assertFalse(popover.isShowing())
    }

    @Test fun multitaskingSheetTellsItsContentEachStateAndTakesNoNoneState() {
        val sheet = ZmMultitaskingViewContainer(context)
        sheet.layoutParams = FrameLayout.LayoutParams(100, 100)
        val states = mutableListOf<ZmMultitaskingContainerStateEnum?>()
        var callback: MultitaskingContentContainerCallback? = null
        sheet.setIMultitaskingBottomSheet(object : MultitaskingContent {
            override fun notifyContainerStateChanged(screenState: ZmMultitaskingContainerStateEnum?) {
                states += screenState
            }
            override fun onGetTopbarView(context: android.content.Context): TopBarView = object : TopBarView {
                override fun addCallback(callback: TopBarCallback) {}
                override fun removeCallback(callback: TopBarCallback) {}
                override fun getTopBarTitle(): String = "Chat"
            }
            override fun onSofKeyboardOpen() {}
            override fun onSoftKeyboardClosed() {}
            override fun setCallback(callback2: MultitaskingContentContainerCallback?) {
                callback = callback2
            }
        })
        // Showing the sheet is expected to put it in FULL_SCREEN and to tell the content.
        sheet.onShow()
        assertEquals(ZmMultitaskingContainerStateEnum.FULL_SCREEN, callback!!.getContainerState())
        // A request for NONE is expected to be refused with false and never passed on, while
        // HIDDEN is accepted. The recorded list therefore holds only FULL_SCREEN and then HIDDEN.
        assertFalse(callback!!.changeScreenState(ZmMultitaskingContainerStateEnum.NONE))
        assertTrue(callback!!.changeScreenState(ZmMultitaskingContainerStateEnum.HIDDEN))
        assertEquals(listOf(ZmMultitaskingContainerStateEnum.FULL_SCREEN, ZmMultitaskingContainerStateEnum.HIDDEN), states)
        assertFalse(sheet.isNotHidden())
    }
    @Test fun chatInputMenusSendOnceAndShowTheButtonsOfTheirMode() {
        val group = TextMenusGroupView(context)
        // A dynamic proxy implements MenuStatus. Methods named canSend or canConfirmEdit return
        // true, and every other method returns false.
        group.setMenuStatus(Proxy.newProxyInstance(MenuStatus::class.java.classLoader, arrayOf(MenuStatus::class.java)) { _, method, _ ->
            method.name == "canSend" || method.name == "canConfirmEdit"
        } as MenuStatus)
        val actions = mutableListOf<TextMenuAction>()
        group.setOnActionListener(object : OnActionListener {
            override fun onAction(action: TextMenuAction) { actions += action }
        })
        group.setParams(TextMenusGroupView.TextMenusParams(false))
        val send = group.findViewById<View>(R.id.sendButton)
        assertTrue(send.isEnabled)
        // One click is expected to send exactly one SendMessage action and then disable the send
        // button.
        send.performClick()
        assertFalse(send.isEnabled)
        assertEquals(listOf(TextMenuAction.SendMessage), actions)
        // In edit mode the send button is hidden, and the confirm-edit button is enabled because
        // canConfirmEdit answers true.
        group.setViewType(TextMenuType.EditMessage)
        assertEquals(View.GONE, send.visibility)
        assertTrue(group.findViewById<View>(R.id.confirmEditButton).isEnabled)
    }

    @Test fun sliderTakesTheNearestEndOfARangeThatLeavesOutItsValue() {
        val slider = ZMPrismSlider(context)
        // The assert expects the value to become 10, the lower end of the new range.
        slider.setValueRange(10f, 20f)
        assertEquals(10f, slider.value, 0f)
        slider.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        slider.layout(0, 0, 300, 60)
        // No assert follows. The test passes as long as measuring, layout and drawing with the new
        // value throw nothing.
        slider.draw(Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)))
    }

    @Test fun swipeRowOutlivesItsFirstFingerLiftingWhileASecondMoves() {
        val row = ZMPrismSwipeLayout(context)
        row.addView(View(context), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100))
        row.addEndButton(ColorDrawable(Color.RED), "Delete", null, null)
        row.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        row.layout(0, 0, 500, 100)
        val now = SystemClock.uptimeMillis()
        // Builds one event listing the given pointers by id, each at the given x and at y 50. The
        // remaining arguments set button and meta state 0, precision 1, and device, edge flags,
        // source and flags 0.
        fun touch(action: Int, vararg pointers: Pair<Int, Float>): MotionEvent = MotionEvent.obtain(
            now, now, action, pointers.size,
            pointers.map { MotionEvent.PointerProperties().apply { id = it.first; toolType = MotionEvent.TOOL_TYPE_FINGER } }.toTypedArray(),
            pointers.map { MotionEvent.PointerCoords().apply { x = it.second; y = 50f } }.toTypedArray(),
            0, 0, 1f, 1f, 0, 0, 0, 0,
        )
        // The row must report the first down as handled.
        assertTrue(row.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0 to 250f)))
        // The second finger, id 1, goes down at pointer index 1, which is encoded into the
        // action's index bits.
        row.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0 to 250f, 1 to 300f))
        // With no index bits, POINTER_UP lifts pointer index 0, the first finger. The event still
        // lists both pointers, as a real pointer-up does.
        row.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 0 to 250f, 1 to 300f))
        // Only finger 1 remains and moves from x 300 to 240, 60px toward the start. The row must
        // track that move and then end closed, with no exception anywhere in the sequence.
        row.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 1 to 240f))
        row.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 1 to 240f))
        assertFalse(row.isOpen())
    }

    @Test fun pageDotsKeepAutoScrollingAcrossADetach() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val dots = ZMPrismPageControlView(activity)
        root.addView(dots)
        // The counts are set and auto scrolling is turned on while the view is attached.
        dots.setPageCounts(3, 3)
        dots.setAutoScroll(true)

        // Removing and re-adding detaches and then reattaches the view, and auto scrolling is
        // expected to be running again afterwards.
        root.removeView(dots)
        root.addView(dots)
        assertTrue(dots.autoScrolling)
    }
}

/**
 * A concrete subclass with no members, which the action-sheet test creates and shows.
 */
class TestActionSheet : ZMPrismActionSheetFragment()

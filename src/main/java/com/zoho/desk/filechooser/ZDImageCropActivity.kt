/*
 * Shows a picked image full-screen inside a CropView2 and sends the crop view's file path back to
 * the caller. onCreate reads the "path" and "fileName" extras and checks that the file decodes as
 * an image. It then adds the crop view, titles the toolbar with the file name and themes the
 * views. Tapping the confirm area writes ATTACHED_FILE and an empty SHORT_NOTE into the incoming
 * intent and finishes with RESULT_OK. Inset listeners keep the content clear of the system bars.
 */
package com.zoho.desk.filechooser

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.zoho.desk.filechooser.crop.CropView2
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil

import java.io.File

class ZDImageCropActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The decor view is painted black before the layout is set, so any area the content does
        // not cover stays black.
        window.decorView.setBackgroundColor(Color.BLACK)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zdimage_crop)
        ZDUtil.applyStatusBarTheme(window, window.decorView)

        // Keep the content clear of the system bars; the top space takes the status bar height.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.layout_root)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top padding stays 0 because top_space absorbs the status bar; adding systemBars.top
            // here too would push the content down twice.
            view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.top_space)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Changing layoutParams.height in place has no effect until requestLayout asks for a
            // new layout pass.
            view.layoutParams.height = systemBars.top
            view.requestLayout()
            insets
        }

        // Both default to empty; with no path no crop view is added, cropView stays null, and
        // confirming returns a null ATTACHED_FILE.
        var path = ""
        var fileName = ""
        if (intent != null) {
            if (intent.hasExtra("path")) {
                path = intent.extras!!.getString("path", "")
            }
            if (intent.hasExtra("fileName")) {
                fileName = intent.extras!!.getString("fileName", "")
            }
        }
        val askedQuestion = findViewById<TextView>(R.id.helpcenter_title)
        val toolbar = findViewById<View>(R.id.deskhelptoolbar) as Toolbar
        val cropViewLayout = findViewById<ConstraintLayout>(R.id.select)
        val tick = findViewById<ImageView>(R.id.tick_bg)
        val cropper = findViewById<ConstraintLayout>(R.id.cropper_bg)
        var cropView:CropView2? = null
        tick.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        askedQuestion?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))
        cropper.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        if(path.isNotEmpty()) {
            // A file that does not decode as an image closes the screen with no result.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            // Only the image header is read; a missing or non-image file leaves outWidth at -1.
            // The return skips all remaining setup, including the toolbar and click listener.
            if (bounds.outWidth <= 0) {
                finish()
                return
            }
            val cropLayout = findViewById<RelativeLayout>(R.id.crop_layout)
            val file = File(path)
            cropView = CropView2(this, file)
            cropLayout.addView(cropView)
        }
        askedQuestion?.text = fileName

        // When the theme already supplies an action bar, the layout toolbar is hidden and the
        // helper sets the arrow and title. Otherwise the toolbar becomes the action bar, with an
        // arrow tinted in the nav bar text colour.
        if (supportActionBar != null) {
            ZDFileChooserUtil.setActionBarIcon(R.drawable.zd_baseline_arrow_back_24, supportActionBar, fileName)
            toolbar.visibility = View.GONE
        } else {
            val upArrow = ContextCompat.getDrawable(this, R.drawable.zd_baseline_arrow_back_24)
            upArrow?.setTint(ZInternalUtil.currentThemeBuilder.navBarTextColor)
            setSupportActionBar(toolbar)
            supportActionBar?.setHomeAsUpIndicator(upArrow)
        }
        toolbar.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY))
        // The !! calls rely on one of the two branches above having left an action bar in place.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.show()
        cropViewLayout.setOnClickListener {
            // The result reuses the incoming intent, so the caller also gets back its own path and
            // fileName extras.
            intent.putExtra(ZDEChooserActivity.ATTACHED_FILE, cropView?.filePath)
            intent.putExtra(ZDEChooserActivity.SHORT_NOTE, "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow is consumed here by returning true; this method sets no result of its
        // own.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

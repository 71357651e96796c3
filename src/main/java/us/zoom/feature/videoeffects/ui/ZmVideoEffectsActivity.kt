/*
 * Hosts one compose page full screen. onCreate first checks meetLaunchCondition, then sets up the
 * window, creates the page and renders it inside a scaffold with safe drawing padding. Activity
 * results and permission results are passed on to that page. Back presses and requestClosePage
 * both go through finishActivity, which clears the page, finishes and then calls clearAIVBRes on
 * the result of getsImp.
 */
package us.zoom.feature.videoeffects.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.ZmLogHelper
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmScaffold
import us.zoom.uicommon.activity.ZMActivity

public abstract class ZmVideoEffectsActivity : ZMActivity(), ZmPageHost {

  /**
   * Stays null when the launch condition fails; every use is a null-safe call.
   */
  private var videoEffectsPage: ZmAbsComposePage? = null

  public override fun onCreate(savedInstanceState: Bundle?) {
    ZmLogHelper.d(TAG, "onCreate called")
    super.onCreate(savedInstanceState)

    // When a subclass returns false here, the activity finishes before any page or content exists.
    if (!meetLaunchCondition()) {
      // Finish the activity directly
      finish()
      return
    }

    // Disable finish activity on swipe gesture
    disableFinishActivityByGesture(true)

    // Rotation follows the device sensor.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    // The window resizes for the keyboard, and the keyboard starts hidden.
    window?.setSoftInputMode(
      WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
    )

    val page = ZmLogHelper.createPage(this)
    videoEffectsPage = page

    setContent {
      ZmScaffold(ThemeStyle.Default) {
        // safeDrawingPadding keeps the page clear of system bars and cutouts.
        Box(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
          page?.MainPage()
        }
      }
    }
  }

  @Deprecated("Deprecated in Java")
  @SuppressLint("MissingSuperCall")
  public override fun onBackPressed() {
    // super is skipped so back always goes through finishActivity and the page is cleared first.
    finishActivity()
  }

  @Deprecated("Deprecated in Java")
  public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    videoEffectsPage?.onActivityResult(requestCode, resultCode, data)
  }

  @SuppressLint("MissingSuperCall")
  public override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
  ) {
    // super is not called, so only the page sees these results.
    videoEffectsPage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  public override fun getAttachedActivity(): FragmentActivity {
    return this
  }

  public open fun meetLaunchCondition(): Boolean {
    return true
  }

  /**
   * The result is ignored; any close request finishes the activity.
   */
  public override fun requestClosePage(result: Any?) {
    finishActivity()
  }

  private fun finishActivity() {
    // The page is cleared before finish is called.
    videoEffectsPage?.clear()
    finish()
    ZmLogHelper.getsImp()?.clearAIVBRes()
  }

  private companion object {
    private const val TAG = "ZmVideoEffectsActivity"
  }
}

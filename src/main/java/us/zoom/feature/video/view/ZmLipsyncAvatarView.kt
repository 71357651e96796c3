/*
 * Binds a renderer unit to a lipsync avatar while the view is running and releases it when the
 * view stops, with lifecycle ON_START and ON_STOP starting and stopping the run. The bound flag
 * makes binding and releasing one-shot: bindUnit attaches only while unbound, and releaseUnit
 * detaches only while bound. Subclasses decide how a unit attaches or detaches.
 */
package us.zoom.feature.video.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit
import us.zoom.corekit.capability.renderer.view.ZmSingleRendererView
import us.zoom.proguard.RendererUnitArea

public abstract class ZmLipsyncAvatarView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ZmSingleRendererView(context, attributeSet, defStyleAttr) {

  /**
   * True only after attachUnit reported success, and back to false once releaseUnit runs.
   */
  private var bound = false

  // Returns whether the unit is now bound to the avatar
  public abstract fun attachUnit(avatarUnit: ZmAbsRendererUnit): Boolean

  /**
   * releaseUnit ignores this result and clears bound either way.
   */
  public abstract fun detachUnit(avatarUnit: ZmAbsRendererUnit): Boolean

  public fun bindUnit(avatarUnit: ZmAbsRendererUnit) {
    if (!bound) {
      // If attachUnit returns false, bound stays false, so the next bindUnit call tries again.
      bound = attachUnit(avatarUnit)
    }
  }

  public fun releaseUnit(avatarUnit: ZmAbsRendererUnit, releaseNativeInstance: Boolean) {
    if (bound) {
      detachUnit(avatarUnit)
      if (releaseNativeInstance) {
        // Without releaseNativeInstance, the unit's renderer is left in place.
        avatarUnit.clearRenderer()
      }

      bound = false
    }
  }

  public override fun createRendererUnitArea(glViewArea: RendererUnitArea): RendererUnitArea {
    return glViewArea.copy()
  }

  public override fun onLifecycleOwnerStatusChanged(
    lifecycleOwner: LifecycleOwner,
    event: Event,
  ) {
    // Events other than start and stop, such as pause or resume, leave the unit bound.
    when (event) {
      Event.ON_START -> {
        startAvatar()
      }

      Event.ON_STOP -> {
        stopAvatar()
      }

      else -> {
        // ignore
      }
    }
  }

  public override fun onStartRunning() {
    // With no renderingUnit, nothing is bound and bound stays false.
    renderingUnit?.let { unit -> bindUnit(unit) }
  }

  public override fun onStopRunning(clearRender: Boolean) {
    // clearRender becomes releaseNativeInstance, deciding whether clearRenderer is called.
    renderingUnit?.let { unit -> releaseUnit(unit, clearRender) }
  }

  /**
   * Left empty, so this view does no per-unit drawing here.
   */
  public override fun onRunDrawingUnit(abstractRenderUnit: ZmAbsRendererUnit) {
    // ignore
  }

  private fun stopAvatar() {
    stopRunning()
  }

  private fun startAvatar() {
    startRunning()
  }

  private companion object {
    private const val TAG = "ZmLipsyncAvatarView"
  }
}

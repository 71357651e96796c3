package us.zoom.component.businessline.meeting.feature.meetingsettings.ui

import com.google.android.material.slider.Slider

class VolumeSliderListener(private val onVolumeChanged: (Float) -> Unit) : Slider.OnSliderTouchListener {

    override fun onStartTrackingTouch(slider: Slider) {
    }

    /**
     * Scales the 0..100 slider back to 0..1, e.g. 30 becomes 0.3.
     */
    override fun onStopTrackingTouch(slider: Slider) {
        // Report the new volume only once the user releases the slider
        onVolumeChanged(slider.value / 100)
    }
}

/*
 * Mirrors a switch into the tab state's remembered default-quality setting on every change: true
 * when checked, false when unchecked.
 */
package app.dialog2

import android.widget.CompoundButton

class SdhdCheckListener(val host:VideoTabSwitcher) :CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if(isChecked) host.tabState.setDefaultQualityRemembered(true)
        else host.tabState.setDefaultQualityRemembered(false)
    }

}

/*
 * Keeps each chip's content fragment in step with chip selection in the host test fragment. Each
 * callback finds the fragment by the chip's tag in the host's child fragment manager, logs and
 * returns if it is absent, and otherwise runs one transaction that either shows and resumes it or
 * hides it and caps it at STARTED.
 */
package us.zoom.unite.test

import androidx.lifecycle.Lifecycle

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import us.zoom.proguard.Logger4
import us.zoom.proguard.startSafeTransaction

class ChipSelectListener(private val host: UnifyWebViewTestFragment) :
    ZMPrismChipTabLayout.OnChipTabSelectListener {
    override fun onChipReselected(
        chip: ZMPrismChipTabLayout.ChipTab,
        parent: ZMPrismChipTabLayout
    ) {
        // The chip tag is the fragment's UUID tag set by addTestTab; the cast throws if the tag is
        // not a String.
        val tag = chip.tag as String
        val fragment = host.childFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            Logger4.error("UnifyWebViewTestFragment", "onUnselect, can't find child fragment with tag $tag")
            return
        }
        host.startSafeTransaction {
            hide(fragment)
            // Capping at STARTED pauses the hidden tab, so only a shown tab reaches onResume and
            // becomes the host's callback.
            setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        }
    }

    override fun onChipSelected(
        chip: ZMPrismChipTabLayout.ChipTab,
        parent: ZMPrismChipTabLayout
    ) {
        val tag = chip.tag as String
        val fragment = host.childFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            Logger4.error("UnifyWebViewTestFragment", "onSelect, can't find child fragment with tag $tag")
            return
        }
        host.startSafeTransaction {
            show(fragment)
            setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        }
    }
}

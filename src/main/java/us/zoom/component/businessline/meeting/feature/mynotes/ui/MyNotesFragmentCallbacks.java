/*
 * One holder serves two listener interfaces for different fragments: inset changes go to a bottom
 * sheet and chip selections go to an emoji panel.
 */
package us.zoom.component.businessline.meeting.feature.mynotes.ui;

import androidx.core.view.c2_2;
import androidx.fragment.app.Fragment;

import us.zoom.prism.chip.filter.ZMPrismChipFilterLayout;
import us.zoom.proguard.PrismBottomSheetDialog;
import us.zoom.zmsg.fragment.composebox.emoji.EmojiPanelMainFragment;

public final class MyNotesFragmentCallbacks implements PrismBottomSheetDialog.InsetsListener, ZMPrismChipFilterLayout.SelectListener {
    /**
     * Declared as Fragment, but each callback casts it to the type its handler needs, so only the
     * callback matching the stored fragment's type runs without ClassCastException.
     */
    public final Fragment fragment;

    public MyNotesFragmentCallbacks(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInsets(c2_2 insets) {
        MyNotesConfSettingBottomSheet.onWindowInsetsChanged((MyNotesConfSettingBottomSheet) this.fragment, insets);
    }

    @Override
    public final void onSelect(ZMPrismChipFilterLayout.ChipItem chipItem, ZMPrismChipFilterLayout zMPrismChipFilterLayout) {
        EmojiPanelMainFragment.onChipSelected((EmojiPanelMainFragment) this.fragment, chipItem, zMPrismChipFilterLayout);
    }
}

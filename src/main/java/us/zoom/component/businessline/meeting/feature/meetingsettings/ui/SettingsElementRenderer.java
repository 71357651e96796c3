/*
 * Implements Function2 over two stored objects, stored flags and a case index. invoke adds the m_2
 * and int it receives and passes all of them to one of two static render calls.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.ui;

import b2.m_2;

import d1.u_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.CheckboxSettingItem;
import us.zoom.proguard.ItemLayoutSpec;
import us.zoom.proguard.ItemLayoutRenderer;
import us.zoom.proguard.ItemContentSpec;

public final class SettingsElementRenderer
    implements Function2 {
    public final int caseIndex;
    /**
     * Cast to u_2 for index 0 and to ItemLayoutSpec for any other index.
     */
    public final Object first;
    /**
     * Cast to CheckboxSettingItem for index 0 and to ItemContentSpec otherwise.
     */
    public final Object second;
    public final int flags;
    /**
     * The constructor takes first, then flags, then index, then second, which differs from the
     * field order.
     */
    public SettingsElementRenderer(Object first,int flags,int caseIndex,Object second) {
        this.caseIndex=caseIndex;
        this.first=first;
        this.second=second;
        this.flags=flags;
    }

    @Override
    public final Object invoke(Object composerArgument,Object changedArgument) {
        switch (caseIndex){
            case 0: {
                u_2 width1 = (u_2)first;
                CheckboxSettingItem receiver = (CheckboxSettingItem)second;
                m_2 composer = (m_2)composerArgument;
                int unid2=(Integer)changedArgument;
                return ZmSettingsElementUIKt.renderCheckboxSettingItem(width1,receiver,flags,composer,unid2);
            }
            default: {
                ItemLayoutSpec width1 = (ItemLayoutSpec)first;
                ItemContentSpec height1 = (ItemContentSpec)second;
                m_2 composer = (m_2)composerArgument;
                int unid2=(Integer)changedArgument;
                return ItemLayoutRenderer.renderItem(width1,height1,flags,composer,unid2);
            }
        }
    }
}

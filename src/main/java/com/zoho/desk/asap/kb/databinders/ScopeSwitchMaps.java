/*
 * Builds two lookup tables, indexed by enum ordinal, that switch statements over
 * ZDPortalKB.SearchScope and RelatedArticleScope use to find their case number. Each table is
 * sized to its enum's current constant count. Any ordinal not set stays 0, which matches no case.
 */
package com.zoho.desk.asap.kb.databinders;

import com.zoho.desk.asap.kb.ZDPortalKB;
import com.zoho.desk.asap.kb.utils.RelatedArticleScope;

public abstract class ScopeSwitchMaps {
    public static final int[] $SwitchMap$com$zoho$desk$asap$kb$ZDPortalKB$SearchScope;
    public static final int[] $SwitchMap$com$zoho$desk$asap$kb$utils$RelatedArticleScope;

    static {
        // Example: for an enum of three constants with CATEGORY at ordinal 1 and SECTION at
        // ordinal 2, this table becomes [0, 1, 2].
        int[] searchScopeMap = new int[ZDPortalKB.SearchScope.values().length];
        try {
            // Each entry sits in its own try block. A constant missing from the enum at run time
            // raises NoSuchFieldError, which is ignored, so the other entries are still filled.
            searchScopeMap[ZDPortalKB.SearchScope.CATEGORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            searchScopeMap[ZDPortalKB.SearchScope.SECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zoho$desk$asap$kb$ZDPortalKB$SearchScope = searchScopeMap;
        int[] relatedScopeMap = new int[RelatedArticleScope.values().length];
        try {
            // Case numbers are set per table: here SECTION is 1 and CATEGORY is 2, the reverse of
            // the search-scope table above.
            relatedScopeMap[RelatedArticleScope.SECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            relatedScopeMap[RelatedArticleScope.CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zoho$desk$asap$kb$utils$RelatedArticleScope = relatedScopeMap;
    }
}

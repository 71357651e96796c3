/*
 * Holds one ordinal-indexed table for switches over ZDPortalKB.SearchScope, numbering GLOABAL,
 * CATEGORY and SECTION as cases 1, 2 and 3. Constants not listed keep 0.
 */
package com.zoho.desk.asap.kb.databinders;

import com.zoho.desk.asap.kb.ZDPortalKB;

public abstract class SearchScopeSwitchMap {
    /**
     * Separate from the same-named table in ScopeSwitchMaps, which numbers CATEGORY 1 and SECTION
     * 2, so values from the two tables cannot be swapped.
     */
    public static final int[] $SwitchMap$com$zoho$desk$asap$kb$ZDPortalKB$SearchScope;

    static {
        int[] searchScopeMap = new int[ZDPortalKB.SearchScope.values().length];
        try {
            searchScopeMap[ZDPortalKB.SearchScope.GLOABAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            searchScopeMap[ZDPortalKB.SearchScope.CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            searchScopeMap[ZDPortalKB.SearchScope.SECTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zoho$desk$asap$kb$ZDPortalKB$SearchScope = searchScopeMap;
    }
}

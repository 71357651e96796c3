package com.zoho.accounts.externalportal;

/**
 * Package name of a browser that provides a Custom Tabs service, and whether it is the default browser.
 * Used in {@link ChromeTabActivity} to pick the package for the Custom Tab.
 *
 */
public class CustomTabBrowser {
    public boolean isDefault;
    public String packageName;

    /**
     * Compares packageName only and ignores isDefault. A null argument is never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        CustomTabBrowser object = (CustomTabBrowser) obj;
        return packageName.equals(object != null ? object.packageName : null);
    }
}

/*
 * Holds an SSO URL, a prefix, a postfix and a locked flag that can only be set through the
 * constructor. The four-argument constructor sets all four fields and then logs the object through
 * Logger4. The no-argument constructor leaves the strings null and the flag false. toString
 * produces the text that gets logged.
 */
package us.zoom.module.api.sign.model;

import us.zoom.proguard.Logger4;

public class ZMNativeSsoCloudInfo {
    private String mSsoUrl;
    private String mPre_fix;
    private String mPost_fix;
    /**
     * Defaults to false; only the four-argument constructor can change it, since no setter exists.
     */
    private boolean mbLocked = false;

    public ZMNativeSsoCloudInfo() {
    }

    public ZMNativeSsoCloudInfo(String ssourl, String prefix, String postfix, boolean bLocked) {
        mSsoUrl = ssourl;
        mPre_fix = prefix;
        mPost_fix = postfix;
        mbLocked = bLocked;
        // Runs after all four assignments, so the logged text shows the final values, with the URL
        // and both affixes written into the log as given.
        Logger4.log(ZMNativeSsoCloudInfo.class.getName(),
                "the value is =" + this.toString());
    }

    /**
     * postfix
     */
    public String getPostFix() {
        return mPost_fix;
    }

    /**
     * prefix
     */
    public String getPreFix() {
        return mPre_fix;
    }

    public String getSsoUrl() {
        return mSsoUrl;
    }

    public boolean isLocked() {
        return mbLocked;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null, because string concatenation converts them instead
        // of throwing.
        return "ZMNativeSsoCloudInfo{" +
                "mSsoUrl='" + mSsoUrl + '\'' +
                "mPre_fix='" + mPre_fix +
                "', mPost_fix='" + mPost_fix + '\'' +
                ", mbLocked=" + mbLocked +
                '}';
    }
}

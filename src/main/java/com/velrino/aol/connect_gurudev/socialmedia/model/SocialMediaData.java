/*
 * Supplies fixed URLs for social media profiles and for site pages covering about us, terms of
 * use, privacy policy and the FAQ. Each getter writes its constant URL into the matching field and
 * returns it, so the result always comes from the getter's literal and not from whatever the field
 * held before.
 */
package com.velrino.aol.connect_gurudev.socialmedia.model;

public class SocialMediaData {


    /**
     * The GuruDev group of profile URLs; each field is overwritten by its getter before it is
     * returned.
     */
    private String FBGuruDev;
    private String TWGuruDev;
    private String UTGuruDev;
    private String IGGuruDev;
    private String LNKDNGuruDev;
    private String VBGuruDev;

    /**
     * The AOL group of profile URLs, following the same getter pattern as above.
     */
    private String FbAOL;
    private String TwAOL;
    private String UTAOL;
    private String IGAOL;
    private String LNKDNAOL;


    /**
     * Site page URLs, declared together but each set by its own getter.
     */
    private String AboutUsUrl,TermsOfUseUrl,PrivacyPolicyUrl,FaqUrl;

    /**
     * To change a URL, edit the literal in its getter; assigning the field directly does not
     * change what the getter returns.
     */
    public String getFBGuruDev() {
        FBGuruDev="https://www.facebook.com/ExampleTeacher/";
        return FBGuruDev;
    }



    public String getTWGuruDev() {
        TWGuruDev="https://twitter.com/exampleteacher";
        return TWGuruDev;
    }



    public String getUTGuruDev() {
        UTGuruDev="https://www.youtube.com/exampleteacher";
        return UTGuruDev;
    }



    public String getIGGuruDev() {
        IGGuruDev="https://www.instagram.com/exampleteacher/";
        return IGGuruDev;
    }



    public String getVBGuruDev() {
        VBGuruDev="https://chats.viber.com/exampleteacher/en";
        return VBGuruDev;
    }



    public String getLNKDNGuruDev() {
        LNKDNGuruDev="https://www.linkedin.com/in/exampleteacher/";
        return LNKDNGuruDev;
    }



    public String getFbAOL() {
        FbAOL="https://www.facebook.com/ExampleOrg/";
        return FbAOL;
    }



    public String getTwAOL() {
        TwAOL="https://twitter.com/exampleorg";
        return TwAOL;
    }



    public String getUTAOL() {
        UTAOL="https://www.youtube.com/exampleorg";
        return UTAOL;
    }



    public String getIGAOL() {
        IGAOL="https://www.instagram.com/exampleorg/";
        return IGAOL;
    }



    public String getLNKDNAOL() {
        LNKDNAOL="https://www.linkedin.com/company/example-org/";
        return LNKDNAOL;

    }

    /**
     * The four page getters follow the same assign-then-return rule as the profile getters.
     */
    public String getAboutUsUrl() {
        AboutUsUrl="https://www.exampleorg.example/in-en/about-us";
        return AboutUsUrl;
    }

    public String getTermsOfUseUrl() {
        TermsOfUseUrl="https://www.exampleorg.example/in-en/terms-use";
        return TermsOfUseUrl;
    }

    public String getPrivacyPolicyUrl() {
        PrivacyPolicyUrl="https://www.exampleorg.example/in-en/privacy-policy";
        return PrivacyPolicyUrl;
    }

    public String getFaqUrl() {
        FaqUrl="https://s.exampleorg.example/exampleorgapp/faq.html";
        return FaqUrl;
    }
}

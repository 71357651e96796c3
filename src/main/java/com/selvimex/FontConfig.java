package com.selvimex;

/**
 * Font file paths per script. The fields are public and non-final, so each instance can point a
 * script at a different file.
 */
public class FontConfig {
    /* Languages assumed to use CJK fonts */
    public String CJK_FONT_REGULAR = "fonts/NotoSans-Regular.ttf"; // Chinese, Japanese and Korean

    /* Generic language is always assumed be using it */
    public String LATIN_FONT_REGULAR = "fonts/NotoSans-Regular.ttf";            // latin-0
    public String LATIN_FONT_ITALIC = "fonts/NotoSans-Italic.ttf";              // latin-0
    public String LATIN_FONT_BOLD = "fonts/NotoSans-Bold.ttf";                  // latin-0

    /* Hebrew Font */
    public String HEBREW_FONT_REGULAR = "fonts/NotoSans-Regular.ttf";

    /* Fonts with more than one variant */
    public String LIBERATION_SERIF_REGULAR = "fonts/LiberationSerif-Regular.ttf";
    public String LIBERATION_SERIF_ITALIC = "fonts/LiberationSerif-Italic.ttf";
    public String LIBERATION_SERIF_BOLD = "fonts/LiberationSerif-Bold.ttf";

    /* Languages with their own fonts */
    public String DEVANAGARI_FONT_REGULAR = "fonts/NotoSansDevanagari-Regular.ttf";       // hi, mr, bho
    public String DEVANAGARI_FONT_BOLD = "fonts/NotoSansDevanagari-Bold.ttf";       // hi, mr, bho
    /**
     * Gurmukhi and Arabic entries reuse the generic NotoSans files rather than a script-specific
     * one.
     */
    public String GURMUKHI_FONT_REGULAR = "fonts/NotoSans-Regular.ttf";             // pa
    public String GURMUKHI_FONT_BOLD = "fonts/NotoSans-Bold.ttf";             // pa
    public String TAMIL_FONT_REGULAR = "fonts/NotoSansTamil-Regular.ttf";             // ta
    public String TAMIL_FONT_BOLD = "fonts/NotoSansTamil-Bold.ttf";             // ta
    public String KANNADA_FONT_REGULAR = "fonts/NotoSansKannada-Regular.ttf";        // kn
    public String KANNADA_FONT_BOLD = "fonts/NotoSansKannada-Bold.ttf";        // kn
    public String GUJARATI_FONT_REGULAR = "fonts/NotoSansGujarati-Regular.ttf";       // gu
    public String GUJARATI_FONT_BOLD = "fonts/NotoSansGujarati-Bold.ttf";       // gu
    public String ODIA_FONT_REGULAR = "fonts/NotoSansOriya-Regular.ttf";           // or
    public String ODIA_FONT_BOLD = "fonts/NotoSansOriya-Bold.ttf";           // or
    public String MALAYALAM_FONT_REGULAR = "fonts/NotoSansMalayalam-Regular.ttf";     // ml
    public String MALAYALAM_FONT_BOLD = "fonts/NotoSansMalayalam-Bold.ttf";     // ml
    public String TELUGU_FONT_REGULAR = "fonts/NotoSansTelugu-Regular.ttf";          // te
    public String TELUGU_FONT_BOLD = "fonts/NotoSansTelugu-Bold.ttf";
    public String BENGALI_FONT_REGULAR = "fonts/NotoSansBengali-Regular.ttf";          // bn
    public String BENGALI_FONT_BOLD = "fonts/NotoSansBengali-Bold.ttf";          // bn

    public String ARABIC_FONT_REGULAR = "fonts/NotoSans-Regular.ttf";          // ar, ur, fa (languages with an Arabic script)
    public String ARABIC_FONT_BOLD = "fonts/NotoSans-Bold.ttf";          // ar, ur, fa (languages with an Arabic script)
}

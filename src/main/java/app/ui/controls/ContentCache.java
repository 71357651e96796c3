/*
 * Holds four static j2.f_2 wrappers, each pairing a fixed int key with one icon or button body,
 * all created once when the class loads.
 */
package app.ui.controls;

public final class ContentCache {

   public static final j2.f_2 lessIcon = new j2.f_2(-213946306, false, new LessIconContent());

   public static final j2.f_2 moreIcon = new j2.f_2(-786989195, false, new MoreIconContent());

   public static final j2.f_2 clearButton = new j2.f_2(-212599275, false, new ClearButtonContent());

   public static final j2.f_2 clearIcon = new j2.f_2(1051193092, false, new ClearIconContent());
}

package reader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import org.readium.r2.navigator.preferences.TextAlign;

public final class TextAlignLabel implements Function1 {

  public Object invoke(Object value) {
    TextAlign align = (TextAlign)value;
    int index;
    if (align == null) {
      index = -1;
    } else {
      // The case numbers follow the enum's order (the when's own lookup table is a compiler
      // artifact that the source form of ReaderComposables doesn't hold).
      index = align.ordinal() + 1;
    }

    // Null gives Default, and case numbers 1 to 6 have labels. Any other value throws
    // NoWhenBranchMatchedException.
    switch(index) {
      case -1:
        return "Default";
      case 1:
        return "Center";
      case 2:
        return "Justify";
      case 3:
        return "Start";
      case 4:
        return "End";
      case 5:
        return "Left";
      case 6:
        return "Right";
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}

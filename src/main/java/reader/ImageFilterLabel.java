package reader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import org.readium.r2.navigator.preferences.ImageFilter;

public final class ImageFilterLabel implements Function1 {

  public Object invoke(Object value) {
    ImageFilter filter = (ImageFilter)value;
    // Null maps to None, and case numbers 1 and 2 (the enum's order) give Darken and Invert. Any other filter throws
    // NoWhenBranchMatchedException.
    switch(filter == null ? -1 : filter.ordinal() + 1) {
      case -1:
        return "None";
      case 1:
        return "Darken";
      case 2:
        return "Invert";
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}

/*
 * Stores a dismiss callback, twenty-four preference objects of the Holder, Session2 and Releasable
 * types, and a flags int, so that a later Compose call can rebuild ReaderComposables.readerContent
 * with the same inputs. invoke casts its first argument to Composer. It casts the second to
 * Number, which throws ClassCastException for any other type, and discards it. It then forwards
 * every stored field in constructor order, followed by the composer and the updated flags.
 */
package reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

public final class ReaderContentLambda implements Function2 {

  /**
   * The flags recorded at capture time. invoke sets their bit 0 and passes the result through
   * ChangedFlags.update, so 0 becomes 1 and 4 becomes 5.
   */
  public final int flags;

  public final Function0 onDismiss;

  public final preferences.Holder fontFamily;

  public final preferences.Session2 lineHeight;

  public final preferences.Holder letterSpacing;

  public final preferences.Releasable margin;

  public final preferences.Releasable padding;

  public final preferences.Holder color;

  public final preferences.Session2 background;

  public final preferences.Holder border;

  public final preferences.Releasable shape;

  public final preferences.Holder elevation;

  public final preferences.Releasable onTap;

  public final preferences.Releasable onLongTap;

  public final preferences.Releasable onFocus;

  public final preferences.Releasable onScroll;

  public final preferences.Holder width;

  public final preferences.Session2 height;

  public final preferences.Holder weight;

  public final preferences.Session2 alpha;

  public final preferences.Holder scale;

  public final preferences.Holder offset;

  public final preferences.Session2 rotation;

  public final preferences.Releasable onReady;

  public final preferences.Holder onError;

  public final preferences.Releasable onDone;

  /**
   * Stores each argument as given; the constructor checks none of them for null.
   */
  public ReaderContentLambda(Function0 onDismiss, preferences.Holder fontFamily, preferences.Session2 lineHeight, preferences.Holder letterSpacing, preferences.Releasable margin, preferences.Releasable padding, preferences.Holder color, preferences.Session2 background, preferences.Holder border, preferences.Releasable shape, preferences.Holder elevation, preferences.Releasable onTap, preferences.Releasable onLongTap, preferences.Releasable onFocus, preferences.Releasable onScroll, preferences.Holder width, preferences.Session2 height, preferences.Holder weight, preferences.Session2 alpha, preferences.Holder scale, preferences.Holder offset, preferences.Session2 rotation, preferences.Releasable onReady, preferences.Holder onError, preferences.Releasable onDone, int flags) {
    this.onDismiss = onDismiss;
    this.fontFamily = fontFamily;
    this.lineHeight = lineHeight;
    this.letterSpacing = letterSpacing;
    this.margin = margin;
    this.padding = padding;
    this.color = color;
    this.background = background;
    this.border = border;
    this.shape = shape;
    this.elevation = elevation;
    this.onTap = onTap;
    this.onLongTap = onLongTap;
    this.onFocus = onFocus;
    this.onScroll = onScroll;
    this.width = width;
    this.height = height;
    this.weight = weight;
    this.alpha = alpha;
    this.scale = scale;
    this.offset = offset;
    this.rotation = rotation;
    this.onReady = onReady;
    this.onError = onError;
    this.onDone = onDone;
    this.flags = flags;
  }

  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    ((Number)p2).intValue();
    int flags = this.flags;
    // The argument order must match readerContent's parameter list exactly. Many neighbouring
    // parameters share a type (Holder, Session2 or Releasable), so swapping two of them would
    // still compile.
    ReaderComposables.readerContent(this.onDismiss, this.fontFamily, this.lineHeight, this.letterSpacing, this.margin, this.padding, this.color, this.background, this.border, this.shape, this.elevation, this.onTap, this.onLongTap, this.onFocus, this.onScroll, this.width, this.height, this.weight, this.alpha, this.scale, this.offset, this.rotation, this.onReady, this.onError, this.onDone, composer, ChangedFlags.update(flags | 1));
    return Unit.INSTANCE;
  }
}

/*
 * Holds two shared ComposableLambda instances, header and footer, built once in the static
 * initializer. Each one wraps a new content object together with a fixed integer constant and
 * false.
 */
package reader;

import composable.ComposableLambda;

public final class ComposableSingletons {

  public static final ComposableLambda header;

  public static final ComposableLambda footer;

  static {
    HeaderComposable headerContent = new HeaderComposable();
    ComposableLambda headerLambda = new ComposableLambda(-192146534, false, headerContent);
    header = headerLambda;
    FooterComposable footerContent = new FooterComposable();
    ComposableLambda footerLambda = new ComposableLambda(1572203605, false, footerContent);
    footer = footerLambda;
  }
}

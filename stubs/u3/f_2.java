// Stands in for the obfuscated library interface (not identified) that the guided conversation's
// NodeIndexResolver implements: the two index lookups it declares.
package u3;

public interface f_2 {
    int c(int i);

    int d(int i);
}

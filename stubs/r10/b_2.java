// Stands in for an obfuscated library type (not identified) that only the abstract members of
// business messaging's ChatHelper name; nothing implements or calls them.
package r10;

public interface b_2 {
}

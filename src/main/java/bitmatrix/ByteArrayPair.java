package bitmatrix;

/**
 * Data class to represent a pair of byte arrays.
 */
public final class ByteArrayPair {

  public final byte[] first;
  public final byte[] second;

  /**
   * Keeps both arrays as given, without copying or null checks.
   */
  public ByteArrayPair(byte[] first, byte[] second) {
    this.first = first;
    this.second = second;
  }
}

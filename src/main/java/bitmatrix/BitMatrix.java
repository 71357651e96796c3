package bitmatrix;

/**
 * A two-dimensional matrix of byte values, stored row by row.
 */
public final class BitMatrix {
  public final byte[][] bits;
  public final int width;
  public final int height;

  /**
   * Storage is indexed bits[y][x], with height rows of width bytes, all starting at 0.
   */
  public BitMatrix(int width, int height) {
    this.bits = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte get(final int x, final int y) {
    return bits[y][x];
  }

  /**
   * Sets the value at the specified {@code x, y} position.
   */
  public void set(final int x, final int y, int value) {
    // The cast keeps only the low eight bits of value.
    bits[y][x] = (byte) value;
  }

  /**
   * Sets the value at the specified {@code x, y} position to 1 or 0 for the given {@code value}.
   */
  public void setBoolean(final int x, final int y, boolean value) {
    bits[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(2 * width * height + 2);
    for (int i = 0; i < height; i++) {
      byte[] byts = bits[i];
      for (int j = 0; j < width; j++) {
        byte byt = byts[j];
        // Each cell prints as two characters. Any value other than 0 or 1, such as 2 or -1, prints
        // blank.
        switch (byt) {
          case 0:
            stringBuilder.append(" 0");
            break;
          case 1:
            stringBuilder.append(" 1");
            break;
          default:
            stringBuilder.append("  ");
            break;
        }
      }
      stringBuilder.append('\n');
    }
    return stringBuilder.toString();
  }
}

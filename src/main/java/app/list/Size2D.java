/*
 * An unchangeable width and height pair with value equality and a readable text form.
 */
package app.list;

public final class Size2D {
    public final int width;
    public final int height;

    public Size2D(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2D)) {
            return false;
        }
        Size2D size2D = (Size2D) obj;
        return this.width == size2D.width && this.height == size2D.height;
    }

    public int hashCode() {
        // Equal sizes always give equal hashes; for example, width 2 and height 3 give 2 * 31 + 3
        // = 65.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}

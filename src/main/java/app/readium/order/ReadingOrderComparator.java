/*
 * Orders two objects by their p field through ComparisonUtils.compare; any argument that is not a
 * d_2 makes the casts throw ClassCastException.
 */
package app.readium.order;

import java.util.Comparator;

import app.comparison.ComparisonUtils;

public final class ReadingOrderComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonUtils.compare(((org.readium.r2.shared.publication.d_2)a).p, ((org.readium.r2.shared.publication.d_2)b).p);
   }
}

package app.rx.operators;

/**
 * Base for operators that read from one stored upstream of T and are themselves an xx.e_2 of R.
 */
public abstract class UpstreamOperator<T, R> extends xx.e_2<R> {

    public final xx.e_2<T> upstream;

    public UpstreamOperator(xx.e_2<T> upstream) {
        this.upstream = upstream;
    }

}

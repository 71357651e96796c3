package app.rx.operators;

/**
 * Base for operators that read from one stored upstream of T and are themselves a Flowable of R.
 */
public abstract class UpstreamOperator<T, R> extends io.reactivex.Flowable<R> {

    public final io.reactivex.Flowable<T> upstream;

    public UpstreamOperator(io.reactivex.Flowable<T> upstream) {
        this.upstream = upstream;
    }

}

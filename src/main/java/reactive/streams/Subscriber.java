/*
 * Callback interface receiving a subscription handle, items one at a time, and a completion or
 * error signal.
 */
package reactive.streams;

public interface Subscriber<T> {

    void onNext(T t);

    void onSubscribe(Subscription s);

    void onComplete();

    void onError(Throwable t);
}

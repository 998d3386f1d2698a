// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core): the callback a LiveData hands
// each new value to.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}

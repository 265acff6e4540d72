// Stand-in for Play services' task result callback named by app/task/MessageBuilder: signatures only.
package callbacks;

public interface ResultCallback<T> {
    void onResult(T result);
}

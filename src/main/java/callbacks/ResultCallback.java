/*
 * Receives the single outcome of an operation: a result, or an error as PlaylistData.
 */
package callbacks;

public interface ResultCallback<T> {
    void onSuccess(T result);
    void onError(PlaylistData error);
}

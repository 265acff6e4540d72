// Stand-in for Play Core in-app review internals named by app/util/AppHelpers: signatures only.
package review;

public interface Provider2 {
    Object createExecutorService();
}

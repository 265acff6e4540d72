// Stand-in for kotlinx-coroutines internals named by ads/tasks/AdDestroyRunner: signatures only.
package api;

public class ResultStatus {
    public ResultStatus(int code) {
    }
}

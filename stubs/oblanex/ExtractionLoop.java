// Stand-in for Play Core asset-pack internals named by ads/tasks and the oblanex files: signatures only.
package oblanex;

import java.util.concurrent.atomic.AtomicBoolean;
import p5.ServiceProvider;
import y3.Logger;

public class ExtractionLoop {
    public static final Logger logger = new Logger("ExtractorLooper");
    public final AtomicBoolean looping = new AtomicBoolean(false);
    public TaskSource taskSource;
    public ServiceProvider binderProvider;
    public Handler<FileTask> fileTaskHandler;
    public Handler<DirectoryTask> directoryTaskHandler;
    public Handler<SymlinkTask> symlinkTaskHandler;
    public Handler<CopyTask> copyTaskHandler;
    public Handler<MoveTask> moveTaskHandler;
    public Handler<DeleteTask> deleteTaskHandler;

    /**
     * This is an empty body here, whereas the library's looper reports the failed session to the
     * asset-pack service.
     */
    public void handleError(int sessionId, Exception e) {
    }

    public interface TaskSource {
        ExtractionTask next();
    }

    public interface Handler<T extends ExtractionTask> {
        void handle(T task) throws Exception;
    }
}

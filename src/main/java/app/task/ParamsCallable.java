/*
 * Base Callable that carries a parameter array for subclasses to read when they run.
 */
package app.task;

import java.util.concurrent.Callable;

public abstract class ParamsCallable<Params, Result> implements Callable<Result> {
    public Params[] params;
}

// Stand-in for kotlinx-coroutines internals named by app/util/ToastHelper: signatures only.
package stack;

public interface StackFrame {
    StackFrame caller();
}

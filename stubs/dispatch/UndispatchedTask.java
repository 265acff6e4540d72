// Stand-in for kotlinx-coroutines internals named by app/util/ToastHelper: signatures only.
package dispatch;

import stack.StackFrame;

public abstract class UndispatchedTask implements StackFrame {
}

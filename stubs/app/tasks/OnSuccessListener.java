// Stand-in for Play services' Task API (also named tasks.Task, u5.Task and tasks.PendingTask by the R8-merged files): signatures only.
package app.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}

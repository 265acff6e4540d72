// Stand-in for Play services' Task API OnCompleteListener: only what this app calls.
package app.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}

// Stand-in for the Play services Tasks OnCompleteListener.
package tasks;

public interface OnCompleteListener {
    void onComplete(TaskResult task);
}

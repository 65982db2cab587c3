// Stand-in for the Play services Tasks Continuation.
package tasks;

public interface Continuation {
    Object then(TaskResult task) throws Exception;
}

package tasks;

/**
 * Stand-in for the Play task source: the side that completes its task.
 */
public final class TaskSource {
    public final AdLoadCallback task = new AdLoadCallback();

    public void setResult(Object result) {
        task.setResult(result);
    }
}

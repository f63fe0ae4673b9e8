package tasks;

/**
 * Stand-in for the Play task's completion listener.
 */
public interface CompleteListener {

    void onComplete(AdLoadCallback task);
}

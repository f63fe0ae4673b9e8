package tasks;

/**
 * Stand-in for the Play task's failure listener.
 */
public interface FailureListener {

    void onFailure(Exception e);
}

package consent;

/**
 * Stand-in for the consent SDK's update failure listener.
 */
public interface ConsentErrorListener {

    void onConsentError(ConsentError error);
}

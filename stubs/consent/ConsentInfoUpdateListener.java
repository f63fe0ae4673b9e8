package consent;

/**
 * Stand-in for the consent SDK's update success listener.
 */
public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdateSuccess();
}

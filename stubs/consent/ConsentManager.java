package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent SDK's manager. Consent is not required here; answered is set once a
 * request has answered. Requests run on the main thread.
 */
public final class ConsentManager {
    public static ConsentManager instance;
    public final Object formProvider = new ConsentDataProvider(new ConsentForm(this));
    public final Object executor = (Executor) new Handler(Looper.getMainLooper())::post;
    public boolean answered;

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }
}

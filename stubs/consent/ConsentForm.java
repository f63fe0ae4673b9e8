package consent;

import android.app.Activity;

import app.task.TaskListener;

/**
 * Stand-in for the consent SDK's consent information and form. Consent is not required here, so
 * the form, asked to show where required, answers at once with no error.
 */
public final class ConsentForm {
    public final Object lock = new Object();
    public final ConsentManager manager;
    public boolean requestPending;

    public ConsentForm(ConsentManager manager) {
        this.manager = manager;
    }

    public boolean canRequestAds() {
        return manager.answered;
    }

    public void showIfRequired(Activity activity, TaskListener listener) {
        listener.dispatch(null);
    }
}

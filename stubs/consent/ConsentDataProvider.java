package consent;

/**
 * Stand-in for the consent SDK's form provider.
 */
public final class ConsentDataProvider {
    public final ConsentForm form;

    public ConsentDataProvider(ConsentForm form) {
        this.form = form;
    }

    public Object provide() {
        return form;
    }
}

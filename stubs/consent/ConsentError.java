package consent;

/**
 * Stand-in for the consent SDK's form error.
 */
public class ConsentError {
    public final int code;
    public final Object message;

    public ConsentError(int code, Object message) {
        this.code = code;
        this.message = message;
    }
}

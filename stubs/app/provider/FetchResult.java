package app.provider;

import consent.ConsentError;

/**
 * Stand-in for the consent SDK's form outcome: a ConsentError.
 */
public final class FetchResult extends ConsentError {

    public FetchResult(int code, String message) {
        super(code, message);
    }
}

package app.shared;

import android.os.Bundle;

import java.util.HashSet;

/**
 * Stand-in for the ads SDK's request builder state.
 */
public final class AdRequestHolder {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}

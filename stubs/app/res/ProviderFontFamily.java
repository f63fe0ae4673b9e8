package app.res;

import app.shared.ProviderRequest;

/**
 * Stand-in for core's provider font family.
 */
public class ProviderFontFamily extends FontFamily {
    public String systemFontFamilyName;
    public int fetchStrategy;
    public int timeout;
    public ProviderRequest request;
}

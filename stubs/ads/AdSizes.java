package ads;

/**
 * Stand-in for the ads SDK's ad sizes, in dp.
 */
public final class AdSizes {
    public static final AdSizes BANNER = new AdSizes(320, 50);
    public final int width;
    public final int height;

    public AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

package adapter;

/**
 * Told the index into Constant.backgroundImages of the theme that was tapped.
 */
public interface ThemeClickListener {

    void onThemeSelected(int i);
}

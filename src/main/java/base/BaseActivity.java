package base;

import androidx.activity.ComponentActivity;

/**
 * Base of every screen; registerForActivityResult comes from the activity library.
 */
public class BaseActivity extends ComponentActivity {
}

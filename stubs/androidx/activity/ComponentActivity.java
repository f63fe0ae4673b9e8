/*
 * Uses the request code as a list index, unlike the library, which routes results through an
 * ActivityResultRegistry.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.C_2;

import java.util.ArrayList;

/**
 * Stand-in for the activity library's ComponentActivity: registerForActivityResult over
 * startActivityForResult, the request code being the launcher's place in the list.
 */
public class ComponentActivity extends Activity {
    public final ArrayList<ActivityResultCallback> resultCallbacks = new ArrayList<>();

    public ActivityResultLauncher registerForActivityResult(C_2 contract, ActivityResultCallback callback) {
        resultCallbacks.add(callback);
        return new ActivityResultLauncher(this, resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultCallbacks.get(requestCode).onActivityResult(new ActivityResult(resultCode, data));
    }
}

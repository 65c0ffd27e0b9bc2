/*
 * Binds a GestureHandler to the main activity: the context goes to the superclass and the activity
 * is kept in a public field.
 */
package app.launcher.callbacks;

import android.content.Context;
import android.fox.ioslauncher.activity.MainActivity;

import app.launcher.ui.GestureHandler;

public class MainActivityHelper extends GestureHandler {

    public final MainActivity activity;

    public MainActivityHelper(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

}

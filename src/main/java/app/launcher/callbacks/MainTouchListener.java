/*
 * Passes every touch on the view to MainActivity's gestureDetector and returns true. That consumes
 * the event, so the view's own touch handling never sees it and later events of the gesture keep
 * coming here.
 */
package app.launcher.callbacks;

import android.fox.ioslauncher.activity.MainActivity;
import android.view.MotionEvent;
import android.view.View;

public final class MainTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public MainTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        activity.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}

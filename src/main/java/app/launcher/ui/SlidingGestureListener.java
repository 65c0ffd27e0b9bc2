/*
 * Fling listener that opens or hides the activity's sliding panel according to the vertical
 * direction.
 */
package app.launcher.ui;

import android.fox.ioslauncher.activity.MainActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;


import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SlidingGestureListener extends GestureDetector.SimpleOnGestureListener {

    public MainActivity activity;

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        // Vertical travel over 10 px is checked first. For example, y going from 500 to 480 is 20
        // up and expands the panel, while the same distance downward hides it.
        if (e1.getY() - e2.getY() > 10) {
            activity.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            return true;
        } else if (e2.getY() - e1.getY() > 10) {
            activity.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            return true;
        }
        // The horizontal checks change nothing; every path, even a short fling, returns true.
        if (e1.getX() - e2.getX() > 50) {
            return true;
        } else if (e2.getX() - e1.getX() > 50) {
            return true;
        }

        return true;
    }

    public SlidingGestureListener(MainActivity activity) {
        this.activity = activity;
    }

}

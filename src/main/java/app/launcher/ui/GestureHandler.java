/*
 * Touch listener that hands every event to a GestureDetector driven by an inner listener. A single
 * tap and a fast downward fling both call onBackPressed on the activity reached through
 * MainActivityHelper. Fast horizontal flings are consumed and do nothing else.
 */
package app.launcher.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.callbacks.MainActivityHelper;

public class GestureHandler implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public GestureHandler(Context context) {
        this.gestureDetector = new GestureDetector(context, new GestureListener());
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is returned as whether the touch was consumed.
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Both limits are compared with absolute values, in pixels of travel and pixels per
         * second.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false here would make the detector drop the rest of the gesture, so no tap
            // or fling would fire.
            return true;
        }

        // a single tap goes back
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            ((MainActivityHelper) GestureHandler.this).activity.onBackPressed();
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;

            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The dominant axis decides. For example, diffX 150, diffY 40 and velocityX 200
                // pass both limits of 100 and return true with no action. A downward move with
                // diffY 120 and velocityY 300 goes back.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // horizontal swipes are consumed without an action
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        result = true;
                    }
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        // a downward swipe goes back
                        ((MainActivityHelper) GestureHandler.this).activity.onBackPressed();
                    }
                    result = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }

}

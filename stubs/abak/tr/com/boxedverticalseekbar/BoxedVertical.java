/*
 * The attributes only reach View: max stays 100 and the colours stay dark grey and white, whereas
 * the library's BoxedVertical reads its range and colours from XML attributes.
 */
package abak.tr.com.boxedverticalseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Own replacement for a boxed vertical slider: the filled part grows from the bottom, value 0..max.
 * The listener hears a(view) when a touch starts, b(view, value) on each change, c(view) when it ends.
 */
public class BoxedVertical extends View {

    public interface a_2 {
        void a(BoxedVertical view);

        void b(BoxedVertical view, int value);

        void c(BoxedVertical view);
    }

    public final Paint backgroundPaint = new Paint();
    public final Paint valuePaint = new Paint();
    public int max = 100;
    public int value;
    public a_2 listener;

    public BoxedVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.DKGRAY);
        valuePaint.setColor(Color.WHITE);
    }

    public int getValue() {
        return value;
    }

    public void setOnBoxedPointsChangeListener(a_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.a(this);
                }
                updateValue(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateValue(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.c(this);
                }
                return true;
        }
        return false;
    }

    public void updateValue(float y) {
        int height = Math.max(getHeight(), 1);
        value = Math.round(max * (height - Math.max(0, Math.min(y, height))) / height);
        if (listener != null) {
            listener.b(this, value);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        canvas.drawRect(0, getHeight() - getHeight() * value / (float) max, getWidth(), getHeight(), valuePaint);
    }
}

package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the native ad's media view. */
public class MediaView extends FrameLayout {

    /**
     * Draws nothing, while the SDK's MediaView shows the ad's image or video.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

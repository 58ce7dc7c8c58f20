// Stands in for PhotoView 2.x (com.github.chrisbanes.photoview), which is not served here: the cut
// screen only inflates it and gives it a bitmap, so a plain ImageView does that work.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

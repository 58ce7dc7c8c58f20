/*
 * Custom SeekBar that paints its own flat track, filled range and round thumb. init fixes the
 * range to 0..100, and onDraw turns the progress into a thumb x position and reports it to
 * thumbListener. It then draws in layers: background track, fill, thumb border, thumb. In
 * doubleMode the fill grows outward from the middle, so 50 is neutral; otherwise it fills from the
 * left edge.
 */
package me.talvalio.sovs.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.utils.ExtensionKt;

// 양방향 SeekBar.
public class DoubleSeekBar extends SeekBar {
    /**
     * Colors are read from resources when the view is built; reassigning them takes effect at the
     * next draw.
     */
    public int backgroundColor = getResources().getColor(R.color.filterSeekbarBackgroundColor),
            rangeColor = getResources().getColor(R.color.filterSeekbarWhiteColor);
    /**
     * Thumb radius in pixels; it also sets the margin the clamp keeps between the thumb center and
     * the view edges.
     */
    public float thumbRadius = 20f;
    public int thumbBorderColor = getResources().getColor(R.color.shadow);
    /**
     * The Rect and Paint are reused by every draw, so onDraw allocates nothing.
     */
    private Rect rect = new Rect();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Track thickness in pixels; integer halving puts the 6-pixel bar from height/2 - 3 to
     * height/2 + 3.
     */
    private int seekbar_height = 6;
    public boolean doubleMode = true, snapMode = true;

    public DoubleSeekBar(Context context) {
        super(context);
        init();
    }

    public DoubleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public DoubleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Removes the background drawable; onDraw paints the track itself.
        setBackgroundResource(0);
        // onDraw's thumb math treats progress as a 0..100 value, which matches this maximum.
        setMax(100);
    }

    /**
     * Last computed thumb x position, refreshed on every onDraw.
     */
    public float thumbCenter = 0f;

    /**
     * super.onDraw is never called, so the platform track and thumb are not drawn at all.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {

        float paddingWidth = 0;
        // Simplifies to width * progress / 100; for width 400 and progress 75: 200 - 4 * (50 - 75)
        // = 300.
        thumbCenter = ((getWidth() / 2f) - (((float) getWidth() / 100) * (50 - (float) getProgress())));
        // Keeps the thumb and its 1-pixel border inside the view: with radius 20 and width 400,
        // the center stays within 21..379.
        thumbCenter = clamp(thumbCenter, paddingWidth + thumbRadius + 1, getWidth() - thumbRadius - 1);

        // The listener gets the clamped position on every redraw, not only when progress changes.
        if (thumbListener != null) {
            thumbListener.onChangeValue(thumbCenter);
        }

        //get background
        rect.set(getThumbOffset(), getHeight() / 2 - seekbar_height / 2, getWidth() - getThumbOffset(), getHeight() / 2 + seekbar_height / 2);
        paint.setColor(backgroundColor);
        canvas.drawRect(rect, paint);

        if (doubleMode) {
            //get neutral
            int unit = 1, height = 5;
            rect.set(getWidth() / 2 - ExtensionKt.getPixel(getContext(), unit), getHeight() / 2 - ExtensionKt.getPixel(getContext(), height), getWidth() / 2 + ExtensionKt.getPixel(getContext(), unit), getHeight() / 2 + ExtensionKt.getPixel(getContext(), height));
            paint.setColor(rangeColor);
            canvas.drawRect(rect, paint);

            // At exactly 50 neither branch runs, so only the neutral marker shows.
            if (getProgress() > 50) {//right range
                rect.set(getWidth() / 2, getHeight() / 2 - seekbar_height / 2, (int) thumbCenter, getHeight() / 2 + seekbar_height / 2);
                paint.setColor(rangeColor);
                canvas.drawRect(rect, paint);
            }
            if (getProgress() < 50) {//left range
                rect.set((int) thumbCenter, getHeight() / 2 - seekbar_height / 2, getWidth() / 2, getHeight() / 2 + seekbar_height / 2);
                paint.setColor(rangeColor);
                canvas.drawRect(rect, paint);
            }
        } else {
            // Fill width is width * progress / max; width 400 and progress 25 give 100.
            rect.set(0, getHeight() / 2 - seekbar_height / 2, (int) (getWidth() * ((float) getProgress() / getMax())), getHeight() / 2 + seekbar_height / 2);
            paint.setColor(rangeColor);
            canvas.drawRect(rect, paint);
        }

        //get thumb border
        paint.setColor(thumbBorderColor);
        // Drawn one pixel larger and before the thumb, so the thumb covers all of it but a thin
        // ring of border color.
        canvas.drawCircle(thumbCenter, getHeight() / 2f, thumbRadius + 1, paint);

        //get thumb
        paint.setColor(rangeColor);
        canvas.drawCircle(thumbCenter, getHeight() / 2f, thumbRadius, paint);
    }


    interface DoubleSeekBarThumbPositionChangeListener {
        void onChangeValue(float value);
    }

    public DoubleSeekBarThumbPositionChangeListener thumbListener;

    /**
     * Returns min when input is below it, max when above, and input otherwise.
     */
    private float clamp(float input, float min, float max) {
        if (input < min) {
            return min;
        }
        if (input > max) {
            return max;
        }
        return input;
    }


}

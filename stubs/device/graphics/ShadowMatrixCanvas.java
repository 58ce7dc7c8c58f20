// Stands in for the device's drawing of a bitmap through a matrix onto a canvas (the watermark),
// which Robolectric's legacy canvas leaves out: each target pixel takes the source pixel the
// matrix moves onto it, laid over what is there by its alpha.
package device.graphics;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

@Implements(android.graphics.Canvas.class)
public class ShadowMatrixCanvas extends ShadowLegacyCanvas {
    @Implementation
    protected void drawBitmap(Bitmap src, Matrix m, Paint paint) {
        Bitmap target = ReflectionHelpers.getField(this, "targetBitmap");
        if (target == null) return;
        Matrix back = new Matrix();
        m.invert(back);
        float[] p = new float[2];
        for (int y = 0; y < target.getHeight(); y++) {
            for (int x = 0; x < target.getWidth(); x++) {
                p[0] = x + 0.5f;
                p[1] = y + 0.5f;
                back.mapPoints(p);
                int sx = (int) Math.floor(p[0]), sy = (int) Math.floor(p[1]);
                if (sx < 0 || sy < 0 || sx >= src.getWidth() || sy >= src.getHeight()) continue;
                int s = src.getPixel(sx, sy), d = target.getPixel(x, y), a = s >>> 24;
                int out = 0;
                for (int shift = 0; shift < 24; shift += 8) {
                    out |= ((((s >> shift) & 255) * a + ((d >> shift) & 255) * (255 - a)) / 255) << shift;
                }
                target.setPixel(x, y, out | (Math.max(a, d >>> 24) << 24));
            }
        }
    }
}

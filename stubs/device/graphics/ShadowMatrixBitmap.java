// Stands in for the device's drawing of a bitmap through a matrix (rotate, mirror, crop), which
// Robolectric's bitmap leaves without pixels: each pixel is read from the source through the inverse matrix.
package device.graphics;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

@Implements(Bitmap.class)
public class ShadowMatrixBitmap extends ShadowLegacyBitmap {
    @Implementation
    protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix m, boolean filter) {
        if (m == null || m.isIdentity()) return ShadowLegacyBitmap.createBitmap(src, x, y, width, height, m, filter);
        RectF r = new RectF(0, 0, width, height);
        m.mapRect(r);
        Matrix inverse = new Matrix();
        m.invert(inverse);
        int w = Math.round(r.width()), h = Math.round(r.height());
        int[] in = new int[width * height], out = new int[w * h];
        src.getPixels(in, 0, width, x, y, width, height);
        float[] p = new float[2];
        for (int i = 0; i < out.length; i++) {
            p[0] = r.left + i % w + 0.5f;
            p[1] = r.top + i / w + 0.5f;
            inverse.mapPoints(p);
            int sx = Math.max(0, Math.min(width - 1, (int) Math.floor(p[0]))), sy = Math.max(0, Math.min(height - 1, (int) Math.floor(p[1])));
            out[i] = in[sy * width + sx];
        }
        Bitmap b = Bitmap.createBitmap(w, h, src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888);
        b.setPixels(out, 0, w, 0, 0, w, h);
        b.setDensity(src.getDensity());
        return b;
    }
}

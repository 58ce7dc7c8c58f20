// Stands in for the device's bitmap drawing where Robolectric's legacy bitmap keeps no pixels: a
// bitmap made from a part of another through a Matrix (rotate, mirror, scale) gets that part's
// pixels moved by the matrix.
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
    protected static Bitmap createBitmap(Bitmap src, int x, int y, int w, int h, Matrix m, boolean filter) {
        if (m == null || m.isIdentity()) return ShadowLegacyBitmap.createBitmap(src, x, y, w, h, m, filter);
        RectF r = new RectF(0, 0, w, h);
        m.mapRect(r);
        int ow = Math.round(r.width()), oh = Math.round(r.height());
        Matrix back = new Matrix();
        m.invert(back);
        int[] in = new int[w * h], out = new int[ow * oh];
        src.getPixels(in, 0, w, x, y, w, h);
        float[] p = new float[2];
        // each pixel takes the source pixel that the matrix moves onto its centre
        for (int i = 0; i < out.length; i++) {
            p[0] = r.left + i % ow + 0.5f;
            p[1] = r.top + i / ow + 0.5f;
            back.mapPoints(p);
            int sx = (int) Math.floor(p[0]), sy = (int) Math.floor(p[1]);
            if (sx >= 0 && sy >= 0 && sx < w && sy < h) out[i] = in[sy * w + sx];
        }
        Bitmap b = Bitmap.createBitmap(out, ow, oh, src.getConfig());
        b.setDensity(src.getDensity());
        return b;
    }
}

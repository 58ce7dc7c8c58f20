// Stands in for the device's RenderScript allocation memory: each Allocation keeps its cells here
// (4 RGBA bytes per U8_4 cell, 1 per U8 cell, W*H*3/2 bytes for NV21); one made from a bitmap starts
// with the bitmap's pixels.
package device.renderscript;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Type;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBitmap;
import org.robolectric.util.ReflectionHelpers;

@Implements(Allocation.class)
public class ShadowAllocation {
    @RealObject Allocation real;
    private byte[] data;

    static byte[] data(Allocation a) {
        ShadowAllocation s = Shadow.extract(a);
        if (s.data == null) {
            Type t = a.getType();
            s.data = new byte[t.getYuv() != 0 ? t.getX() * t.getY() * 3 / 2 : t.getCount() * t.getElement().getBytesSize()];
            Bitmap b = ReflectionHelpers.getField(a, "mBitmap");
            if (b != null) s.copyFrom(b);
        }
        return s.data;
    }

    @Implementation
    protected void copyFrom(Bitmap b) {
        int n = b.getWidth() * b.getHeight();
        int[] px = new int[n];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        byte[] d = data(real);
        for (int i = 0; i < n; i++) {
            d[i * 4] = (byte) (px[i] >> 16);
            d[i * 4 + 1] = (byte) (px[i] >> 8);
            d[i * 4 + 2] = (byte) px[i];
            d[i * 4 + 3] = (byte) (px[i] >>> 24);
        }
    }

    @Implementation
    protected void copyTo(Bitmap b) {
        byte[] d = data(real);
        int[] px = new int[b.getWidth() * b.getHeight()];
        for (int i = 0; i < px.length; i++) {
            px[i] = (d[i * 4 + 3] & 255) << 24 | (d[i * 4] & 255) << 16 | (d[i * 4 + 1] & 255) << 8 | d[i * 4 + 2] & 255;
        }
        // The device writes into the bitmap's memory whether or not it is mutable.
        ShadowBitmap sb = Shadow.extract(b);
        boolean mutable = b.isMutable();
        sb.setMutable(true);
        b.setPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        sb.setMutable(mutable);
    }

    @Implementation
    protected void copyFrom(byte[] d) {
        System.arraycopy(d, 0, data(real), 0, data(real).length);
    }
}

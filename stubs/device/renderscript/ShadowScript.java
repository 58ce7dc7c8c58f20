// Stands in for the device's RenderScript script runtime: keeps each script's variables and runs the
// kernels of the ScriptC_* scripts and of the intrinsics Convolve3x3 and Blur in plain Java.
package device.renderscript;

import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.FieldPacker;
import android.renderscript.Script;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Where the device runs a script's compiled kernels, forEach here looks up a Java kernel by the
 * script's resource name (or the intrinsic's class name) followed by the slot number. It runs that
 * kernel cell by cell on the calling thread over a copy of the input, kept to the launch options'
 * ranges where an end is set. setVar values are kept in a map by slot. invoke does not run the
 * invokable as the device does: it only stores its packed arguments for a later forEach to read.
 */
@Implements(Script.class)
public class ShadowScript {
    @RealObject Script real;
    /** The ScriptC resource name; null for an intrinsic. */
    String name;
    private final Map<Integer, Object> vars = new HashMap<>();
    private final Map<Integer, ByteBuffer> calls = new HashMap<>();
    private static final Random RANDOM = new Random();
    /** Shadow lift per power of x (x^0..x^4) for a scale of 1, after the platform's ImageProcessing sample. */
    private static final float[] SHADOW = {0.0001f, 0.01668f, -0.06791f, 0.09001f, -0.03897f};

    interface Px { void run(int x, int y, int[] c); }

    @Implementation
    protected void setVar(int i, int v) { vars.put(i, v); }

    @Implementation
    protected void setVar(int i, float v) { vars.put(i, v); }

    @Implementation
    protected void setVar(int i, BaseObj v) { vars.put(i, v); }

    @Implementation
    protected void setVar(int i, FieldPacker v) { vars.put(i, buf(v)); }

    @Implementation
    protected void invoke(int slot, FieldPacker v) { calls.put(slot, buf(v)); }

    @Implementation
    protected void forEach(int slot, Allocation ain, Allocation aout, FieldPacker v, Script.LaunchOptions sc) {
        int w = aout.getType().getX(), h = Math.max(aout.getType().getY(), 1), n = aout.getType().getElement().getBytesSize();
        int x0 = 0, x1 = w, y0 = 0, y1 = h;
        if (sc != null && sc.getXEnd() > 0) { x0 = sc.getXStart(); x1 = sc.getXEnd(); }
        if (sc != null && sc.getYEnd() > 0) { y0 = sc.getYStart(); y1 = sc.getYEnd(); }
        byte[] in = ain == null ? null : ShadowAllocation.data(ain).clone(), out = ShadowAllocation.data(aout);
        Px k = kernel((name != null ? name : real.getClass().getSimpleName()) + slot, in, w, h);
        int[] c = new int[4];
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                int i = (y * w + x) * n;
                for (int j = 0; in != null && j < n; j++) c[j] = in[i + j] & 255;
                k.run(x, y, c);
                for (int j = 0; j < n; j++) out[i + j] = (byte) cl(c[j]);
            }
        }
    }

    private Px kernel(String key, byte[] in, int w, int h) {
        switch (key) {
            case "brightness1": { int d = i(0, 0); return (x, y, c) -> { for (int j = 0; j < 3; j++) c[j] += d; }; }
            case "contrast1": { float k = f(0, 1); return (x, y, c) -> { for (int j = 0; j < 3; j++) c[j] = Math.round((c[j] - 127.5f) * k + 127.5f); }; }
            case "saturation1": {
                float s = f(0, 1);
                return (x, y, c) -> { float l = luma(c); for (int j = 0; j < 3; j++) c[j] = Math.round(l + (c[j] - l) * s); };
            }
            case "highlight1": {
                // Pulls bright pixels down, up to a half at white; pixels below mid-grey stay.
                float s = f(0, 0);
                return (x, y, c) -> {
                    float t = Math.max(0, Math.min(1, (luma(c) / 255 - 0.5f) * 2)), k = 1 - 0.5f * s * t * t * (3 - 2 * t);
                    for (int j = 0; j < 3; j++) c[j] = Math.round(c[j] * k);
                };
            }
            case "temperature1": { int t = i(0, 0); return (x, y, c) -> { c[0] += t; c[2] -= t; }; }
            case "lut1": { Allocation lut = (Allocation) vars.get(0); int s = i(1, 85); return (x, y, c) -> lut(c, lut, s); }
            case "shadow1": {
                // The value of max(r,g,b) goes from x to x + scale * sum(SHADOW[i] * x^i); hue and saturation stay.
                float s = calls.containsKey(0) ? calls.get(0).getFloat(0) : 0;
                return (x, y, c) -> {
                    int v = Math.max(c[0], Math.max(c[1], c[2]));
                    if (v == 0) return;
                    float u = v / 255f, g = u + s * (SHADOW[0] + u * (SHADOW[1] + u * (SHADOW[2] + u * (SHADOW[3] + u * SHADOW[4]))));
                    float k = Math.max(0, Math.min(1, g)) * 255 / v;
                    for (int j = 0; j < 3; j++) c[j] = Math.round(c[j] * k);
                };
            }
            case "grain0": {
                Allocation noise = (Allocation) vars.get(4);
                byte[] nz = ShadowAllocation.data(noise);
                int nw = noise.getType().getX(), wm = i(0, 0), hm = i(1, 0);
                float s = f(3, 0.5f);
                return (x, y, c) -> {
                    float d = ((nz[(y & hm) * nw + (x & wm)] & 255) - 128) * (28 - (float) Math.sqrt(c[0] + c[1] + c[2])) * 0.03571f * s;
                    for (int j = 0; j < 3; j++) c[j] = (int) (c[j] + d);
                };
            }
            // Java's Random stands in for the script's random numbers, so this noise is unseeded,
            // changes from run to run and does not match the device's values.
            case "grain1": return (x, y, c) -> c[0] = RANDOM.nextInt(255);
            case "grain2": {
                byte[] src = ShadowAllocation.data((Allocation) vars.get(2));
                int wm = i(0, 0), hm = i(1, 0);
                return (x, y, c) -> {
                    int[] p = new int[9];
                    for (int k = 0; k < 9; k++) p[k] = src[((y + k / 3 - 1) & hm) * (wm + 1) + ((x + k % 3 - 1) & wm)] & 255;
                    c[0] = Math.min((56 * (p[0] + p[2] + p[6] + p[8]) + 114 * (p[1] + p[3] + p[5] + p[7]) + 230 * p[4]) >> 10, 255);
                };
            }
            case "vignette0": {
                ByteBuffer p = calls.get(0);
                // At scale 0 there is no vignette.
                if (p == null || p.getFloat(16) == 0) return (x, y, c) -> { };
                int dx = p.getInt(0), dy = p.getInt(4);
                float cx = p.getFloat(8), cy = p.getFloat(12), shade = p.getFloat(20), slope = p.getFloat(24);
                float ax = dx > dy ? 1 : (float) dx / dy, ay = dx > dy ? (float) dy / dx : 1;
                float max = 0.5f * (float) Math.hypot(ax, ay), range = 1.3f - 0.7f * (float) Math.sqrt(p.getFloat(16));
                return (x, y, c) -> {
                    float d = (float) Math.hypot(ax * ((float) x / dx - cx), ay * ((float) y / dy - cy)) / max;
                    float l = shade / (1 + (float) Math.exp((d - range) * slope)) + 1 - shade;
                    for (int j = 0; j < 3; j++) c[j] = Math.round(c[j] * l);
                };
            }
            case "blur1": {
                // Mode -1 none, 0 radial, 1 linear: a box mean of src whose radius grows to 25 away from the middle.
                int mode = calls.containsKey(0) ? calls.get(0).getInt(0) : -1;
                if (mode < 0) return (x, y, c) -> { };
                int[] sat = sat(ShadowAllocation.data((Allocation) vars.get(0)), w, h);
                return (x, y, c) -> {
                    float d = mode == 0 ? (float) Math.hypot(x - w / 2f, y - h / 2f) / (0.5f * Math.min(w, h)) : Math.abs(y - h / 2f) / (h / 2f);
                    float t = Math.max(0, Math.min(1, (d - 0.3f) / 0.5f));
                    mean(sat, w, h, x, y, Math.round(25 * t * t * (3 - 2 * t)), c);
                };
            }
            case "preview1": {
                Allocation yuv = (Allocation) vars.get(1), lut = (Allocation) vars.get(2);
                byte[] nv = ShadowAllocation.data(yuv);
                int yw = yuv.getType().getX(), yh = yuv.getType().getY(), pw = i(0, yw), s = i(3, 85), flip = i(4, 0);
                return (x, y, c) -> {
                    int sx = flip != 0 ? pw - 1 - x : x, vi = yw * yh + y / 2 * yw + (sx & ~1);
                    int l = 298 * ((nv[y * yw + sx] & 255) - 16) + 128, v = (nv[vi] & 255) - 128, u = (nv[vi + 1] & 255) - 128;
                    c[0] = cl((l + 409 * v) >> 8);
                    c[1] = cl((l - 100 * u - 208 * v) >> 8);
                    c[2] = cl((l + 516 * u) >> 8);
                    c[3] = 255;
                    if (lut != null) lut(c, lut, s);
                };
            }
            case "flip1": case "flip2": {
                byte[] src = ShadowAllocation.data((Allocation) vars.get(0));
                int iw = i(1, w), ih = i(2, h);
                return (x, y, c) -> {
                    int o = key.equals("flip1") ? (y * iw + iw - 1 - x) * 4 : ((ih - 1 - y) * iw + x) * 4;
                    for (int j = 0; j < 4; j++) c[j] = src[o + j] & 255;
                };
            }
            case "adjustment1": {
                // Sharpness (3x3 of src) first, then the LUT, brightness and contrast.
                byte[] src = ShadowAllocation.data((Allocation) vars.get(0)).clone();
                float[] m = floats(vars.get(3)), one = {0, 0, 0, 0, 1, 0, 0, 0, 0};
                Allocation lut = (Allocation) vars.get(5);
                int b = i(1, 0), s = i(4, 0), li = i(6, 85);
                float k = f(2, 1);
                return (x, y, c) -> {
                    conv(src, w, h, x, y, s > 0 && m != null ? m : one, c);
                    if (lut != null) lut(c, lut, li);
                    for (int j = 0; j < 3; j++) c[j] = Math.round((cl(c[j] + b) - 127.5f) * k + 127.5f);
                };
            }
            case "ScriptIntrinsicConvolve3x30": {
                byte[] src = ShadowAllocation.data((Allocation) vars.get(1)).clone();
                float[] m = floats(vars.get(0));
                return (x, y, c) -> conv(src, w, h, x, y, m, c);
            }
            // ScriptIntrinsicBlur on the device is a Gaussian blur. Here each cell takes the plain
            // mean of the square of the rounded radius around it, cut at the edges, so results
            // differ from the device's.
            case "ScriptIntrinsicBlur0": {
                int[] sat = sat(ShadowAllocation.data((Allocation) vars.get(1)), w, h);
                int r = Math.round(f(0, 5));
                return (x, y, c) -> mean(sat, w, h, x, y, r, c);
            }
            // Any other script and slot pair throws here, where the device would run whatever
            // kernel the script holds.
            default: throw new UnsupportedOperationException("No kernel " + key);
        }
    }

    private int i(int k, int d) { return vars.get(k) == null ? d : (Integer) vars.get(k); }

    private float f(int k, float d) { return vars.get(k) == null ? d : (Float) vars.get(k); }

    private static ByteBuffer buf(FieldPacker v) { return ByteBuffer.wrap(v.getData().clone()).order(ByteOrder.LITTLE_ENDIAN); }

    private static float[] floats(Object o) {
        if (o == null) return null;
        float[] m = new float[9];
        for (int k = 0; k < 9; k++) m[k] = ((ByteBuffer) o).getFloat(k * 4);
        return m;
    }

    private static int cl(int v) { return Math.max(0, Math.min(255, v)); }

    private static float luma(int[] c) { return 0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2]; }

    /** Look-up in a table of 8x8 tiles: blue picks the tile (blending the two nearest), red and green the place in it. */
    static void lut(int[] c, Allocation lut, int intensity) {
        byte[] d = ShadowAllocation.data(lut);
        int lw = lut.getType().getX(), t = lw / 8;
        float bf = c[2] * 63 / 255f, rx = c[0] * (t - 1) / 255f, gy = c[1] * (t - 1) / 255f;
        int b0 = (int) bf, b1 = Math.min(b0 + 1, 63);
        for (int j = 0; j < 3; j++) {
            float l0 = tile(d, lw, t, b0, rx, gy, j), l = l0 + (tile(d, lw, t, b1, rx, gy, j) - l0) * (bf - b0);
            c[j] = Math.round(c[j] + (l - c[j]) * intensity / 100f);
        }
    }

    private static float tile(byte[] d, int lw, int t, int s, float rx, float gy, int j) {
        int ox = s % 8 * t, oy = s / 8 * t, x0 = (int) rx, y0 = (int) gy, x1 = Math.min(x0 + 1, t - 1), y1 = Math.min(y0 + 1, t - 1);
        float fx = rx - x0, a = at(d, lw, ox + x0, oy + y0, j), b = at(d, lw, ox + x0, oy + y1, j);
        a += (at(d, lw, ox + x1, oy + y0, j) - a) * fx;
        b += (at(d, lw, ox + x1, oy + y1, j) - b) * fx;
        return a + (b - a) * (gy - y0);
    }

    private static float at(byte[] d, int w, int x, int y, int j) { return d[(y * w + x) * 4 + j] & 255; }

    /** 3x3 convolution of RGBA src with edges clamped, rounded. */
    private static void conv(byte[] s, int w, int h, int x, int y, float[] m, int[] c) {
        for (int j = 0; j < 4; j++) {
            float sum = 0.5f;
            for (int k = 0; k < 9; k++) {
                int sx = Math.max(0, Math.min(w - 1, x + k % 3 - 1)), sy = Math.max(0, Math.min(h - 1, y + k / 3 - 1));
                sum += m[k] * (s[(sy * w + sx) * 4 + j] & 255);
            }
            c[j] = (int) Math.max(0, sum);
        }
    }

    /** Summed-area table of RGBA s, (w+1)*(h+1) per channel. */
    private static int[] sat(byte[] s, int w, int h) {
        int[] t = new int[(w + 1) * (h + 1) * 4];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                for (int j = 0; j < 4; j++) {
                    int i = ((y + 1) * (w + 1) + x + 1) * 4 + j;
                    t[i] = (s[(y * w + x) * 4 + j] & 255) + t[i - 4] + t[i - (w + 1) * 4] - t[i - (w + 2) * 4];
                }
            }
        }
        return t;
    }

    /** Mean over the square of radius r around (x,y), cut at the edges; r 0 keeps c. */
    private static void mean(int[] t, int w, int h, int x, int y, int r, int[] c) {
        if (r == 0) return;
        int xa = Math.max(0, x - r), ya = Math.max(0, y - r), xb = Math.min(w, x + r + 1), yb = Math.min(h, y + r + 1);
        for (int j = 0; j < 4; j++) {
            int s = t[(yb * (w + 1) + xb) * 4 + j] - t[(ya * (w + 1) + xb) * 4 + j] - t[(yb * (w + 1) + xa) * 4 + j] + t[(ya * (w + 1) + xa) * 4 + j];
            c[j] = Math.round((float) s / ((xb - xa) * (yb - ya)));
        }
    }
}

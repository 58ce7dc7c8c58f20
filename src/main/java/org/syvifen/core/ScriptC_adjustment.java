/*
 * Wraps the RenderScript script named adjustment, loading its 32-bit or 64-bit bitcode from
 * adjustmentBitCode. Each exported global has a fixed slot index. Its setter pushes the value to
 * the script with setVar and then keeps a Java copy, and its getter returns only that copy, never
 * reading back from the script. forEach_process launches the process kernel over an allocation of
 * four unsigned bytes per cell, using whatever globals were set before the call. The getFieldID
 * and getKernelID methods expose the same slots for use in script groups.
 */
package org.syvifen.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.Matrix3f;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptC;

public class ScriptC_adjustment extends ScriptC {
    private static final String __rs_resource_name = "adjustment";
    // Constructor
    public  ScriptC_adjustment(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              adjustmentBitCode.getBitCode32(),
              adjustmentBitCode.getBitCode64());
        __ALLOCATION = Element.ALLOCATION(rs);
        // These starting values fill only the Java copies returned by the getters; no setVar call
        // is made here, so the script keeps its own initial globals until a setter runs.
        mExportVar_brightness_value = 0;
        __I32 = Element.I32(rs);
        mExportVar_contrast_value = 1.0f;
        __F32 = Element.F32(rs);
        mExportVar_sharpness_value = 0;
        mExportVar_lut_intensity = 85;
        __U8_4 = Element.U8_4(rs);
    }

    private Element __ALLOCATION;
    private Element __I32;
    private Element __F32;
    private Element __U8_4;
    private FieldPacker __rs_fp_ALLOCATION;
    private FieldPacker __rs_fp_F32;
    private FieldPacker __rs_fp_I32;
    private final static int mExportVarIdx_src = 0;
    private Allocation mExportVar_src;
    /**
     * Synchronized so that, with respect to other setters, the script value and the Java copy
     * change as one step.
     */
    public synchronized void set_src(Allocation v) {
        setVar(mExportVarIdx_src, v);
        mExportVar_src = v;
    }

    public Allocation get_src() {
        return mExportVar_src;
    }

    public Script.FieldID getFieldID_src() {
        // Returns a handle to global slot 0, used to connect this global inside a script group.
        return createFieldID(mExportVarIdx_src, null);
    }

    private final static int mExportVarIdx_brightness_value = 1;
    private int mExportVar_brightness_value;
    public synchronized void set_brightness_value(int v) {
        setVar(mExportVarIdx_brightness_value, v);
        mExportVar_brightness_value = v;
    }

    public int get_brightness_value() {
        return mExportVar_brightness_value;
    }

    public Script.FieldID getFieldID_brightness_value() {
        return createFieldID(mExportVarIdx_brightness_value, null);
    }

    private final static int mExportVarIdx_contrast_value = 2;
    private float mExportVar_contrast_value;
    public synchronized void set_contrast_value(float v) {
        setVar(mExportVarIdx_contrast_value, v);
        mExportVar_contrast_value = v;
    }

    public float get_contrast_value() {
        return mExportVar_contrast_value;
    }

    public Script.FieldID getFieldID_contrast_value() {
        return createFieldID(mExportVarIdx_contrast_value, null);
    }

    private final static int mExportVarIdx_sharpness_matrix = 3;
    private Matrix3f mExportVar_sharpness_matrix;
    public synchronized void set_sharpness_matrix(Matrix3f v) {
        mExportVar_sharpness_matrix = v;
        // A Matrix3f holds nine floats of four bytes each, which gives the 36-byte buffer the
        // packed matrix is sent in.
        FieldPacker fp = new FieldPacker(36);
        fp.addMatrix(v);
        setVar(mExportVarIdx_sharpness_matrix, fp);
    }

    public Matrix3f get_sharpness_matrix() {
        return mExportVar_sharpness_matrix;
    }

    public Script.FieldID getFieldID_sharpness_matrix() {
        return createFieldID(mExportVarIdx_sharpness_matrix, null);
    }

    private final static int mExportVarIdx_sharpness_value = 4;
    private int mExportVar_sharpness_value;
    public synchronized void set_sharpness_value(int v) {
        setVar(mExportVarIdx_sharpness_value, v);
        mExportVar_sharpness_value = v;
    }

    public int get_sharpness_value() {
        return mExportVar_sharpness_value;
    }

    public Script.FieldID getFieldID_sharpness_value() {
        return createFieldID(mExportVarIdx_sharpness_value, null);
    }

    private final static int mExportVarIdx_lut_bitmap = 5;
    private Allocation mExportVar_lut_bitmap;
    public synchronized void set_lut_bitmap(Allocation v) {
        setVar(mExportVarIdx_lut_bitmap, v);
        mExportVar_lut_bitmap = v;
    }

    public Allocation get_lut_bitmap() {
        return mExportVar_lut_bitmap;
    }

    public Script.FieldID getFieldID_lut_bitmap() {
        return createFieldID(mExportVarIdx_lut_bitmap, null);
    }

    private final static int mExportVarIdx_lut_intensity = 6;
    private int mExportVar_lut_intensity;
    /**
     * Any int is passed through; no range check is made on the Java side.
     */
    public synchronized void set_lut_intensity(int v) {
        setVar(mExportVarIdx_lut_intensity, v);
        mExportVar_lut_intensity = v;
    }

    public int get_lut_intensity() {
        return mExportVar_lut_intensity;
    }

    public Script.FieldID getFieldID_lut_intensity() {
        return createFieldID(mExportVarIdx_lut_intensity, null);
    }

    private final static int mExportForEachIdx_process = 1;
    public Script.KernelID getKernelID_process() {
        // Returns a handle to kernel slot 1 for use in a script group.
        return createKernelID(mExportForEachIdx_process, 58, null, null);
    }

    public void forEach_process(Allocation ain) {
        // Null launch options run the kernel over the whole allocation.
        forEach_process(ain, null);
    }

    public void forEach_process(Allocation ain, Script.LaunchOptions sc) {
        // check ain
        if (!ain.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        // The cast on null picks the single-Allocation forEach overload instead of the Allocation
        // array one.
        forEach(mExportForEachIdx_process, (Allocation) null, ain, null, sc);
    }

}

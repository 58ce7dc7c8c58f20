/*
 * Wraps a RenderScript compute script named "preview", loaded from both 32-bit and 64-bit bitcode,
 * and exposes five script globals by slot index plus one kernel. Each setter pushes its value into
 * the script with setVar and caches it in a Java field. Each getter returns only that cached copy
 * and never reads back from the script. Globals should be set before forEach_process launches the
 * kernel, because the launch uses whatever values the script holds at that moment.
 */
package org.syvifen.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptC;

public class ScriptC_preview extends ScriptC {
    // Constructor
    public  ScriptC_preview(RenderScript rs) {
        // Passes both bitcode variants to ScriptC, which loads the one that matches the running
        // process.
        super(rs, RESOURCE_NAME, previewBitCode.getBitCode32(), previewBitCode.getBitCode64());
        __I32 = Element.I32(rs);
        __ALLOCATION = Element.ALLOCATION(rs);
        // Only the Java-side caches are seeded here, without setVar, so the getters report 85 and
        // 0 until a setter runs.
        mExportVar_lut_intensity = 85;
        mExportVar_is_need_flip = 0;
        // Kept for the element check in forEach_process, which compares against four unsigned
        // bytes per cell.
        __U8_4 = Element.U8_4(rs);
    }

    private final static int VAR_IDX_PREVIEW_WIDTH = 0;
    private int mExportVar_preview_width;
    /**
     * Synchronized so that the setVar call and the cached field update run as one step with
     * respect to the other setters.
     */
    public  synchronized void set_preview_width(int v) {
        // Slot 0 must match the position of preview_width among the script's exported globals.
        setVar(VAR_IDX_PREVIEW_WIDTH,v);
        mExportVar_preview_width = v;
    }

    /**
     * Returns the value last passed to the setter, or 0 if the setter has not run.
     */
    public int get_preview_width() {
        return mExportVar_preview_width;
    }

    /**
     * Builds a handle to this global for use when the script is wired into a script group.
     */
    public  Script.FieldID getFieldID_preview_width() {
        return createFieldID(VAR_IDX_PREVIEW_WIDTH, null);
    }

    private final static int VAR_IDX_YUV_ALLOCATION = 1;
    private Allocation mExportVar_yuv_allocation;
    /**
     * Binds the allocation to the script global in slot 1. Any previous binding is replaced.
     */
    public  synchronized void set_yuv_allocation(Allocation v) {    setVar(VAR_IDX_YUV_ALLOCATION,v);
        mExportVar_yuv_allocation = v;
    }

    public Allocation get_yuv_allocation() {
        return mExportVar_yuv_allocation;
    }

    public  Script.FieldID getFieldID_yuv_allocation() {
        return createFieldID(VAR_IDX_YUV_ALLOCATION, null);
    }
    private final static int VAR_IDX_LUT_BITMAP = 2;
    private Allocation mExportVar_lut_bitmap;
    public  synchronized void set_lut_bitmap(Allocation v) {
        setVar(VAR_IDX_LUT_BITMAP,v);
        mExportVar_lut_bitmap = v;
    }

    public Allocation get_lut_bitmap() {
        return mExportVar_lut_bitmap;
    }

    public  Script.FieldID getFieldID_lut_bitmap() {
        return createFieldID(VAR_IDX_LUT_BITMAP, null);
    }

    private final static int VAR_IDX_LUT_INTENSITY = 3;
    private int mExportVar_lut_intensity;
    public  synchronized void set_lut_intensity(int v) {
        setVar(VAR_IDX_LUT_INTENSITY,v);
        mExportVar_lut_intensity = v;
    }

    public int get_lut_intensity() {
        return mExportVar_lut_intensity;
    }

    public  Script.FieldID getFieldID_lut_intensity() {
        return createFieldID(VAR_IDX_LUT_INTENSITY, null);
    }

    private final static int VAR_IDX_IS_NEED_FLIP = 4;
    private int mExportVar_is_need_flip;
    public  synchronized void set_is_need_flip(int v) {
        setVar(VAR_IDX_IS_NEED_FLIP,v);
        mExportVar_is_need_flip = v;
    }

    public int get_is_need_flip() {
        return mExportVar_is_need_flip;
    }

    public  Script.FieldID getFieldID_is_need_flip() {
        return createFieldID(VAR_IDX_IS_NEED_FLIP, null);
    }

    private final static int FOR_EACH_IDX_PROCESS = 1;
    public  Script.KernelID getKernelID_process() {
        // Kernel slot 1 identifies process inside the script bitcode.
        return createKernelID(FOR_EACH_IDX_PROCESS, 58, null, null);
    }

    /**
     * A null LaunchOptions means the kernel runs over the whole allocation.
     */
    public void forEach_process(Allocation ain) {
        forEach_process(ain,null);
    }
    public void forEach_process(Allocation ain, Script.LaunchOptions sc) {
        // check ain
        if (!ain.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        // The caller's allocation is passed as the output and the input is null, so the kernel
        // writes its result into ain rather than reading from it.
        forEach(FOR_EACH_IDX_PROCESS, (Allocation) null, ain, (FieldPacker)null, sc);
    }

    private Element __I32;
    private Element __ALLOCATION;
    private Element __U8_4;
    private FieldPacker rsFpI32;
    private FieldPacker rsFpAllocation;
    private static final String RESOURCE_NAME = "preview";
}

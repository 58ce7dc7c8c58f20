/*
 * Wraps the RenderScript script named flip, loaded from the 32-bit or 64-bit bitcode in
 * flipBitCode. It offers two kernels, in slots 1 and 2, and three globals: an image allocation, a
 * width and a height. Setters push each global to the script and keep a Java copy that the getters
 * return. Both kernels belong to the same script instance, so a global set once is seen by either
 * launch until it is set again. Each forEach method checks that its allocation holds four unsigned
 * bytes per cell before launching.
 */
package org.syvifen.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptC;

public class ScriptC_flip extends ScriptC {
    private static final String __rs_resource_name = "flip";
    // Constructor
    public  ScriptC_flip(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              flipBitCode.getBitCode32(),
              flipBitCode.getBitCode64());
        __ALLOCATION = Element.ALLOCATION(rs);
        __I32 = Element.I32(rs);
        __U8_4 = Element.U8_4(rs);
    }

    private Element __ALLOCATION;
    private Element __I32;
    private Element __U8_4;
    private FieldPacker __rs_fp_ALLOCATION;
    private FieldPacker __rs_fp_I32;
    private final static int mExportVarIdx_inImage = 0;
    private Allocation mExportVar_inImage;
    public synchronized void set_inImage(Allocation v) {
        // Sends the allocation to global slot 0 before updating the copy, so get_inImage reflects
        // the last value handed to the script.
        setVar(mExportVarIdx_inImage, v);
        mExportVar_inImage = v;
    }

    public Allocation get_inImage() {
        return mExportVar_inImage;
    }

    public Script.FieldID getFieldID_inImage() {
        return createFieldID(mExportVarIdx_inImage, null);
    }

    private final static int mExportVarIdx_inWidth = 1;
    private int mExportVar_inWidth;
    /**
     * Width and height are plain ints sent as they are, with no Java-side comparison against
     * inImage.
     */
    public synchronized void set_inWidth(int v) {
        setVar(mExportVarIdx_inWidth, v);
        mExportVar_inWidth = v;
    }

    public int get_inWidth() {
        return mExportVar_inWidth;
    }

    public Script.FieldID getFieldID_inWidth() {
        return createFieldID(mExportVarIdx_inWidth, null);
    }

    private final static int mExportVarIdx_inHeight = 2;
    private int mExportVar_inHeight;
    public synchronized void set_inHeight(int v) {
        setVar(mExportVarIdx_inHeight, v);
        mExportVar_inHeight = v;
    }

    public int get_inHeight() {
        return mExportVar_inHeight;
    }

    public Script.FieldID getFieldID_inHeight() {
        return createFieldID(mExportVarIdx_inHeight, null);
    }

    private final static int mExportForEachIdx_flip_horizontally = 1;
    public Script.KernelID getKernelID_flip_horizontally() {
        // Returns a handle to kernel slot 1 so the horizontal flip can take part in a script
        // group.
        return createKernelID(mExportForEachIdx_flip_horizontally, 58, null, null);
    }

    public void forEach_flip_horizontally(Allocation ain) {
        // Null launch options run the kernel over every cell of the allocation.
        forEach_flip_horizontally(ain, null);
    }

    public void forEach_flip_horizontally(Allocation ain, Script.LaunchOptions sc) {
        // check ain
        if (!ain.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        // The cast on null selects the single-Allocation overload of forEach.
        forEach(mExportForEachIdx_flip_horizontally, (Allocation) null, ain, null, sc);
    }

    private final static int mExportForEachIdx_flip_vertically = 2;
    public Script.KernelID getKernelID_flip_vertically() {
        // Slot 2 is distinct from the horizontal kernel's slot 1; mixing up the two constants
        // would launch the other flip.
        return createKernelID(mExportForEachIdx_flip_vertically, 58, null, null);
    }

    public void forEach_flip_vertically(Allocation ain) {
        forEach_flip_vertically(ain, null);
    }

    public void forEach_flip_vertically(Allocation ain, Script.LaunchOptions sc) {
        // check ain
        if (!ain.getType().getElement().isCompatible(__U8_4)) {
            // Same U8_4 check as the horizontal variant, so both kernels reject the same inputs.
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_flip_vertically, (Allocation) null, ain, null, sc);
    }

}

/*
 * Connects Java calls to the RenderScript script loaded from the "grain" resource, which has five
 * globals and three kernels. The globals take two int masks, a blend-source allocation, a float
 * strength and a noise allocation. forEach_genRand and forEach_blend9 each write one single-byte
 * allocation with no input, while forEach_root maps a four-byte-per-cell input to an output.
 * Globals are set through synchronized setters, and the kernels run without a lock.
 */
package org.syvifen.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

/**
 * Wrapper for the grain script. Setters send the value to the script; nothing is cached.
 */
public class ScriptC_grain extends ScriptC {
    private static final String __rs_resource_name = "grain";
    // Constructor
    public  ScriptC_grain(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              grainBitCode.getBitCode32(),
              grainBitCode.getBitCode64());
        // Two element kinds are kept because the kernels check different cell formats.
        __U8 = Element.U8(rs);
        __U8_4 = Element.U8_4(rs);
    }

    private Element __U8;
    private Element __U8_4;
    /**
     * Slots 0 to 4 follow the script's global order; a wrong slot would write another global.
     */
    private final static int mExportVarIdx_gWMask = 0;
    public synchronized void set_gWMask(int v) {
        setVar(mExportVarIdx_gWMask, v);
    }

    private final static int mExportVarIdx_gHMask = 1;
    public synchronized void set_gHMask(int v) {
        setVar(mExportVarIdx_gHMask, v);
    }

    private final static int mExportVarIdx_gBlendSource = 2;
    public synchronized void set_gBlendSource(Allocation v) {
        setVar(mExportVarIdx_gBlendSource, v);
    }

    private final static int mExportVarIdx_gNoiseStrength = 3;
    public synchronized void set_gNoiseStrength(float v) {
        setVar(mExportVarIdx_gNoiseStrength, v);
    }

    private final static int mExportVarIdx_gNoise = 4;
    public synchronized void set_gNoise(Allocation v) {
        setVar(mExportVarIdx_gNoise, v);
    }

    /**
     * Kernel slots are numbered apart from globals, so slot 0 here does not clash with gWMask.
     */
    private final static int mExportForEachIdx_root = 0;
    public void forEach_root(Allocation ain, Allocation aout) {
        // check ain and aout
        if (!ain.getType().getElement().isCompatible(__U8_4) || !aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_root, ain, aout, null);
    }

    private final static int mExportForEachIdx_genRand = 1;
    public void forEach_genRand(Allocation ain) {
        // check ain
        if (!ain.getType().getElement().isCompatible(__U8)) {
            throw new RSRuntimeException("Type mismatch with U8!");
        }
        // The one allocation is passed as the output and the input is null, so the kernel only
        // writes.
        forEach(mExportForEachIdx_genRand, (Allocation) null, ain, null);
    }

    private final static int mExportForEachIdx_blend9 = 2;
    public void forEach_blend9(Allocation ain) {
        // check ain
        if (!ain.getType().getElement().isCompatible(__U8)) {
            throw new RSRuntimeException("Type mismatch with U8!");
        }
        // Same one-output form as forEach_genRand, on kernel slot 2.
        forEach(mExportForEachIdx_blend9, (Allocation) null, ain, null);
    }
}

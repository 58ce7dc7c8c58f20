/*
 * Connects Java calls to the RenderScript script loaded from the "contrast" resource.
 * set_intensity writes a float into global slot 0, and forEach_contrast runs kernel 1 over
 * matching input and output allocations. Global and kernel slots are numbered separately.
 */
package org.syvifen.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

/**
 * Wrapper for the contrast script. Setters send the value to the script; nothing is cached.
 */
public class ScriptC_contrast extends ScriptC {
    private static final String __rs_resource_name = "contrast";
    // Constructor
    public  ScriptC_contrast(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              contrastBitCode.getBitCode32(),
              contrastBitCode.getBitCode64());
        __U8_4 = Element.U8_4(rs);
    }

    private Element __U8_4;
    private final static int mExportVarIdx_intensity = 0;
    public synchronized void set_intensity(float v) {
        setVar(mExportVarIdx_intensity, v);
    }

    private final static int mExportForEachIdx_contrast = 1;
    public void forEach_contrast(Allocation ain, Allocation aout) {
        // check ain and aout
        if (!ain.getType().getElement().isCompatible(__U8_4) || !aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_contrast, ain, aout, null);
    }
}

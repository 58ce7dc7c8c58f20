/*
 * Connects Java calls to the RenderScript script loaded from the "vignette" resource.
 * invoke_init_vignette packs two int dimensions and five float parameters into one buffer for
 * function 0. forEach_root runs kernel 0 from a four-byte-per-cell input into a matching output.
 */
package org.syvifen.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

/**
 * Wrapper for the vignette script. Setters send the value to the script; nothing is cached.
 */
public class ScriptC_vignette extends ScriptC {
    private static final String __rs_resource_name = "vignette";
    // Constructor
    public  ScriptC_vignette(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              vignetteBitCode.getBitCode32(),
              vignetteBitCode.getBitCode64());
        __U8_4 = Element.U8_4(rs);
    }

    private Element __U8_4;
    private final static int mExportFuncIdx_init_vignette = 0;
    public void invoke_init_vignette(int dimX, int dimY, float centerX, float centerY, float scale, float shade, float slope) {
        // 28 bytes = 2 ints × 4 + 5 floats × 4, which is the size of the seven arguments below.
        FieldPacker init_vignette_fp = new FieldPacker(28);
        // The add order must match the script function's parameter order, because the buffer is
        // read by position and not by name.
        init_vignette_fp.addI32(dimX);
        init_vignette_fp.addI32(dimY);
        init_vignette_fp.addF32(centerX);
        init_vignette_fp.addF32(centerY);
        init_vignette_fp.addF32(scale);
        init_vignette_fp.addF32(shade);
        init_vignette_fp.addF32(slope);
        invoke(mExportFuncIdx_init_vignette, init_vignette_fp);
    }

    private final static int mExportForEachIdx_root = 0;
    public void forEach_root(Allocation ain, Allocation aout) {
        // check ain and aout
        if (!ain.getType().getElement().isCompatible(__U8_4) || !aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_root, ain, aout, null);
    }
}

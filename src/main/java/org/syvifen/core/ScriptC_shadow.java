/*
 * Connects Java calls to the RenderScript script loaded from the "shadow" resource. There is no
 * exported global. invoke_prepareShadows passes a float scale to function 0, and
 * forEach_shadowsKernel runs kernel 1 over two four-byte-per-cell allocations.
 */
package org.syvifen.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

/**
 * Wrapper for the shadow script. Setters send the value to the script; nothing is cached.
 */
public class ScriptC_shadow extends ScriptC {
    private static final String __rs_resource_name = "shadow";
    // Constructor
    public  ScriptC_shadow(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              shadowBitCode.getBitCode32(),
              shadowBitCode.getBitCode64());
        __U8_4 = Element.U8_4(rs);
    }

    private Element __U8_4;
    private final static int mExportFuncIdx_prepareShadows = 0;
    public void invoke_prepareShadows(float scale) {
        // Four bytes fit the single 32-bit float; packing more or fewer bytes would not match the
        // function's one-float signature.
        FieldPacker prepareShadows_fp = new FieldPacker(4);
        prepareShadows_fp.addF32(scale);
        invoke(mExportFuncIdx_prepareShadows, prepareShadows_fp);
    }

    private final static int mExportForEachIdx_shadowsKernel = 1;
    public void forEach_shadowsKernel(Allocation ain, Allocation aout) {
        // check ain and aout
        if (!ain.getType().getElement().isCompatible(__U8_4) || !aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_shadowsKernel, ain, aout, null);
    }
}

/*
 * Connects Java calls to the RenderScript script loaded from the "saturation" resource.
 * set_saturationValue writes a float into global slot 0. forEach_saturation runs kernel 1 after
 * checking that input and output both hold four unsigned bytes per cell.
 */
package org.syvifen.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

/**
 * Wrapper for the saturation script. Setters send the value to the script; nothing is cached.
 */
public class ScriptC_saturation extends ScriptC {
    private static final String __rs_resource_name = "saturation";
    // Constructor
    public  ScriptC_saturation(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              saturationBitCode.getBitCode32(),
              saturationBitCode.getBitCode64());
        __U8_4 = Element.U8_4(rs);
    }

    private Element __U8_4;
    private final static int mExportVarIdx_saturationValue = 0;
    public synchronized void set_saturationValue(float v) {
        setVar(mExportVarIdx_saturationValue, v);
    }

    private final static int mExportForEachIdx_saturation = 1;
    public void forEach_saturation(Allocation ain, Allocation aout) {
        // check ain and aout
        if (!ain.getType().getElement().isCompatible(__U8_4) || !aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_saturation, ain, aout, null);
    }
}

/*
 * Connects Java calls to the RenderScript script loaded from the "highlight" resource.
 * set_intensity writes a float into global slot 0, and forEach_highlight runs kernel 1 from input
 * to output. Both allocations are checked for four unsigned bytes per cell before the kernel is
 * launched.
 */
package org.syvifen.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

/**
 * Wrapper for the highlight script. Setters send the value to the script; nothing is cached.
 */
public class ScriptC_highlight extends ScriptC {
    private static final String __rs_resource_name = "highlight";
    // Constructor
    public  ScriptC_highlight(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              highlightBitCode.getBitCode32(),
              highlightBitCode.getBitCode64());
        __U8_4 = Element.U8_4(rs);
    }

    private Element __U8_4;
    private final static int mExportVarIdx_intensity = 0;
    public synchronized void set_intensity(float v) {
        setVar(mExportVarIdx_intensity, v);
    }

    private final static int mExportForEachIdx_highlight = 1;
    public void forEach_highlight(Allocation ain, Allocation aout) {
        // check ain and aout
        if (!ain.getType().getElement().isCompatible(__U8_4) || !aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_highlight, ain, aout, null);
    }
}

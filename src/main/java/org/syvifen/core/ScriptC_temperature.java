/*
 * Connects Java calls to the RenderScript script loaded from the "temperature" resource.
 * set_intensity writes an int into global slot 0, and forEach_temperature runs kernel 1 from input
 * to output. Both allocations must hold four unsigned bytes per cell.
 */
package org.syvifen.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

/**
 * Wrapper for the temperature script. Setters send the value to the script; nothing is cached.
 */
public class ScriptC_temperature extends ScriptC {
    private static final String __rs_resource_name = "temperature";
    // Constructor
    public  ScriptC_temperature(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              temperatureBitCode.getBitCode32(),
              temperatureBitCode.getBitCode64());
        __U8_4 = Element.U8_4(rs);
    }

    private Element __U8_4;
    private final static int mExportVarIdx_intensity = 0;
    public synchronized void set_intensity(int v) {
        setVar(mExportVarIdx_intensity, v);
    }

    private final static int mExportForEachIdx_temperature = 1;
    public void forEach_temperature(Allocation ain, Allocation aout) {
        // check ain and aout
        if (!ain.getType().getElement().isCompatible(__U8_4) || !aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_temperature, ain, aout, null);
    }
}

/*
 * Connects Java calls to the RenderScript script loaded from the "brightness" resource.
 * set_intensity writes an int into global slot 0, and forEach_brightness runs kernel 1 from the
 * input allocation into the output. The setter is synchronized, but the kernel call is not.
 */
package org.syvifen.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

/**
 * Wrapper for the brightness script. Setters send the value to the script; nothing is cached.
 */
public class ScriptC_brightness extends ScriptC {
    private static final String __rs_resource_name = "brightness";
    // Constructor
    public  ScriptC_brightness(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              brightnessBitCode.getBitCode32(),
              brightnessBitCode.getBitCode64());
        __U8_4 = Element.U8_4(rs);
    }

    private Element __U8_4;
    private final static int mExportVarIdx_intensity = 0;
    public synchronized void set_intensity(int v) {
        setVar(mExportVarIdx_intensity, v);
    }

    private final static int mExportForEachIdx_brightness = 1;
    public void forEach_brightness(Allocation ain, Allocation aout) {
        // check ain and aout
        if (!ain.getType().getElement().isCompatible(__U8_4) || !aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_brightness, ain, aout, null);
    }
}

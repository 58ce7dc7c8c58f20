package org.syvifen.core;

import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

/**
 * Wrapper for the rotate script. Callers only create and destroy it; no member is exported.
 */
public class ScriptC_rotate extends ScriptC {
    private static final String __rs_resource_name = "rotate";
    // Constructor
    public  ScriptC_rotate(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              rotateBitCode.getBitCode32(),
              rotateBitCode.getBitCode64());
    }
}

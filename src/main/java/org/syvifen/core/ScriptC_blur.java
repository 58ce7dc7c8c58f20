/*
 * Connects Java calls to the RenderScript script loaded from the "blur" resource, passing both the
 * 32- and 64-bit bitcode to ScriptC. Each method reaches the script by a fixed slot number.
 * set_src stores an allocation in global slot 0, invoke_setup runs function 0 with one int, and
 * forEach_blur runs kernel 1 from one allocation into another.
 */
package org.syvifen.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

/**
 * Wrapper for the blur script. Setters send the value to the script; nothing is cached.
 */
public class ScriptC_blur extends ScriptC {
    private static final String __rs_resource_name = "blur";
    // Constructor
    public  ScriptC_blur(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              blurBitCode.getBitCode32(),
              blurBitCode.getBitCode64());
        __U8_4 = Element.U8_4(rs);
    }

    private Element __U8_4;
    private final static int mExportVarIdx_src = 0;
    public synchronized void set_src(Allocation v) {
        setVar(mExportVarIdx_src, v);
    }

    private final static int mExportFuncIdx_setup = 0;
    public void invoke_setup(int blurMode) {
        // Four bytes hold exactly the one 32-bit int argument.
        FieldPacker setup_fp = new FieldPacker(4);
        setup_fp.addI32(blurMode);
        invoke(mExportFuncIdx_setup, setup_fp);
    }

    private final static int mExportForEachIdx_blur = 1;
    public void forEach_blur(Allocation ain, Allocation aout) {
        // check ain and aout
        if (!ain.getType().getElement().isCompatible(__U8_4) || !aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_blur, ain, aout, null);
    }
}

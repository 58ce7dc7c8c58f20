// Stands in for ScriptC's loading of compiled bitcode on the device: keeps the script's name so that
// ShadowScript runs its kernels in Java.
package device.renderscript;

import android.renderscript.BaseObj;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(ScriptC.class)
public class ShadowScriptC extends ShadowScript {
    @Implementation
    protected void __constructor__(RenderScript rs, String resName, byte[] bitcode32, byte[] bitcode64) {
        name = resName;
        ReflectionHelpers.setField(BaseObj.class, real, "mID", 1L);
    }
}

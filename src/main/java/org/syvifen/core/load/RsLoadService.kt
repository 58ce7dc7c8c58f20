/*
 * Runs on the IntentService worker thread: it creates one RenderScript context, builds each of the
 * thirteen generated script wrappers in turn and destroys each at once, then destroys the context.
 * None of the script objects are kept; the only work is building them. Both the start and the end
 * of the run are logged with debugE.
 */
package org.syvifen.core.load

import android.app.IntentService
import android.content.Intent
import android.os.Process
import android.renderscript.RenderScript

import org.syvifen.core.ScriptC_adjustment
import org.syvifen.core.ScriptC_blur
import org.syvifen.core.ScriptC_brightness
import org.syvifen.core.ScriptC_contrast
import org.syvifen.core.ScriptC_flip
import org.syvifen.core.ScriptC_grain
import org.syvifen.core.ScriptC_highlight
import org.syvifen.core.ScriptC_lut
import org.syvifen.core.ScriptC_rotate
import org.syvifen.core.ScriptC_saturation
import org.syvifen.core.ScriptC_shadow
import org.syvifen.core.ScriptC_temperature
import org.syvifen.core.ScriptC_vignette
import org.syvifen.core.debugE

class RsLoadService : IntentService("RsLoadService") {

    private val TAG = RsLoadService::class.java.simpleName

    override fun onHandleIntent(intent: Intent?) {
        debugE(TAG, "RS LOAD START")
        try {
            // Whichever constructor throws first skips every later script and also
            // renderScript.destroy(); the catch below only logs the exception.
            val renderScript = RenderScript.create(applicationContext)
            ScriptC_vignette(renderScript).destroy()
            ScriptC_temperature(renderScript).destroy()
            ScriptC_shadow(renderScript).destroy()
            ScriptC_saturation(renderScript).destroy()
            ScriptC_brightness(renderScript).destroy()
            ScriptC_adjustment(renderScript).destroy()
            ScriptC_lut(renderScript).destroy()
            ScriptC_flip(renderScript).destroy()
            ScriptC_contrast(renderScript).destroy()
            ScriptC_highlight(renderScript).destroy()
            ScriptC_rotate(renderScript).destroy()
            ScriptC_grain(renderScript).destroy()
            ScriptC_blur(renderScript).destroy()
            renderScript.destroy()
        } catch (e: Exception) {
            debugE(TAG, e)
        }
        debugE(TAG, "RS LOAD END")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the entire process hosting this service, not only the service, once the handled
        // intent finishes and the service is destroyed.
        Process.killProcess(Process.myPid())
    }
}

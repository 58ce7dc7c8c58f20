package me.talvalio.sovs.base.presentation

import android.os.Looper
import androidx.fragment.app.Fragment
import me.talvalio.sovs.base.presentation.tutorial.TutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    @Test
    fun launcherShowsSplashThenTutorial() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(IntroActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        val current = { activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as Fragment }
        assertTrue(current() is SplashFragment)
        val end = System.currentTimeMillis() + 5000
        while (current() !is TutorialFragment && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(current() is TutorialFragment)
    }
}

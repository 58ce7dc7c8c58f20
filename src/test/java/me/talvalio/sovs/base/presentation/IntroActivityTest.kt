package me.talvalio.sovs.base.presentation

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import me.talvalio.sovs.base.presentation.tutorial.TutorialFragment
import org.junit.Assert.assertEquals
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
        val shown = mutableListOf<Class<*>>()
        val controller = Robolectric.buildActivity(IntroActivity::class.java, intent)
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is SplashFragment || f is TutorialFragment) shown += f.javaClass
            }
        }, true)
        controller.setup()
        val end = System.currentTimeMillis() + 5000
        while (TutorialFragment::class.java !in shown && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(listOf(SplashFragment::class.java, TutorialFragment::class.java), shown)
    }
}

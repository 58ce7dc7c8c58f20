/*
 * Robolectric tests that drive IntroActivity through its launch flow: first-run preferences and
 * the started load service, splash to tutorial, the tutorial pages, the height choice that opens
 * the camera, and the permission-denied dialogs. Each test launches through launch(), which
 * records the controller so close() can destroy it afterwards. Progress is observed through
 * NavHostActivity.currentFragment, the preferences file named after the package, and the queue of
 * started activities, which started() consumes one Intent at a time. Permission tests grant
 * permissions or set the rationale flag through the shadow package manager and answer Dexter's
 * request by hand.
 */
package me.talvalio.sovs.base.presentation

import me.talvalio.sovs.view.camera.idleUntil
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.karumi.dexter.DexterActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.presentation.height.HeightFragment
import me.talvalio.sovs.base.presentation.tutorial.TutorialContentFragment
import me.talvalio.sovs.base.presentation.tutorial.TutorialFragment
import me.talvalio.sovs.view.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    /**
     * JUnit creates a new instance for each test, so these fields belong to that test's
     * application.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The preferences file named after the package, in private mode, which the assertions expect
     * the app to write.
     */
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    /**
     * Used both to grant permissions and to set the rationale flag for each one.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    // Activities stay registered for the app's broadcasts until destroyed.
    private val launched = mutableListOf<ActivityController<*>>()

    /**
     * Runs after every test, including failed ones, so no Activity is left over.
     */
    @After
    fun close() = launched.forEach { it.close() }

    /**
     * Builds the controller without moving the lifecycle, so a test can attach callbacks before
     * setup.
     */
    private fun launch(): ActivityController<IntroActivity> =
        Robolectric.buildActivity(IntroActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).also { launched += it }

    /**
     * Reads what the navigation host shows now; it is null before any fragment is added.
     */
    private fun shown(activity: NavHostActivity): Fragment? = activity.currentFragment

    /**
     * Pops the next started Intent, so a second call returns the one after it or null.
     */
    private fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun firstRunStoresWatermarkOnceAndStartsRsLoadService() {
        // The application's onCreate has already run for the test, so the first queued service is
        // the load service.
        assertEquals("org.syvifen.core.load.RsLoadService", shadowOf(app).nextStartedService.component!!.className)
        // Defaults to false here, so passing shows the first run wrote true.
        assertTrue(prefs.getBoolean("SETTING_WATERMARK", false))
        // The next start keeps what the user chose.
        prefs.edit().putBoolean("SETTING_WATERMARK", false).commit()
        // Running onCreate again stands for the next app start; the stored false must survive it.
        app.onCreate()
        assertFalse(prefs.getBoolean("SETTING_WATERMARK", true))
    }

    @Test
    fun launcherShowsSplashThenTutorialAndBackLeaves() {
        // Confirms the manifest's launcher entry is IntroActivity before the flow is driven.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(IntroActivity::class.java.name, intent.component!!.className)
        val shown = mutableListOf<Class<*>>()
        val controller = launch()
        // Registered before setup so the splash's first resume is recorded; the true flag also
        // catches fragments nested in the host.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is SplashFragment || f is TutorialFragment) shown += f.javaClass
            }
        }, true)
        controller.setup()
        // Waits until the splash has handed over to the tutorial.
        idleUntil { TutorialFragment::class.java in shown }
        controller.get().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one splash and then one tutorial: back did not bring the splash again.
        assertEquals(listOf(SplashFragment::class.java, TutorialFragment::class.java), shown)
        // Back from the tutorial ends the Activity instead of returning to an earlier screen.
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun splashTurnedBeforeItsTimerNavigatesOnlyFromTheNewOne() {
        val time = TestScheduler()
        val errors = mutableListOf<Throwable>()
        // Computation-scheduler timers now fire only when the test advances virtual time.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        // Collects errors that RxJava could not deliver, instead of letting them crash the test.
        RxJavaPlugins.setErrorHandler { errors += it }
        val controller = launch().setup()
        // Recreated before any time passes, so the old and the new splash both have pending timers
        // on the same scheduler.
        controller.recreate()
        // The test relies on 300 ms of virtual time being past the splash delay.
        time.advanceTimeBy(300, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        // Reset before the assertions, so a failing assertion does not leave the hooks set for
        // later tests.
        RxJavaPlugins.reset()
        assertTrue(shown(controller.get()) is TutorialFragment)
        // The old splash's timer must neither navigate nor raise an error after its Activity is
        // destroyed.
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun tutorialPagesMoveDotsAndTextsAndStartLeadsToHeight() {
        // Only setup is done here; the test waits for the tutorial before finding views.
        val intro = launch().setup().get()
        assertTrue(idleUntil { shown(intro) is TutorialFragment })
        val root = shown(intro)!!.requireView()
        val pager = root.findViewById<ViewPager>(R.id.viewpager_tutorial)
        val dots = listOf(R.id.imageView_dot1, R.id.imageView_dot2, R.id.imageView_dot3, R.id.imageView_dot4)
            .map { root.findViewById<ImageView>(it) }
        val start = root.findViewById<View>(R.id.finish_btn)
        // Pages 1 to 3 are checked against four dots, indexed 0 to 3.
        for (page in 1..3) {
            pager.currentItem = page
            shadowOf(Looper.getMainLooper()).idle()
            // The dot at the current page uses the colored drawable and the rest are gray; on page
            // 2 that gives gray, gray, colored, gray.
            assertEquals(dots.indices.map { if (it == page) R.drawable.dot_color else R.drawable.dot_gray },
                dots.map { shadowOf(it.drawable).createdFromResId })
            // Page 1 maps to tutorial_1_head, page 3 to tutorial_3_head.
            val head = listOf(R.string.tutorial_1_head, R.string.tutorial_2_head, R.string.tutorial_3_head)[page - 1]
            assertEquals(app.getString(head), root.findViewById<TextView>(R.id.textView_tutorial_main).text.toString())
            // The start button is visible only on page 3, the last page.
            assertEquals(page == 3, start.visibility == View.VISIBLE)
        }
        start.performClick()
        // Start moves to the height screen.
        assertTrue(idleUntil { shown(intro) is HeightFragment })
        // Start also stores the tutorial as complete.
        assertTrue(prefs.getBoolean("KEY_COMPLETE_TUTORIAL", false))
        // The pages went with the tutorial.
        assertTrue(intro.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.none { it is TutorialContentFragment })
    }

    @Test
    fun closingTutorialAndChoosingHeightOpensCamera() {
        // Granting in advance lets the height choice go straight to the camera without a
        // permission prompt.
        shadowOf(app).grantPermissions(*permissions)
        val intro = launch().setup().get()
        assertTrue(idleUntil { shown(intro) is TutorialFragment })
        // Closing the tutorial early also reaches the height screen.
        shown(intro)!!.requireView().findViewById<View>(R.id.tutorial_close).performClick()
        assertTrue(idleUntil { shown(intro) is HeightFragment })
        val rows = shown(intro)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Selects the row at adapter position 3.
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        (rows.parent as ViewGroup).getChildAt(1).performClick()
        // The stored height equals the chosen position, 3.
        assertEquals(3, prefs.getInt("SETTING_HEIGHT", -1))
        assertTrue(prefs.getBoolean("KEY_COMPLETE_SET_HEIGHT", false))
        // The intro Activity finishes once the height is set.
        assertTrue(idleUntil { intro.isFinishing })
        // The next started Activity is the camera.
        assertEquals(CameraActivity::class.java.name, started())
    }

    // Height set, permissions denied: the splash asks through Dexter's Activity, which gets the answer.
    private fun denyPermissions(canAskAgain: Boolean): Pair<IntroActivity, AlertDialog> {
        // Setting this flag makes the splash go to the permission check instead of the tutorial.
        prefs.edit().putBoolean("KEY_COMPLETE_SET_HEIGHT", true).commit()
        // The rationale flag for every permission decides which denial dialog appears.
        permissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, canAskAgain) }
        val intro = launch().setup().get()
        // peekNextStartedActivity leaves the Intent queued, so started() below can still take it.
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(DexterActivity::class.java.name, started())
        // Robolectric does not run the started Activity, so the test builds Dexter's Activity
        // itself and tracks it for closing.
        val asking = Robolectric.buildActivity(DexterActivity::class.java).also { launched += it }.setup().get()
        val request = shadowOf(asking).lastRequestedPermission
        // Denies every requested permission; the result array has one entry per requested
        // permission.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Both denial cases show the same message; they differ only in the positive button.
        assertEquals(app.getString(R.string.permission_deny_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        return intro to dialog
    }

    /**
     * When the user can be asked again, the positive button retries the request.
     */
    @Test
    fun deniedPermissionDialogAsksAgain() {
        val (intro, dialog) = denyPermissions(true)
        // Granted before the click, so the new check passes and the camera opens.
        shadowOf(app).grantPermissions(*permissions)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CameraActivity::class.java.name, started())
        // The intro Activity finishes after handing over to the camera.
        assertTrue(intro.isFinishing)
    }

    @Test
    fun permanentlyDeniedPermissionDialogEndsTheApp() {
        // Without a rationale the denial counts as permanent.
        val (intro, dialog) = denyPermissions(false)
        // The positive button then reads as terminate.
        assertEquals(app.getString(R.string.terminate), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click finishes the intro Activity without starting anything.
        assertTrue(intro.isFinishing)
        // Nothing is started: no camera and no retry.
        assertNull(started())
    }
}

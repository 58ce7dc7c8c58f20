/*
 * Checks the settings screen of a Robolectric-run app by driving it the way a user would: it taps
 * views inside whichever fragment the NavHostActivity shows, runs the main looper until the taps
 * take effect, and then checks the app's preferences, the fragment now shown, the started intents
 * or the finishing animation. The preferences object reads the same file the app writes, so each
 * stored choice is asserted directly. Every Activity a test opens is recorded and closed after the
 * test. The @Before flag must be in place before any Activity starts.
 */
package me.talvalio.sovs.base.presentation

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import device.mediastore.MediaStoreProvider
import me.talvalio.sovs.BuildConfig
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.presentation.album.AlbumActivity
import me.talvalio.sovs.base.presentation.height.HeightFragment
import me.talvalio.sovs.base.presentation.language.LanguageFragment
import me.talvalio.sovs.base.presentation.setting.SettingActivity
import me.talvalio.sovs.base.presentation.setting.SettingFragment
import me.talvalio.sovs.base.presentation.tutorial.TutorialFragment
import me.talvalio.sovs.view.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Opens the preferences file named after the package, which is the file the assertions below
     * read.
     */
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    // Settings open from the camera, so the height is already set.
    @Before
    fun heightSet() {
        // commit() writes synchronously, so the flag is stored before setup() starts the Activity.
        prefs.edit().putBoolean("KEY_COMPLETE_SET_HEIGHT", true).commit()
    }

    /**
     * Runs every task posted to the main looper, such as pending fragment transactions, so the UI
     * reflects a tap before anything is asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Fails the test at once if the host shows no fragment.
     */
    private fun shown(activity: NavHostActivity): Fragment = activity.currentFragment!!

    /**
     * Looks the id up inside the shown fragment's view, clicks it and idles, then returns the
     * fragment shown afterwards so a test can assert where the tap navigated.
     */
    private fun click(activity: NavHostActivity, id: Int): Fragment {
        shown(activity).requireView().findViewById<View>(id).performClick()
        idle()
        return shown(activity)
    }

    // Activities stay registered for the app's broadcasts until destroyed.
    private val launched = mutableListOf<ActivityController<*>>()

    /**
     * Destroys every Activity opened during the test, including those whose setup threw, since
     * each is recorded before setup() runs.
     */
    @After
    fun close() = launched.forEach { it.close() }

    /**
     * setup() takes the Activity through create, start and resume, so its fragment is in place
     * when the controller is returned.
     */
    private fun <T : NavHostActivity> open(type: Class<T>) = Robolectric.buildActivity(type).also { launched += it }.setup()

    private fun setting() = open(SettingActivity::class.java)

    @Test
    fun togglesStoreTheKeysTheCameraReads() {
        val activity = setting().get()
        // Each switch and the key under which the camera reads it.
        mapOf(R.id.switch_retain_silhouette to "SETTING_MAINTAIN_PREVIOUS", R.id.switch_auto_floating to "SETTING_AUTOFLOATING",
            R.id.switch_watermark to "SETTING_WATERMARK", R.id.switch_mute to "SETTING_MUTE",
            R.id.switch_original to "SETTING_ORIGINAL_RESOLUTION", R.id.switch_angle to "SETTING_ANGLE_STANDARD"
        ).forEach { (id, key) ->
            val before = prefs.getBoolean(key, false)
            // `before` is read with default false; after the tap the key is read with default
            // `before`, so a tap that stores nothing leaves the old value and fails. For example,
            // if before is false, only a stored true passes.
            click(activity, id)
            assertEquals(key, !before, prefs.getBoolean(key, before))
        }
    }

    @Test
    fun languageIsStoredAndEveryActivityTakesIt() {
        // The camera is opened first so that it is already running when the language changes and
        // its recreation can be checked.
        val camera = open(CameraActivity::class.java)
        val setting = setting()
        val opened = setting.get()
        val cameraOpened = camera.get()
        val language = click(opened, R.id.button_setting_language) as LanguageFragment
        val rows = language.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Taps the row at adapter position 5, then the view at index 2 of the list's parent; the
        // idle that follows lets the change take effect.
        rows.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        (rows.parent as ViewGroup).getChildAt(2).performClick()
        idle()
        // The -1 default makes a missing key fail rather than match.
        assertEquals(5, prefs.getInt("SETTING_LANGUAGE", -1))
        // The open Activities are recreated, and new ones start, in Japanese.
        assertNotSame(opened, setting.get())
        assertNotSame(cameraOpened, camera.get())
        // After recreation the settings host shows its settings fragment again.
        assertTrue(shown(setting.get()) is SettingFragment)
        // Intro and Album are only built, not set up, so this checks the locale that Activities
        // are given when they are created.
        listOf(setting.get(), camera.get(), Robolectric.buildActivity(IntroActivity::class.java).get(),
            Robolectric.buildActivity(AlbumActivity::class.java).get()
        ).forEach { assertEquals(Locale.JAPAN, it.resources.configuration.locales[0]) }
    }

    @Test
    fun rateOpensTheStoreAndVersionIsShown() {
        val activity = setting().get()
        // The version label shows the build's version name exactly.
        assertEquals(BuildConfig.VERSION_NAME, activity.findViewById<TextView>(R.id.textView_version).text.toString())
        click(activity, R.id.button_setting_rate)
        // nextStartedActivity returns the first recorded start, here the store intent built from
        // the package name.
        val market = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), market.data)
        // Without a store app the web page opens.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        // A resolver is registered only for the web intent, so no Activity exists for the store
        // URI.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // With activity checking on, starting an intent that nothing resolves throws, which makes
        // the app fall back to the web address; the assertion compares only its data.
        shadowOf(app).checkActivities(true)
        click(activity, R.id.button_setting_rate)
        assertEquals(web.data, shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun termsPolicyAndLicenceShowTheirTexts() {
        val activity = setting().get()
        mapOf(R.id.button_setting_termofuse to (R.string.tos to R.string.termOfUse),
            R.id.button_setting_policy to (R.string.private_policy to R.string.privacyPolicy),
            R.id.button_setting_opensource to (R.string.open_source to R.string.openSourceLicense)
        ).forEach { (id, texts) ->
            val page = click(activity, id).requireView() as ViewGroup
            // Each page's first child holds the title, and the first child of its second child
            // holds the body text.
            assertEquals(app.getString(texts.first), (page.getChildAt(0) as TextView).text.toString())
            assertEquals(app.getString(texts.second), ((page.getChildAt(1) as ViewGroup).getChildAt(0) as TextView).text.toString())
            // Back returns to the settings fragment so that the next button id can be found in the
            // shown view.
            activity.onBackPressed()
            idle()
        }
    }

    @Test
    fun tutorialAndHeightOpenAgainAndComeBack() {
        val activity = setting().get()
        // The tutorial opens in the same host, and its close button brings the settings fragment
        // back.
        assertTrue(click(activity, R.id.button_setting_tutorial) is TutorialFragment)
        assertTrue(click(activity, R.id.tutorial_close) is SettingFragment)
        // Opens the height picker, then picks the row at position 1 and taps the sibling at index
        // 1 of the list's parent.
        val rows = (click(activity, R.id.button_setting_height) as HeightFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        (rows.parent as ViewGroup).getChildAt(1).performClick()
        idle()
        // Index 1 of the list must be stored, and the host must be back on settings.
        assertEquals(1, prefs.getInt("SETTING_HEIGHT", -1))
        assertTrue(shown(activity) is SettingFragment)
    }

    @Test
    fun closeSlidesSettingsAndAlbumDown() {
        // Registers the media store provider that the album screen queries when it opens.
        MediaStoreProvider.register()
        val setting = setting().get()
        (shown(setting).requireView() as ViewGroup).getChildAt(0).performClick()
        val album = open(AlbumActivity::class.java).get()
        ((((shown(album).requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)) as ViewGroup).getChildAt(1).performClick()
        listOf(setting, album).forEach {
            assertTrue(it.isFinishing)
            // Both Activities must be finishing and must have asked for the slide-down exit
            // animation.
            assertEquals(R.anim.nav_slide_down, shadowOf(it).pendingTransitionExitAnimationResourceId)
        }
    }
}

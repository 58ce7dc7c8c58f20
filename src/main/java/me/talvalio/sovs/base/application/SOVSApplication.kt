/*
 * Builds the app-wide Dagger graph and computes shared screen-derived layout sizes when the
 * process starts. onCreate builds the component, which injects the five services and stores the
 * instance in the companion, then computes the layout sizes, starts RsLoadService, and writes
 * default preferences on the first launch. The top-level properties read through that stored
 * instance, so they throw until setUp has run.
 */
package me.talvalio.sovs.base.application

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.view.WindowManager

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import javax.inject.Inject

import kotlin.math.roundToInt
import kotlin.properties.Delegates

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.di.component.ApplicationComponent
import me.talvalio.sovs.base.di.component.DaggerApplicationComponent
import me.talvalio.sovs.base.service.NavigationService
import me.talvalio.sovs.base.utils.PackageUtil

import org.syvifen.core.debugE
import org.syvifen.core.LogService
import org.syvifen.core.load.RsLoadService
import org.syvifen.core.service.SPService

class SOVSApplication : Application() {
    lateinit var applicationComponent: ApplicationComponent
    @Inject
    lateinit var logService : LogService
    @Inject
    lateinit var glide : RequestManager
    @Inject
    lateinit var navi : NavigationService
    @Inject
    lateinit var crossFadeFactory : DrawableCrossFadeFactory
    @Inject
    lateinit var sp : SPService


    /**
     * Recomputes the layout sizes after a rotation or resize; nothing changes if the display size
     * is the same.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        initLayoutCompanionVariables()
    }

    override fun onCreate() {
        super.onCreate()
        // setUp must run first, because sp below is injected there and the top-level accessors
        // need instance.
        setUp()
        initLayoutCompanionVariables()
        init()
        // The flag is unset only on the first launch, so firstRun runs once and later launches
        // skip it.
        if(!sp.getBoolean("FIRSTRUNDSSSAD")){
            firstRun()
            sp.putBoolean("FIRSTRUNDSSSAD", true)
        }
    }

    private fun init(){
        try{
            // Starting a service can throw IllegalStateException, for example while the app is in
            // the background on newer Android versions; it is caught so onCreate still finishes.
            startService(Intent(this, RsLoadService::class.java))
        }catch (e: IllegalStateException){

        }
    }

    private fun firstRun(){
        debugE("FIRST RUN")
        sp.putBoolean("SETTING_WATERMARK", true)
    }

    private fun setUp(){
        instance = this
        applicationComponent = DaggerApplicationComponent.builder()
                .application(this)
                .build()
        applicationComponent.inject(this)
    }

    /**
     * Screen 분석결과에 따른 View들의 크기 계산
     * 
     * @return 스크린 크기가 바뀌어 다시 계산하였을 경우 true
     */
    fun initLayoutCompanionVariables() : Boolean{
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        // Both sizes start at 0, so the first call with a real display always recomputes.
        if(SCREEN_WIDTH == size.x && SCREEN_HEIGHT == size.y)
            return false
        SCREEN_WIDTH = size.x
        SCREEN_HEIGHT = size.y

        // Gives the camera view a 3:4 width-to-height ratio: a width of 1080 gives 1440, and with
        // a height of 2160 the bottom container gets 720.
        CAMERA_VIEW_HEIGHT = (SCREEN_WIDTH *4/3f).roundToInt()
        BOTTOM_CONTAINER_HEIGHT = SCREEN_HEIGHT - CAMERA_VIEW_HEIGHT

        TOP_HIDE_VIEW_HEIGHT = resources.getDimension(R.dimen.top_height).roundToInt()

        // With a width of 1080 this is 360 minus the top height.
        BOTTOM_HIDE_VIEW_HEIGHT = (SCREEN_WIDTH*1/3f - TOP_HIDE_VIEW_HEIGHT).roundToInt()
        // Stickers span the full width in one package variant and 70% otherwise, so a width of
        // 1080 gives 756.0.
        STICKER_DEFAULT_WIDTH = if(PackageUtil.getInstance().isSOVS2()) SCREEN_WIDTH.toFloat() else SCREEN_WIDTH * 0.7f
        STICKER_DEFAULT_HEIGHT = if(PackageUtil.getInstance().isSOVS2()) SCREEN_WIDTH.toFloat() else SCREEN_WIDTH * 0.7f

        SILHOUETTE_SHEET_HEIGHT = BOTTOM_CONTAINER_HEIGHT + resources.getDimension(R.dimen.silhouette_sheet_top_sum).toInt()
        LOCK_CONTAINER_BOTTOM_MARGIN = resources.getDimension(R.dimen.lock_container_bottom_margin).toInt()
        return true
    }

    companion object {

        lateinit var instance : SOVSApplication
            private set

        val appComponent : ApplicationComponent
            get() = instance.applicationComponent

        var SCREEN_WIDTH = 0
        var SCREEN_HEIGHT = 0
        /**
         * These values throw IllegalStateException if read before initLayoutCompanionVariables
         * first assigns them.
         */
        var TOP_HIDE_VIEW_HEIGHT by Delegates.notNull<Int>()
        var CAMERA_VIEW_HEIGHT by Delegates.notNull<Int>()
        var BOTTOM_CONTAINER_HEIGHT by Delegates.notNull<Int>()
        var STICKER_DEFAULT_WIDTH by Delegates.notNull<Float>()
        var STICKER_DEFAULT_HEIGHT by Delegates.notNull<Float>()
        var BOTTOM_HIDE_VIEW_HEIGHT by Delegates.notNull<Int>()
        var SILHOUETTE_SHEET_HEIGHT by Delegates.notNull<Int>()
        var LOCK_CONTAINER_BOTTOM_MARGIN by Delegates.notNull<Int>()
    }
}

/**
 * These are global shortcuts and are valid only after onCreate has set instance.
 */
val applicationComponent : ApplicationComponent
    get() = SOVSApplication.instance.applicationComponent
val logService : LogService
    get() = SOVSApplication.instance.logService
val glide : RequestManager
    get() = SOVSApplication.instance.glide
val navi : NavigationService
    get() = SOVSApplication.instance.navi
val sp : SPService
    get() = SOVSApplication.instance.sp

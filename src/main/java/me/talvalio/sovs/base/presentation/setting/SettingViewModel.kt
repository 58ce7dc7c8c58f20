/*
 * Holds the state of a settings screen: each click handler posts a new Once(true) to its matching
 * LiveData for the observing view to react to, while six Boolean LiveData mirror switch values
 * kept in sp under fixed keys. setSwitches loads those values from sp and updateSettings writes
 * them back, so setSwitches should run first; otherwise every switch still unset is saved as
 * false.
 */
package me.talvalio.sovs.base.presentation.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import me.talvalio.sovs.base.application.sp
import me.talvalio.sovs.base.utils.MarketUtil
import org.syvifen.core.common.Once

class SettingViewModel(mApplication: Application) : AndroidViewModel(mApplication), LifecycleObserver {

    val clickLanguage = MutableLiveData<Once<Boolean>>()

    val clickRate = MutableLiveData<Once<Boolean>>()

    val clickTutorial = MutableLiveData<Once<Boolean>>()

    val clickHeight = MutableLiveData<Once<Boolean>>()

    val clickTermOfUse = MutableLiveData<Once<Boolean>>()

    val clickPolicy = MutableLiveData<Once<Boolean>>()

    val clickLicense = MutableLiveData<Once<Boolean>>()

    val clickCloseButton = MutableLiveData<Once<Boolean>>()

    val settingAutoFloating = MutableLiveData<Boolean>()

    val settingPreSilhouette = MutableLiveData<Boolean>()

    val settingMute = MutableLiveData<Boolean>()

    val settingWaterMark = MutableLiveData<Boolean>()

    val settingHighResolution = MutableLiveData<Boolean>()

    val settingAngleDisplay = MutableLiveData<Boolean>()

    /**
     * The version name is read once, when the view model is created, and is not refreshed
     * afterwards.
     */
    val currentVersion = MutableLiveData<String>(MarketUtil.getVersionName(mApplication))

    /**
     * Assigning value directly requires the main thread, as with every other setter in this class.
     */
    fun onClickLanguage() {
        clickLanguage.value = Once(true)
    }

    fun onClickRate() {
        clickRate.value = Once(true)
    }

    fun onClickTutorial() {
        clickTutorial.value = Once(true)
    }

    fun onClickHeight() {
        clickHeight.value = Once(true)
    }

    fun onClickTermOfUse() {
        clickTermOfUse.value = Once(true)
    }

    fun onClickPolicy() {
        clickPolicy.value = Once(true)
    }

    fun onClickLicense() {
        clickLicense.value = Once(true)
    }

    fun onClickCloseButton() {
        clickCloseButton.value = Once(true)
    }

    /**
     * Auto-floating and keeping the previous silhouette default to true when absent; the other
     * four keys rely on sp's one-argument getBoolean.
     */
    fun setSwitches() {
        settingAutoFloating.value = sp.getBoolean("SETTING_AUTOFLOATING", true)
        settingPreSilhouette.value = sp.getBoolean("SETTING_MAINTAIN_PREVIOUS", true)
        settingMute.value = sp.getBoolean("SETTING_MUTE")
        settingWaterMark.value = sp.getBoolean("SETTING_WATERMARK")
        settingHighResolution.value = sp.getBoolean("SETTING_ORIGINAL_RESOLUTION")
        settingAngleDisplay.value = sp.getBoolean("SETTING_ANGLE_STANDARD")
    }

    /**
     * A switch whose LiveData was never set is saved as false, so calling this before setSwitches
     * would turn the two true-by-default keys off.
     */
    fun updateSettings() {
        sp.putBoolean("SETTING_AUTOFLOATING", settingAutoFloating.value ?: false)
        sp.putBoolean("SETTING_MAINTAIN_PREVIOUS", settingPreSilhouette.value ?: false)
        sp.putBoolean("SETTING_MUTE", settingMute.value ?: false)
        sp.putBoolean("SETTING_WATERMARK", settingWaterMark.value ?: false)
        sp.putBoolean("SETTING_ORIGINAL_RESOLUTION", settingHighResolution.value ?: false)
        sp.putBoolean("SETTING_ANGLE_STANDARD", settingAngleDisplay.value ?: false)
    }
}

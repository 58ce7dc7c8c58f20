package me.talvalio.sovs.base.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import me.talvalio.sovs.base.utils.ConfigContextWrapper
import me.talvalio.sovs.base.utils.LanguageUtil
import me.talvalio.sovs.base.widget.OnBackPressedListener

/**
 * Hosts a navigation graph in the saved language: recreated when the language changes, and back
 * presses go first to the current fragment if it is an [OnBackPressedListener] (false = handled).
 */
open class NavHostActivity(layoutId: Int) : AppCompatActivity(layoutId) {
    private val languageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = recreate()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ConfigContextWrapper.wrap(newBase, LanguageUtil.getLocaleByLanguage()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(languageReceiver, IntentFilter(LanguageUtil.ACTION_UPDATE_LANGUAGE))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(languageReceiver)
        super.onDestroy()
    }

    /** The fragment that the navigation graph shows now. */
    val currentFragment: Fragment?
        get() = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    override fun onBackPressed() {
        if ((currentFragment as? OnBackPressedListener)?.onBackPressed() != false) super.onBackPressed()
    }
}

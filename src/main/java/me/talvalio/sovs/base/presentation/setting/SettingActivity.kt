package me.talvalio.sovs.base.presentation.setting

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.presentation.NavHostActivity

/**
 * Settings with language, tutorial, height and the text pages.
 */
class SettingActivity : NavHostActivity(R.layout.activity_setting)

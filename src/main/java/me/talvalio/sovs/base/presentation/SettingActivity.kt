package me.talvalio.sovs.base.presentation

import me.talvalio.sovs.base.R

/**
 * Settings with language, tutorial, height and the text pages.
 */
class SettingActivity : NavHostActivity(R.layout.activity_setting)

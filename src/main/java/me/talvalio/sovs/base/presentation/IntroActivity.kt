package me.talvalio.sovs.base.presentation

import me.talvalio.sovs.base.R

/**
 * Launcher: splash, tutorial and height on first start.
 */
class IntroActivity : NavHostActivity(R.layout.activity_intro)

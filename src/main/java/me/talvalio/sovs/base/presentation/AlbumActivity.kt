package me.talvalio.sovs.base.presentation

import me.talvalio.sovs.base.R

/**
 * Album, photo editor and cut screen.
 */
class AlbumActivity : NavHostActivity(R.layout.activity_album)

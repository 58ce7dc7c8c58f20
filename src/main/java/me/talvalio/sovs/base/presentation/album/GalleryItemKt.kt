package me.talvalio.sovs.base.presentation.album

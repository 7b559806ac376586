package com.galvemex.mobileapps.userinterface

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.galvemex.mobileapps.userinterface.onboardingworkflow.connectEarbudsAsAudioOutput
import com.galvemex.mobilecore.EarbudsStandIn
import com.galvemex.mobilecore.StandInFixture
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The phone's audio output as a user's connected earbuds receive it over A2DP (they are the phone's
 * audio output from the start, as after pairing them in the phone's settings): the app's media
 * players play their sounds (Robolectric's players are told that each source holds ten minutes of
 * audio), and while one of them plays, the stand-in earbuds hear it at the music stream's volume.
 */
fun AppHost.streamToEarbuds(): AppHost {
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
    val players = CopyOnWriteArrayList<MediaPlayer>()
    ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    val audio = app.getSystemService(AudioManager::class.java)
    connectEarbudsAsAudioOutput()
    val main = Handler(Looper.getMainLooper())
    main.post(object : Runnable {
        override fun run() {
            val playing = players.any { runCatching { it.isPlaying }.getOrDefault(false) }
            val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC).toDouble() / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            EarbudsStandIn.streamLevel = if (playing) volume else null
            main.postDelayed(this, StandInFixture.STEP_MILLIS)
        }
    })
    return this
}

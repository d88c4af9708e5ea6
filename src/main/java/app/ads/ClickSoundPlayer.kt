/*
 * Singleton that holds one MediaPlayer. prepare() must come before playFromStart(), which does
 * nothing while the player is null.
 */
package app.ads

import android.media.MediaPlayer
import android.provider.Settings
import com.jalrarix.walke.MyApplication

/**
 * The short sound played when gold is collected. prepare() loads it once (the system
 * notification sound; the app ships no sound of its own); playFromStart() plays it from the
 * beginning, or does nothing when it could not be loaded.
 */
object ClickSoundPlayer {
    @JvmField
    val instance = this

    private var player: MediaPlayer? = null

    fun prepare() {
        if (player == null) {
            // create returns null when loading fails, which leaves player null, so a later
            // prepare() tries again.
            player = MediaPlayer.create(MyApplication.appContext, Settings.System.DEFAULT_NOTIFICATION_URI)
        }
    }

    fun playFromStart() {
        val mediaPlayer = player ?: return
        // Rewinding first lets a player that has finished, or is still playing, start over.
        mediaPlayer.seekTo(0)
        mediaPlayer.start()
    }
}

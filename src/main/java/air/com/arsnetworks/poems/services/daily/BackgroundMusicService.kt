/*
 * Unbound service that loops a bundled music track from its first start command until it is
 * destroyed. Each further start command replaces the player, so the track restarts from the
 * beginning.
 */
package air.com.arsnetworks.poems.services.daily

import air.com.arsnetworks.poems.R
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

class BackgroundMusicService : Service() {
    lateinit var mediaPlayer: MediaPlayer

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A new player is created on every start command, so the previous one is released first.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer.create(this, R.raw.track_01)
        mediaPlayer.apply {
            isLooping = true
            start()
        }
        // The base implementation returns START_STICKY, so the system may recreate the service
        // after killing it and start the track again.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}

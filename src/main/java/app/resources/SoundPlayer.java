/*
 * Plays one bundled sound effect through a lazily built SoundPool held by a process-wide
 * singleton. play starts an asynchronous load of the sample and registers a listener that plays it
 * once loading reports success.
 */
package app.resources;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.billiardstalent.common_utils.R;

public class SoundPlayer {

    public static SoundPlayer instance;
    public SoundPool soundPool;

    /**
     * Synchronized so concurrent first calls create one instance.
     */
    public static synchronized SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public void play(Context context, final float gain) {
        if (this.soundPool == null) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(5);
            AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
            attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attributesBuilder.build());
            this.soundPool = builder.build();
        }
        final int rewardSound = soundPool.load(context, R.raw.sound_effect, 1);
        // Replaces any earlier listener on the pool; it fires for whichever load completes.
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> playOnLoad(rewardSound, gain, soundPool, sampleId, status));
    }

    public static void playOnLoad(int rewardSound, float gain, SoundPool soundPool, int sampleId, int status) {
        // Status 0 means the load succeeded; gain becomes the playback rate, which SoundPool
        // limits to 0.5–2.0, at full volume, played once.
        if (status == 0) {
            soundPool.play(rewardSound, 1.0f, 1.0f, 1, 0, gain);
        }
    }

}

/*
 * Plays a saved sound each time the receiver gets a broadcast. The sound path is read from MMKV
 * under "chong_dian". One MediaPlayer is kept across broadcasts so that a newer event replaces the
 * older playback.
 */
package com.jalvivan.charginganimation.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.jalvivan.libbasecoreui.utils.MmkvUtils;

/**
 * Plays the sound applied on the sounds page (MMKV "chong_dian") when power is connected.
 */
public class PowerConnectedReceiver extends BroadcastReceiver {

    /**
     * Holds the player from the last broadcast so the next one can release it.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public void onReceive(Context context, Intent intent) {
        // An empty default means nothing is played until a sound has been stored.
        String sound = MmkvUtils.get("chong_dian", "");
        if (TextUtils.isEmpty(sound)) {
            return;
        }
        // Releases the previous player so two sounds never overlap and its native resources are
        // freed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(sound);
            // Playback starts only once async preparation finishes; a bad path ends in the catch
            // or never reaches prepared.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Turns notification button broadcasts into calls on the shared JcAudioPlayer, chosen by the
 * intent's "ACTION" string extra. Nothing happens when no player instance exists or when the
 * action matches no case. PLAY and PAUSE change the playback state and then refresh the
 * notification. NEXT and PREVIOUS fall back to continuing the current audio when moving through
 * the list fails.
 */
package com.Evtadex.Alasmar2020.jcplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Evtadex.Alasmar2020.jcplayer.JcPlayerExceptions.AudioListNullPointerException;

/**
 * It's a BroadcastReceiver to receive notification buttons events to play, pause, etc.
 * If the user click in previous or next button and the audios list is empty (playlist) it continue
 * playing the actual audio.
 *
 */

public class JcPlayerNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        JcAudioPlayer instance = JcAudioPlayer.getInstance();
        if (instance == null) {
            return;
        }

        // The empty default keeps a missing extra from reaching the switch as null, and the empty
        // string matches no case.
        String action = "";
        if (intent.hasExtra("ACTION")) {
            action = intent.getStringExtra("ACTION");
        }


        switch (action) {
            case "PLAY":
                try {
                    instance.continueAudio();
                    // Refreshing after the state change lets the notification's buttons show the
                    // new play or pause state.
                    instance.updateNotification();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "PAUSE":
                if (instance != null) {
                    try {
                        instance.pauseAudio();
                        instance.updateNotification();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "NEXT":
                try {
                    // Only AudioListNullPointerException triggers the fallback, so other
                    // exceptions from nextAudio propagate.
                    instance.nextAudio();
                } catch (AudioListNullPointerException e) {
                    try {
                        instance.continueAudio();
                    } catch (AudioListNullPointerException e1) {
                        e1.printStackTrace();
                    }
                }

                break;

            case "PREVIOUS":
                try {
                    // Unlike NEXT, any exception here falls back to continuing the current audio.
                    instance.previousAudio();
                } catch (Exception e) {
                    try {
                        instance.continueAudio();
                    } catch (AudioListNullPointerException e1) {
                        e1.printStackTrace();
                    }
                }
                break;
        }
    }
}

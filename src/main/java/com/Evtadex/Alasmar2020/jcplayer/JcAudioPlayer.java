/*
 * Keeps a playlist of URI strings, a current position and at most one MediaPlayer, and mirrors
 * that state in one notification whose previous, play-or-pause and next buttons broadcast to
 * JcPlayerNotificationReceiver. Every track change goes through playAudio, which wraps the index,
 * swaps the player and refreshes the notification.
 */
package com.Evtadex.Alasmar2020.jcplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.Evtadex.Alasmar2020.jcplayer.JcPlayerExceptions.AudioListNullPointerException;

import java.util.List;

/**
 * Plays a playlist of audio URIs and shows a notification whose buttons reach
 * JcPlayerNotificationReceiver.
 */
public class JcAudioPlayer {
    /**
     * Set by each constructor call, so getInstance returns the most recently created player, or
     * null before any.
     */
    private static JcAudioPlayer instance;
    private Context context;
    private List<String> playlist;
    private MediaPlayer player;
    private int position;

    public JcAudioPlayer(Context context, List<String> playlist) {
        this.context = context;
        this.playlist = playlist;
        instance = this;
    }

    public static JcAudioPlayer getInstance() {
        return instance;
    }

    private void playAudio(int index) {
        if (playlist == null || playlist.isEmpty()) {
            throw new AudioListNullPointerException();
        }
        // Wraps both ways for indexes from -size upward: with two tracks, previous from 0 gives
        // (-1+2)%2 = 1 and next from 1 gives (2+2)%2 = 0.
        position = (index + playlist.size()) % playlist.size();
        // Releasing first keeps a single player holding media resources.
        if (player != null) {
            player.release();
        }
        player = MediaPlayer.create(context, Uri.parse(playlist.get(position)));
        player.start();
        updateNotification();
    }

    public void nextAudio() {
        playAudio(position + 1);
    }

    public void previousAudio() {
        playAudio(position - 1);
    }

    /**
     * With no player yet, the track at the current position starts, which is 0 for a new instance.
     */
    public void continueAudio() {
        if (player == null) {
            playAudio(position);
        } else {
            player.start();
        }
    }

    public void pauseAudio() {
        if (player != null) {
            player.pause();
        }
    }

    public void updateNotification() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel("jcplayer", "Player", NotificationManager.IMPORTANCE_LOW));
        Notification.Builder builder = new Notification.Builder(context, "jcplayer")
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(Uri.parse(playlist.get(position)).getLastPathSegment());
        // The middle button offers PAUSE only while audio is actually playing.
        boolean playing = player != null && player.isPlaying();
        for (String action : new String[]{"PREVIOUS", playing ? "PAUSE" : "PLAY", "NEXT"}) {
            Intent intent = new Intent(action, null, context, JcPlayerNotificationReceiver.class);
            // All three share request code 0 but differ in intent action, so they stay separate
            // PendingIntents.
            builder.addAction(new Notification.Action.Builder(null, action, PendingIntent.getBroadcast(
                    context, 0, intent.putExtra("ACTION", action), PendingIntent.FLAG_IMMUTABLE)).build());
        }
        // A fixed id makes each call replace the same notification.
        manager.notify(1, builder.build());
    }
}

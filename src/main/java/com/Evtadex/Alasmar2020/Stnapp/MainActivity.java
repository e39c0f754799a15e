/*
 * Builds a one-row RecyclerView of store entries as the whole screen, then creates a player for
 * two bundled raw audio resources and posts its notification without starting playback.
 */
package com.Evtadex.Alasmar2020.Stnapp;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtadex.Alasmar2020.Stnapp.model.item;
import com.Evtadex.Alasmar2020.Stnapp.model.store_adapter;
import com.Evtadex.Alasmar2020.jcplayer.JcAudioPlayer;

import java.util.Arrays;

/**
 * Shows the store list and starts the audio player with its notification.
 */
public class MainActivity extends Activity {
    /**
     * Prefix for android.resource URIs; the icon and both tracks append a resource type and name
     * to it.
     */
    private static final String RESOURCES = "android.resource://com.Evtadex.Alasmar2020.Stnapp/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new store_adapter(this, Arrays.asList(new item("Stnapp", RESOURCES + "drawable/icon",
                "market://details?id=com.Evtadex.Alasmar2020.Stnapp"))));
        setContentView(list);
        // The application context is passed because the player keeps itself in a static field that
        // outlives this activity.
        new JcAudioPlayer(getApplicationContext(), Arrays.asList(RESOURCES + "raw/audio1", RESOURCES + "raw/audio2"))
                .updateNotification();
    }
}

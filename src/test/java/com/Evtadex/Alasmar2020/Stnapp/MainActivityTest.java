/*
 * Robolectric tests that check the first list row shows the item name and opens its market link,
 * then drive the player through the posted notification's buttons, reading the notification back
 * after each press.
 */
package com.Evtadex.Alasmar2020.Stnapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Evtadex.Alasmar2020.jcplayer.JcAudioPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void tappedRowOpensItsLink() {
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View row = list.getChildAt(0);
        assertEquals("Stnapp", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        assertEquals("market://details?id=com.Evtadex.Alasmar2020.Stnapp",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void notificationButtonsDriveThePlayer() throws Exception {
        // Gives every source a 1000 ms duration and no preparation delay so playback can start
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Button 1 is the middle one; after PLAY is pressed it must read PAUSE.
        assertEquals("PAUSE", press(1).actions[1].title);
        Notification next = press(2);
        assertEquals("audio2", next.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("PAUSE", next.actions[1].title);
        assertEquals("PLAY", press(1).actions[1].title);
        // Clears the static player reference; the next two presses pass only if they throw
        // nothing.
        ReflectionHelpers.setStaticField(JcAudioPlayer.class, "instance", null);
        press(2);
        press(0);
    }

    private Notification press(int button) throws Exception {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // Fires the chosen button's broadcast, and idling the main looper delivers it before the
        // notification is read again.
        shadowOf(manager).getAllNotifications().get(0).actions[button].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(manager).getAllNotifications().get(0);
    }
}

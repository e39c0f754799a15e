package com.Evtadex.Alasmar2020.jcplayer.JcPlayerExceptions;

/**
 * Thrown when the player has no audio in its playlist.
 */
public class AudioListNullPointerException extends NullPointerException {
}

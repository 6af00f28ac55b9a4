/*
 * Holds at most one MediaPlayer together with the url it was built for. Every method is
 * synchronized on the instance, so a start that is still preparing on its thread finishes before a
 * pause or fechar touches the player.
 */
package br.com.velvonia.gravadoranovotempo.util;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one mp3 at a time from its URL. Musica calls start on a new thread and pause and fechar
 * on the main thread.
 */
public class PlayerMp3 {

	private MediaPlayer player;
	private String url;

	/**
	 * Plays the mp3 at url; after a pause, the same url resumes. A url that can't be played is
	 * logged and leaves no player.
	 */
	public synchronized void start(String url) {
		// The same url with a live player resumes from where pause stopped it, without a new
		// prepare.
		if (player != null && url != null && url.equals(this.url)) {
			player.start();
			return;
		}
		fechar();
		try {
			player = new MediaPlayer();
			player.setDataSource(url);
			player.prepare();
			player.start();
			this.url = url;
		} catch (Exception e) {
			Log.e("PlayerMp3", "mp3 " + url, e);
			fechar();
		}
	}

	public synchronized void pause() {
		if (player != null && player.isPlaying()) {
			player.pause();
		}
	}

	/** Stops and releases the player. */
	public synchronized void fechar() {
		if (player != null) {
			player.release();
			player = null;
			url = null;
		}
	}
}

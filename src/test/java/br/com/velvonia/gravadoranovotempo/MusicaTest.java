/*
 * Plays through Robolectric's ShadowMediaPlayer. A create listener collects each player's shadow,
 * and estado polls the newest one, because PlayerMp3.start runs on a thread that Musica starts and
 * the test can't join.
 */
package br.com.velvonia.gravadoranovotempo;

import static org.junit.Assert.assertEquals;

import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** Job 14: the songs, the player bar and the mp3 player. */
public class MusicaTest extends CmsTest {

	static final String MP3 = "http://catalogo.example/musicas/caminho-de-luz.mp3";

	final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	/** Waits for the player threads that Musica starts. */
	State estado(State esperado) throws InterruptedException {
		// Waits at most 100 times 50 ms, about 5 s. It returns the state reached, or null if no
		// player was made, so a failing assert shows what happened.
		for (int i = 0; i < 100 && (players.isEmpty() || players.get(players.size() - 1).getState() != esperado); i++) {
			Thread.sleep(50);
		}
		return players.isEmpty() ? null : players.get(players.size() - 1).getState();
	}

	@Test
	public void tocaPausaRetomaEFecha() throws Exception {
		// Makes the mp3 3000 ms long and ready with no delay; without registered info,
		// setDataSource on this URL throws.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MP3), new ShadowMediaPlayer.MediaInfo(3000, 0));
		ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
		ActivityController<Musica> controller = Robolectric.buildActivity(Musica.class).setup();
		Musica musica = controller.get();
		esperar();
		View barra = musica.findViewById(R.id.listPlayer);
		assertEquals(View.INVISIBLE, barra.getVisibility());
		assertEquals("Caminho de Luz", texto(musica, R.id.titulo));

		tocar(musica, 0);
		assertEquals(View.VISIBLE, barra.getVisibility());
		assertEquals(State.STARTED, estado(State.STARTED));
		musica.findViewById(R.id.pause).performClick();
		assertEquals(State.PAUSED, estado(State.PAUSED));
		musica.findViewById(R.id.start).performClick();
		assertEquals(State.STARTED, estado(State.STARTED));
		// Pausing and playing again made no new player, because PlayerMp3.start resumes when the
		// url is unchanged.
		assertEquals(1, players.size());

		// Tearing down the screen must release the player, and release puts its shadow in END.
		controller.pause().stop().destroy();
		assertEquals(State.END, estado(State.END));
		assertEquals(MainActivity.class.getName(), voltar(musica));
	}

	@Test
	public void musicaSemMp3EscondeABarraENaoToca() throws Exception {
		ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
		Musica musica = abrir(Musica.class);
		tocar(musica, 1);
		assertEquals(View.INVISIBLE, musica.findViewById(R.id.listPlayer).getVisibility());
		// No MediaInfo is registered in this test. END needs a player that was created and then
		// released, as PlayerMp3.start does when its data source fails.
		assertEquals(State.END, estado(State.END));
	}
}

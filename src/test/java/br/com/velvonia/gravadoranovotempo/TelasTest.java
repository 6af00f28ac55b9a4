/*
 * Opens each list screen on the sample feeds, reads a row, taps one and checks the Intent. It then
 * opens the named screen with that same Intent, so the extras arrive exactly as the app built
 * them. The last two tests point the proxy at an empty feed or a dead port and restore it in
 * finally.
 */
package br.com.velvonia.gravadoranovotempo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import cms.CmsServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 7 to 13, 15 and 16: the list screens on their feeds and the screens they open. */
public class TelasTest extends CmsTest {

	@Test
	public void pontoDeVendaAbreNoMapa() {
		PontoVenda pontos = abrir(PontoVenda.class);
		assertEquals("Avenida Brasil, 4500 - Jardim América, São Paulo",
				linha((ListView) pontos.findViewById(R.id.list), 1, R.id.endereco));
		// Latitude and Longitude travel as strings; the map screen gets doubles from them, hence
		// the 1e-5 tolerance below.
		Intent in = tocar(pontos, 0);
		assertEquals(PontoVendaDetalhe.class.getName(), in.getComponent().getClassName());
		assertEquals("-25.4284", in.getStringExtra("Latitude"));
		assertEquals("-49.2733", in.getStringExtra("Longitude"));
		assertEquals(MainActivity.class.getName(), voltar(pontos));

		PontoVendaDetalhe detalhe = abrir(PontoVendaDetalhe.class, in);
		GoogleMap mapa = ((MapFragment) detalhe.getFragmentManager().findFragmentById(R.id.map)).getMap();
		// markers, mapType and cameraTarget are fields of the GoogleMap class in use here, holding
		// what the screen asked for: one marker titled with row 0's address, a hybrid map, and the
		// camera on the same point.
		MarkerOptions marcador = mapa.markers.get(0);
		assertEquals("Rua das Flores, 120 - Centro, Curitiba", marcador.title);
		assertEquals(-25.4284, marcador.position.latitude, 1e-5);
		assertEquals(-49.2733, marcador.position.longitude, 1e-5);
		assertEquals(GoogleMap.MAP_TYPE_HYBRID, mapa.mapType);
		assertEquals(-25.4284, mapa.cameraTarget.latitude, 1e-5);
		assertEquals(-49.2733, mapa.cameraTarget.longitude, 1e-5);
		assertEquals(PontoVenda.class.getName(), voltar(detalhe));
	}

	@Test
	public void noticiaAbreODetalhe() {
		Noticia noticias = abrir(Noticia.class);
		// The row shows tituloCell, "Gravação do DVD", while the detail below shows the full
		// titulo.
		assertEquals("Gravação do DVD", linha((ListView) noticias.findViewById(R.id.list), 1, R.id.titulo));
		Intent in = tocar(noticias, 1);
		assertEquals(NoticiaDetalhe.class.getName(), in.getComponent().getClassName());
		assertEquals("02/03/2026", in.getStringExtra("Data"));
		assertEquals(MainActivity.class.getName(), voltar(noticias));

		NoticiaDetalhe detalhe = abrir(NoticiaDetalhe.class, in);
		assertEquals("Gravação do DVD em Curitiba", texto(detalhe, R.id.tituloText));
		assertEquals("As inscrições para a plateia da gravação estão abertas.", texto(detalhe, R.id.descText));
		assertEquals(Noticia.class.getName(), voltar(detalhe));
	}

	@Test
	public void cifraEPartituraAbremOPdf() {
		Cifra cifras = abrir(Cifra.class);
		assertEquals("Novo Amanhecer", linha((ListView) cifras.findViewById(R.id.list), 1, R.id.titulo));
		// A tap opens the PDF's URL directly with ACTION_VIEW; no app screen comes in between.
		Intent pdf = tocar(cifras, 1);
		assertEquals(Intent.ACTION_VIEW, pdf.getAction());
		assertEquals(Uri.parse("http://www.catalogo.example/artista/98dce83da57b0395e163467c9dae521b/arquivos/novo-amanhecer.pdf"), pdf.getData());
		assertEquals(MainActivity.class.getName(), voltar(cifras));

		Partitura partituras = abrir(Partitura.class);
		assertEquals("Hino da Esperança (piano)", linha((ListView) partituras.findViewById(R.id.list), 1, R.id.titulo));
		pdf = tocar(partituras, 0);
		assertEquals(Uri.parse("http://www.media-cms.example/artista/98dce83da57b0395e163467c9dae521b/arquivos/caminho-de-luz-coral.pdf"), pdf.getData());
		assertEquals(MainActivity.class.getName(), voltar(partituras));
	}

	@Test
	public void videoAbreNoYoutube() {
		Video videos = abrir(Video.class);
		ListView lv = (ListView) videos.findViewById(R.id.list);
		assertEquals("Bastidores do DVD", linha(lv, 1, R.id.titulo));
		// Row 1's thumbnail is already a bitmap because abrir ran the download tasks.
		ImageView miniatura = (ImageView) lv.getChildAt(1).findViewById(R.id.imageVideo);
		assertNotNull(((BitmapDrawable) miniatura.getDrawable()).getBitmap());
		Intent youtube = tocar(videos, 1);
		assertEquals(Intent.ACTION_VIEW, youtube.getAction());
		assertEquals(Uri.parse("http://www.youtube.com/watch?v=bSt2025dvd"), youtube.getData());
		assertEquals(MainActivity.class.getName(), voltar(videos));
	}

	@Test
	public void sobreCarregaAGravadora() {
		Sobre sobre = abrir(Sobre.class);
		WebView web = (WebView) sobre.findViewById(R.id.webView1);
		// shadowOf(web) records the URL and background that the screen set, without loading
		// anything.
		assertEquals("http://cms-host.example/cms/API/ntSobreAndroid.php?id_artista=93", shadowOf(web).getLastLoadedUrl());
		assertEquals(Color.TRANSPARENT, shadowOf(web).getBackgroundColor());
		assertEquals(MainActivity.class.getName(), voltar(sobre));
	}

	@Test
	public void outrasTelasAbremEVoltam() {
		// Opened with no extras, CifraDetalhe still loads a fixed PDF through the gview URL.
		CifraDetalhe cifra = abrir(CifraDetalhe.class);
		assertEquals("http://docs.google.com/gview?embedded=true&url=http://www.catalogo.example/artista/98dce83da57b0395e163467c9dae521b/arquivos/ARTISTA-Musica1.pdf",
				shadowOf((WebView) cifra.findViewById(R.id.webView)).getLastLoadedUrl());
		assertEquals(Cifra.class.getName(), voltar(cifra));

		MusicaDetalhe musica = abrir(MusicaDetalhe.class,
				new Intent().putExtra("Titulo", "Caminho de Luz").putExtra("Descricao", "Letra"));
		assertEquals("Caminho de Luz", texto(musica, R.id.tituloText));
		assertEquals("Letra", texto(musica, R.id.descText));
		assertEquals(Noticia.class.getName(), voltar(musica));

		// VideoDetalhe and LojaDetalhe are opened without extras; only their back targets are
		// checked.
		assertEquals(Video.class.getName(), voltar(abrir(VideoDetalhe.class)));
		assertEquals(PontoVenda.class.getName(), voltar(abrir(LojaDetalhe.class)));
	}

	@Test
	public void feedSemItensDaListaVazia() throws Exception {
		Path dados = Files.createTempDirectory("cms");
		Files.createDirectories(dados.resolve("cms/API"));
		// CmsServer maps ntCifra.php?id_artista=93 to this file name. The root element has no
		// children, so the feed parses but yields no rows.
		Files.writeString(dados.resolve("cms/API/ntCifra.php_id_artista_93"), "<?xml version=\"1.0\"?><cifras/>");
		CmsServer vazio = new CmsServer(dados, 0);
		proxy(vazio);
		try {
			// Unlike the offline case, an adapter exists here, with a count of 0.
			assertEquals(0, ((ListView) abrir(Cifra.class).findViewById(R.id.list)).getAdapter().getCount());
		} finally {
			proxy(cms);
			// The proxy goes back to cms before the empty server stops.
			vazio.parar();
		}
	}

	@Test
	public void semConexaoAsTelasAbremSemLista() throws Exception {
		semConexao();
		List<Class<? extends Activity>> telas = List.of(MainActivity.class, Produto.class, PontoVenda.class,
				Noticia.class, Cifra.class, Partitura.class, Video.class, Musica.class);
		try {
			for (Class<? extends Activity> tela : telas) {
				Activity activity = Robolectric.buildActivity(tela).setup().get();
				// At setup the feed must be waiting in the paused executor, not fetched on the
				// main thread.
				assertTrue(tela.getName(), fundo.hasQueuedTasks());
				esperar();
				int lista = tela == MainActivity.class ? R.id.listview : R.id.list;
				// A failed fetch leaves the list with no adapter at all; MainActivity's list is
				// the Gallery, under R.id.listview.
				assertNull(((AdapterView<?>) activity.findViewById(lista)).getAdapter());
			}
		} finally {
			proxy(cms);
		}
	}
}

/*
 * Checks MainActivity's Gallery of covers, its buttons, its menu and the QR flow. The first test
 * runs background work in two steps so it can see the covers before and after their images arrive.
 * Intents are read from the activity's shadow, not really started.
 */
package br.com.velvonia.gravadoranovotempo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 4: the home screen, a featured product, the home menu and the QR scan. */
public class TelaInicialTest extends CmsTest {

	@Test
	public void mostraUmaCapaPorProdutoEmDestaqueEOMenu() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs only the feed task. Idle then delivers its result, which sets the adapter and lays
		// out covers whose image tasks are queued but not yet run, so the first cover still has no
		// drawable.
		fundo.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		HorizontialListView capas = (HorizontialListView) home.findViewById(R.id.listview);
		assertNull(((ImageView) capas.getChildAt(0).findViewById(R.id.image)).getDrawable());
		esperar();

		assertEquals(2, capas.getAdapter().getCount());
		// Both covers are children at the same time, so both are on screen.
		assertEquals(2, capas.getChildCount());
		for (int i = 0; i < 2; i++) {
			ImageView capa = (ImageView) capas.getChildAt(i).findViewById(R.id.image);
			assertNotNull(((BitmapDrawable) capa.getDrawable()).getBitmap());
		}
		RoboMenu menu = new RoboMenu(home);
		assertTrue(home.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}

	@Test
	public void capaAbreOProdutoEVoltaParaAInicial() {
		MainActivity home = abrir(MainActivity.class);
		HorizontialListView capas = (HorizontialListView) home.findViewById(R.id.listview);
		// Gallery may not start at position 0, so the child index is the position minus
		// getFirstVisiblePosition: position 1 with first visible 0 gives child 1.
		capas.performItemClick(capas.getChildAt(1 - capas.getFirstVisiblePosition()), 1, 1);

		Intent in = shadowOf(home).getNextStartedActivity();
		assertEquals(ProdutoDetalhe.class.getName(), in.getComponent().getClassName());
		assertEquals("Novo Amanhecer", in.getStringExtra("nome"));
		assertEquals("O primeiro álbum de estúdio do coral.", in.getStringExtra("descricao"));
		assertEquals("R$ 19,90", in.getStringExtra("valor"));
		assertEquals("http://www.catalogo.example/imagens/capa2.png", in.getStringExtra("img"));
		assertEquals("http://www.loja.example/lojavirtual/index.asp", in.getStringExtra("urlComprar"));
		// home is "true" when the detail is opened from a cover, so the detail's back returns to
		// MainActivity.
		assertEquals("true", in.getStringExtra("home"));
		assertEquals(MainActivity.class.getName(), voltar(abrir(ProdutoDetalhe.class, in)));
	}

	@Test
	public void cadaBotaoAbreSuaTela() {
		MainActivity home = abrir(MainActivity.class);
		// botoes and telas are parallel arrays: the button at index i must start the screen at
		// index i.
		int[] botoes = { R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5,
				R.id.imageView6, R.id.imageView7, R.id.imageView8, R.id.bt_musica };
		Class<?>[] telas = { Produto.class, PontoVenda.class, Noticia.class, Cifra.class,
				Partitura.class, Video.class, Sobre.class, Musica.class };
		for (int i = 0; i < botoes.length; i++) {
			home.findViewById(botoes[i]).performClick();
			assertEquals(telas[i].getName(), proxima(home));
		}
	}

	@Test
	public void qrCodeLidoAbreOEnderecoESemConteudoAvisa() {
		ComponentName leitor = new ComponentName("com.google.zxing.client.android",
				"com.google.zxing.client.android.CaptureActivity");
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		// A scanner activity with a SCAN filter is registered so that the SCAN Intent resolves;
		// the test only inspects that Intent and runs no scanner.
		pm.addActivityIfNotPresent(leitor);
		IntentFilter filtro = new IntentFilter("com.google.zxing.client.android.SCAN");
		filtro.addCategory(Intent.CATEGORY_DEFAULT);
		pm.addIntentFilterForActivity(leitor, filtro);
		MainActivity home = abrir(MainActivity.class);

		home.findViewById(R.id.bt_qrcode).performClick();
		ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
		assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
		assertEquals("com.google.zxing.client.android", scan.intent.getPackage());

		Intent lido = new Intent().putExtra("SCAN_RESULT", "http://www.catalogo.example/qr/promo")
				.putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
		// Simulates the scanner returning a URL, which MainActivity must open with ACTION_VIEW and
		// the BROWSABLE category.
		shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, lido);
		Intent site = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals(Uri.parse("http://www.catalogo.example/qr/promo"), site.getData());
		assertTrue(site.hasCategory(Intent.CATEGORY_BROWSABLE));

		// From here Robolectric throws when a started Intent resolves to no activity; the
		// plain-text result must still end in a toast of that text.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent texto = new Intent().putExtra("SCAN_RESULT", "Promoção de Natal")
				.putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
		shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, texto);
		assertEquals("Promoção de Natal", ShadowToast.getTextOfLatestToast());

		// A cancelled scan with an empty Intent gives the fixed toast.
		shadowOf(home).receiveResult(scan.intent, Activity.RESULT_CANCELED, new Intent());
		assertEquals("No scan data received!", ShadowToast.getTextOfLatestToast());
	}
}

/*
 * Pages through the product list against CmsServer and checks the extras that a tap puts in the
 * Intent. A separate test checks how the detail screen uses those extras, including where back
 * goes.
 */
package br.com.velvonia.gravadoranovotempo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.HashMap;

import org.junit.Test;

/** Jobs 5 and 6: the product list with its load-more button, and a product's detail. */
public class ProdutoTest extends CmsTest {

	@Test
	public void listaCarregaMaisEAbreOProduto() throws Exception {
		Produto produto = abrir(Produto.class);
		ListView lv = (ListView) produto.findViewById(R.id.list);
		// A footer makes ListView wrap the adapter, and the wrapper's count includes the footer: 3
		// from getCount minus 1 footer gives 2 products.
		assertEquals(2, lv.getAdapter().getCount() - lv.getFooterViewsCount());
		assertEquals("Caminho de Luz", linha(lv, 0, R.id.nome));
		ImageView capa = (ImageView) lv.getChildAt(0).findViewById(R.id.image);
		assertNotNull(((BitmapDrawable) capa.getDrawable()).getBitmap());

		// Child 2 is the footer button, right after the two product rows.
		Button maisProdutos = (Button) lv.getChildAt(2);
		assertEquals("Carregar mais", maisProdutos.getText());
		maisProdutos.performClick();
		esperar();
		assertEquals(3, lv.getAdapter().getCount() - lv.getFooterViewsCount());
		assertEquals("Hinos de Sempre", ((HashMap<?, ?>) lv.getItemAtPosition(2)).get("nome"));
		// With the proxy on a dead port the next page fails, and the list must keep its 3 products
		// rather than empty out.
		semConexao();
		try {
			maisProdutos.performClick();
			esperar();
			assertEquals(3, lv.getAdapter().getCount() - lv.getFooterViewsCount());
		} finally {
			// Restores the proxy even if an assertion fails, so later tests still reach CmsServer.
			proxy(cms);
		}

		Intent in = tocar(produto, 1);
		assertEquals(ProdutoDetalhe.class.getName(), in.getComponent().getClassName());
		assertEquals("Novo Amanhecer", in.getStringExtra("nome"));
		assertEquals("R$ 19,90", in.getStringExtra("valor"));
		assertEquals("http://www.store.example/lojavirtual/novo-amanhecer", in.getStringExtra("urlComprar"));
		// Opened from the list, home is "false"; the detail test below shows that this makes back
		// return to Produto.
		assertEquals("false", in.getStringExtra("home"));
		assertEquals(MainActivity.class.getName(), voltar(produto));
	}

	@Test
	public void detalheMostraOProdutoCompraEVoltaConformeHome() {
		Intent in = new Intent().putExtra("nome", "Caminho de Luz").putExtra("valor", "R$ 24,90")
				.putExtra("descricao", "Ao vivo").putExtra("home", "false")
				.putExtra("img", "http://media-cms.example/imagens/capa1.png");
		ProdutoDetalhe detalhe = abrir(ProdutoDetalhe.class, in);
		ImageView capa = (ImageView) detalhe.findViewById(R.id.capaIimage);
		assertNotNull(((BitmapDrawable) capa.getDrawable()).getBitmap());
		assertEquals("Caminho de Luz", texto(detalhe, R.id.nomeText));
		assertEquals("Ao vivo", texto(detalhe, R.id.descText));
		assertEquals("R$ 24,90", texto(detalhe, R.id.valorButton));

		detalhe.findViewById(R.id.valorButton).performClick();
		Intent loja = shadowOf(detalhe).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, loja.getAction());
		assertEquals(Uri.parse("http://www.store.example/lojavirtual/index.asp"), loja.getData());

		// Back from the detail depends on home: "false" returns to Produto, "true" to
		// MainActivity.
		assertEquals(Produto.class.getName(), voltar(detalhe));
		in.putExtra("home", "true");
		assertEquals(MainActivity.class.getName(), voltar(abrir(ProdutoDetalhe.class, in)));
	}
}

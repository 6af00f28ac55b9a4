/*
 * Shows one product passed in through intent extras: its name, its description, its price as the
 * button label and a cover image downloaded in the background from the img URL. The home extra
 * decides where the back image leads. ComprarHandler opens a fixed store page through an
 * ACTION_VIEW intent.
 */
package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class ProdutoDetalhe extends Activity implements View.OnClickListener {

	String home;
	String img;
	String nome;
	String valor;
	String descricao;
	String urlComprar;
	ImageView imageView1;
	WebView mWebView;
	Button valorButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.produto_detalhe);

		imageView1 = (ImageView) findViewById(R.id.imageView1);

		imageView1.setOnClickListener(this);

	
		Intent it = getIntent();
		nome = it.getStringExtra("nome");
		img = it.getStringExtra("img");
		// home is expected to be the text true or false, and Produto sends false.
		home = it.getStringExtra("home");
		descricao = it.getStringExtra("descricao");
		valor = it.getStringExtra("valor");
		urlComprar = it.getStringExtra("urlComprar");

		
		Log.v("HOME: ", home);
		Log.v("DESCRICAO: ", descricao);

		if (it != null) {

			ImageView capa = (ImageView) findViewById(R.id.capaIimage);
			// The cover is downloaded in the background. On any failure getBitmap returns
			// null and the image view is left empty.
			new AsyncTask<String, Void, Bitmap>() {
				// This runs off the main thread because getBitmap opens a network connection;
				// url[0] is the img string passed to execute.
				protected Bitmap doInBackground(String... url) {
					return getBitmap(url[0]);
				}
				protected void onPostExecute(Bitmap bitmap) {
			capa.setImageBitmap(bitmap);
				}
			}.execute(img);
				
			Button valorButton = (Button) findViewById(R.id.valorButton);
			// The price is shown exactly as the feed's valor text, with no formatting.
			valorButton.setText(valor);

			TextView nomeTxt = (TextView) findViewById(R.id.nomeText);
			nomeTxt.setText(nome);			

			TextView tituloTxt = (TextView) findViewById(R.id.descText);
			tituloTxt.setText(descricao);

		}

	}

	public void ComprarHandler(View target) {
		Log.v(" ----> Click Comprar: ", "URL: ");

		Intent intent = new Intent(Intent.ACTION_VIEW);

		// An ACTION_VIEW intent with an http URI is handled by whichever browser app the device
		// offers.
		intent.setData(Uri.parse("http://www.store.example/lojavirtual/index.asp"));
		startActivity(intent);
	}

	public void onClick(View v) {

		if (v.equals(valorButton)) {
			Log.v("BOTAO", "OK");
		} else {
			// Only "true" goes to MainActivity; any other value goes to Produto. If the extra was
			// missing, home is null and equals throws.
			if (home.equals("true")) {
				Intent homeScreen = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(homeScreen);

			} else {
				Intent produtoScreen = new Intent(getApplicationContext(),
						Produto.class);
				startActivity(produtoScreen);
			}
		}

	}

	/**
	 * This method must not run on the main thread because it opens a connection, and it is only
	 * called from the background task in onCreate.
	 */
	public Bitmap getBitmap(String bitmapUrl) {
		Bitmap bitmap = null;
		try {
		    URL url = new URL(bitmapUrl);
		    InputStream in = url.openConnection().getInputStream();
		    bitmap = BitmapFactory.decodeStream(in);
		    in.close();
		} catch(Exception e) {}

		return bitmap;
	}

}

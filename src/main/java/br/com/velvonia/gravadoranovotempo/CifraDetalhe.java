/*
 * Shows one fixed chord-sheet PDF in a WebView by loading an online document viewer with the PDF
 * address embedded in its url parameter; tapping the header image opens Cifra.
 */
package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class CifraDetalhe extends Activity implements View.OnClickListener {
	ImageView imageView1;
	WebView mWebView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cifra_detalhe);
		
		imageView1 = (ImageView)findViewById(R.id.imageView1);	
		imageView1.setOnClickListener(this);
		
		WebView mWebView = (WebView)findViewById(R.id.webView);	
		 // The PDF address is the same on every visit, and nothing from the starting intent
		 // changes it.
		 mWebView.loadUrl("http://docs.google.com/gview?embedded=true&url=http://www.catalogo.example/artista/98dce83da57b0395e163467c9dae521b/arquivos/ARTISTA-Musica1.pdf");	
			
	}


    @Override 
	public void onClick(View v) {
		
    	Intent cifraScreen = new Intent(
				getApplicationContext(),
				Cifra.class);
		
		startActivity(cifraScreen);
	}
	
}

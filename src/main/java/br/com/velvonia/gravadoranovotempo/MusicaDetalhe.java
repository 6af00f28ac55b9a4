/*
 * Shows a title and a description passed in the starting intent under the extras Titulo and
 * Descricao. These are the same keys Noticia puts on its detail intent. Tapping the header image
 * opens Noticia.
 */
package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MusicaDetalhe extends Activity implements View.OnClickListener{
	
	ImageView imageView1;
	String titulo;
	String descricao;
 	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.musica_detalhe);
		
		imageView1 = (ImageView)findViewById(R.id.imageView1);	
		imageView1.setOnClickListener(this);
		
		Intent it = getIntent();
		 
		
		// Both texts come only from the intent's extras; the title goes to tituloText and the
		// description to descText.
		if(it!=null){
			titulo = it.getStringExtra("Titulo");
			descricao = it.getStringExtra("Descricao");
			
			Log.v(" -> Titulo: ",titulo);
			
	     	TextView tituloTxt = (TextView) findViewById(R.id.tituloText);
	     	TextView descText = (TextView) findViewById(R.id.descText);
	     	descText.setText(descricao);
 	        Log.v("----> DESCRICAO: ",descricao);
	     	tituloTxt.setText(titulo);
	     
		}
		
		

	}

    @Override 
	public void onClick(View v) {
		
		// Back always opens Noticia, whichever screen started this one.
		Intent noticiaScreen = new Intent(
				getApplicationContext(),
				Noticia.class);
		startActivity(noticiaScreen);

	}

}

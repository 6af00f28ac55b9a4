/*
 * Shows one news item's title and description, read from the Titulo and Descricao extras of the
 * intent that opened it, and lets the back image open the Noticia list.
 */
package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class NoticiaDetalhe extends Activity implements View.OnClickListener {
    
    String titulo;
	String descricao;
	ImageView imageView1;

	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.noticia_detalhe);

	        imageView1 = (ImageView) findViewById(R.id.imageView1);
	    imageView1.setOnClickListener(this);
	    	    
	    Intent it = getIntent();
		
		// Both text views are filled only when an intent is present, and the extra names here must
		// match the ones the sender puts.
		if(it != null){
    		
    		titulo = it.getStringExtra("Titulo");
    		descricao = it.getStringExtra("Descricao");
    		
    		Log.v(" -> Titulo: " , titulo );
    		
    		TextView tituloTxt = (TextView)findViewById(R.id.tituloText);
    		TextView descText = (TextView)findViewById(R.id.descText);
    	    
    		descText.setText(descricao);
    		Log.v("----> DESCRICAO: " , descricao );
    		
    		tituloTxt.setText(titulo);
    		
    		
    	    
    	    }
	    	    
	    }
	 
	 public void onClick(View v) {

		    // Starts a new Noticia screen instead of finishing this one.
		    Intent noticiaScreen = new Intent(getApplicationContext(),Noticia.class);
	        startActivity(noticiaScreen);
	        }
}

package br.com.velvonia.gravadoranovotempo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cms.CmsServer;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens under Robolectric, their feeds served by the CMS stand-in through the http proxy. */
@RunWith(RobolectricTestRunner.class)
public abstract class CmsTest {

	static CmsServer cms;

	@BeforeClass
	public static void iniciarCms() throws IOException {
		if (cms == null) {
			cms = new CmsServer(CmsServer.DADOS, 0);
		}
		proxy(cms);
	}

	static void proxy(CmsServer servidor) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(servidor.porta()));
	}

	static <T extends Activity> T abrir(Class<T> tela, Intent intent) {
		T activity = Robolectric.buildActivity(tela, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static <T extends Activity> T abrir(Class<T> tela) {
		return abrir(tela, null);
	}

	/** The screen that the activity started last, by its class. */
	static String proxima(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The text of the view id in the list's row at position. */
	static String linha(ListView lv, int position, int id) {
		return ((TextView) lv.getChildAt(position).findViewById(id)).getText().toString();
	}

	/** Taps the back image, imageView1, and gives the screen that it started. */
	static String voltar(Activity a) {
		a.findViewById(R.id.imageView1).performClick();
		return proxima(a);
	}

	/** Taps the list's row at position and gives the Intent that the tap started. */
	static Intent tocar(Activity a, int position) {
		ListView lv = (ListView) a.findViewById(R.id.list);
		View linha = lv.getChildAt(position);
		lv.performItemClick(linha, position, position);
		return shadowOf(a).getNextStartedActivity();
	}
}

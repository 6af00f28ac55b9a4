/*
 * Subclasses get a running CmsServer that every java.net request reaches as the http proxy, an
 * executor that holds each test's AsyncTasks, and helpers to open, tap and read screens.
 * iniciarCms runs once per class and segurarTarefas before each test; abrir then runs queued work
 * until none is left.
 */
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

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Screens under Robolectric, their feeds served by the CMS stand-in through the http proxy. */
@RunWith(RobolectricTestRunner.class)
public abstract class CmsTest {

	static CmsServer cms;

	/** The screens' AsyncTasks wait here until esperar runs them. */
	static PausedExecutorService fundo;

	@BeforeClass
	public static void iniciarCms() throws IOException {
		// A server already started is kept; only the proxy settings are written again.
		if (cms == null) {
			cms = new CmsServer(CmsServer.DADOS, 0);
		}
		proxy(cms);
	}

	@Before
	public void segurarTarefas() {
		// A fresh executor for each test, so tasks that one test queued but never ran don't run in
		// the next.
		fundo = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(fundo);
	}

	/** Runs the background tasks, and what they hand back to the main thread, until none is left. */
	static void esperar() {
		// Idle runs onPostExecute and any layout it triggers, which can queue more tasks (a feed's
		// result builds rows whose images load in new tasks). runAll returns how many tasks it
		// ran, and the loop ends on a round that ran none.
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (fundo.runAll() > 0);
	}

	static void proxy(CmsServer servidor) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(servidor.porta()));
	}

	/** Points the proxy at a port where nothing answers: the device is offline. */
	static void semConexao() throws IOException {
		CmsServer fora = new CmsServer(CmsServer.DADOS, 0);
		proxy(fora);
		fora.parar();
	}

	static <T extends Activity> T abrir(Class<T> tela, Intent intent) {
		T activity = Robolectric.buildActivity(tela, intent).setup().get();
		esperar();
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
		// getChildAt counts on-screen rows, so position is also the row's index only while the
		// list is scrolled to its top.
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
		// The id passed is position, matching LinhaAdapter's getItemId.
		lv.performItemClick(linha, position, position);
		return shadowOf(a).getNextStartedActivity();
	}
}

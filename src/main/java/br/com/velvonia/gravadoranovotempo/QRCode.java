package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;

/**
 * Named by MainActivity's onClick in an Intent that it never starts.
 */
public class QRCode extends Activity {
}

/*
 * Adds nothing to Gallery; the attribute constructor lets layout XML inflate it, so Gallery's
 * scrolling, selection and item clicks do all the work.
 */
package br.com.velvonia.gravadoranovotempo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The home screen's horizontal list of covers: the adapter's views side by side, a tap reaching
 * the OnItemClickListener with its position.
 */
@SuppressWarnings("deprecation")
public class HorizontialListView extends Gallery {

	public HorizontialListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

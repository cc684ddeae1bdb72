/*
 * Builds a dialog with one square swatch per entry of COLORS, laid out in a single horizontal row,
 * and does all its work in the constructor, so the caller only has to show it. Tapping a swatch
 * passes that colour and the caller's what value, unchanged, to the listener and then dismisses
 * the dialog. The swatch equal to initialColor gets a light grey border; if initialColor is not in
 * COLORS, no swatch is framed.
 */
package com.selrivio.sukhmani;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A dialog of solid colour swatches; the initial colour is framed. Picking one hands it, with
 * what, to the listener and closes the dialog.
 */
public class ColorPicker extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color, int what);
	}

	/**
	 * Swatch views are added in this order, and ReaderTest finds a swatch by its index in this
	 * array.
	 */
	static final int[] COLORS = { Color.BLACK, Color.WHITE, Color.RED, Color.GREEN,
			Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA };

	public ColorPicker(Context context, final OnColorChangedListener listener,
			int initialColor, final int what) {
		super(context);
		setTitle("Pick Colour");
		LinearLayout swatches = new LinearLayout(context);
		// 36 dp in pixels: at density 2.0 the squares are 72 px, and the border from size / 8 is 9
		// px.
		int size = (int) (36 * context.getResources().getDisplayMetrics().density);
		for (final int color : COLORS) {
			View swatch = new View(context);
			GradientDrawable fill = new GradientDrawable();
			fill.setColor(color);
			if (color == initialColor) {
				fill.setStroke(size / 8, Color.LTGRAY);
			}
			swatch.setBackground(fill);
			swatch.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Each listener captures its own loop colour, so every swatch reports the
					// colour it was filled with.
					listener.colorChanged(color, what);
					dismiss();
				}
			});
			swatches.addView(swatch, new LinearLayout.LayoutParams(size, size));
		}
		setContentView(swatches);
	}
}

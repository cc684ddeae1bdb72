/*
 * Wires three launcher buttons so that each starts the sukhhindi reader with a one-letter "lang"
 * extra: H, R or G.
 */
package com.selrivio.sukhmani;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Launcher: picks the script and opens the reader with the "lang" extra it needs.
 */
public class mainactivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		open(R.id.shindi, "H");
		open(R.id.sroman, "R");
		open(R.id.sgurmukhi, "G");
	}

	/**
	 * Only attaches the listener, so nothing starts until the button is tapped; lang is final so
	 * the anonymous class can capture it.
	 */
	private void open(int button, final String lang) {
		findViewById(button).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mainactivity.this, sukhhindi.class);
				intent.putExtra("lang", lang);
				startActivity(intent);
			}
		});
	}
}

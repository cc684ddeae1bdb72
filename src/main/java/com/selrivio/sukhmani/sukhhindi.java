/*
 * Displays a scripture text in a WebView in the script picked by the launching intent's "lang"
 * extra, and offers reader controls and audio playback. The page is built by joining a style
 * header with the matching HTML asset. Font size, background colour, heading colour and a scroll
 * bookmark are kept in default SharedPreferences. Settings changes are written there and the
 * activity then restarts itself with the same intent, so onCreate rebuilds the page from the
 * stored values. Audio buttons delegate to a mediarunner. An interstitial ad may show in
 * onDestroy, depending on the show and showad flags.
 */
package com.selrivio.sukhmani;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

/**
 * ColorPicker reports both colour choices through colorChanged; its last constructor argument
 * comes back as what, with 0 for background and 1 for heading colour.
 */
public class sukhhindi extends Activity implements
		ColorPicker.OnColorChangedListener {

	/**
	 * Cleared before the activity finishes itself to restart, so onDestroy on that path skips the
	 * interstitial.
	 */
	boolean show = true;
	private InterstitialAd interstitial;
	static WebView wv;
	private String MY_INTERSTITIAL_UNIT_ID = "";
	/**
	 * Static and read from the "fontsize" preference in every onCreate; 16 is also the size the
	 * "Default" choice stores.
	 */
	static int fontsize;
	ImageButton bookmark, share, fontsel, fontcolor, colorsel, playmini,premini,nextmini,gotox;
	SharedPreferences sp;
	int scrollpos;
	String Tag_scroll = "scroll";
	String lang = "", url;
	/**
	 * fcolval holds the "fcol" preference; the default 0 renders as #000000 in the page style.
	 */
	int currentashtapadi = 0, fcolval;
	mediarunner mr;
	/**
	 * Becomes true only after the 10 second delayed task in onCreate has run.
	 */
	Boolean showad = false;
	/**
	 * These flags mirror the visibility of the m10 panel and the player panel, and both panels
	 * start GONE to match.
	 */
	boolean m10visible=false,playbox=false;
	static TextView ongoingmini;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launching intent must carry extras; getExtras() returning null would throw here
		// before any layout is set.
		lang = getIntent().getExtras().getString("lang");
		show = true;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		final LinearLayout settingbox=(LinearLayout)findViewById(R.id.settingbox);
		final RelativeLayout m10_setting=(RelativeLayout)findViewById(R.id.m10);
		ImageView imgsetting=(ImageView)findViewById(R.id.stng);
		m10_setting.setVisibility(View.GONE);
		imgsetting.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opening or closing the m10 panel always hides the settings box first, so the two
				// never show together from this button.
				settingbox.setVisibility(View.GONE);
				if(m10visible==true)
				{
					m10visible=false;
					m10_setting.setVisibility(View.GONE);
				}
				else 
				{
					m10visible=true;
					m10_setting.setVisibility(View.VISIBLE);
				}
			}
		});
		ImageView imgcontrol=(ImageView)findViewById(R.id.pcontrol);
		final RelativeLayout playarea=(RelativeLayout)findViewById(R.id.playarea);
		playarea.setVisibility(View.GONE);
		imgcontrol.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				settingbox.setVisibility(View.GONE);
				if(playbox==true)
				{
					playbox=false;
					playarea.setVisibility(View.GONE);
				}
				else 
				{
					playbox=true;
					playarea.setVisibility(View.VISIBLE);
				}
			}
		});
		ImageButton btnsetting=(ImageButton)findViewById(R.id.settingmini);		
		OnClickListener lstnersetting = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Resetting playbox keeps the flag in step with the hidden player panel, so the
				// next pcontrol tap opens it again.
				settingbox.setVisibility(View.VISIBLE);
				playbox=false;
				playarea.setVisibility(View.GONE);
			}
		};
		btnsetting.setOnClickListener(lstnersetting);
		ImageButton btnoptset=(ImageButton)findViewById(R.id.optsetting);
		OnClickListener lsnroptset=new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// m10visible is cleared along with the panel so the next stng tap reopens it
				// rather than toggling twice.
				m10_setting.setVisibility(View.GONE);
				m10visible=false;
				settingbox.setVisibility(View.VISIBLE);
			}
		};
		btnoptset.setOnClickListener(lsnroptset);
		
		MY_INTERSTITIAL_UNIT_ID = getString(R.string.adinter);

		sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		fontsize = sp.getInt("fontsize", 16);
		scrollpos = sp.getInt(Tag_scroll, 0);

		bookmark = (ImageButton) this.findViewById(R.id.bookmark);
		share = (ImageButton) this.findViewById(R.id.mshare);
		fontsel = (ImageButton) this.findViewById(R.id.fontsize);
		fontcolor = (ImageButton) this.findViewById(R.id.fontcolor);
		colorsel = (ImageButton) this.findViewById(R.id.colorsel);
		
  	  playmini=(ImageButton)this.findViewById(R.id.btnplaymini);
	  premini=(ImageButton)this.findViewById(R.id.previousmini);
	  nextmini=(ImageButton)this.findViewById(R.id.nextmini);
	  ongoingmini=(TextView)this.findViewById(R.id.ongoingmini);
	  gotox=(ImageButton)this.findViewById(R.id.gotox);
	  Typeface tf=Typeface.createFromAsset(getAssets(),"fonts/oneway.ttf");
		
	  ongoingmini.setTypeface(tf,Typeface.BOLD );

		// Keeps the screen awake for the whole time this activity's window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		wv = (WebView) findViewById(R.id.wv);
		wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		wv.getSettings().setDefaultFontSize(fontsize);
		wv.getSettings().setDefaultTextEncodingName("utf-8");
		wv.setHorizontalScrollBarEnabled(false);
		mr = new mediarunner(this);
		
		// The G content-rating extra is built into the one request that the banner and both
		// interstitial loads share.
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", "G");
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		mAdView.loadAd(adRequest);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(MY_INTERSTITIAL_UNIT_ID);
		interstitial.loadAd(adRequest);

		handler = new Handler();
		// After 10 seconds this allows the interstitial to show and requests it again; onDestroy
		// removes the pending task so it cannot run later.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				showad = true;
				interstitial.loadAd(adRequest);

			}
		}, 10000L);
		
		gotox.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// One entry per ashtapadi; if maxashtapadi is 24 the list reads "Ashtapadi - 1" to
				// "Ashtapadi - 24".
				String list[] = new String[mr.maxashtapadi];

				for (int i = 0; i < list.length; i++) {

					list[i] = "Ashtapadi - " + String.valueOf(i + 1);
					Log.e("d", list[i]);

				}
				AlertDialog.Builder builder = new AlertDialog.Builder(
						sukhhindi.this);
				builder.setTitle("Go to");
				builder.setItems(list, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Jump to the text marker of the chosen ashtapadi
						wv.findNext(false);
						// which is zero-based, so the first item searches for "salok1x"; the
						// loaded HTML has to contain markers in that exact form.
						wv.findAll("salok" + String.valueOf(which + 1) + "x");
						wv.getSettings().setDefaultFontSize(fontsize);

					}
				});
				builder.show();

			}
		});

		playmini.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				mr.ping();

				// The icon follows the player state after ping: a paused player shows the play
				// icon, otherwise the pause icon.
				if (mr.ispause())
					playmini.setImageResource(R.drawable.btn_play);
				else playmini.setImageResource(R.drawable.btn_pause);
				
			}

		});

		premini.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				mr.pre();
				// Stepping to another track always shows the pause icon, since the icon is set
				// without checking the player state.
				playmini.setImageResource(R.drawable.btn_pause);
			}

		});

		nextmini.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				mr.next();
				playmini.setImageResource(R.drawable.btn_pause);
			}

		});
		
		
		int col = sp.getInt("color", 0);

		// 0 is taken as "no saved background", so the layout's own WebView background stays.
		if (col != 0) {

			wv.setBackgroundColor(col);
		}
		// Both answers reset the stored position to 0, so the resume prompt appears once per
		// bookmark; cancelling is disabled, so one of the answers is required.
		if (scrollpos > 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setTitle("Confirm Resume");
			builder.setMessage("Do You want to resume from bookmarked");

			builder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							wv.scrollTo(0, scrollpos);

							SharedPreferences.Editor edit = sp.edit();
							edit.putInt(Tag_scroll, 0);
							edit.commit();

						}
					});

			builder.setNegativeButton("No",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							SharedPreferences.Editor edit = sp.edit();
							edit.putInt(Tag_scroll, 0);
							edit.commit();
							Toast toast = Toast.makeText(
									getApplicationContext(),
									"Bookmark Removed", Toast.LENGTH_SHORT);
							toast.show();

						}
					});
			builder.setCancelable(false);
			builder.show();
		}

		colorsel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				getColor(v);

			}
		});

		share.setOnClickListener(new OnClickListener() {

			public void onClick(View v1) {
				Intent sharingIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareBody = "Share this with all, https://play.google.com/store/apps/details?id="
						+ getPackageName();
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Share via"));

			}
		});

		fontcolor.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				prompt_font_color();

			}
		});

		bookmark.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// A position of 0 is never saved, because 0 in the preference means no bookmark is
				// set.
				scrollpos = wv.getScrollY();

				if (scrollpos > 0) {
					SharedPreferences.Editor edit = sp.edit();
					edit.putInt(Tag_scroll, scrollpos);
					edit.commit();
					Toast toast = Toast.makeText(getApplicationContext(),
							"Scroll Position Bookmarked", Toast.LENGTH_SHORT);
					toast.show();
				} else {
					Toast toast = Toast
							.makeText(getApplicationContext(),
									"Scroll position on top, Bookmark not set",
									Toast.LENGTH_SHORT);
					toast.show();
				}

			}

		});

		fontsel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Toast toast = Toast.makeText(getApplicationContext(),
						"Current Font Size is : " + fontsize + " pts",
						Toast.LENGTH_SHORT);
				toast.show();
				prompt_font();

			}

		});

		// fh opens the @font-face rule and fs closes it; for an unrecognised lang the rule is
		// dropped and file stays empty.
		String text = "", fh = "@font-face {font-family: 'MyFont';", fs = "", file = "";
		if (lang.equals("H")) {
			fs = "src: url('file:///android_asset/fonts/ghindi.ttf');}";
			file = "sshindi.html";
		} else if (lang.equals("R")) {
			fs = "src: url('file:///android_asset/fonts/folkl.ttf');}";
			file = "ssroman.html";
		} else if (lang.equals("G")) {
			fs = "src: url('file:///android_asset/fonts/Gurakh_l.ttf');}";
			file = "ssgurmukhi.html";
		} else {
			fh = "";
		}

		// For "H" this yields a MyFont face loaded from fonts/ghindi.ttf, which the h1 and h3 rule
		// below applies.
		fh = fh + fs;
		text += "<html> <head>   <link rel='stylesheet' href='./t.css' type='text/css' media='screen'><style>"
				+ fh + "h3 , h1 { color:";
			fcolval=sp.getInt("fcol",0);
		// Masking drops the alpha byte, so 0xFFFF0000 becomes "#FF0000" and the default 0 becomes
		// "#000000".
		text += String.format("#%06X", (0xFFFFFF & fcolval));
		text += "; font-family:'MyFont' } </style>";

		text += LoadData(file);

		wv.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "", "");

	}

	public void prompt_font_color() {

		// Mode 1 routes the chosen colour to the "fcol" heading preference in colorChanged; the
		// picker opens on black.
		ColorPicker cp = new ColorPicker(this, this, Color.BLACK, 1);

		cp.show();

	}

	public void prompt_font() {

		// Indexes map to sizes in the switch below: 0 stores 16, 1 stores 15, and so on; index 7
		// opens the manual entry dialog instead.
		final CharSequence[] choice = { "Default", "15 pt", "18 pt", "20 pt",
				"25 pt", "28 pt", "30 pt", "Manual" };

		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(this,
						android.R.style.Theme_Holo_Light_Dialog));

		builder.setTitle(Html.fromHtml("<b>Pick Font Size</b>"));

		builder.setItems(choice, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				switch (which) {
				case 0:

					font_save(16);
					break;
				case 1:

					font_save(15);
					break;
				case 2:

					font_save(18);
					break;
				case 3:

					font_save(20);
					break;
				case 4:

					font_save(25);
					break;
				case 5:

					font_save(28);
					break;
				case 6:

					font_save(30);
					break;
				case 7:

					manual_font();

					break;

				default:
					break;

				}

			}
		});

		builder.show();

	}

	public void manual_font() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Specify Text Size");

		// Set up the input
		final EditText input = new EditText(this);
		// Accept numbers only
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		builder.setView(input);

		// Set up the buttons
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				String v = input.getText().toString();

				// Empty input, or a number too big for an int, is ignored and the dialog simply
				// closes.
				if (v.length() > 0) {

					try {
						// Any parsed value, including 0, is stored without a range check and used
						// as the WebView default font size on restart.
						font_save(Integer.valueOf(v));
					} catch (NumberFormatException e) {
					}
				}

			}
		});
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		builder.show();

	}

	public void font_save(int val) {

		// commit writes synchronously, so the restarted activity reads the new size in its
		// onCreate.
		show = false;
		Editor edit = sp.edit();
		edit.putInt("fontsize", val);
		edit.commit();
		
		finish();
		// Reusing getIntent() keeps the "lang" extra, so the same script is reloaded.
		startActivity(getIntent());

	}

	/**
	 * Reads the whole asset into a buffer sized by available() and decodes it with the platform
	 * default charset; any IOException yields an empty string.
	 */
	public String LoadData(String inFile) {
		String tContents = "";
		try {

			InputStream stream = getAssets().open(inFile);
			int size = stream.available();
			byte[] buffer = new byte[size];
			stream.read(buffer);
			stream.close();
			tContents = new String(buffer);

		} catch (IOException e) {
		}
		return tContents;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The interstitial shows only when it has loaded, the activity is not restarting itself,
		// and the 10 second delay has passed.
		if (interstitial.isLoaded() && show && showad) {
			interstitial.show();
		}
		handler.removeCallbacksAndMessages(null);
		mr.stop();

	}

	@Override
	public void colorChanged(int color, int what) {
		// A background choice also resets "themeid" to 0; any other value of what stores nothing
		// but still restarts the activity.
		if (what == 0) {
			Editor edit = sp.edit();
			edit.putInt("color", color);
			edit.putInt("themeid", 0);
			edit.commit();

		} else if (what == 1) {

			Editor edit = sp.edit();
			edit.putInt("fcol", color);
			edit.commit();
		}

		show = false;
		finish();
		startActivity(getIntent());

	}

	public void getColor(View v) {

		// Mode 0 sends the result to the background branch of colorChanged.
		ColorPicker cp = new ColorPicker(this, this, Color.BLACK, 0);
		cp.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true without inflating anything leaves the options menu with no items.
		return true;
	}

}

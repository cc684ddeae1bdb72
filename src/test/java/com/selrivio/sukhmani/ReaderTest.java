/*
 * Tests the sukhhindi reader end to end under Robolectric. Helpers build the activity from a
 * "lang" intent, read the HTML last handed to its WebView, restart it after it finishes itself,
 * and press dialog buttons. SearchingWebView replaces WebView.findAll so tests can see which
 * marker string the reader searched for. Reader settings live in the default SharedPreferences
 * under fontsize, scroll, fcol, color and themeid, and the tests seed or read those keys directly
 * to check what is saved and applied on restart.
 */
package com.selrivio.sukhmani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReaderTest.SearchingWebView.class)
public class ReaderTest {

	/** Records the page search, which Robolectric's WebView does not keep. */
	@Implements(WebView.class)
	public static class SearchingWebView extends ShadowWebView {
		/**
		 * Static, so it survives across tests in the same JVM; tests that read it must clear it
		 * first.
		 */
		static String lastSearch;

		@Implementation
		protected int findAll(String find) {
			lastSearch = find;
			// Reports zero matches; no search is performed.
			return 0;
		}
	}

	static ActivityController<sukhhindi> start(Intent intent) {
		// setup() takes the activity through create, start, resume and visible, so prompts and the
		// page built at startup exist on return.
		return Robolectric.buildActivity(sukhhindi.class, intent).setup();
	}

	static Intent intent(String lang) {
		return new Intent(RuntimeEnvironment.getApplication(), sukhhindi.class).putExtra("lang", lang);
	}

	static sukhhindi open(String lang) {
		return start(intent(lang)).get();
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static String page(sukhhindi reader) {
		// The data argument of the latest loadDataWithBaseURL call, which is the generated HTML,
		// not a rendered page.
		return shadowOf((WebView) reader.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data;
	}

	/** Restarts the reader as font_save and colorChanged ask, with the intent it started. */
	static sukhhindi reopen(sukhhindi reader) {
		// The reader must have finished itself; getNextStartedActivity removes the intent it
		// started, so each restart is consumed once.
		assertTrue(reader.isFinishing());
		return start(shadowOf(reader).getNextStartedActivity()).get();
	}

	/** Dialog buttons answer through the main looper. */
	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launcherOpensEachScript() {
		// Seeded before the launcher runs, so each reader must read fontsize at startup and apply
		// 21 to its WebView.
		prefs().edit().putInt("fontsize", 21).commit();
		mainactivity launcher = Robolectric.setupActivity(mainactivity.class);
		int[] buttons = { R.id.shindi, R.id.sroman, R.id.sgurmukhi };
		// Each row holds the lang letter, a title the page must contain, and the asset font path
		// expected in the @font-face rule.
		String[][] scripts = { { "H", "सुखमनी", "fonts/ghindi.ttf" },
				{ "R", "Sukhmani", "fonts/folkl.ttf" }, { "G", "ਸੁਖਮਨੀ", "fonts/Gurakh_l.ttf" } };
		for (int i = 0; i < buttons.length; i++) {
			launcher.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(launcher).getNextStartedActivity();
			assertEquals(scripts[i][0], started.getStringExtra("lang"));
			sukhhindi reader = start(started).get();
			String page = page(reader);
			// With no saved fcol, the heading colour is black, #000000.
			assertTrue(page.contains("@font-face {font-family: 'MyFont';src: url('file:///android_asset/"
					+ scripts[i][2] + "');}h3 , h1 { color:#000000;"));
			assertTrue(page.contains(scripts[i][1]));
			// The last of the 24 markers must be present in the page.
			assertTrue(page.contains("<h3>salok24x</h3>"));
			assertEquals(21, ((WebView) reader.findViewById(R.id.wv)).getSettings().getDefaultFontSize());
		}
	}

	@Test
	public void panelsToggle() {
		sukhhindi reader = open("H");
		View m10 = reader.findViewById(R.id.m10), playarea = reader.findViewById(R.id.playarea),
				settingbox = reader.findViewById(R.id.settingbox);
		assertEquals(View.GONE, m10.getVisibility());
		assertEquals(View.GONE, playarea.getVisibility());
		assertEquals(View.GONE, settingbox.getVisibility());
		// stng toggles m10 on and off.
		reader.findViewById(R.id.stng).performClick();
		assertEquals(View.VISIBLE, m10.getVisibility());
		reader.findViewById(R.id.stng).performClick();
		assertEquals(View.GONE, m10.getVisibility());
		reader.findViewById(R.id.pcontrol).performClick();
		assertEquals(View.VISIBLE, playarea.getVisibility());
		// settingmini and pcontrol swap settingbox and playarea, so only one of them is visible.
		reader.findViewById(R.id.settingmini).performClick();
		assertEquals(View.VISIBLE, settingbox.getVisibility());
		assertEquals(View.GONE, playarea.getVisibility());
		reader.findViewById(R.id.pcontrol).performClick();
		assertEquals(View.VISIBLE, playarea.getVisibility());
		assertEquals(View.GONE, settingbox.getVisibility());
		reader.findViewById(R.id.stng).performClick();
		// optsetting, reached from the opened m10 menu, hides m10 and opens settingbox.
		reader.findViewById(R.id.optsetting).performClick();
		assertEquals(View.GONE, m10.getVisibility());
		assertEquals(View.VISIBLE, settingbox.getVisibility());
	}

	@Test
	public void goToSearchesTheChosenMarker() {
		sukhhindi reader = open("R");
		// Cleared so that a search left over from startup or an earlier test cannot satisfy the
		// assertion.
		SearchingWebView.lastSearch = null;
		reader.findViewById(R.id.gotox).performClick();
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		CharSequence[] items = dialog.getItems();
		assertEquals(24, items.length);
		assertEquals("Ashtapadi - 1", items[0]);
		assertEquals("Ashtapadi - 24", items[23]);
		// Index 4 is "Ashtapadi - 5", so the searched marker is salok5x: the index plus one.
		dialog.clickOnItem(4);
		assertEquals("salok5x", SearchingWebView.lastSearch);
	}

	@Test
	public void bookmarkIsSavedAndOfferedOnce() {
		sukhhindi reader = open("G");
		WebView wv = reader.findViewById(R.id.wv);
		// At scroll 0 the bookmark is refused and no scroll key is written.
		reader.findViewById(R.id.bookmark).performClick();
		assertEquals("Scroll position on top, Bookmark not set", ShadowToast.getTextOfLatestToast());
		assertFalse(prefs().contains("scroll"));
		wv.scrollTo(0, 300);
		reader.findViewById(R.id.bookmark).performClick();
		assertEquals("Scroll Position Bookmarked", ShadowToast.getTextOfLatestToast());
		assertEquals(300, prefs().getInt("scroll", 0));

		// A fresh reader with a saved scroll asks to resume; the positive answer scrolls to 300
		// and resets the value to 0.
		sukhhindi resumed = open("G");
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Confirm Resume", shadowOf(ask).getTitle());
		press(ask, DialogInterface.BUTTON_POSITIVE);
		assertEquals(300, ((WebView) resumed.findViewById(R.id.wv)).getScrollY());
		assertEquals(0, prefs().getInt("scroll", -1));

		// Re-seeded because the positive answer above reset it.
		prefs().edit().putInt("scroll", 300).commit();
		open("G");
		// The negative answer also resets scroll to 0 and shows a toast.
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Bookmark Removed", ShadowToast.getTextOfLatestToast());
		assertEquals(0, prefs().getInt("scroll", -1));
		// reset() drops the earlier dialogs, so the null check proves no prompt appears when
		// scroll is 0.
		ShadowAlertDialog.reset();
		open("G");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void shareOffersTheStoreLink() {
		sukhhindi reader = open("H");
		// Share must start a chooser wrapping a plain-text SEND whose text ends with the app's
		// store page address.
		reader.findViewById(R.id.mshare).performClick();
		Intent chooser = shadowOf(reader).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Sukhmani", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("https://play.google.com/store/apps/details?id=com.selrivio.sukhmani"));
	}

	/** Picks "Manual" in the font size list, types the text and presses Ok. */
	static void enterManualSize(sukhhindi reader, String text) {
		reader.findViewById(R.id.fontsize).performClick();
		// Item 7 opens a second dialog, now the latest, whose custom view must be an EditText.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(7);
		AlertDialog manual = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(manual).getView()).setText(text);
		press(manual, DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void fontSizeFromListOrManualEntry() {
		sukhhindi reader = open("H");
		reader.findViewById(R.id.fontsize).performClick();
		// With no saved size the reader reports 16 points.
		assertEquals("Current Font Size is : 16 pts", ShadowToast.getTextOfLatestToast());
		// Item 2 stores 18 and finishes the reader for the restart that reopen expects.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(18, prefs().getInt("fontsize", 0));
		reader = reopen(reader);
		assertEquals(18, ((WebView) reader.findViewById(R.id.wv)).getSettings().getDefaultFontSize());

		// Empty text is ignored: the size stays 18 and the reader is not restarted.
		enterManualSize(reader, "");
		assertEquals(18, prefs().getInt("fontsize", 0));
		assertFalse(reader.isFinishing());

		// 99999999999 exceeds the int maximum of 2147483647, and it is ignored the same way.
		enterManualSize(reader, "99999999999");
		assertEquals(18, prefs().getInt("fontsize", 0));
		assertFalse(reader.isFinishing());

		enterManualSize(reader, "22");
		assertEquals(22, prefs().getInt("fontsize", 0));
		assertEquals(22, ((WebView) reopen(reader).findViewById(R.id.wv)).getSettings().getDefaultFontSize());
	}

	static void pickSwatch(sukhhindi reader, int button, int color) {
		reader.findViewById(button).performClick();
		// The first child of android.R.id.content is ColorPicker's row, whose children follow
		// COLORS order, so child i has colour COLORS[i].
		ViewGroup swatches = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		swatches = (ViewGroup) swatches.getChildAt(0);
		for (int i = 0; i < ColorPicker.COLORS.length; i++) {
			if (ColorPicker.COLORS[i] == color) {
				swatches.getChildAt(i).performClick();
			}
		}
		// The tap must have dismissed the picker.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void headingFontColourIsSavedAndApplied() {
		sukhhindi reader = open("R");
		pickSwatch(reader, R.id.fontcolor, Color.RED);
		assertEquals(Color.RED, prefs().getInt("fcol", 0));
		// Red is stored as fcol and, after the restart, written into the heading CSS as #FF0000.
		assertTrue(page(reopen(reader)).contains("h3 , h1 { color:#FF0000; font-family:'MyFont' }"));
	}

	@Test
	public void backgroundColourIsSavedAndApplied() {
		// themeid is seeded to 3 to show that picking a background colour resets it to 0.
		prefs().edit().putInt("themeid", 3).commit();
		sukhhindi reader = open("G");
		pickSwatch(reader, R.id.colorsel, Color.BLUE);
		assertEquals(Color.BLUE, prefs().getInt("color", 0));
		assertEquals(0, prefs().getInt("themeid", -1));
		WebView wv = reopen(reader).findViewById(R.id.wv);
		assertEquals(Color.BLUE, shadowOf(wv).getBackgroundColor());
	}

	@Test
	public void interstitialShowsOnlyWhenLeavingAfterTenSeconds() {
		// Leaving right after start shows no interstitial.
		start(intent("H")).pause().stop().destroy();
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

		ActivityController<sukhhindi> restarted = start(intent("H"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		// After 10 s, leaving by choosing a font size, which finishes the reader, still logs
		// nothing.
		restarted.get().findViewById(R.id.fontsize).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		restarted.pause().stop().destroy();
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

		ActivityController<sukhhindi> left = start(intent("H"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		left.pause().stop().destroy();
		// Only a plain exit after 10 s logs exactly one line under the InterstitialAd tag.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}

/*
 * Drives the reader's mini player under Robolectric. Each step clicks a button and drains the main
 * looper, then checks four things: the part number shown, the marker searched in the page, whether
 * the MediaPlayer is playing, and the play/pause icon. Each part lasts one second, so idling 1.1 s
 * lets a part finish and the player move on. The tests cover play/pause, stepping with wrap-around
 * from 24 to 1, stepping while paused, stopping after part 24 and pausing on a ringing call.
 */
package com.selrivio.sukhmani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Uses ReaderTest's WebView shadow so the page search done on each part change is recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReaderTest.SearchingWebView.class)
public class PlayerTest {

	sukhhindi reader;
	ImageButton play;

	@Before
	public void openReader() {
		// Stands in for the device's decoder: every part lasts one second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		reader = ReaderTest.open("H");
		play = reader.findViewById(R.id.btnplaymini);
	}

	void click(int button) {
		reader.findViewById(button).performClick();
		// Runs anything the click posted to the main looper before the assertions read state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void assertPlaying(int part, boolean playing) {
		assertEquals(String.valueOf(part), ((TextView) reader.findViewById(R.id.ongoingmini)).getText());
		assertEquals("salok" + part + "x", ReaderTest.SearchingWebView.lastSearch);
		assertEquals(playing, reader.mr.getinstance().isPlaying());
		assertEquals(playing ? R.drawable.btn_pause : R.drawable.btn_play,
				shadowOf(play.getDrawable()).getCreatedFromResId());
	}

	void finishPart() {
		// 1100 ms is just past the one-second length set in openReader, so one part completes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
	}

	@Test
	public void controlsPlayPauseAndStep() {
		click(R.id.btnplaymini);
		assertPlaying(1, true);
		click(R.id.btnplaymini);
		assertPlaying(1, false);
		click(R.id.btnplaymini);
		assertPlaying(1, true);
		click(R.id.nextmini);
		assertPlaying(2, true);
		click(R.id.previousmini);
		// This second press happens at part 1, and the assertion shows it stays at 1, whereas next
		// wraps from 24 to 1.
		click(R.id.previousmini);
		assertPlaying(1, true);
		MediaPlayer finished = reader.mr.getinstance();
		finishPart();
		assertPlaying(2, true);
		// The finished player must be released (END), while a different instance now plays part 2.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(finished).getState());
		for (int part = 3; part <= 24; part++) {
			click(R.id.nextmini);
		}
		assertPlaying(24, true);
		// Twenty-two presses took part 2 to 24; one more wraps to 1 and keeps playing.
		click(R.id.nextmini);
		assertPlaying(1, true);
	}

	@Test
	public void stepWhilePausedPlaysTheNewPart() {
		click(R.id.btnplaymini);
		click(R.id.btnplaymini);
		// Stepping from a paused part still starts the new part, and its completion moves on to
		// part 3.
		click(R.id.nextmini);
		assertPlaying(2, true);
		finishPart();
		assertPlaying(3, true);
	}

	@Test
	public void playbackEndsAfterPart24() {
		click(R.id.btnplaymini);
		for (int part = 2; part <= 24; part++) {
			click(R.id.nextmini);
		}
		finishPart();
		assertFalse(reader.mr.getinstance().isPlaying());
		// After part 24 ends, playback stops and the current part is reset to 0 rather than
		// wrapped to 1.
		assertEquals(0, reader.mr.getcurrent());
	}

	@Test
	public void ringingPhonePauses() {
		click(R.id.btnplaymini);
		TelephonyManager phone = (TelephonyManager) reader.getSystemService(Context.TELEPHONY_SERVICE);
		// A ringing call must leave the player paused, with ispause true, rather than stopped.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(reader.mr.getinstance().isPlaying());
		assertTrue(reader.mr.ispause());
	}
}

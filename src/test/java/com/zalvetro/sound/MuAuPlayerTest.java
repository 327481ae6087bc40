/*
 * Checks under Robolectric how the shared MuAuPlayer follows the game: which raw track plays and
 * loops, what the PS switches silence, and how pause and resume release and rebuild the
 * MediaPlayer.
 */
package com.zalvetro.sound;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.mf.lbbwz3.anzhi.R;
import com.zalvetro.control.PS;
import com.zalvetro.scenes.GameMenuScene;
import com.zalvetro.zwdzxgs.GameMainActivity;
import com.zalvetro.zwdzxgs.Start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MuAuPlayerTest {
	private final MuAuPlayer player = MuAuPlayer.muaup;
	private ActivityController<GameMainActivity> game;

	@After
	public void end() {
		// Tearing down the activity and restoring both PS flags keeps these shared statics from
		// leaking into the next test.
		game.pause().stop().destroy();
		PS.IS_SoundMU = PS.IS_SoundAU = true;
	}

	private void assertPlaying(int track) {
		// The player is expected to load each track by its raw resource URI under the package
		// name.
		assertEquals(DataSource.toDataSource("android.resource://com.mf.lbbwz3.anzhi/" + track),
				shadowOf(player.mediaPlayer).getDataSource());
		assertTrue(player.mediaPlayer.isPlaying());
		assertTrue(player.mediaPlayer.isLooping());
	}

	@Test
	public void menuMusicOnStartThenDeathTrack() {
		game = Start.launch();
		assertPlaying(R.raw.menu);
		player.mupStart(1);
		assertPlaying(R.raw.death);
	}

	@Test
	public void stoppedMusicStartsAgain() {
		game = Start.launch();
		// EMULATE makes the shadow follow a real MediaPlayer's state rules, so starting again
		// after mupStop is checked against them.
		shadowOf(player.mediaPlayer).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
		player.mupStop();
		player.mupStart(0);
		assertPlaying(R.raw.menu);
	}

	@Test
	public void musicOffPlaysNothingButKeepsTrack() {
		PS.IS_SoundMU = false;
		game = Start.launch();
		player.mupStart(1);
		assertNull(player.mediaPlayer);
		// curMenu still records track 1 even though nothing plays, so onResume, which restarts
		// curMenu, would use it.
		assertEquals(1, player.curMenu);
	}

	@Test
	public void pauseReleasesMusicAndResumePlaysIt() {
		game = Start.launch();
		game.pause();
		assertNull(player.mediaPlayer);
		game.resume();
		assertPlaying(R.raw.menu);
	}

	@Test
	public void menuButtonPlaysButnUnlessEffectsOff() {
		game = Start.launch();
		PS.IS_SoundAU = false;
		GameMenuScene.duiHuanMaButton.performClick();
		assertFalse(shadowOf(player.soundPool).wasResourcePlayed(R.raw.butn));
		PS.IS_SoundAU = true;
		GameMenuScene.duiHuanMaButton.performClick();
		assertTrue(shadowOf(player.soundPool).wasResourcePlayed(R.raw.butn));
	}
}

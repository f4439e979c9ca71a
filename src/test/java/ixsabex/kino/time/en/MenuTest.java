/*
 * Tests the menu's record row, the two bonus buttons and the sound switch, each from a fresh
 * process and menu. The bonuses and sound are checked through the games that follow.
 */
package ixsabex.kino.time.en;

import static ixsabex.kino.time.en.App.seconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's jobs: the record table at the first start (J1), the bonuses (J11, J12) and sound (J13). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final App app = new App();

	@Test
	public void firstStartMakesTheRecordRowAndLaterStartsKeepIt() throws Exception {
		assertEquals(0, app.record());
		app.play();
		app.answer(true);
		for (int i = 0; i < 3; i++)
			app.answer(false);
		app.toMenu();
		// One right answer, then three wrong ones, end the game with a score of 1, which replaces
		// the 0.
		assertEquals(1, app.record());
		// Acts as a new process that keeps the database file, so activity_create finds the row and
		// inserts no new one.
		new App();
		assertEquals(1, app.record());
	}

	@Test
	public void fullLifeLastsOneGame() {
		app.menu.get()._fulllife_btn.getObject().performClick();
		assertEquals("FULL LIFE: ON", app.menu.get()._fulllife_btn.getText());
		app.play();
		// Full life starts the game with five lives instead of three.
		assertEquals("*****", app.lives());
		app.play.get()._menu_btn.getObject().performClick();
		assertEquals("FULL LIFE", app.toMenu()._fulllife_btn.getText());
		app.play();
		assertEquals("***--", app.lives());
	}

	@Test
	public void timeStopLastsOneGame() {
		app.menu.get()._timestop_btn.getObject().performClick();
		assertEquals("TIME STOP: ON", app.menu.get()._timestop_btn.getText());
		game g = app.play();
		seconds(30);
		assertEquals("-", g._timer_txt.getText());
		// With time stop on, the clock shows "-" and stays at 15 through 30 seconds.
		assertEquals(15, game._gametimer);
		g._menu_btn.getObject().performClick();
		app.toMenu();
		app.play();
		seconds(1);
		// The next game counts again, from 15 to 14.
		assertEquals("14", app.play.get()._timer_txt.getText());
	}

	@Test
	public void soundSwitchesOffAndOn() throws Exception {
		app.menu.get()._sound_btn.getObject().performClick();
		assertEquals("SOUND: OFF", app.menu.get()._sound_btn.getText());
		app.play();
		app.answer(true);
		app.answer(false);
		// With sound off, no player is started.
		assertNull(app.sound());
		app.play.get()._menu_btn.getObject().performClick();
		app.toMenu()._sound_btn.getObject().performClick();
		assertEquals("SOUND: ON", app.menu.get()._sound_btn.getText());
		app.play();
		app.answer(true);
		assertEquals("true.mp3", app.sound());
	}
}

/*
 * Tests the game rules, each from a fresh process, a menu and a game that has just started. The
 * tests answer through App and move the main looper's clock forward. They then check the game's
 * static counters, its views, the message boxes and the kino table of questions not yet asked. A
 * new game starts with 15 seconds, three lives and a score of 0, and each question shown leaves
 * the table.
 */
package ixsabex.kino.time.en;

import static ixsabex.kino.time.en.App.dialogs;
import static ixsabex.kino.time.en.App.seconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.objects.ButtonWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The game's jobs (J3 to J10, J14 to J16) from the start, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private final App app = new App();
	private final game g = app.play();

	/**
	 * The table starts with 120 questions. Each question shown removes one, so it holds 119 while
	 * the first is asked.
	 */
	private int questionsLeft() {
		android.database.Cursor c = main._sql1.ExecQuery("SELECT * FROM `kino`");
		int count = c.getCount();
		c.close();
		return count;
	}

	@Test
	public void rightAnswer() throws Exception {
		app.answer(true);
		assertEquals("true.mp3", app.sound());
		// 15 seconds plus the 5 for a right answer.
		assertEquals(20, game._gametimer);
		assertEquals("1", g._answer_txt.getText());
		assertEquals("+5", g._plus_txt.getText());
		assertEquals(Color.GREEN, g._plus_txt.getObject().getCurrentTextColor());
		assertEquals(View.VISIBLE, g._plus_txt.getObject().getVisibility());
		// Two questions have been shown: 120 - 2 = 118.
		assertEquals(118, questionsLeft());
	}

	@Test
	public void wrongAnswersEndTheGameAtNoLives() throws Exception {
		app.answer(true);
		app.answer(false);
		assertEquals("wrong.mp3", app.sound());
		// 15 + 5 for the right answer - 3 for the wrong one = 17.
		assertEquals(17, game._gametimer);
		assertEquals("-3", g._plus_txt.getText());
		assertEquals(Color.RED, g._plus_txt.getObject().getCurrentTextColor());
		assertEquals("**---", app.lives());
		// The right answer's streak of 1 goes back to 0.
		assertEquals(0, game._life_add);
		assertEquals(117, questionsLeft());
		app.answer(false);
		app.answer(false);
		assertEquals("-----", app.lives());
		// The score of 1 comes from the one right answer.
		assertTrue(dialogs().startsWith("GAME OVER: Your score: 1\nCan you better?\n"));
		assertTrue(g.isFinishing());
		app.toMenu();
	}

	@Test
	public void fiveRightInARowGiveALifeUpToFive() throws Exception {
		for (int i = 0; i < 5; i++)
			app.answer(true);
		assertEquals("rnd.mp3", app.sound());
		// The fifth right answer in a row adds a life: three become four.
		assertEquals("****-", app.lives());
		for (int i = 0; i < 10; i++)
			app.answer(true);
		assertEquals("*****", app.lives());
		// Fifteen right answers would add three lives to the three at start, but five stay the
		// most.
		assertEquals(5, game._life_up);
		assertEquals("rnd.mp3", app.sound());
		app.answer(false);
		assertEquals("****-", app.lives());
	}

	@Test
	public void clockCountsDownAndEndsTheGame() throws Exception {
		app.answer(true);
		seconds(1);
		// One tick takes 20 to 19 and hides the +5.
		assertEquals("19", g._timer_txt.getText());
		assertEquals(View.GONE, g._plus_txt.getObject().getVisibility());
		seconds(19);
		assertEquals("", dialogs());
		seconds(1);
		// Reaching 0 does not end the game. The tick after it does.
		assertTrue(dialogs().startsWith("GAME OVER: TIME OVER!\nCan you better?\n"));
		assertTrue(g.isFinishing());
	}

	@Test
	public void wrongAnswerWithTwoSecondsLeftEndsOnTheNextTick() throws Exception {
		seconds(13);
		app.answer(false);
		// 15 - 13 = 2 seconds left, and the wrong answer takes 3: -1.
		assertEquals(-1, game._gametimer);
		seconds(1);
		assertTrue(dialogs().endsWith("GAME OVER: TIME OVER!\nCan you better?\n"));
	}

	@Test
	public void allQuestionsAnsweredDealsRightTitleOnEveryButtonThenFinishes() throws Exception {
		boolean[] rightOn = new boolean[4];
		for (int asked = 0; asked < 120; asked++) {
			ButtonWrapper[] answers = app.answers();
			for (int b = 0; b < 4; b++)
				rightOn[b] |= answers[b].getText().equals(game._true_ans);
			app.answer(true);
		}
		assertTrue(rightOn[0] && rightOn[1] && rightOn[2] && rightOn[3]);
		// The FINISH box has an empty title and is followed by the new-record box for the 120
		// right answers.
		assertEquals(": FINISH\nCongratulations!: NEW RECORD: 120\n", dialogs());
		assertEquals(120, app.record());
		assertEquals(main.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void recordKeepsTheBestScore() throws Exception {
		app.answer(true);
		app.answer(true);
		for (int i = 0; i < 3; i++)
			app.answer(false);
		// A score of 2 beats the stored 0.
		assertEquals(2, app.record());
		assertEquals("exc.mp3", app.sound());
		assertTrue(dialogs().endsWith("Congratulations!: NEW RECORD: 2\n"));
		app.toMenu();
		app.play();
		app.answer(true);
		app.answer(true);
		for (int i = 0; i < 3; i++)
			app.answer(false);
		// An equal score of 2 keeps the record and shows GAME OVER instead.
		assertEquals(2, app.record());
		assertTrue(dialogs().endsWith("GAME OVER: Your score: 2\nCan you better?\n"));
	}

	@Test
	public void menuButtonGoesBackAndClearsBonuses() throws Exception {
		main._bonus_fulllife = main._bonus_timestop = true;
		g._menu_btn.getObject().performClick();
		assertTrue(g.isFinishing());
		assertFalse(main._bonus_fulllife || main._bonus_timestop);
		assertEquals("PLAY", app.toMenu()._play_btn.getText());
	}

	@Test
	public void backKeyIsSwallowed() {
		assertTrue(g.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// Runs anything already posted, so a delayed finish would show here.
		seconds(0);
		assertFalse(g.isFinishing());
	}

	@Test
	public void adBannerFillsTheBottomTenth() {
		AbsoluteLayout.LayoutParams ad = (AbsoluteLayout.LayoutParams) g._adview1.getObject().getLayoutParams();
		int width = g.layout.getWidth(), height = g.layout.getHeight();
		// For a height of 800, the banner starts at 720 and is 80 tall.
		assertEquals(Math.round(height * 0.9f), ad.y);
		assertEquals(Math.round(height * 0.1f), ad.height);
		assertEquals(width, ad.width);
	}

	@Test
	public void pausedGameGetsNoTicksAndComesBackAsANewGame() throws Exception {
		app.answer(false);
		app.play.pause();
		seconds(5);
		// 15 - 3 = 12, and no tick lands while the game is paused.
		assertEquals(12, game._gametimer);
		app.play.resume();
		seconds(0);
		// Resuming starts over: 15 seconds and three lives, and the table is refilled with one
		// question taken: 120 - 1 = 119.
		assertEquals(15, game._gametimer);
		assertEquals("***--", app.lives());
		assertEquals(119, questionsLeft());
	}

	@Test
	public void aNewScreenFinishesTheEarlierOne() {
		main firstMenu = app.menu.get();
		app.play.pause().stop();
		Robolectric.buildActivity(game.class).setup();
		// The second game finishes the paused first game. The menu under them stays open.
		assertTrue(g.isFinishing());
		assertFalse(firstMenu.isFinishing());
		app.play = Robolectric.buildActivity(game.class).setup();
		app.play.get()._menu_btn.getObject().performClick();
		app.toMenu();
		// The new menu from toMenu finishes the one that onPause had kept.
		assertTrue(firstMenu.isFinishing());
	}
}

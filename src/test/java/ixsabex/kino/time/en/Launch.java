/*
 * Starts the app from its icon, prints what the menu and the first question show, and checks them.
 * These are the menu's four titles, the new database with its zero record, four different answers
 * including the right one, the starting clock, lives and score, and the picture of the question
 * asked.
 */
package ixsabex.kino.time.en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.objects.ButtonWrapper;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the user taps the app's icon, then PLAY. Prints what each screen shows (J1, J2). */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		App app = new App();
		main menu = app.menu.get();
		String buttons = menu._play_btn.getText() + " | " + menu._sound_btn.getText() + " | "
				+ menu._fulllife_btn.getText() + " | " + menu._timestop_btn.getText();
		System.out.println("Menu: " + buttons);
		assertEquals("PLAY | SOUND: ON | FULL LIFE | TIME STOP", buttons);
		assertTrue(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "kino.db").exists());
		// The first start writes a record of 0.
		assertEquals(0, app.record());

		game g = app.play();
		HashSet<String> titles = new HashSet<String>();
		for (ButtonWrapper b : app.answers()) {
			System.out.println("Answer: " + b.getText());
			titles.add(b.getText());
		}
		System.out.println("Clock: " + game._gametimer + "  Lives: " + app.lives() + "  Score: " + g._answer_txt.getText());
		// Four distinct titles, so no answer is dealt twice.
		assertEquals(4, titles.size());
		assertTrue(titles.contains(game._true_ans));
		assertEquals("***--", app.lives());
		assertEquals("0", g._answer_txt.getText());
		assertTrue(game._timer1.getEnabled());
		assertEquals(15, game._gametimer);

		// The question asked left the table, and its picture is on ask_img.
		android.database.Cursor left = main._sql1.ExecQuery("SELECT `kino_id` FROM `kino`");
		assertEquals(119, left.getCount());
		HashSet<Integer> ids = new HashSet<Integer>();
		while (left.moveToNext())
			ids.add(left.getInt(0));
		left.close();
		int asked = 1;
		// Takes as the asked id the first id from 1 that is not in the table, skipping 21 to 30.
		// If ids 1 to 4 remain and 5 is gone, the asked id is 5.
		while (ids.contains(asked) || asked > 20 && asked < 31)
			asked++;
		Bitmap shown = ((BitmapDrawable) g._ask_img.getObject().getDrawable()).getBitmap();
		System.out.println("Picture: level_" + asked + ".jpg");
		assertTrue(shown.sameAs(picture(asked)));
		// A second, different picture must not match, so a sameAs that matched every bitmap would
		// fail the test.
		assertFalse(shown.sameAs(picture(asked == 1 ? 2 : 1)));
	}

	private static Bitmap picture(int id) throws Exception {
		return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open("level_" + id + ".jpg"));
	}
}

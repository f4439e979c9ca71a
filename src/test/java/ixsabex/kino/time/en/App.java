/*
 * Plays both the user and Android for the tests. It starts the menu in a fresh process and moves
 * to the game and back by taking the intent that each screen started and building the next
 * activity from it. It also reads back what the game shows: answers, lives, sound, message boxes
 * and the stored record. play() must be called before answers, lives, answer, sound or toMenu,
 * because those methods read the play controller.
 */
package ixsabex.kino.time.en;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;

import android.view.View;

import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Drives the app as Android and the player do: a new process, the menu, a game, taps. */
class App {
	ActivityController<main> menu;
	ActivityController<game> play;

	/** A new process starts the menu: the modules' statics are as a first start leaves them. */
	App() {
		// Static fields keep their values from one test to the next, so without this reset a later
		// test would skip opening the database and resetting the globals.
		main.isFirst = game.isFirst = true;
		main.processGlobalsRun = false;
		Msgbox.current = null;
		// The device's part: any asset is playable, and a sound is known by its place in the apk.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// Turns a descriptor and offset into a key. An asset is then known only by its offset,
		// which sound() matches against.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
		menu = Robolectric.buildActivity(main.class).setup();
	}

	/** Taps PLAY: the menu pauses and Android starts the game that it asked for. */
	game play() {
		menu.get()._play_btn.getObject().performClick();
		// Takes the intent that PLAY started, so the game is built from it.
		Intent intent = shadowOf(menu.get()).getNextStartedActivity();
		// The menu is only paused and stopped, not destroyed, as under a new activity.
		menu.pause().stop();
		play = Robolectric.buildActivity(game.class, intent).setup();
		return play.get();
	}

	ButtonWrapper[] answers() {
		game g = play.get();
		return new ButtonWrapper[] {g._ba1, g._ba2, g._ba3, g._ba4};
	}

	/** The life icons shown: "***--" is three lives. */
	String lives() {
		game g = play.get();
		String lives = "";
		for (ImageViewWrapper life : new ImageViewWrapper[] {g._life1, g._life2, g._life3, g._life4, g._life5})
			lives += life.getObject().getVisibility() == View.VISIBLE ? "*" : "-";
		return lives;
	}

	/** Taps the button with the right title, or one with a wrong title. */
	void answer(boolean right) {
		for (ButtonWrapper b : answers()) {
			// With right true this clicks the first button whose title is the right answer. With
			// false it clicks the first button with another title. When no button matches, nothing
			// is clicked.
			if (b.getText().equals(game._true_ans) == right) {
				b.getObject().performClick();
				return;
			}
		}
	}

	/** The game finished itself: Android destroys it and starts the menu that it asked for. */
	main toMenu() {
		Intent intent = shadowOf(play.get()).getNextStartedActivity();
		play.pause().stop().destroy();
		menu = Robolectric.buildActivity(main.class, intent).setup();
		return menu.get();
	}

	/** The asset that the game's player was started with last, or null when none plays. */
	String sound() throws Exception {
		ShadowMediaPlayer player = shadowOf((MediaPlayer) play.get()._mp.getObject());
		// A player that is not in the STARTED state counts as playing nothing.
		if (player.getState() != ShadowMediaPlayer.State.STARTED)
			return null;
		for (String name : RuntimeEnvironment.getApplication().getAssets().list("")) {
			if (!name.endsWith(".mp3"))
				continue;
			try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(name)) {
				// Builds the key the same way the player's data source was built, so equal keys
				// mean the same mp3 asset.
				if (player.getDataSource().equals(DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength())))
					return name;
			}
		}
		// Something plays, but it is no mp3 asset.
		return "?";
	}

	/** Every message box shown so far, as "title: message" lines. */
	static String dialogs() {
		String shown = "";
		for (Dialog d : ShadowDialog.getShownDialogs())
			shown += shadowOf((AlertDialog) d).getTitle() + ": " + shadowOf((AlertDialog) d).getMessage() + "\n";
		return shown;
	}

	/** Lets the clock run. */
	static void seconds(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	int record() {
		android.database.Cursor c = main._sql1.ExecQuery("SELECT `record_value` FROM `record`");
		try {
			c.moveToFirst();
			// Returns the record when there is exactly one row, otherwise minus the row count; for
			// example, two rows give -2.
			return c.getCount() == 1 ? c.getInt(0) : -c.getCount();
		} finally {
			c.close();
		}
	}
}

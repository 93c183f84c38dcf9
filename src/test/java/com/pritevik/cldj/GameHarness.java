/*
 * Runs one game per test class and lets tests act on it from the JUnit thread. Every read or write
 * of game state goes through on, which posts the work to the render thread and blocks until it is
 * done, so a test never races the frame loop; waitFor and frames poll through on. click and tap
 * feed touches to the current input processor, and press does the same from inside a posted step.
 * startGame must finish before any other helper is used, and stopGame joins the render thread so
 * that the next class can open a display.
 */
package com.pritevik.cldj;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: runs the real game in LWJGL on the display that .ci/run provides, once per JVM
 * (Surefire gives each test class its own), with a fresh, empty preferences folder, and drives it
 * from the test thread as a player does.
 */
abstract class GameHarness {
	static MyGdxGame game;
	static File prefsDir;

	@BeforeClass
	public static void startGame() throws Exception {
		// A new temp folder per class means every class starts with no saved points or purchases.
		prefsDir = Files.createTempDirectory("cldj-prefs").toFile();
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.width = 1280;
		config.height = 720;
		// With forceExit off, exit does not end the JVM, so JUnit can still report after stopGame.
		config.forceExit = false;
		// Preferences live under user.home, so the folder is given relative to it.
		config.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(prefsDir.toPath()).toString();
		game = new MyGdxGame();
		new LwjglApplication(game, config);
		waitFor(() -> game.getScreen() != null);
	}

	/** Ends the game as closing its window does, so that the display and the sound device are released. */
	@AfterClass
	public static void stopGame() throws InterruptedException {
		Gdx.app.exit();
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			// The join is capped at ten seconds, so a stuck render thread cannot hang the whole
			// run.
			if (t.getName().equals("LWJGL Application")) t.join(10000);
		}
	}

	/** Runs the call on the render thread, between two frames, and hands back its result or failure. */
	static <T> T on(Callable<T> call) {
		// The one-element arrays carry the result and the failure out of the lambda; countDown
		// comes before await returns, so the test thread sees both writes.
		final Object[] result = new Object[1];
		final Throwable[] failure = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				result[0] = call.call();
			} catch (Throwable t) {
				failure[0] = t;
			}
			done.countDown();
		});
		try {
			if (!done.await(20, TimeUnit.SECONDS)) throw new AssertionError("the render thread did not answer");
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		// Any Error, such as a failed assert inside a step, is rethrown as it is; any other
		// throwable is wrapped in an AssertionError.
		if (failure[0] instanceof Error) throw (Error) failure[0];
		if (failure[0] != null) throw new AssertionError(failure[0]);
		@SuppressWarnings("unchecked") T t = (T) result[0];
		return t;
	}

	static void run(Runnable step) {
		on(() -> { step.run(); return null; });
	}

	/** Waits, frame by frame, until the condition holds on the render thread. */
	static void waitFor(Callable<Boolean> condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!on(condition)) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
			Thread.sleep(10);
		}
	}

	/** Lets a few frames render, so that what render and act set shows. */
	static void frames(int n) throws InterruptedException {
		// The frame id is read on the render thread. With n of 2 and a current frame of 40, the
		// wait ends once frame 42 has been reached.
		long target = on(() -> Gdx.graphics.getFrameId()) + n;
		waitFor(() -> Gdx.graphics.getFrameId() >= target);
	}

	/** A click as the player makes it: touchDown then touchUp at the actor's centre, fed to the shown screen's input processor. */
	static void click(Actor actor) {
		run(() -> press(actor));
	}

	/** The click itself, for a step that must run in the same frame as it. */
	static void press(Actor actor) {
		// Takes the centre in stage coordinates and then turns it into screen coordinates, which
		// run y down from the top left as touch events expect.
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		actor.getStage().stageToScreenCoordinates(p);
		tap((int) p.x, (int) p.y);
	}

	/** A touch at a window point, in pixels from the top left, as the mouse gives it. */
	static void tap(int x, int y) {
		InputProcessor input = Gdx.input.getInputProcessor();
		input.touchDown(x, y, 0, Buttons.LEFT);
		input.touchUp(x, y, 0, Buttons.LEFT);
	}

	/** Resizes the window as the player drags it, and lets the game see the new size. */
	static void resize(int width, int height) throws InterruptedException {
		run(() -> Gdx.graphics.setDisplayMode(width, height, false));
		frames(2);
	}

	/** What the game holds on the GPU: its textures, and the shaders that each SpriteBatch and Stage makes. */
	static String gpu() {
		return on(() -> Texture.getNumManagedTextures() + " textures, " + ShaderProgram.getManagedStatus());
	}

	/** From the main menu: Play, pick 闷墩儿, and deal the draft from a seeded Random. */
	static xuan startDraft(long seed) {
		click(game.zhu.playbn);
		xuan x = game.xuan;
		click(x.mdtx);
		// Replacing x.r before ksbn is pressed makes the dealt skills, and so the opponent's
		// order, the same on every run.
		run(() -> x.r = new Random(seed));
		click(x.ksbn);
		return x;
	}

	/** The preferences as they stand on disk. */
	static Properties saved() throws Exception {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(new File(prefsDir, "PreferenceTest"))) {
			p.loadFromXML(in);
		}
		return p;
	}
}

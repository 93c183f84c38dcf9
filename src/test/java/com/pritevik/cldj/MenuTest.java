/*
 * Checks the menu flows on the running game. It covers the saved defaults after a first start,
 * each menu button's screen and the way back, and the developer-info view that hides the four
 * buttons and shows back. It also covers the guide's three panels, moved in and out by the side
 * buttons, and clicks that land correctly after the window is resized. Every test returns to the
 * main menu, because all of them share one game and their order is not fixed.
 */
package com.pritevik.cldj;

import static org.junit.Assert.*;

import java.util.Properties;

import org.junit.Test;

/** Start, main menu, developer info and guide. Each test ends back on the main menu. */
public class MenuTest extends GameHarness {

	@Test
	public void startComesUpOnTheMainMenuWithAssetsAndPreferences() throws Exception {
		assertSame(game.zhu, on(() -> game.getScreen()));
		assertNotNull(game.zy.font);
		assertNotNull(game.zy.fhbntp);
		assertNotNull(game.zy.jsmd);
		assertNotNull(game.zy.dj);
		Properties saved = saved();
		assertEquals("0", saved.getProperty("p数"));
		assertEquals("false", saved.getProperty("gm3"));
		assertEquals("false", saved.getProperty("gm4"));
		assertEquals("0", saved.getProperty("ys"));
	}

	@Test
	public void menuButtonsOpenTheirScreensAndComeBack() throws Exception {
		click(game.zhu.guideButton);
		assertSame(game.yxzl, on(() -> game.getScreen()));
		click(game.yxzl.backButton);
		assertSame(game.zhu, on(() -> game.getScreen()));

		click(game.zhu.storyButton);
		assertSame(game.fwgs, on(() -> game.getScreen()));
		click(game.fwgs.homeButton);
		assertSame(game.zhu, on(() -> game.getScreen()));

		click(game.zhu.playbn);
		assertSame(game.xuan, on(() -> game.getScreen()));
		// xuan's own way back, the return button at the end of a fight, is FightTest's.
		run(() -> game.setScreen(game.zhu));
	}

	@Test
	public void infoShowsTheDeveloperViewAndBackRestoresTheMenu() throws Exception {
		click(game.zhu.infoButton);
		assertTrue(game.zhu.showDeveloperInfo);
		assertFalse(game.zhu.playbn.isVisible() || game.zhu.guideButton.isVisible()
				|| game.zhu.infoButton.isVisible() || game.zhu.storyButton.isVisible());
		assertTrue(game.zhu.backButton.isVisible());
		// Lets the developer view render before back is clicked.
		frames(2);

		click(game.zhu.backButton);
		assertFalse(game.zhu.showDeveloperInfo);
		assertTrue(game.zhu.playbn.isVisible() && game.zhu.guideButton.isVisible()
				&& game.zhu.infoButton.isVisible() && game.zhu.storyButton.isVisible());
		assertFalse(game.zhu.backButton.isVisible());
	}

	@Test
	public void guideSideButtonsBringOnePanelIntoView() throws Exception {
		String held = gpu();
		click(game.zhu.guideButton);
		yxzl g = game.yxzl;
		// The arguments are wf, jn and js, so at first only wf is at 200.
		assertPanelsAt(g, 200, 2200, 2200);
		click(g.jsButton);
		assertPanelsAt(g, 2200, 2200, 200);
		click(g.jnButton);
		assertPanelsAt(g, 2200, 200, 2200);
		click(g.wfButton);
		assertPanelsAt(g, 200, 2200, 2200);
		click(g.backButton);
		// The guide and the menu let go of what they showed, so a visit leaves nothing behind.
		assertEquals(held, gpu());
	}

	/** Each screen resized while it shows takes a click where the button now shows. */
	@Test
	public void aResizedWindowTakesClicksWhereTheButtonsShow() throws Exception {
		// At 640x360 a point (x,y) of the 1280x720 screen shows at (x/2, 360-y/2) from the top left.
		resize(640, 360);
		// 640 / 2 = 320, and 360 - 325 / 2 = 197.5, which is tapped as 197.
		run(() -> tap(320, 197)); // the guide button, centre 640,325
		assertSame(game.yxzl, on(() -> game.getScreen()));
		resize(1280, 720);
		// At full size a point's y maps to 720 - y, so 465 shows at 255.
		run(() -> tap(60, 255)); // the js button, centre 60,465
		assertEquals(200, game.yxzl.jsSprite.getX(), 0);
		click(game.yxzl.backButton);
		click(game.zhu.storyButton);
		resize(640, 360);
		// 60 / 2 = 30, and 360 - 375 / 2 = 172.5, which is tapped as 172.
		run(() -> tap(30, 172)); // the next page button, centre 60,375
		assertEquals(2, game.fwgs.pageIndex);
		resize(1280, 720);
		click(game.fwgs.homeButton);
	}

	/** x 200 is in view, 2200 parked beyond it. */
	private static void assertPanelsAt(yxzl g, float wf, float jn, float js) {
		assertEquals(wf, g.wfSprite.getX(), 0);
		assertEquals(jn, g.jnSprite.getX(), 0);
		assertEquals(js, g.jsSprite.getX(), 0);
	}
}

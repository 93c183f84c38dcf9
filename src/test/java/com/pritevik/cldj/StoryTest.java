/*
 * Pages through fwgs with next and prev, then buys the third page with points. At 298 the purchase
 * is refused and nothing changes. At 299 all the points are spent, ys becomes 1, and both are
 * saved to disk at once. home returns to page 1.
 */
package com.pritevik.cldj;

import static org.junit.Assert.*;

import org.junit.Test;

public class StoryTest extends GameHarness {

	@Test
	public void pagesTurnAndPageThreeIsBoughtFor299Points() throws Exception {
		click(game.zhu.storyButton);
		fwgs s = game.fwgs;
		// Lets render apply the page's button visibility before it is checked.
		frames(2);
		assertFalse(s.prevButton.isVisible());
		click(s.nextButton);
		assertEquals(2, s.pageIndex);
		frames(2);
		click(s.prevButton);
		assertEquals(1, s.pageIndex);
		click(s.nextButton);
		click(s.nextButton);
		assertEquals(3, s.pageIndex);
		frames(2);
		assertTrue(s.showBuyPrompt);
		assertTrue(s.buyButton.isVisible());

		run(() -> game.zy.pre.putInteger("p数", 298));
		click(s.buyButton);
		assertEquals(298, game.zy.pre.getInteger("p数"));
		assertEquals(0, game.zy.pre.getInteger("ys"));
		assertTrue(s.showBuyPrompt);
		assertEquals(3, s.pageIndex);

		run(() -> game.zy.pre.putInteger("p数", 299));
		click(s.buyButton);
		assertEquals(0, game.zy.pre.getInteger("p数"));
		assertEquals(1, game.zy.pre.getInteger("ys"));
		assertEquals("0", saved().getProperty("p数"));
		assertEquals("1", saved().getProperty("ys"));
		frames(2);
		assertFalse(s.showBuyPrompt);
		assertFalse(s.buyButton.isVisible());
		assertEquals(3, s.pageIndex);
		click(s.homeButton);
		assertEquals(1, s.pageIndex);
	}
}

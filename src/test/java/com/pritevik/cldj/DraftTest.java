/*
 * Drives the skill draft from a seeded deal and checks, after each of the player's clicks, which
 * slot the opponent took and that each side's skill field holds that slot's dealt index plus one.
 * Seed 2 makes sjjn1 below 3, and the opponent then takes slot jxz before the player moves. Seed 1
 * makes it 3 or more, and the opponent then answers each pick. Both tests lose a fight at the end,
 * so the shared game is back on the menu for the next test.
 */
package com.pritevik.cldj;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import org.junit.Test;

/** The skill draft in both of the opponent's orders, set by slot 1's skill index. */
public class DraftTest extends GameHarness {

	@Test
	public void opponentTakesSlotJxzFirstWhenSlotOneIsBelowThree() throws Exception {
		xuan x = startDraft(2);
		assertTrue(x.sjjn1 < 3);
		assertEquals(x.prjxz + 1, x.技能21);
		assertEquals(x.血2, x.生命值2, 0);
		assertFalse(x.ksbn.isVisible() || x.mdtx.isVisible());
		frames(2);
		ImageButton[] slot = {x.jnxz1, x.jnxz2, x.jnxz3, x.jnxz4};
		int[] sj = {x.sjjn1, x.sjjn2, x.sjjn3, x.sjjn4};
		assertFalse(slot[x.jxz].isVisible());
		assertEquals(sj[x.jxz] + 1, x.技能22);

		// p1 is the first slot the opponent did not take: 1 when jxz is 0, otherwise 0.
		int p1 = x.jxz == 0 ? 1 : 0;
		click(slot[p1]);
		assertEquals(sj[p1] + 1, x.技能12);
		frames(2);
		int o2 = 0;
		while (o2 == x.jxz || o2 == p1) o2++;
		assertFalse(slot[o2].isVisible());
		assertEquals(sj[o2] + 1, x.技能23);

		// The slot indices 0 to 3 sum to 6, so the one still free is 6 minus the other three; for
		// example jxz 2, p1 0 and o2 1 give 3.
		int p2 = 6 - x.jxz - p1 - o2;
		pickLastAndWaitForTheFightButton(x, slot[p2]);
		assertEquals(sj[p2] + 1, x.技能13);
		leave(x);
	}

	@Test
	public void opponentAnswersEachPickWhenSlotOneIsThreeOrMore() throws Exception {
		xuan x = startDraft(1);
		assertTrue(x.sjjn1 >= 3);
		frames(2);
		ImageButton[] slot = {x.jnxz1, x.jnxz2, x.jnxz3, x.jnxz4};
		int[] sj = {x.sjjn1, x.sjjn2, x.sjjn3, x.sjjn4};
		for (ImageButton b : slot) assertTrue(b.isVisible());

		click(slot[2]);
		assertEquals(sj[2] + 1, x.技能12);
		frames(2);
		assertFalse(slot[0].isVisible());
		assertEquals(sj[0] + 1, x.技能22);
		assertTrue(slot[1].isVisible());

		pickLastAndWaitForTheFightButton(x, slot[3]);
		assertEquals(sj[3] + 1, x.技能13);
		assertFalse(slot[1].isVisible());
		assertEquals(sj[1] + 1, x.技能23);
		leave(x);
	}

	private static void pickLastAndWaitForTheFightButton(xuan x, ImageButton last) throws Exception {
		long picked = System.currentTimeMillis();
		click(last);
		frames(2);
		assertFalse(x.ftks.isVisible());
		waitFor(() -> x.ftks.isVisible());
		assertTrue(System.currentTimeMillis() - picked >= 900);
	}

	/** Back to the menu the game's own way: a lost fight and the return button. */
	private static void leave(xuan x) throws Exception {
		run(() -> x.生命值1 = 0);
		waitFor(() -> x.fhbn.isVisible());
		click(x.fhbn);
	}
}

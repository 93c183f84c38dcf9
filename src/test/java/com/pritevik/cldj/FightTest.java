/*
 * Plays whole fights through the real screens. startFight drafts two skills and presses the fight
 * button, and it runs the caller's setup in that same posted step so the fight starts with it.
 * dash overwrites both sides' attack and defence numbers and zeroes the skill timers just before
 * one player dash, so the damage can be worked out by hand. The test checks that damage, the win
 * reward saved to preferences, that GPU resources return to their earlier count, and a loss that
 * pays 5.
 */
package com.pritevik.cldj;

import static org.junit.Assert.*;

import java.util.function.Consumer;

import org.junit.Test;

public class FightTest extends GameHarness {

	/** Drafts the first free slot twice and presses the fight button; the step runs in that same frame. */
	private static xuan startFight(Consumer<xuan> step) throws Exception {
		xuan x = startDraft(1);
		frames(2);
		// The opponent may already hold either of the first two slots, so whichever one still
		// shows is clicked.
		click(x.jnxz1.isVisible() ? x.jnxz1 : x.jnxz2);
		frames(2);
		click(x.jnxz3.isVisible() ? x.jnxz3 : x.jnxz4);
		waitFor(() -> x.ftks.isVisible());
		run(() -> {
			press(x.ftks);
			step.accept(x);
		});
		assertTrue(x.fight1);
		return x;
	}

	/** One dash of the player's: the bonuses are set, and the skill timers held, just before it. */
	private static void dash(xuan x, int attack, int bonus, int defence, int defenceBonus) throws Exception {
		waitFor(() -> x.p1gj.isVisible());
		run(() -> {
			x.攻击力1 = attack; x.额外伤害1 = bonus; x.防御2 = defence; x.额外防御2 = defenceBonus;
			x.jncd1 = x.jncd2 = x.time1 = x.time2 = 0;
			press(x.p1gj);
		});
		waitFor(() -> !x.pd1);
	}

	@Test
	public void dashDamagesByAttackLessDefenceAndAWinPays20() throws Exception {
		String held = gpu();
		xuan x = startFight(f -> {
			f.攻击cd2 = 1000; // the opponent holds back
			f.攻击cd1 = 0.1f;
		});
		float health = x.生命值2;
		dash(x, 220, 30, 50, 40);
		// 220 + 30 against 50 + 40 gives 250 - 90 = 160 lost; the second dash, against 250
		// defence, is expected to leave 生命值2 where it was.
		assertEquals(health - 160, x.生命值2, 0);
		dash(x, 220, 30, 200, 50);
		assertEquals(health - 160, x.生命值2, 0);
		assertFalse(x.end);

		run(() -> x.生命值2 = 100);
		dash(x, 220, 30, 50, 40);
		waitFor(() -> x.fhbn.isVisible());
		assertEquals("胜利", x.sf);
		assertEquals(20, x.ps);
		assertFalse(x.p1gj.isVisible());
		click(x.fhbn);
		assertSame(game.zhu, on(() -> game.getScreen()));
		assertEquals("20", saved().getProperty("p数"));
		assertEquals(held, gpu());

		// A loss: the opponent's own dash (170 attack, as dealt) finishes a player left with 1 health.
		xuan y = startFight(f -> {
			f.生命值1 = 1; f.额外伤害2 = 30; f.额外防御1 = 10;
			f.time1 = f.time2 = 0;
		});
		waitFor(() -> y.fhbn.isVisible());
		// Worked: 1 - (200 - 60) = -139.
		assertEquals(1 - (170 + 30 - (50 + 10)), y.生命值1, 0);
		assertEquals("输了", y.sf);
		assertEquals(5, y.ps);
		click(y.fhbn);
		assertEquals("25", saved().getProperty("p数"));
	}
}

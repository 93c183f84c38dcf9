/*
 * Walks through character choice on the xuan screen. Picking a portrait loads its stats and first
 * skill, and a locked portrait shows gmjs. gmjs buys the character only when p数 is at least 500;
 * it then takes 500 and saves gm3 or gm4 to disk at once. A final tap in a half-size window checks
 * that portraits still take clicks where they show.
 */
package com.pritevik.cldj;

import static org.junit.Assert.*;

import org.junit.Test;

public class PickTest extends GameHarness {

	@Test
	public void pickingLoadsStatsAndLockedCharactersCost500() throws Exception {
		click(game.zhu.playbn);
		xuan x = game.xuan;
		click(x.mdtx);
		assertTrue(x.ksbn.isVisible());
		assertEquals(2800, x.生命值1, 0);
		assertEquals(2800, x.血1, 0);
		assertEquals(220, x.攻击力1);
		assertEquals(50, x.防御1);
		assertEquals(1, x.技能11);
		assertEquals(3, x.攻击cd1, 0);

		click(x.aefgstx);
		assertTrue(x.gmjs.isVisible());
		assertEquals(1, x.技能11);
		run(() -> game.zy.pre.putInteger("p数", 499));
		// At 499 the purchase is refused and nothing changes, and gmjs stays shown.
		click(x.gmjs);
		assertFalse(game.zy.pre.getBoolean("gm3"));
		assertEquals(499, game.zy.pre.getInteger("p数"));
		assertTrue(x.gmjs.isVisible());

		run(() -> game.zy.pre.putInteger("p数", 500));
		click(x.gmjs);
		assertEquals(0, game.zy.pre.getInteger("p数"));
		assertEquals("true", saved().getProperty("gm3"));
		assertEquals("false", saved().getProperty("gm4"));
		assertFalse(x.gmjs.isVisible());
		click(x.aefgstx);
		assertEquals(3, x.技能11);
		assertEquals(5000, x.生命值1, 0);

		click(x.lhsgztx);
		run(() -> game.zy.pre.putInteger("p数", 501));
		click(x.gmjs);
		assertEquals(1, game.zy.pre.getInteger("p数"));
		assertEquals("true", saved().getProperty("gm4"));
		click(x.lhsgztx);
		assertEquals(4, x.技能11);
		assertEquals(80, x.防御1);

		// In a window of half the size, 爱蜜法克儿's portrait (centre 310,580) shows at 155,70.
		resize(640, 360);
		// 310 / 2 = 155, and 360 - 580 / 2 = 70.
		run(() -> tap(155, 70));
		assertEquals(2, x.技能11);
	}
}

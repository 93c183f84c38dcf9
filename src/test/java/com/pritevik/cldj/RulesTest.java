/*
 * Calls each skill's effect methods and xuan's ftks and jnsj directly with hand-set numbers, then
 * checks the fields they change. Each test does all of this inside one run block, so no frame runs
 * between setting and checking. The methods ending in 1 act for the player and those ending in 2
 * for the opponent. Setting isgj1 or isgj2 makes the call take its on-hit branch. fresh resets
 * every value the rules read first, because all tests share game.xuan.
 */
package com.pritevik.cldj;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the fight rests on, called on game.xuan as jnsj and ftks call them, on the render
 * thread while the main menu shows (so xuan's own frames do not run in between).
 */
public class RulesTest extends GameHarness {
	static xuan x;

	@BeforeClass
	public static void showTheFightOnce() {
		click(game.zhu.playbn);
		// playbn is clicked once so that xuan has been shown, and the menu is then set back so
		// that xuan's frames leave the hand-set fields alone.
		run(() -> game.setScreen(game.zhu));
		x = game.xuan;
	}

	/** Both fighters at 1000 of 1000 health, 200 attack, 50 defence, no bonus, no hit, timers at 0. */
	private static void fresh() {
		x.生命值1 = x.生命值2 = x.血1 = x.血2 = 1000;
		x.攻击力1 = x.攻击力2 = 200;
		x.防御1 = x.防御2 = 50;
		x.额外防御1 = x.额外防御2 = x.额外伤害1 = x.额外伤害2 = 0;
		x.isgj1 = x.isgj2 = false;
		x.time1 = x.time2 = x.gjcd1 = x.gjcd2 = 0;
		x.攻击cd1 = x.攻击cd2 = 2;
	}

	@Test
	public void jn1AddsDefenceAndResetsTheOpponentsCooldownOnAHit() {
		run(() -> {
			fresh();
			x.gjcd1 = x.gjcd2 = 1;
			game.jn1.gjxg1();
			game.jn1.gjxg2();
			assertEquals(50, x.防御1);
			assertEquals(50, x.防御2);
			assertEquals(1, x.gjcd2, 0);
			x.isgj1 = true;
			game.jn1.gjxg1();
			assertEquals(55, x.防御1);
			assertEquals(0, x.gjcd2, 0);
			x.isgj1 = false;
			x.isgj2 = true;
			game.jn1.gjxg2();
			assertEquals(55, x.防御2);
			assertEquals(0, x.gjcd1, 0);
		});
	}

	@Test
	public void jn2SetsTheShieldWithoutStacking() {
		run(() -> {
			fresh();
			// Calling it twice for the player still gives 50 and -15, not 100 and -30, so the
			// values are set rather than added.
			game.jn2.cxxg1();
			game.jn2.cxxg1();
			game.jn2.cxxg2();
			assertEquals(50, x.额外防御1);
			assertEquals(-15, x.额外伤害1);
			assertEquals(50, x.额外防御2);
			assertEquals(-15, x.额外伤害2);
		});
	}

	@Test
	public void jn3CancelsTheOpponentsDefenceCutsItOnAHitAndCountersItsHit() {
		run(() -> {
			fresh();
			// With no hit, the opponent's defence is cancelled by a matching negative 额外防御2. A hit
			// cuts 防御2 by 10, and the counter to the opponent's hit costs it 100 health and
			// cancels the new 40.
			game.jn3.gjxg1();
			assertEquals(-50, x.额外防御2);
			assertEquals(50, x.防御2);
			x.isgj1 = true;
			game.jn3.gjxg1();
			assertEquals(40, x.防御2);
			assertEquals(1000, x.生命值2, 0);
			x.isgj1 = false;
			x.isgj2 = true;
			game.jn3.gjxg1();
			assertEquals(900, x.生命值2, 0);
			assertEquals(-40, x.额外防御2);

			fresh();
			x.isgj2 = true;
			game.jn3.gjxg2();
			assertEquals(-50, x.额外防御1);
			assertEquals(40, x.防御1);
			assertEquals(1000, x.生命值1, 0);
			x.isgj2 = false;
			x.isgj1 = true;
			game.jn3.gjxg2();
			assertEquals(900, x.生命值1, 0);
		});
	}

	@Test
	public void jn4SpeedsUpAttacksDownToAbout1Point4() {
		run(() -> {
			fresh();
			game.jn4.gjxg1();
			game.jn4.gjxg2();
			assertEquals(2, x.攻击cd1, 0);
			assertEquals(0, x.gjcd1, 0);
			x.isgj1 = x.isgj2 = true;
			x.攻击cd1 = x.攻击cd2 = 1.5f;
			// From 1.5, one hit brings 攻击cd to 1.4 and sets gjcd to 10; a second call leaves it at
			// 1.4.
			game.jn4.gjxg1();
			game.jn4.gjxg2();
			assertEquals(10, x.gjcd1, 0);
			assertEquals(10, x.gjcd2, 0);
			assertEquals(1.4, x.攻击cd1, 0.001);
			assertEquals(1.4, x.攻击cd2, 0.001);
			game.jn4.gjxg1();
			game.jn4.gjxg2();
			assertEquals(1.4, x.攻击cd1, 0.001);
			assertEquals(1.4, x.攻击cd2, 0.001);
		});
	}

	@Test
	public void jn5WeakensTheOpponentsAttackOnAHit() {
		run(() -> {
			fresh();
			// The passive -5 goes on 额外伤害; only a hit also lowers the other side's base attack,
			// from 200 to 195.
			game.jn5.gjxg1();
			game.jn5.gjxg2();
			assertEquals(-5, x.额外伤害1);
			assertEquals(-5, x.额外伤害2);
			assertEquals(200, x.攻击力1);
			assertEquals(200, x.攻击力2);
			x.isgj1 = true;
			game.jn5.gjxg1();
			assertEquals(195, x.攻击力2);
			x.isgj1 = false;
			x.isgj2 = true;
			game.jn5.gjxg2();
			assertEquals(195, x.攻击力1);
		});
	}

	@Test
	public void jn6TurnsDefenceIntoDamageAndGrowsWhenHit() {
		run(() -> {
			fresh();
			x.防御1 = 40;
			// Each side's own 防御 is moved, so the player gets 40 and the opponent 50, taken off
			// 额外防御 and put on 额外伤害.
			game.jn6.cxxg1();
			game.jn6.cxxg2();
			assertEquals(-40, x.额外防御1);
			assertEquals(40, x.额外伤害1);
			assertEquals(-50, x.额外防御2);
			assertEquals(50, x.额外伤害2);
			assertEquals(200, x.攻击力1);
			assertEquals(200, x.攻击力2);
			x.isgj2 = true;
			game.jn6.cxxg1();
			assertEquals(205, x.攻击力1);
			x.isgj2 = false;
			x.isgj1 = true;
			game.jn6.cxxg2();
			assertEquals(205, x.攻击力2);
		});
	}

	@Test
	public void jnaeGrowsBelow5000HealthOnlyAfterASecond() {
		run(() -> {
			fresh();
			game.jnae.cxxg1();
			game.jnae.cxxg2();
			assertEquals(200, x.攻击力1);
			assertEquals(200, x.攻击力2);
			// Growth needs time above 1: at 1.5, each call adds 2 attack and 3 defence, and at
			// 5000 health it adds nothing.
			x.time1 = x.time2 = 1.5f;
			game.jnae.cxxg1();
			game.jnae.cxxg2();
			assertEquals(202, x.攻击力1);
			assertEquals(53, x.防御1);
			assertEquals(202, x.攻击力2);
			assertEquals(53, x.防御2);
			x.生命值1 = x.生命值2 = 5000;
			game.jnae.cxxg1();
			game.jnae.cxxg2();
			assertEquals(202, x.攻击力1);
			assertEquals(202, x.攻击力2);
		});
	}

	@Test
	public void jnamHeals20OrTopsUpInTheLast20Below4800() {
		run(() -> {
			fresh();
			x.time1 = x.time2 = 1.5f;
			x.血1 = x.血2 = 4800;
			x.生命值1 = x.生命值2 = 4700;
			// 4700 + 20 = 4720 stays under 4800. From 4790, adding 20 would pass 4800, so health
			// stops at 4800. Attack grows by 1 per heal and stops at full health, and with time at
			// 1 nothing heals.
			game.jnam.cxxg1();
			game.jnam.cxxg2();
			assertEquals(4720, x.生命值1, 0);
			assertEquals(4720, x.生命值2, 0);
			assertEquals(201, x.攻击力1);
			assertEquals(52, x.防御1);
			assertEquals(201, x.攻击力2);
			assertEquals(52, x.防御2);
			x.生命值1 = x.生命值2 = 4790;
			game.jnam.cxxg1();
			game.jnam.cxxg2();
			assertEquals(4800, x.生命值1, 0);
			assertEquals(4800, x.生命值2, 0);
			assertEquals(202, x.攻击力1);
			assertEquals(202, x.攻击力2);
			game.jnam.cxxg1();
			game.jnam.cxxg2();
			assertEquals(202, x.攻击力1);
			assertEquals(202, x.攻击力2);
			x.生命值1 = x.生命值2 = 4700;
			x.time1 = x.time2 = 1;
			game.jnam.cxxg1();
			game.jnam.cxxg2();
			assertEquals(4700, x.生命值1, 0);
			assertEquals(4700, x.生命值2, 0);
		});
	}

	@Test
	public void jnlhBelow2500CopiesAttackIntoDamageAndHealsAfterASecond() {
		run(() -> {
			fresh();
			x.血1 = x.血2 = 2500;
			x.生命值1 = x.生命值2 = 2000;
			// Below 2500, 额外伤害 copies the 200 attack even at time 0. The heal waits for time above
			// 1: 2000 goes to 2020, and 2490 is topped up to 2500, with attack up 2 each time. At
			// 2500 neither the copy nor the growth happens.
			game.jnlh.cxxg1();
			game.jnlh.cxxg2();
			assertEquals(200, x.额外伤害1);
			assertEquals(200, x.额外伤害2);
			assertEquals(2000, x.生命值1, 0);
			assertEquals(2000, x.生命值2, 0);
			x.time1 = x.time2 = 1.5f;
			game.jnlh.cxxg1();
			game.jnlh.cxxg2();
			assertEquals(2020, x.生命值1, 0);
			assertEquals(2020, x.生命值2, 0);
			assertEquals(202, x.攻击力1);
			assertEquals(202, x.攻击力2);
			x.生命值1 = x.生命值2 = 2490;
			game.jnlh.cxxg1();
			game.jnlh.cxxg2();
			assertEquals(2500, x.生命值1, 0);
			assertEquals(2500, x.生命值2, 0);
			assertEquals(204, x.攻击力1);
			assertEquals(204, x.攻击力2);
			x.额外伤害1 = x.额外伤害2 = 0;
			game.jnlh.cxxg1();
			game.jnlh.cxxg2();
			assertEquals(0, x.额外伤害1);
			assertEquals(0, x.额外伤害2);
			assertEquals(204, x.攻击力1);
		});
	}

	@Test
	public void jnmdHeals50OrTopsUpInTheLast50Below2800() {
		run(() -> {
			fresh();
			x.time1 = x.time2 = 1.5f;
			x.血1 = x.血2 = 2800;
			x.生命值1 = x.生命值2 = 2700;
			// 2700 + 50 = 2750. From 2760, adding 50 would pass 2800, so health stops at 2800.
			// Attack grows by 5 per heal and stops at full health.
			game.jnmd.cxxg1();
			game.jnmd.cxxg2();
			assertEquals(2750, x.生命值1, 0);
			assertEquals(2750, x.生命值2, 0);
			assertEquals(205, x.攻击力1);
			assertEquals(205, x.攻击力2);
			x.生命值1 = x.生命值2 = 2760;
			game.jnmd.cxxg1();
			game.jnmd.cxxg2();
			assertEquals(2800, x.生命值1, 0);
			assertEquals(2800, x.生命值2, 0);
			assertEquals(210, x.攻击力1);
			assertEquals(210, x.攻击力2);
			game.jnmd.cxxg1();
			game.jnmd.cxxg2();
			assertEquals(210, x.攻击力1);
			assertEquals(210, x.攻击力2);
			x.生命值1 = x.生命值2 = 2000;
			x.time1 = x.time2 = 1;
			game.jnmd.cxxg1();
			game.jnmd.cxxg2();
			assertEquals(2000, x.生命值1, 0);
			assertEquals(2000, x.生命值2, 0);
		});
	}

	@Test
	public void opponentAttacksAtAScoreOf30OrMore() {
		run(() -> {
			fresh();
			x.fight1 = true;
			x.end = false;
			// Read as ai3 plus ai4, 40 - 20 = 20 holds back and 40 - 10 = 30 attacks, and the
			// player at 2600 lifts 0 - 20 up to 30. A cooldown 0.1 short of 攻击cd blocks the attack
			// whatever the score.
			x.bxt2 = true;
			x.gjcd2 = x.攻击cd2;
			x.生命值1 = 2800;
			x.ai3 = 40;
			x.ai4 = -20;
			x.pd2 = false;
			x.ftks();
			assertFalse(x.pd2);
			x.ai4 = -10;
			x.ftks();
			assertTrue(x.pd2);

			x.pd2 = false;
			x.生命值1 = 2600; // ai2 adds 50 while the player is below 2700
			x.ai3 = 0;
			x.ai4 = -20;
			x.ftks();
			assertTrue(x.pd2);

			x.pd2 = false;
			x.gjcd2 = x.攻击cd2 - 0.1f;
			x.ftks();
			assertFalse(x.pd2);
			x.fight1 = false;
		});
	}

	@Test
	public void skillsRotate1231AndEachMoveClearsTheBonuses() {
		run(() -> {
			fresh();
			x.fight1 = true;
			x.jqh1 = x.jqh2 = 1;
			// With every skill at 0, only the rotation is seen. jncd at 1, under 技能时间 of 2, makes
			// the first jnsj change nothing. Each pass at 2.1 then moves jqh from 1 to 2, 3 and
			// back to 1, zeroes jncd and clears the four bonuses that were set to 7.
			x.技能11 = x.技能12 = x.技能13 = x.技能21 = x.技能22 = x.技能23 = 0;
			x.技能时间1 = x.技能时间2 = 2;
			x.jncd1 = x.jncd2 = 1;
			x.额外防御1 = x.额外伤害1 = x.额外防御2 = x.额外伤害2 = 7;
			x.jnsj();
			assertEquals(1, x.jqh1);
			assertEquals(7, x.额外防御1);
			assertEquals(7, x.额外伤害2);
			for (int next : new int[] {2, 3, 1}) {
				x.jncd1 = x.jncd2 = 2.1f;
				x.额外防御1 = x.额外伤害1 = x.额外防御2 = x.额外伤害2 = 7;
				x.jnsj();
				assertEquals(next, x.jqh1);
				assertEquals(next, x.jqh2);
				assertEquals(0, x.jncd1, 0);
				assertEquals(0, x.jncd2, 0);
				assertEquals(0, x.额外防御1);
				assertEquals(0, x.额外伤害1);
				assertEquals(0, x.额外防御2);
				assertEquals(0, x.额外伤害2);
			}
			// fight1 is set back so that later tests do not find a fight marked as running.
			x.fight1 = false;
		});
	}
}

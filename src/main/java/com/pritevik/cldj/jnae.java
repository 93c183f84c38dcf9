/*
 * Attack-boost skill: each call made while that side's 生命值 is below 5000 and its time is above 1
 * adds 2 攻击力 and 3 防御, with no cap across calls.
 */
package com.pritevik.cldj;

public class jnae {
    float cd = 2.1f;
    MyGdxGame game;

    //第一个角色的攻击强化技能
    public void cxxg1() {
        if (game.xuan.生命值1<5000 && game.xuan.time1 >1){
            game.xuan.攻击力1+=2;
            game.xuan.防御1+=3;
        }
    }

    //第二个角色的攻击强化技能
    public void cxxg2() {
        if (game.xuan.生命值2<5000 && game.xuan.time2 >1){
            game.xuan.攻击力2+=2;
            game.xuan.防御2+=3;
        }
    }

    public jnae(MyGdxGame game) {
        this.game = game;
    }
}

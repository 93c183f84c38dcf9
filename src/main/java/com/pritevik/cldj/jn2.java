/*
 * Shield skill: each call sets its side's extra defense to 50 and extra damage to -15, replacing
 * earlier values, so repeated calls do not stack.
 */
package com.pritevik.cldj;

public class jn2 {
    float cd = 2.5f;
    MyGdxGame game;

    //第一个角色的护盾技能
    public void cxxg1() {
        //增加防御，降低伤害
        game.xuan.额外防御1 = 50;
        game.xuan.额外伤害1= -15;

    }

    //第二个角色的护盾技能
    public void cxxg2() {
        //增加防御，降低伤害
        game.xuan.额外防御2 = 50;
        game.xuan.额外伤害2= -15;
    }

    public jn2(MyGdxGame game) {
        this.game = game;
    }
}

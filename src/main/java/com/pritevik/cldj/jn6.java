/*
 * Reflect skill: each call moves its side's 防御 into 额外伤害 and cancels it through 额外防御.
 */
package com.pritevik.cldj;

public class jn6 {
    float cd = 3;
    MyGdxGame game;

    //第一个角色的反射技能
    public void cxxg1() {
        //防御 1 将直接变为 0 ，然后转移到额外伤害 1 上
        game.xuan.额外防御1 = - game.xuan.防御1;
        // With 防御1 at 30, 额外防御1 becomes -30 and 额外伤害1 becomes 30; 攻击力1 gains 5 when the opponent's
        // flag is set.
        game.xuan.额外伤害1 = game.xuan.防御1;
        if (game.xuan.isgj2){
            game.xuan.攻击力1+=5;
        }
    }

    //第二个角色的反射技能
    public void cxxg2() {
        //防御 2 将直接变为 0 ，然后转移到额外伤害 2 上
        game.xuan.额外防御2 = - game.xuan.防御2;
        game.xuan.额外伤害2 = game.xuan.防御2;
        if (game.xuan.isgj1){
            game.xuan.攻击力2+=5;
        }
    }

    public jn6(MyGdxGame game) {
        this.game = game;
    }
}

/*
 * Gradual-heal skill: while that side's 生命值 is below 4800 and its time is above 1, each call adds
 * 1 攻击力 and 2 防御 and raises 生命值.
 */
package com.pritevik.cldj;

public class jnam {
    float cd = 2.1f;
    MyGdxGame game;

    //第一个角色的逐步治疗效果
    public void cxxg1() {
        if(game.xuan.生命值1<4800 && game.xuan.time1 >1){
            // Above 4780, adding 血1 minus the current value sets 生命值1 to exactly 血1, so 4790
            // becomes 血1; at 4700 the else branch gives 4720.
            if(game.xuan.生命值1>4780){
                game.xuan.生命值1+=  (game.xuan.血1-game.xuan.生命值1);
                game.xuan.攻击力1+=1;
                game.xuan.防御1+=2;
            }
            else {
                game.xuan.生命值1+=  20;
                game.xuan.攻击力1+=1;
                game.xuan.防御1+=2;
            }
        }
    }

    //第二个角色的逐步治疗效果
    public void cxxg2() {
        if(game.xuan.生命值2<4800 && game.xuan.time2 >1){
            if(game.xuan.生命值2>4780){
                game.xuan.生命值2+=  (game.xuan.血2-game.xuan.生命值2);
                game.xuan.攻击力2+=1;
                game.xuan.防御2+=2;
            }
            else {
                game.xuan.生命值2+=  20;
                game.xuan.攻击力2+=1;
                game.xuan.防御2+=2;
            }
        }
    }

    public jnam(MyGdxGame game) {
        this.game = game;
    }
}

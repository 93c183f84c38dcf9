/*
 * Strong-heal skill: while that side's 生命值 is below 2800 and its time is above 1, each call adds 5
 * 攻击力 and heals.
 */
package com.pritevik.cldj;

public class jnmd {
    float cd = 3.1f;
    MyGdxGame game;

    //第一个角色的治疗增强技能
    public void cxxg1() {
        if(game.xuan.生命值1<2800 && game.xuan.time1 >1){
            // Above 2750, adding 血1 minus the current value sets 生命值1 to exactly 血1, so 2780
            // becomes 血1; at 2700 the else branch gives 2750.
            if(game.xuan.生命值1>2750){
                game.xuan.生命值1+=  (game.xuan.血1-game.xuan.生命值1);
                game.xuan.攻击力1+=5;
            }
            else {
                game.xuan.生命值1+=  50;
                game.xuan.攻击力1+=5;
            }
        }
    }

    //第二个角色的治疗增强技能
    public void cxxg2() {
        if(game.xuan.生命值2<2800 && game.xuan.time2 >1){
            if(game.xuan.生命值2>2750){
                game.xuan.生命值2+=  (game.xuan.血2-game.xuan.生命值2);
                game.xuan.攻击力2+=5;
            }
            else {
                game.xuan.生命值2+=  50;
                game.xuan.攻击力2+=5;
            }
        }
    }

    public jnmd(MyGdxGame game) {
        this.game = game;
    }
}

/*
 * Low-health skill: below 2500 生命值 each call copies that side's 攻击力 into 额外伤害, and once time
 * exceeds 1 also heals and adds 2 攻击力.
 */
package com.pritevik.cldj;

public class jnlh {
    float cd = 2.5f;
    MyGdxGame game;


    //第一个角色的低血保护技能
    public void cxxg1() {
        if(game.xuan.生命值1<2500) {
            // Copied before the +2 below, so 额外伤害1 holds the 攻击力 from before this call's raise.
            game.xuan.额外伤害1=game.xuan.攻击力1;
            if (game.xuan.time1 > 1){
                // Between 2480 and 2500 the sum sets 生命值1 to exactly 血1; at 2400 it becomes 2420.
                if(game.xuan.生命值1>2480){
                    game.xuan.生命值1+=  (game.xuan.血1-game.xuan.生命值1);
                    game.xuan.攻击力1+=2;
                }
                else {
                    game.xuan.生命值1+=  20;
                    game.xuan.攻击力1+=2;
                }
            }
        }
    }

    //第二个角色的低血保护技能
    public void cxxg2() {
        if(game.xuan.生命值2<2500) {
            game.xuan.额外伤害2=game.xuan.攻击力2;
            if (game.xuan.time2 > 1){
                if(game.xuan.生命值2>2480){
                    game.xuan.生命值2+=  (game.xuan.血2-game.xuan.生命值2);
                    game.xuan.攻击力2+=2;
                }
                else {
                    game.xuan.生命值2+=  20;
                    game.xuan.攻击力2+=2;
                }
            }

        }
    }

    public jnlh(MyGdxGame game) {
        this.game = game;
    }
}

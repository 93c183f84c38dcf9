package com.pritevik.cldj;

/**
 * Weaken skill: each call sets its side's 额外伤害 to -5, and while its attack flag is set also takes
 * 5 from the opponent's 攻击力, which keeps falling on later calls.
 */
public class  jn5 {
    float cd = 3;
    MyGdxGame game;

    //第一个角色的削弱技能
    public void gjxg1() {
        //降低自身额外伤害，攻击时降低对方攻击力
        game.xuan.额外伤害1=-5;
        if (game.xuan.isgj1){
            game.xuan.攻击力2-=5;
        }
    }

    //第二个角色的削弱技能
    public void gjxg2() {
        //降低自身额外伤害，攻击时降低对方攻击力
        game.xuan.额外伤害2=-5;
        if (game.xuan.isgj2){
            game.xuan.攻击力1-=5;
        }
    }

    public jn5(MyGdxGame game) {
        this.game = game;
    }
}

package com.pritevik.cldj;

/**
 * Attack-speed skill: while its attack flag is set, each call sets that side's gjcd to 10 and
 * trims 攻击cd by 0.1.
 */
public class jn4 {
    float cd = 2;
    MyGdxGame game;

    //第一个角色的攻速技能
    public void gjxg1() {
        if (game.xuan.isgj1){
            game.xuan.gjcd1=10;
            // The bound is checked before subtracting, so the value can end up to 0.1 below 1.5.
            if (game.xuan.攻击cd1>=1.5){
                game.xuan.攻击cd1-=0.1;
            }

        }
    }

    //第二个角色的攻速技能
    public void gjxg2() {
        if (game.xuan.isgj2){
            game.xuan.gjcd2=10;
            if (game.xuan.攻击cd2>=1.5){
                game.xuan.攻击cd2-=0.1;
            }

        }
    }

    public jn4(MyGdxGame game) {
        this.game = game;
    }
}

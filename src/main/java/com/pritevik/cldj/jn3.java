/*
 * Counter skill: each method sets the opponent's 额外防御 to minus its 防御, then, by attack flag,
 * lowers the opponent's 防御 or 生命值.
 */
package com.pritevik.cldj;

public class jn3 {
    float cd = 2.5f;
    MyGdxGame game;

    //第一个角色的反击技能
    public void gjxg1() {
        //使防御直接为0
        game.xuan.额外防御2 = -game.xuan.防御2;
        if (game.xuan.isgj1){
            // Runs after the line above, so with 防御2 at 30, 额外防御2 is -30 and 防御2 becomes 20,
            // summing to -10.
            game.xuan.防御2-=10;
        }
        if (game.xuan.isgj2){
            game.xuan.生命值2-=100;
        }
    }

    //第二个角色的反击技能
    public void gjxg2() {
        //使防御直接为0
        game.xuan.额外防御1 = -game.xuan.防御1;
        if (game.xuan.isgj2){
            game.xuan.防御1-=10;
        }
        if (game.xuan.isgj1){
            game.xuan.生命值1-=100;
        }
    }

    public jn3(MyGdxGame game) {
        this.game = game;
    }
}

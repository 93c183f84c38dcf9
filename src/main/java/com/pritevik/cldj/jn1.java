/*
 * Defense-bonus skill: each method, while its own side's attack flag is set, zeroes the other
 * side's gjcd and adds 5 to its own 防御.
 */
package com.pritevik.cldj;

public class jn1 {
    float cd = 2;
    MyGdxGame game;

    //第一个角色的防御加成效果
    public void gjxg1() {
        if (game.xuan.isgj1){
            game.xuan.gjcd2 = 0;
            game.xuan.防御1 += 5;
        }
    }

    //第二个角色的防御加成效果
    public void gjxg2() {
        if (game.xuan.isgj2){
            game.xuan.gjcd1 = 0;
            game.xuan.防御2 += 5;
        }
    }

    public jn1(MyGdxGame game) {
        this.game = game;
    }
}

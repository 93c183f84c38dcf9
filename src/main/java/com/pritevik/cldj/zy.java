/*
 * Loading screen: show loads the shared textures, the font.fnt font and a click sound into fields
 * that zhu reads through game.zy, makes sure four preference keys exist, and then switches
 * straight to the zhu main menu. Its render and the other callbacks are empty because control
 * leaves this screen within that single show call.
 */
package com.pritevik.cldj;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class zy implements Screen {
    Texture fy, gjl, txk, xt,txtp,fhbntp, jsaefgs,jsamfke,jslhsgz,jsmd;
    BitmapFont font;
    Sound dj;

    Preferences pre;

    private MyGdxGame game;


    @Override
    public void show() {
        jsmd = new Texture(Gdx.files.internal("js_md.png"));
        jsamfke = new Texture(Gdx.files.internal("js_amfke.png"));
        jsaefgs = new Texture(Gdx.files.internal("js_aefgs.png"));
        jslhsgz = new Texture(Gdx.files.internal("js_lhsgz.png"));

        fhbntp = new Texture(Gdx.files.internal("fhbn.png"));

        xt = new Texture(Gdx.files.internal("xt.png"));


        gjl = new Texture(Gdx.files.internal("gjl.png"));
        fy = new Texture(Gdx.files.internal("fy.png"));
        txtp = new Texture(Gdx.files.internal("tex.png"));

        txk = new Texture(Gdx.files.internal("txk.png"));
        font = new BitmapFont(Gdx.files.internal("font.fnt"));

        font.setColor(Color.BLACK);

        // 获取Preference实例
        pre = Gdx.app.getPreferences("PreferenceTest");
        // 设置获得的数
        pre.putInteger("p数",pre.getInteger("p数"));
        pre.putBoolean("gm3",pre.getBoolean("gm3"));
        pre.putBoolean("gm4",pre.getBoolean("gm4"));
        pre.putInteger("ys",pre.getInteger("ys"));


        // 这个语句是把Preferences存储到硬盘。
        pre.flush();

        dj = Gdx.audio.newSound(Gdx.files.internal("yx/dj.mp3"));


        // This call comes last, after every field is assigned, because zhu's show reads fhbntp and
        // font from here.
        game.setScreen(game.zhu);

    }

    @Override
    public void render(float delta) {

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {

    }

    public zy(MyGdxGame game) {
        this.game=game;
    }
}

/*
 * Guide screen with three full-size picture panels, one shown at a time, and four buttons down the
 * left edge. show builds the camera, batch, stage, textures, sprites and buttons; render draws the
 * sprites with the batch and the stage over them; hide frees what show made. Three buttons swap
 * the visible panel by moving sprites, and the fourth returns to game.zhu.
 */
package com.pritevik.cldj;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class yxzl implements Screen {

    /**
     * Shared game object; supplies the back-button image from game.zy and the return target
     * game.zhu.
     */
    private MyGdxGame game;
    OrthographicCamera camera;
    SpriteBatch batch;
    Stage stage;
    Texture jnTexture;
    Sprite jnSprite;
    Texture jsTexture;
    Sprite jsSprite;
    Texture wfTexture;
    Sprite wfSprite;
    Texture wfButtonTexture;
    ImageButton wfButton;
    Texture jnButtonTexture;
    ImageButton jnButton;
    Texture jsButtonTexture;
    ImageButton jsButton;

    ImageButton backButton;

    public yxzl(MyGdxGame game) {
        this.game = game;
    }


    @Override
    public void show() {

        // Gets its 1280 by 720 projection only in resize, which libGDX's Game.setScreen calls
        // right after show, so it is ready before the first render.
        camera=new OrthographicCamera();
        batch=new SpriteBatch();
        // Stretches a 1280 by 720 world over any window, as the batch camera does, so sprites and
        // buttons share one coordinate space.
        StretchViewport viewport = new StretchViewport(1280, 720);
        stage = new Stage(viewport);
        // Buttons receive clicks only while this stage is the input processor.
        Gdx.input.setInputProcessor(stage);

        //创建纹理对象
        jnTexture=new Texture(Gdx.files.internal("zl/jn.png"));
        jsTexture=new Texture(Gdx.files.internal("zl/js.png"));
        wfTexture=new Texture(Gdx.files.internal("zl/wf.png"));

        jnButtonTexture=new Texture(Gdx.files.internal("zl/jnbn.png"));
        jsButtonTexture=new Texture(Gdx.files.internal("zl/jsbn.png"));
        wfButtonTexture=new Texture(Gdx.files.internal("zl/wfbn.png"));

        //创建精灵对象
        jnSprite=new Sprite(jnTexture);
        // x 2200 is past the right edge of the 1280-wide view, so the jn and js panels start
        // hidden and the wf panel at x 200 is shown first.
        jnSprite.setPosition(2200,0);
        jnSprite.setSize(960,720);

        jsSprite=new Sprite(jsTexture);
        jsSprite.setPosition(2200,0);
        jsSprite.setSize(960,720);

        wfSprite=new Sprite(wfTexture);
        // A 960-wide panel at x 200 spans 200 to 1160, leaving the buttons at x 10 to 110
        // uncovered.
        wfSprite.setPosition(200,0);
        wfSprite.setSize(960,720);

        //创建按钮样式
        ImageButton.ImageButtonStyle wfButtonStyle=new ImageButton.ImageButtonStyle();
        // Up and down use the same image, so pressing shows no change.
        wfButtonStyle.up=new TextureRegionDrawable(new TextureRegion(wfButtonTexture));
        wfButtonStyle.down=new TextureRegionDrawable(new TextureRegion(wfButtonTexture));

        //创建按钮
        wfButton=new ImageButton(wfButtonStyle);
        // Buttons stack at x 10 with y 500, 440, 380 and 320: each 50 high with a 10 pixel gap.
        wfButton.setPosition(10,500);
        wfButton.setSize(100,50);

        wfButton.addListener(new WfButtonListener());

        //将按钮添加到stage中
        stage.addActor(wfButton);

        //创建按钮样式
        ImageButton.ImageButtonStyle jsButtonStyle=new ImageButton.ImageButtonStyle();
        jsButtonStyle.up=new TextureRegionDrawable(new TextureRegion(jsButtonTexture));
        jsButtonStyle.down=new TextureRegionDrawable(new TextureRegion(jsButtonTexture));

        //创建按钮
        jsButton=new ImageButton(jsButtonStyle);
        jsButton.setPosition(10,440);
        jsButton.setSize(100,50);

        jsButton.addListener(new JsButtonListener());

        //将按钮添加到stage中
        stage.addActor(jsButton);

        //创建按钮样式
        ImageButton.ImageButtonStyle jnButtonStyle=new ImageButton.ImageButtonStyle();
        jnButtonStyle.up=new TextureRegionDrawable(new TextureRegion(jnButtonTexture));
        jnButtonStyle.down=new TextureRegionDrawable(new TextureRegion(jnButtonTexture));

        //创建按钮
        jnButton=new ImageButton(jnButtonStyle);
        jnButton.setPosition(10,380);
        jnButton.setSize(100,50);

        jnButton.addListener(new JnButtonListener());

        //将按钮添加到stage中
        stage.addActor(jnButton);

        //创建按钮
        ImageButton.ImageButtonStyle backButtonStyle = new ImageButton.ImageButtonStyle();
        // game.zy must have loaded fhbntp before this screen is shown.
        backButtonStyle.up = new TextureRegionDrawable(new TextureRegion(game.zy.fhbntp));
        backButtonStyle.down = new TextureRegionDrawable(new TextureRegion(game.zy.fhbntp));
        backButton = new ImageButton(backButtonStyle);
        backButton.setPosition(10, 320);
        backButton.setSize(100,50);
        backButton.addListener(new BackButtonListener());
        stage.addActor(backButton);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1,1,1,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        // Stage is drawn after the sprites, so buttons stay above any panel.
        wfSprite.draw(batch);
        jnSprite.draw(batch);
        jsSprite.draw(batch);
        batch.end();
        stage.act();
        stage.draw();
    }

    /**
     * Resets the batch camera to the fixed world size and refits the stage viewport, centring its
     * camera.
     */
    @Override
    public void resize(int width, int height) {
        camera.setToOrtho(false,1280,720);
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Disposing the stage also drops the buttons and listeners; fields point at freed objects
     * until show runs again.
     */
    @Override
    public void hide() {
        // show makes all of these again; fhbntp belongs to game.zy and stays.
        batch.dispose();
        stage.dispose();
        jnTexture.dispose();
        jsTexture.dispose();
        wfTexture.dispose();
        jnButtonTexture.dispose();
        jsButtonTexture.dispose();
        wfButtonTexture.dispose();
    }

    /**
     * Resources are freed only in hide, which libGDX's Game calls on the current screen when the
     * game is disposed.
     */
    @Override
    public void dispose() {

    }

    /**
     * Each panel listener puts its sprite at x 200 and the other two at x 2200, so exactly one
     * panel is visible after a click.
     */
    class WfButtonListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            wfSprite.setPosition(200,0);
            jnSprite.setPosition(2200,0);
            jsSprite.setPosition(2200,0);
        }
    }

    class JsButtonListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            wfSprite.setPosition(2200,0);
            jnSprite.setPosition(2200,0);
            jsSprite.setPosition(200,0);
        }
    }

    class JnButtonListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            wfSprite.setPosition(2200,0);
            jnSprite.setPosition(200,0);
            jsSprite.setPosition(2200,0);
        }
    }

    // 返回按钮监听器
    class BackButtonListener extends ClickListener {
        /**
         * setScreen calls hide here, so this screen's stage and textures are released as part of
         * the switch.
         */
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // 切换到主界面
            game.setScreen(game.zhu);
        }
    }
}

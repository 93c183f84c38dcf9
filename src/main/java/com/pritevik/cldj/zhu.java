/*
 * Main menu screen: each show builds a stage with a fixed 1280x720 stretched viewport and four
 * image buttons. Three of the buttons switch the game to another screen through game.setScreen.
 * The fourth swaps the menu for a developer-info panel, which is not a separate screen:
 * InfoClickListener and BackClickListener toggle button visibility and the showDeveloperInfo flag,
 * and render draws the text only while that flag is set. show reads the back-button texture and a
 * font from game.zy, so zy's show must have run first, and hide frees most of what show made, so
 * the two are expected to alternate.
 */
package com.pritevik.cldj;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class zhu implements Screen {
    ImageButton playbn,guideButton,infoButton,backButton,storyButton;

    Texture playbntp,infoTexture,guideTexture, storyTexture;
    OrthographicCamera camera;
    BitmapFont font;
    Stage stage;

    SpriteBatch batch;

    // 用于控制是否显示开发者信息
    boolean showDeveloperInfo = false;


    /**
     * Shared game object, used to reach the other screens for switching and the assets that zy has
     * loaded.
     */
    private MyGdxGame game;

    public zhu(MyGdxGame game) {
        this.game=game;
    }

    @Override
    public void show() {
        // Initialize camera and sprite batch
        camera = new OrthographicCamera();
        batch = new SpriteBatch();

        // Initialize stage
        StretchViewport viewport = new StretchViewport(1280, 720);
        stage = new Stage(viewport);
        // Sends input to this stage so the button listeners receive clicks; any later call to
        // setInputProcessor replaces it.
        Gdx.input.setInputProcessor(stage);

        // Initialize font
        font = new BitmapFont(); // use default font
        font.setColor(Color.BLACK);
        font.setScale(3); // set font size


        //初始化playbntp
        if (playbntp != null) playbntp.dispose();
        playbntp = new Texture(Gdx.files.internal("playbn.png"));
        // 创建 PlayButton
        ImageButton.ImageButtonStyle playButtonStyle = new ImageButton.ImageButtonStyle();
        // up and down use the same image, so a pressed button looks unchanged.
        playButtonStyle.up = new TextureRegionDrawable(new TextureRegion(playbntp));
        playButtonStyle.down = new TextureRegionDrawable(new TextureRegion(playbntp));
        playbn = new ImageButton(playButtonStyle);
        // The first three buttons form one column at x=490, 200 units apart: play at y=450, guide
        // at 250 and info at 50, measured from the bottom-left.
        playbn.setPosition(490, 450);

        playbn.addListener(new PlayClickListener());
        stage.addActor(playbn);

        // No null check is needed here, unlike playbntp, because hide has already disposed the
        // previous guide, info and story textures.
        guideTexture = new Texture(Gdx.files.internal("yxzlbn.png"));
        // 创建 GuideButton
        ImageButton.ImageButtonStyle guideButtonStyle = new ImageButton.ImageButtonStyle();
        guideButtonStyle.up = new TextureRegionDrawable(new TextureRegion(guideTexture));
        guideButtonStyle.down = new TextureRegionDrawable(new TextureRegion(guideTexture));
        guideButton = new ImageButton(guideButtonStyle);

        guideButton.setPosition(490, 250);

        guideButton.addListener(new GuideClickListener());
        stage.addActor(guideButton);

        infoTexture = new Texture(Gdx.files.internal("jzbn.png"));
        // 创建 InfoButton
        ImageButton.ImageButtonStyle infoButtonStyle = new ImageButton.ImageButtonStyle();
        infoButtonStyle.up = new TextureRegionDrawable(new TextureRegion(infoTexture));
        infoButtonStyle.down = new TextureRegionDrawable(new TextureRegion(infoTexture));
        infoButton = new ImageButton(infoButtonStyle);
        infoButton.setPosition(490, 50);
        infoButton.addListener(new InfoClickListener());
        stage.addActor(infoButton);

        storyTexture = new Texture(Gdx.files.internal("fwgs.png"));
        // 创建 StoryButton
        ImageButton.ImageButtonStyle storyButtonStyle = new ImageButton.ImageButtonStyle();
        storyButtonStyle.up = new TextureRegionDrawable(new TextureRegion(storyTexture));
        storyButtonStyle.down = new TextureRegionDrawable(new TextureRegion(storyTexture));
        storyButton = new ImageButton(storyButtonStyle);
        storyButton.setPosition(10, 10); // 设置位置
        storyButton.addListener(new StoryClickListener());
        stage.addActor(storyButton);


        ImageButton.ImageButtonStyle buttonStyle = new ImageButton.ImageButtonStyle();
        // Uses zy's fhbntp texture instead of loading one, so zy owns it and this screen's hide
        // leaves it alone.
        buttonStyle.up = new TextureRegionDrawable(new TextureRegion(game.zy.fhbntp));
        buttonStyle.down = new TextureRegionDrawable(new TextureRegion(game.zy.fhbntp));

        backButton = new ImageButton(buttonStyle);
        // This shares the story button's spot at (10,10). The two are never visible together,
        // because the Info and Back listeners swap them, so they never overlap.
        backButton.setPosition(10, 10);
        backButton.setSize(100, 50);
        backButton.setVisible(false);
        backButton.addListener(new BackClickListener());
        stage.addActor(backButton);


    }

    @Override
    public void render(float delta) {
        // Clear screen
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Update camera
        camera.update();
        // The batch uses its own camera, sized in resize, separate from the stage's viewport
        // camera.
        batch.setProjectionMatrix(camera.combined);

        batch.begin();
        if (showDeveloperInfo) {
            // 在此处绘制开发者信息
            game.zy.font.draw(batch, "开发者:example_dev", 400, 500);
            font.draw(batch, "QQ:123456789", 400, 420);
            font.draw(batch, "WX:example_wx", 400, 340);
            font.draw(batch, "Alipay:developer@mail.example", 400, 260);
        }
        batch.end();

        // 更新并绘制舞台
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Reset the camera to the fixed 1280x720 virtual size
        camera.setToOrtho(false, 1280, 720);
        // Passing true re-centres the stage camera so the 1280x720 area fills the new window.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
        // show makes all of these again. playbntp is left to show, because xuan's buttons draw it
        // while this screen is hidden.
        batch.dispose();
        // show creates a new stage and new buttons each time, so nothing from the disposed stage
        // is reused.
        stage.dispose();
        font.dispose();
        guideTexture.dispose();
        infoTexture.dispose();
        storyTexture.dispose();
    }

    @Override
    public void dispose() {
    }

    class PlayClickListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // setScreen hides this screen first, which runs hide and disposes the stage and
            // textures before xuan is shown.
            game.setScreen(game.xuan);
        }
    }

    class GuideClickListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            game.setScreen(game.yxzl);
        }
    }
    class InfoClickListener extends ClickListener {
       @Override
        public void clicked(InputEvent event, float x, float y) {
            // The buttons are only hidden and stay on the stage, so switching back needs no
            // rebuild.
            playbn.setVisible(false);
            guideButton.setVisible(false);
            infoButton.setVisible(false);
            storyButton.setVisible(false);

            backButton.setVisible(true);

            // 开启显示开发者信息
            showDeveloperInfo = true;
        }
    }


    class StoryClickListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            game.setScreen(game.fwgs);
        }
    }

    class BackClickListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {

            // Reverses InfoClickListener exactly: it restores the four menu buttons, hides the
            // back button and stops the info text.
            playbn.setVisible(true);
            guideButton.setVisible(true);
            infoButton.setVisible(true);
            storyButton.setVisible(true);

            backButton.setVisible(false);
            showDeveloperInfo = false;
        }
    }

}

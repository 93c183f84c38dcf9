/*
 * Runs a two-fighter match screen in three phases. First the player picks a left-side fighter from
 * four portrait buttons. Then the player and a computer-controlled right side take turns drafting
 * four randomly drawn skill buttons. Finally both sprites dash at each other and trade damage on
 * their own. Stage button listeners write shared fields (phase flags, per-side stats ending in 1
 * for the left and 2 for the right, draft indices), and render reads them each frame, then calls
 * jnsj, ftks and gji in that order. show must run before render because it builds every sprite,
 * button and owned texture, and hide disposes them.
 */
package com.pritevik.cldj;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.Random;

public class xuan implements Screen {
	/**
	 * Source of shared assets and logic: textures in zy and zhu, the font, the preferences holding
	 * the "p数" points and unlock flags, the hit sound, and the skill objects whose cd and effect
	 * methods jnsj calls.
	 */
	private MyGdxGame game;
	OrthographicCamera camera;
	SpriteBatch batch;
	Stage stage;
	/**
	 * pr1 is the left fighter and pr2 the right one; xt and xt2 are bars that render slides
	 * sideways as 生命值1 and 生命值2 fall.
	 */
	Sprite pr1, pr2,xt,xt2,gjl1,fy1,gjl2,fy2;
	ImageButton mdtx,amfketx,aefgstx,lhsgztx,ksbn,jnxz1,jnxz2,jnxz3,jnxz4,ftks,p1gj,p2gj,gmjs,fhbn;
	TextureRegion t1,t2,t3,t4;
	Random r;
	String sf;
	/**
	 * False while the fighter is being picked; StartBattleListener sets it and EndBattleListener
	 * clears it, and render uses it to choose what to draw.
	 */
	boolean yxks=false;
	/**
	 * j1..j4 stay true while the matching draft button is still untaken; del marks that the second
	 * draft round has begun; fight is raised by render after the draft, fight1 once the fight
	 * button is pressed; pd1/pd2 mark a dash in progress; bxt1/bxt2 mark a fighter back at its
	 * start line; end marks a finished match.
	 */
	boolean j1=true,j2=true,j3=true,j4=true,del=false,fight=false,pd1=false,pd2=false,fight1=false,end=false,isgj1=false,isgj2=false,bxt1=false,bxt2=false,jmd1=false;
	/**
	 * Player picks not yet answered by the opponent: each draft click adds one, and jnsj sets it
	 * back to 0 when the opponent replies.
	 */
	int jj=0;
	Texture yxjntp1,yxjntp2,yxjntp3,yxjntp4;
	ImageButton.ImageButtonStyle jnStyle1 = new ImageButton.ImageButtonStyle(),jnStyle2 = new ImageButton.ImageButtonStyle(),jnStyle3 = new ImageButton.ImageButtonStyle(),
	jnStyle4 = new ImageButton.ImageButtonStyle(),jnStyle5 = new ImageButton.ImageButtonStyle(),jnStyle6 = new ImageButton.ImageButtonStyle();
	/**
	 * Random index 0..3 of the opponent's fighter, using the same stat table as the four player
	 * listeners.
	 */
	int prjxz;
	Texture jies,gmjstp;
	Rectangle 打1,打2,被打1,被打2;
	Texture gjbn,jnwxz;
	Sprite 技能1,技能2,jns1,jns2,jns3,jns4,p1jn1,p1jn2,p1jn3,p2jn1,p2jn2,p2jn3;
	Texture jntp1,jntp2,jntp3,jntp4,jntp5,jntp6;
	/**
	 * jqh1/jqh2 cycle 1..3 to select the active skill slot; sjjn1..sjjn4 hold the drawn skill
	 * index 0..5 of each draft button; jxz is the button 0..3 the opponent grabs when it opens the
	 * draft; ps is the reward added to the stored points.
	 */
	int jqh1=1,jqh2=1,jxz,sjjn1,sjjn2,sjjn3,sjjn4,ps=0;
	/**
	 * Timers here grow by the frame delta in render. 技能时间1/2 hold the active slot's duration. 血1/2
	 * keep the starting 生命值 so the bars can be scaled. txs1/2 count the time since a side last
	 * landed a hit.
	 */
	float ksdjs=0,txt,time1,time2,jncd1=0,jncd2=0,技能时间1=2,技能时间2=2,gjcd1,gjcd2,攻击cd1,攻击cd2,xtc=300,xtc2=500,血1=100,血2=100,生命值1=100,生命值2=100,额外cd1,额外cd2,txs1=1,txs2=1;
	/**
	 * 技能11/21 hold the fighter's own skill id 1..4; 技能12, 13, 22 and 23 hold drafted ids 1..6,
	 * with 0 meaning the slot is still empty. ai2, ai3 and ai4 are scores summed in ftks to decide
	 * whether the opponent dashes.
	 */
	int 技能11=0,技能12=0,技能13=0,攻击力1,攻击力2,技能21=0,技能22=0,技能23=0,防御1,防御2,额外防御1,额外防御2,额外伤害1,额外伤害2,ai1=0,ai2=0,ai3=0,ai4=0;
	Animation tx;
 	TextureRegion tr;
 	TextureRegion[] txr;

	@Override
	public void show() {
		// The camera gets its 1280x720 projection in resize, which libGDX's Game.setScreen calls
		// right after show.
		camera = new OrthographicCamera();
		// 创建渲染器
		batch = new SpriteBatch();
		// The stage works in a fixed 1280x720 space stretched to the window, so every button
		// position below is in that space whatever the window size.
		StretchViewport viewport = new StretchViewport(1280, 720);
		stage = new Stage(viewport); 
		// Input goes to the stage so the ImageButton listeners below receive clicks.
		Gdx.input.setInputProcessor(stage);
		//new一个随机
		r=new Random();
		// Both fighters start with the same texture; the pick listeners swap in the chosen
		// fighter's texture later.
		pr1 = new Sprite(game.zy.jsmd);
		pr1.setPosition(100,50);
		pr1.setSize(300, 450);
		pr2 = new Sprite(game.zy.jsmd);
		pr2.setPosition(880,50);
		pr2.setSize(300, 450);
		// The right fighter is mirrored horizontally so the two face each other.
		pr2.setFlip(true, false);
		xt = new Sprite(game.zy.xt); // 创建 Sprite 对象
		xt.setPosition(0, 660); // 设置图片的位置
		xt.setSize(600, 50);
		xt2 = new Sprite(game.zy.xt); // 创建 Sprite 对象
		xt2.setPosition(680, 660); // 设置图片的位置
		xt2.setSize(600, 50);
		gjl1 = new Sprite(game.zy.gjl); // 创建 Sprite 对象
		gjl1.setPosition(10, 600); // 设置图片的位置
		gjl1.setSize(50, 50);
		fy1 = new Sprite(game.zy.fy); // 创建 Sprite 对象
		fy1.setPosition(160, 600); // 设置图片的位置
		fy1.setSize(50, 50);
		gjl2 = new Sprite(game.zy.gjl); // 创建 Sprite 对象
		gjl2.setPosition(1020, 600); // 设置图片的位置
		gjl2.setSize(50, 50);
		fy2 = new Sprite(game.zy.fy); // 创建 Sprite 对象
		fy2.setPosition(1150, 600); // 设置图片的位置
		fy2.setSize(50, 50);
		// 200x200 crops that render draws over the four portrait buttons at the same positions.
		t1=new TextureRegion(game.zy.jsmd,0,0,200,200);
		t2=new TextureRegion(game.zy.jsamfke,100,0,200,200);
		t3=new TextureRegion(game.zy.jsaefgs,10,0,200,200);
		t4=new TextureRegion(game.zy.jslhsgz,100,100,200,200);
		ImageButton.ImageButtonStyle mdtxStyle = new ImageButton.ImageButtonStyle();
		// Up and down use the same frame texture, so a portrait shows no pressed look.
		mdtxStyle.up = new TextureRegionDrawable(new TextureRegion(game.zy.txk));
		mdtxStyle.down = new TextureRegionDrawable(new TextureRegion(game.zy.txk));
		mdtx=new ImageButton(mdtxStyle);
		mdtx.setPosition(0, 480);
		mdtx.setSize(200, 200);
		mdtx.addListener(new SelectMdtxListener());
		stage.addActor(mdtx);
		ImageButton.ImageButtonStyle amfketxStyle = new ImageButton.ImageButtonStyle();
		amfketxStyle.up = new TextureRegionDrawable(new TextureRegion(game.zy.txk));
		amfketxStyle.down = new TextureRegionDrawable(new TextureRegion(game.zy.txk));
		amfketx=new ImageButton(amfketxStyle);
		amfketx.setPosition(210, 480);
		amfketx.setSize(200, 200);
		amfketx.addListener(new SelectAmfketxListener());
		stage.addActor(amfketx);
		ImageButton.ImageButtonStyle aefgstxStyle = new ImageButton.ImageButtonStyle();
		aefgstxStyle.up = new TextureRegionDrawable(new TextureRegion(game.zy.txk));
		aefgstxStyle.down = new TextureRegionDrawable(new TextureRegion(game.zy.txk));
		aefgstx=new ImageButton(aefgstxStyle);
		aefgstx.setPosition(420, 480);
		aefgstx.setSize(200, 200);
		aefgstx.addListener(new SelectAefgstxListener());
		stage.addActor(aefgstx);
		ImageButton.ImageButtonStyle lhsgztxStyle = new ImageButton.ImageButtonStyle();
		lhsgztxStyle.up = new TextureRegionDrawable(new TextureRegion(game.zy.txk));
		lhsgztxStyle.down = new TextureRegionDrawable(new TextureRegion(game.zy.txk));
		lhsgztx=new ImageButton(lhsgztxStyle);
		lhsgztx.setPosition(630, 480);
		lhsgztx.setSize(200, 200);
		lhsgztx.addListener(new SelectLhsgztxListener());
		stage.addActor(lhsgztx);
		ImageButton.ImageButtonStyle ksbnStyle=new ImageButton.ImageButtonStyle();
		ksbnStyle.up = new TextureRegionDrawable(new TextureRegion(game.zhu.playbntp));
		ksbnStyle.down = new TextureRegionDrawable(new TextureRegion(game.zhu.playbntp));
		ksbn=new ImageButton(ksbnStyle);
		ksbn.setPosition(0,400);
		ksbn.setSize(200, 100);
		// Hidden until a fighter is picked; each pick listener moves it just below the chosen
		// portrait.
		ksbn.setVisible(false);
		ksbn.addListener(new StartBattleListener());
		stage.addActor(ksbn);
		// The fight button reuses the start button's style and is shown by ftks once the draft
		// ends.
		ftks=new ImageButton(ksbnStyle);
		ftks.setPosition(540, 200);
		ftks.setVisible(false);
		ftks.setSize(200, 100);
		ftks.addListener(new FightButtonListener());
		stage.addActor(ftks);
		// Textures loaded here belong to this screen and are disposed in hide; the ones read from
		// game.zy and game.zhu are left alone.
		jntp1=new Texture(Gdx.files.internal("jn/jn1.png"));
		jntp2=new Texture(Gdx.files.internal("jn/jn2.png"));
		jntp3=new Texture(Gdx.files.internal("jn/jn3.png"));
		jntp4=new Texture(Gdx.files.internal("jn/jn4.png"));
		jntp5=new Texture(Gdx.files.internal("jn/jn5.png"));
		jntp6=new Texture(Gdx.files.internal("jn/jn6.png"));
		jnwxz=new Texture(Gdx.files.internal("jn/jnwxz.png"));
		yxjntp1=new Texture(Gdx.files.internal("jn/yxjn1.png"));
		yxjntp2=new Texture(Gdx.files.internal("jn/yxjn2.png"));
		yxjntp3=new Texture(Gdx.files.internal("jn/yxjn3.png"));
		yxjntp4=new Texture(Gdx.files.internal("jn/yxjn4.png"));
		// Holders whose textures jnsj rewrites every frame to match each button's drawn index, so
		// a draft click can copy that texture onto a skill slot sprite.
		jns1=new Sprite(jntp1);
		jns2=new Sprite(jntp1);
		jns3=new Sprite(jntp1);
		jns4=new Sprite(jntp1);
		// Drawn index n maps to jnStyle(n+1) and jntp(n+1); for example index 0 uses jnStyle1 and
		// jntp1.
		jnStyle1.up=new TextureRegionDrawable(new TextureRegion(jntp1));
		jnStyle1.down=new TextureRegionDrawable(new TextureRegion(jntp1));
		jnStyle2.up=new TextureRegionDrawable(new TextureRegion(jntp2));
		jnStyle2.down=new TextureRegionDrawable(new TextureRegion(jntp2));
		jnStyle3.up=new TextureRegionDrawable(new TextureRegion(jntp3));
		jnStyle3.down=new TextureRegionDrawable(new TextureRegion(jntp3));
		jnStyle4.up=new TextureRegionDrawable(new TextureRegion(jntp4));
		jnStyle4.down=new TextureRegionDrawable(new TextureRegion(jntp4));
		jnStyle5.up=new TextureRegionDrawable(new TextureRegion(jntp5));
		jnStyle5.down=new TextureRegionDrawable(new TextureRegion(jntp5));
		jnStyle6.up=new TextureRegionDrawable(new TextureRegion(jntp6));
		jnStyle6.down=new TextureRegionDrawable(new TextureRegion(jntp6));
		// The four draft buttons form a 2x2 grid (x 510/670, y 300/140) and stay hidden until
		// StartBattleListener shows them.
		jnxz1=new ImageButton(jnStyle1);
		jnxz1.setPosition(510, 300);
		jnxz1.setVisible(false);
		jnxz1.addListener(new SkillSlot1Listener());
		stage.addActor(jnxz1);
		
		jnxz2=new ImageButton(jnStyle2);
		jnxz2.setPosition(670, 300);
		jnxz2.setVisible(false);
		jnxz2.addListener(new SkillSlot2Listener());
		stage.addActor(jnxz2);
		
		jnxz3=new ImageButton(jnStyle3);
		jnxz3.setPosition(510, 140);
		jnxz3.setVisible(false);
		jnxz3.addListener(new SkillSlot3Listener());
		stage.addActor(jnxz3);
		jnxz4=new ImageButton(jnStyle4);
		jnxz4.setPosition(670, 140);
		jnxz4.setVisible(false);
		jnxz4.addListener(new SkillSlot4Listener());
		stage.addActor(jnxz4);
		
		// Three slots per side: slot 1 gets the fighter's own skill icon and slots 2 and 3 get
		// drafted icons, all showing jnwxz until filled; the right side's slots run from right to
		// left.
		p1jn1=new Sprite(jnwxz);
		p1jn1.setPosition(100, 520);
		p1jn1.setSize(80, 80);
		p1jn2=new Sprite(jnwxz);
		p1jn2.setPosition(200, 520);
		p1jn2.setSize(80, 80);
		p1jn3=new Sprite(jnwxz);
		p1jn3.setPosition(300, 520);
		p1jn3.setSize(80, 80);
		p2jn1=new Sprite(jnwxz);
		p2jn1.setPosition(1100, 520);
		p2jn1.setSize(80, 80);
		p2jn2=new Sprite(jnwxz);
		p2jn2.setPosition(1000, 520);
		p2jn2.setSize(80, 80);
		p2jn3=new Sprite(jnwxz);
		p2jn3.setPosition(900, 520);
		p2jn3.setSize(80, 80);
		// Icons of the active slot, shown during the fight; jnsj swaps their texture whenever jqh1
		// or jqh2 changes.
		技能1=new Sprite(p1jn1.getTexture());
		技能1.setPosition(400, 550);
		技能1.setSize(80, 80);
		技能2=new Sprite(p2jn1.getTexture());
		技能2.setPosition(800, 550);
		技能2.setSize(80, 80);
		
		gjbn=new Texture(Gdx.files.internal("gjbn.png"));
		ImageButton.ImageButtonStyle gjbnStyle = new ImageButton.ImageButtonStyle();
		gjbnStyle.up = new TextureRegionDrawable(new TextureRegion(gjbn));
		gjbnStyle.down = new TextureRegionDrawable(new TextureRegion(gjbn));
		// The player's attack button, made visible by ftks only when the attack is ready; pressing
		// it starts the left fighter's dash.
		p1gj=new ImageButton(gjbnStyle);
		p1gj.setPosition(100, 100);
		p1gj.setVisible(false);
		p1gj.setSize(200, 200);
		p1gj.addListener(new AttackTouchListener());
		stage.addActor(p1gj);
		// 打 boxes (200x100) are attack areas and 被打 boxes (120x100) are hit areas. Only their size
		// is set here; gji moves them every frame.
		打1=new Rectangle();
		打2=new Rectangle();
		被打1=new Rectangle();
		被打2=new Rectangle();
		打1.set(0, 0, 200, 100);
		打2.set(0, 0, 200, 100);
		被打1.set(0, 0, 120, 100);
		被打2.set(0, 0, 120, 100);
		jies=new Texture(Gdx.files.internal("jies.png"));
		ImageButton.ImageButtonStyle fhbnStyle = new ImageButton.ImageButtonStyle();
		fhbnStyle.up = new TextureRegionDrawable(new TextureRegion(game.zy.fhbntp));
		fhbnStyle.down = new TextureRegionDrawable(new TextureRegion(game.zy.fhbntp));
		fhbn=new ImageButton(fhbnStyle);
		fhbn.setPosition(800, 100);
		fhbn.setSize(200, 100);
		fhbn.setVisible(false);
		fhbn.addListener(new EndBattleListener());
		stage.addActor(fhbn);
		// The effect sheet is cut into three equal-width frames of full height. At 0.08 s per
		// frame, played without looping, it ends after 0.24 s, inside the 0.3 s window in which
		// render draws it.
		TextureRegion[][] tmp = TextureRegion.split(game.zy.txtp, game.zy.txtp.getWidth() / 3,
				game.zy.txtp.getHeight());

		txr = new TextureRegion[3];
		for (int j = 0; j  < 3; j ++) {
			txr[j] = tmp[0][j];
		}
		tx=new Animation(0.08f, txr);
		txt=0;
		gmjstp=new Texture(Gdx.files.internal("gmjs.png"));
		ImageButton.ImageButtonStyle gmjsStyle = new ImageButton.ImageButtonStyle();
		gmjsStyle.up = new TextureRegionDrawable(new TextureRegion(gmjstp));
		gmjsStyle.down = new TextureRegionDrawable(new TextureRegion(gmjstp));
		// Unlock button, moved over whichever locked portrait was clicked.
		gmjs=new ImageButton(gmjsStyle);
		gmjs.setPosition(10, 480);
		gmjs.setSize(200, 200);
		gmjs.setVisible(false);
		gmjs.addListener(new UnlockGmListener());
		stage.addActor(gmjs);
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Every timer advances each frame in every phase, so the listeners reset the ones they
		// rely on before the fight (FightButtonListener sets the attack timers and zeroes the
		// skill timers).
		ksdjs+=Gdx.graphics.getDeltaTime();
		jncd1+=Gdx.graphics.getDeltaTime();
		jncd2+=Gdx.graphics.getDeltaTime();
		gjcd1+=Gdx.graphics.getDeltaTime();
		gjcd2+=Gdx.graphics.getDeltaTime();
		time1+=Gdx.graphics.getDeltaTime();
		time2+=Gdx.graphics.getDeltaTime();
		txt+=Gdx.graphics.getDeltaTime();
		txs1+=Gdx.graphics.getDeltaTime();
		txs2+=Gdx.graphics.getDeltaTime();
		// Current hit-effect frame; gji zeroes txt on every hit, which restarts the animation.
		tr=tx.getKeyFrame(txt, false);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		// During the draft the six slot sprites are drawn; once fight1 is set, the active skill
		// icons, bars and stat icons are drawn instead.
		if (yxks) {
			pr1.draw(batch);
			pr2.draw(batch);
			if (!fight1) {
				p1jn1.draw(batch);
				p1jn2.draw(batch);
				p1jn3.draw(batch);
				p2jn1.draw(batch);
				p2jn2.draw(batch);
				p2jn3.draw(batch);
			}else {
				技能1.draw(batch);
				技能2.draw(batch);
				xt.draw(batch);
				xt2.draw(batch);
				gjl1.draw(batch);
				fy1.draw(batch);
				gjl2.draw(batch);
				fy2.draw(batch);
			}
		}
		if (!yxks) {
			game.zy.font.draw(batch, "选择你要耍的角色!", 400, 50);
			game.zy.font.draw(batch, game.zy.pre.getInteger("p数") + "p", 80, 50);
			//文字
			game.zy.font.draw(batch, "闷墩儿", mdtx.getX(), mdtx.getY()+230);
			game.zy.font.draw(batch, "爱蜜法克儿", amfketx.getX(), amfketx.getY()+230);
			game.zy.font.draw(batch, "阿尔发狗剩", aefgstx.getX(), aefgstx.getY()+230);
			game.zy.font.draw(batch, "灵魂收割者", lhsgztx.getX(), lhsgztx.getY()+230);
			batch.draw(t1,0,480);
			batch.draw(t2,210,480);
			batch.draw(t3,420,480);
			batch.draw(t4,630,480);
		}else {
			if (!fight1) {
				game.zy.font.draw(batch, "选择你要耍的技能!", 400, 50);
			}else {
				game.zy.font.draw(batch, 生命值1+"", 50, 690);
				game.zy.font.draw(batch, 生命值2+"", 1150, 690);
				game.zy.font.draw(batch, 攻击力1+"", 60, 640);
				game.zy.font.draw(batch, 攻击力2+"", 1060, 640);
				game.zy.font.draw(batch, 防御1+"", 200, 640);
				game.zy.font.draw(batch, 防御2+"", 1200, 640);
			}
		}
		// The result overlay with its text and the reward is drawn over everything else in the
		// batch.
		if (end) {
			batch.draw(jies, 0, 0, 1280, 720);
			game.zy.font.draw(batch, sf+"+"+ps+"p", 400, 500);
		}
		// txs1 is zeroed when the left fighter lands a hit, so the effect is drawn on the right
		// fighter, and the reverse for txs2.
		if (txs1<0.3) {
			batch.draw(tr,pr2.getX()-80,pr2.getY()+100);
		}
		if (txs2<0.3) {
			batch.draw(tr,pr1.getX()+80,pr1.getY()+100);
		}
		batch.end();
		// jnsj runs before stage.act and stage.draw, so the button styles and visibility it sets
		// take effect in this same frame.
		jnsj();
		// 更新舞台状态
		stage.act();
		// 绘制舞台
		stage.draw();
		// The draft counts as finished once all four buttons are taken and more than a second has
		// passed since the last player click, because every draft click zeroes ksdjs.
		if (!j1 && !j2 && !j3 && !j4) {
			if (ksdjs>1) {
				fight=true;
			}
		}
		// ftks runs before gji, so an opponent dash decided in ftks moves the sprite in the same
		// frame.
		ftks();
		gji();
		// Checked every frame after the damage step. If both sides reach 0 in the same frame, the
		// right side's check comes first, so the result is a win with ps 20.
		if (生命值2<=0||生命值1<=0) {
			if (生命值2<=0) {
				sf="胜利";ps=20;
			}else if (生命值1<=0) {
				sf="输了";ps=5;
			}
			end=true;
			fhbn.setVisible(true);
		}
		
		// Bar offset is the lost share of starting 生命值 times 600 px. For example, 血1 = 2800 and
		// 生命值1 = 2100 gives 700/2800*600 = 150, so the left bar moves to x = -150 and shows 450 px
		// on screen.
		xtc=((血1-生命值1)/血1)*600;
		xtc2=((血2-生命值2)/血2)*600;
		xt.setPosition(-xtc, 660);
		xt2.setPosition(680+xtc2, 660);
	}
	
	@Override
	public void resize(int width, int height) {
		// Fixing the camera to 1280x720 keeps batch drawing in the same coordinates as the
		// stretched stage.
		camera.setToOrtho(false, 1280, 720);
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
		// show makes all of these again; the textures of game.zy and game.zhu stay.
		batch.dispose();
		stage.dispose();
		jntp1.dispose();jntp2.dispose();jntp3.dispose();jntp4.dispose();jntp5.dispose();jntp6.dispose();jnwxz.dispose();
		yxjntp1.dispose();yxjntp2.dispose();yxjntp3.dispose();yxjntp4.dispose();
		gjbn.dispose();jies.dispose();gmjstp.dispose();
	}

	@Override
	public void dispose() {
		
		
	}
	/**
	 * Picking a fighter sets every left-side stat at once and copies 生命值1 into 血1 so the bar scale
	 * matches. Clicking another portrait simply overwrites them.
	 */
	class SelectMdtxListener extends ClickListener {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
			ksbn.setPosition(0,400);
			ksbn.setVisible(true);
			pr1.setTexture(game.zy.jsmd);
			p1jn1.setTexture(yxjntp1);
			生命值1=2800;攻击力1=220;防御1=50;技能11 = 1;攻击cd1=3;血1=生命值1;
	    }
	}
	class SelectAmfketxListener extends ClickListener {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
			ksbn.setPosition(210,400);
			ksbn.setVisible(true);
			pr1.setTexture(game.zy.jsamfke);
			p1jn1.setTexture(yxjntp2);
			生命值1=4800;攻击力1=180;防御1=60;技能11 = 2;攻击cd1=2.5f;血1=生命值1;
	    }
	}
	/**
	 * Locked unless the "gm3" preference is true. While locked, the click only moves the unlock
	 * button over this portrait, and UnlockGmListener tells which portrait it is by that x
	 * position.
	 */
	class SelectAefgstxListener extends ClickListener {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
	    	if (!game.zy.pre.getBoolean("gm3")) {
	    		gmjs.setVisible(true);
	    		gmjs.setPosition(aefgstx.getX(),aefgstx.getY());
			}else {
				ksbn.setPosition(420,400);
				ksbn.setVisible(true);
				pr1.setTexture(game.zy.jsaefgs);
				p1jn1.setTexture(yxjntp3);
				生命值1=5000;攻击力1=170;防御1=50;技能11 = 3;攻击cd1=2;血1=生命值1;
			} 	
	    }
	}
	/**
	 * Same lock rule as the previous listener, keyed on "gm4", with this portrait's stats when it
	 * is unlocked.
	 */
	class SelectLhsgztxListener extends ClickListener {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
	    	if (!game.zy.pre.getBoolean("gm4")) {
	    		gmjs.setVisible(true);
	    		gmjs.setPosition(lhsgztx.getX(),lhsgztx.getY());
			}else {
				ksbn.setPosition(630,400);
				ksbn.setVisible(true);
				pr1.setTexture(game.zy.jslhsgz);
				p1jn1.setTexture(yxjntp4);
				生命值1=2500;攻击力1=200;防御1=80;技能11 = 4;攻击cd1=2.3f;血1=生命值1;
			} 
	    }
	}
	class StartBattleListener extends ClickListener {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
	    		// Each of the four indices gets one of the stat sets repeated from the player
	    		// listeners.
	    		prjxz=r.nextInt(4);
				if (prjxz==0) {
					pr2.setTexture(game.zy.jsmd);
					p2jn1.setTexture(yxjntp1);
					生命值2=2800;攻击力2=220;防御2=50;技能21 = 1;攻击cd2=3;血2=生命值2;
				}
				if (prjxz==1) {
					pr2.setTexture(game.zy.jsamfke);
					p2jn1.setTexture(yxjntp2);
					生命值2=4800;攻击力2=180;防御2=60;技能21 = 2;攻击cd2=2.5f;血2=生命值2;
				}
				if (prjxz==2) {
					pr2.setTexture(game.zy.jsaefgs);
					p2jn1.setTexture(yxjntp3);
					生命值2=5000;攻击力2=170;防御2=50;技能21 = 3;攻击cd2=2;血2=生命值2;
				} 
				if (prjxz==3) {
					pr2.setTexture(game.zy.jslhsgz);
					p2jn1.setTexture(yxjntp4);
					生命值2=2500;攻击力2=200;防御2=80;技能21 = 4;攻击cd2=2.3f;血2=生命值2;
				} 
				// Switches from the fighter pick to the draft: hides the portraits, start button
				// and unlock button, and shows the four draft buttons.
				mdtx.setVisible(false);
				amfketx.setVisible(false);
				aefgstx.setVisible(false);
				lhsgztx.setVisible(false);
				ksbn.setVisible(false);
				jnxz1.setVisible(true);
				jnxz2.setVisible(true);
				jnxz3.setVisible(true);
				jnxz4.setVisible(true);
				gmjs.setVisible(false);
				// The draws are independent, so the same skill can appear on more than one button.
				sjjn1=r.nextInt(6);
				sjjn2=r.nextInt(6);
				sjjn3=r.nextInt(6);
				sjjn4=r.nextInt(6);
				jxz=r.nextInt(4);
				// Resetting the draft flags here lets a new draft start cleanly after
				// EndBattleListener has run.
				j1=true;
				j2=true;
				j3=true;
				j4=true;
				del=false;
				yxks=true;
				
	    }
	}
	/**
	 * Setting the attack timers equal to the cooldowns makes both attacks ready at once; jqh back
	 * to 1 with zeroed skill timers restarts the skill cycle at each side's fighter skill.
	 */
	class FightButtonListener extends ClickListener {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
	    	p1gj.setVisible(true);
	    	gjcd1=攻击cd1;
	    	gjcd2=攻击cd2;
	    	jncd2=jncd1=0;
	    	jqh2=jqh1=1;
			fight1 = true; ftks.setVisible(false);
	    }
	}
	/**
	 * A player draft pick. jj++ hands the turn to jnsj's opponent logic. While del is false the
	 * pick fills slot 2 (技能12); after the opponent has set del it fills slot 3 (技能13). Drawn index
	 * n is stored as id n+1.
	 */
	class SkillSlot1Listener extends ClickListener {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
	    	jj++;
	    	j1=false;
	    	if (!del) {
	    		p1jn2.setTexture(jns1.getTexture());
	    		if (sjjn1==0) {
	    			技能12 = 1;
				}else if(sjjn1==1){
					技能12 = 2;
				}else if(sjjn1==2){
					技能12 = 3;
				}else if(sjjn1==3){
					技能12 = 4;
				}else if(sjjn1==4){
					技能12 = 5;
				}else if(sjjn1==5){
					技能12 = 6;
				}
			}else {
				p1jn3.setTexture(jns1.getTexture());
				if (sjjn1==0) {
	    			技能13 = 1;
				}else if(sjjn1==1){
					技能13 = 2;
				}else if(sjjn1==2){
					技能13 = 3;
				}else if(sjjn1==3){
					技能13 = 4;
				}else if(sjjn1==4){
					技能13 = 5;
				}else if(sjjn1==5){
					技能13 = 6;
				}
			}
	    	// Hiding the button allows one pick per button, and zeroing ksdjs restarts the
	    	// one-second wait before fight is raised.
	    	jnxz1.setVisible(false);
	    	ksdjs=0;
	    }
	}
	/**
	 * Same as the first draft button, but reads sjjn2 and jns2 and clears j2.
	 */
	class SkillSlot2Listener extends ClickListener {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
				jj++;
				j2 = false;
				if (!del) {
					p1jn2.setTexture(jns2.getTexture());
					if (sjjn2 == 0) {
						技能12 = 1;
					} else if (sjjn2 == 1) {
						技能12 = 2;
					} else if (sjjn2 == 2) {
						技能12 = 3;
					} else if (sjjn2 == 3) {
						技能12 = 4;
					} else if (sjjn2 == 4) {
						技能12 = 5;
					} else if (sjjn2 == 5) {
						技能12 = 6;
					}
				} else {
					p1jn3.setTexture(jns2.getTexture());
					if (sjjn2 == 0) {
						技能13 = 1;
					} else if (sjjn2 == 1) {
						技能13 = 2;
					} else if (sjjn2 == 2) {
						技能13 = 3;
					} else if (sjjn2 == 3) {
						技能13 = 4;
					} else if (sjjn2 == 4) {
						技能13 = 5;
					} else if (sjjn2 == 5) {
						技能13 = 6;
					}
				}
				jnxz2.setVisible(false);
				ksdjs = 0;
	    }
	}
	/**
	 * Same as the first draft button, but reads sjjn3 and jns3 and clears j3.
	 */
	class SkillSlot3Listener extends ClickListener {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
				jj++;
				j3 = false;
				if (!del) {
					p1jn2.setTexture(jns3.getTexture());
					if (sjjn3 == 0) {
						技能12 = 1;
					} else if (sjjn3 == 1) {
						技能12 = 2;
					} else if (sjjn3 == 2) {
						技能12 = 3;
					} else if (sjjn3 == 3) {
						技能12 = 4;
					} else if (sjjn3 == 4) {
						技能12 = 5;
					} else if (sjjn3 == 5) {
						技能12 = 6;
					}
				} else {
					p1jn3.setTexture(jns3.getTexture());
					if (sjjn3 == 0) {
						技能13 = 1;
					} else if (sjjn3 == 1) {
						技能13 = 2;
					} else if (sjjn3 == 2) {
						技能13 = 3;
					} else if (sjjn3 == 3) {
						技能13 = 4;
					} else if (sjjn3 == 4) {
						技能13 = 5;
					} else if (sjjn3 == 5) {
						技能13 = 6;
					}
				}
				jnxz3.setVisible(false);
				ksdjs = 0;
				
	    }
	}
	/**
	 * Same as the first draft button, but reads sjjn4 and jns4 and clears j4.
	 */
	class SkillSlot4Listener extends ClickListener {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
				jj++;
				j4 = false;
				if (!del) {
					p1jn2.setTexture(jns4.getTexture());
					if (sjjn4 == 0) {
						技能12 = 1;
					} else if (sjjn4 == 1) {
						技能12 = 2;
					} else if (sjjn4 == 2) {
						技能12 = 3;
					} else if (sjjn4 == 3) {
						技能12 = 4;
					} else if (sjjn4 == 4) {
						技能12 = 5;
					} else if (sjjn4 == 5) {
						技能12 = 6;
					}
				} else {
					p1jn3.setTexture(jns4.getTexture());
					if (sjjn4 == 0) {
						技能13 = 1;
					} else if (sjjn4 == 1) {
						技能13 = 2;
					} else if (sjjn4 == 2) {
						技能13 = 3;
					} else if (sjjn4 == 3) {
						技能13 = 4;
					} else if (sjjn4 == 4) {
						技能13 = 5;
					} else if (sjjn4 == 5) {
						技能13 = 6;
					}
				}
				jnxz4.setVisible(false);
				ksdjs = 0;

	    }
	}
	/**
	 * Acts on touchDown, so the dash starts as soon as the button is pressed; zeroing gjcd1
	 * restarts the cooldown, and the super call keeps ClickListener's press tracking.
	 */
	class AttackTouchListener extends ClickListener {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				pd1=true;
				gjcd1=0;
				return super.touchDown(event, x, y, pointer, button);
	    }
	}
	/**
	 * Returns to the pick phase: clears the phase flags, restores button visibility and the draft
	 * flags, then switches to game.zhu, which makes hide dispose this screen's resources.
	 */
	class EndBattleListener extends ClickListener {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
	    	生命值1=生命值2=100;
	    	fight1 = false;
			fight = false;
			end = false;
			fhbn.setVisible(false);
			mdtx.setVisible(true);
			amfketx.setVisible(true);
			aefgstx.setVisible(true);
			lhsgztx.setVisible(true);
			ksbn.setVisible(true);
			jnxz1.setVisible(false);
			jnxz2.setVisible(false);
			jnxz3.setVisible(false);
			jnxz4.setVisible(false);
			j1 = j2 = j3 = j4 = true;
			del = false;yxks=false;ftks.setVisible(false);jj=0;
			// The reward is credited once, here, and flushed so it persists.
			game.zy.pre.putInteger("p数", game.zy.pre.getInteger("p数")+ps);
			game.zy.pre.flush();
			game.setScreen(game.zhu);
	    }
	}
	/**
	 * An unlock costs 500 points. With fewer, nothing happens. Otherwise the points are deducted
	 * and the flag is saved for the portrait under the unlock button, found by comparing x
	 * positions (420 for "gm3", 630 for "gm4").
	 */
	class UnlockGmListener extends ClickListener {
	    @Override
	    public void clicked(InputEvent event, float x, float y) {
	    	if (game.zy.pre.getInteger("p数")>=500) {
		    	if (gmjs.getX()==aefgstx.getX()) {
		    		game.zy.pre.putInteger("p数", game.zy.pre.getInteger("p数")-500);
					game.zy.pre.putBoolean("gm3", true);
					game.zy.pre.flush();
					gmjs.setVisible(false);
				}
		    	if (gmjs.getX()==lhsgztx.getX()) {
		    		game.zy.pre.putInteger("p数", game.zy.pre.getInteger("p数")-500);
					game.zy.pre.putBoolean("gm4", true);
					game.zy.pre.flush();
					gmjs.setVisible(false);
				}
			}
	    }
	}
	/**
	 * Per-frame readiness checks: shows the fight button after the draft, shows the player's
	 * attack button only while it is usable, and decides when the opponent dashes.
	 */
	void ftks() {
		if (fight && !fight1) {
			ftks.setVisible(true);
		}
		// The opponent gets 50 points of urge to attack once 生命值1 falls below 2700.
		if (生命值1<2700) {
			ai2=50;
		}else {
			ai2=0;
		}
		// The attack button is hidden whenever the cooldown is running, the fight has not started,
		// the match has ended or the fighter is still returning.
		if (gjcd1>=攻击cd1 && fight1 && !end && bxt1) {
			p1gj.setVisible(true);
		}else {
			p1gj.setVisible(false);
		}
		// The opponent dashes when ai2+ai3+ai4 >= 30. For example, with 生命值1 at 2800 (ai2 = 0) and
		// an active right-side slot giving ai3 = 40, the sum is 40, so it dashes. With ai3 = 0 and
		// ai4 = -10, it waits. pd2 is cleared only in gji, on a hit.
		if (gjcd2>=攻击cd2 && fight1 && !end && bxt2) {
			if (ai2+ai3+ai4>=30) {
				pd2=true;
			}
		}
	}
	/**
	 * Hurt boxes follow the fighters every frame.
	 */
	void gji() {
		被打1.setPosition(pr1.getX(), pr1.getY());// 玩家1可被攻击的区域
		被打2.setPosition(pr2.getX(), pr2.getY());// 玩家2可被攻击的区域
		// At rest, each attack box sits 400 px past its own fighter on the far side (pr1 x-400,
		// pr2 x+400), away from the opponent. While dashing, the fighter moves 2000 px/s toward
		// the opponent and its box rides on it.
		if (!pd1) {
			打1.setPosition(pr1.getX()-400,pr1.getY());// 玩家1的攻击区域
		}else {
			pr1.translateX(2000 * Gdx.graphics.getDeltaTime());
			打1.setPosition(pr1.getX(),pr1.getY());
		}
		if (!pd2) {
			打2.setPosition(pr2.getX()+400,pr2.getY());// 玩家2的攻击区域
		}else {
			pr2.translateX(-2000 * Gdx.graphics.getDeltaTime());
			打2.setPosition(pr2.getX(),pr2.getY());
		}
		// On a hit, damage is (attack + 额外伤害) minus (defence + 额外防御), applied only when positive.
		// For example, 攻击力1 220 against 防御2 80 does 140. The hit restarts the cooldown and the
		// effect, plays the sound, ends the dash and clears bxt1 until the fighter is back.
		if (打1.overlaps(被打2)) {
			isgj1=true;gjcd1=txt=txs1=0;game.zy.dj.play();
			if (防御2+额外防御2<攻击力1+额外伤害1) {
				生命值2=生命值2-(攻击力1+额外伤害1-(防御2+额外防御2));
			}
			pd1=false;bxt1=false;
		}else {
			isgj1=false;
		}
		// Mirror of the previous step for the right fighter hitting the left one.
		if (打2.overlaps(被打1)) {
			isgj2=true;gjcd2=txt=txs2=0;game.zy.dj.play();
			if (防御1+额外防御1<攻击力2+额外伤害2) {
				生命值1=生命值1-(攻击力2+额外伤害2-(防御1+额外防御1));
			}
			pd2=false;bxt2=false;
		}else {
			isgj2=false;
		}
		// 移动
		if (pr1.getX()>110) {
			if(!pd1) {pr1.translateX(-2000 * Gdx.graphics.getDeltaTime());}
		}
		if (pr2.getX()<870) {
			if(!pd2) {pr2.translateX(2000 * Gdx.graphics.getDeltaTime());}
		}
		if (pr1.getX()<110) {
			bxt1=true;
		}
		if (pr2.getX()>870) {
			bxt2=true;
		}
	}
	/**
	 * Runs every frame: syncs the four draft buttons and their sprites to the drawn indices (0..5
	 * maps to jnStyle1..jnStyle6 and jntp1..jntp6), then plays the opponent's draft picks.
	 */
	void jnsj() {
		if (sjjn1==0) {
			jnxz1.setStyle(jnStyle1);
			jns1.setTexture(jntp1);
		}else if(sjjn1==1){
			jnxz1.setStyle(jnStyle2);
			jns1.setTexture(jntp2);
		}else if(sjjn1==2){
			jnxz1.setStyle(jnStyle3);
			jns1.setTexture(jntp3);
		}else if(sjjn1==3){
			jnxz1.setStyle(jnStyle4);
			jns1.setTexture(jntp4);
		}else if(sjjn1==4){
			jnxz1.setStyle(jnStyle5);
			jns1.setTexture(jntp5);
		}else if(sjjn1==5){
			jnxz1.setStyle(jnStyle6);
			jns1.setTexture(jntp6);
		}
		if (sjjn2==0) {
			jnxz2.setStyle(jnStyle1);
			jns2.setTexture(jntp1);
		}else if(sjjn2==1){
			jnxz2.setStyle(jnStyle2);
			jns2.setTexture(jntp2);
		}else if(sjjn2==2){
			jnxz2.setStyle(jnStyle3);
			jns2.setTexture(jntp3);
		}else if(sjjn2==3){
			jnxz2.setStyle(jnStyle4);
			jns2.setTexture(jntp4);
		}else if(sjjn2==4){
			jnxz2.setStyle(jnStyle5);
			jns2.setTexture(jntp5);
		}else if(sjjn2==5){
			jnxz2.setStyle(jnStyle6);
			jns2.setTexture(jntp6);
		}
		if (sjjn3==0) {
			jnxz3.setStyle(jnStyle1);
			jns3.setTexture(jntp1);
		}else if(sjjn3==1){
			jnxz3.setStyle(jnStyle2);
			jns3.setTexture(jntp2);
		}else if(sjjn3==2){
			jnxz3.setStyle(jnStyle3);
			jns3.setTexture(jntp3);
		}else if(sjjn3==3){
			jnxz3.setStyle(jnStyle4);
			jns3.setTexture(jntp4);
		}else if(sjjn3==4){
			jnxz3.setStyle(jnStyle5);
			jns3.setTexture(jntp5);
		}else if(sjjn3==5){
			jnxz3.setStyle(jnStyle6);
			jns3.setTexture(jntp6);
		}
		if (sjjn4==0) {
			jnxz4.setStyle(jnStyle1);
			jns4.setTexture(jntp1);
		}else if(sjjn4==1){
			jnxz4.setStyle(jnStyle2);
			jns4.setTexture(jntp2);
		}else if(sjjn4==2){
			jnxz4.setStyle(jnStyle3);
			jns4.setTexture(jntp3);
		}else if(sjjn4==3){
			jnxz4.setStyle(jnStyle4);
			jns4.setTexture(jntp4);
		}else if(sjjn4==4){
			jnxz4.setStyle(jnStyle5);
			jns4.setTexture(jntp5);
		}else if(sjjn4==5){
			jnxz4.setStyle(jnStyle6);
			jns4.setTexture(jntp6);
		}
		
		
		
		// Opponent draft. When sjjn1 < 3 the opponent opens: while jj is 0 it takes button jxz
		// into slot 2. This block fires again every frame while jj is 0, but it writes the same
		// values each time.
		if (yxks) {
			if (sjjn1<3) {
				if (jj==0) {
					if (jxz==0) {
						jnxz1.setVisible(false);p2jn2.setTexture(jns1.getTexture());j1=false;
						if (sjjn1==0) {
			    			技能22 = 1;
						}else if(sjjn1==1){
							技能22 = 2;
						}else if(sjjn1==2){
							技能22 = 3;
						}else if(sjjn1==3){
							技能22 = 4;
						}else if(sjjn1==4){
							技能22 = 5;
						}else if(sjjn1==5){
							技能22 = 6;
						}
					}else if(jxz==1) {
						jnxz2.setVisible(false);p2jn2.setTexture(jns2.getTexture());j2=false;
						if (sjjn2==0) {
			    			技能22 = 1;
						}else if(sjjn2==1){
							技能22 = 2;
						}else if(sjjn2==2){
							技能22 = 3;
						}else if(sjjn2==3){
							技能22 = 4;
						}else if(sjjn2==4){
							技能22 = 5;
						}else if(sjjn2==5){
							技能22 = 6;
						}
					}else if (jxz==2) {
						jnxz3.setVisible(false);p2jn2.setTexture(jns3.getTexture());j3=false;
						if (sjjn3==0) {
			    			技能22 = 1;
						}else if(sjjn3==1){
							技能22 = 2;
						}else if(sjjn3==2){
							技能22 = 3;
						}else if(sjjn3==3){
							技能22 = 4;
						}else if(sjjn3==4){
							技能22 = 5;
						}else if(sjjn3==5){
							技能22 = 6;
						}
					}else if (jxz==3) {
						jnxz4.setVisible(false);p2jn2.setTexture(jns4.getTexture());j4=false;
						if (sjjn4==0) {
			    			技能22 = 1;
						}else if(sjjn4==1){
							技能22 = 2;
						}else if(sjjn4==2){
							技能22 = 3;
						}else if(sjjn4==3){
							技能22 = 4;
						}else if(sjjn4==4){
							技能22 = 5;
						}else if(sjjn4==5){
							技能22 = 6;
						}
					}
				}
				// Reply to the player's first pick when the opponent opened. The lowest-numbered
				// free button goes to slot 3, del is set so the player's next pick fills slot 3,
				// and jj is zeroed so no later block fires this frame. After the player's second
				// pick, no free button remains and jj stays 1.
				if (jj==1 && j1) {
					jnxz1.setVisible(false);del=true;p2jn3.setTexture(jns1.getTexture());jj=0;j1=false;
					if (sjjn1==0) {
		    			技能23 = 1;
					}else if(sjjn1==1){
						技能23 = 2;
					}else if(sjjn1==2){
						技能23 = 3;
					}else if(sjjn1==3){
						技能23 = 4;
					}else if(sjjn1==4){
						技能23 = 5;
					}else if(sjjn1==5){
						技能23 = 6;
					}
				}
				if (jj==1 && j2) {
					jnxz2.setVisible(false);del=true;p2jn3.setTexture(jns2.getTexture());jj=0;j2=false;
					if (sjjn2==0) {
		    			技能23 = 1;
					}else if(sjjn2==1){
						技能23 = 2;
					}else if(sjjn2==2){
						技能23 = 3;
					}else if(sjjn2==3){
						技能23 = 4;
					}else if(sjjn2==4){
						技能23 = 5;
					}else if(sjjn2==5){
						技能23 = 6;
					}
				}
				if (jj==1 && j3) {
					jnxz3.setVisible(false);del=true;p2jn3.setTexture(jns3.getTexture());jj=0;j3=false;
					if (sjjn3==0) {
		    			技能23 = 1;
					}else if(sjjn3==1){
						技能23 = 2;
					}else if(sjjn3==2){
						技能23 = 3;
					}else if(sjjn3==3){
						技能23 = 4;
					}else if(sjjn3==4){
						技能23 = 5;
					}else if(sjjn3==5){
						技能23 = 6;
					}
				}
				if (jj==1 && j4) {
					jnxz4.setVisible(false);del=true;p2jn3.setTexture(jns4.getTexture());jj=0;j4=false;
					if (sjjn4==0) {
		    			技能23 = 1;
					}else if(sjjn4==1){
						技能23 = 2;
					}else if(sjjn4==2){
						技能23 = 3;
					}else if(sjjn4==3){
						技能23 = 4;
					}else if(sjjn4==4){
						技能23 = 5;
					}else if(sjjn4==5){
						技能23 = 6;
					}
				}
			}else {
				// The player opens when sjjn1 >= 3. The !del blocks answer the first pick into
				// slot 2 and set del; the del blocks answer the second pick into slot 3. For
				// example, with sjjn1 = 4, the player takes button 3, the opponent takes button 1,
				// the player takes button 2 and the opponent takes button 4.
				if (jj==1 && j1 && !del) {
					jnxz1.setVisible(false);del=true;p2jn2.setTexture(jns1.getTexture());jj=0;j1=false;
					if (sjjn1==0) {
		    			技能22 = 1;
					}else if(sjjn1==1){
						技能22 = 2;
					}else if(sjjn1==2){
						技能22 = 3;
					}else if(sjjn1==3){
						技能22 = 4;
					}else if(sjjn1==4){
						技能22 = 5;
					}else if(sjjn1==5){
						技能22 = 6;
					}
				}
				if (jj==1 && j2 && !del) {
					jnxz2.setVisible(false);del=true;p2jn2.setTexture(jns2.getTexture());jj=0;j2=false;
					if (sjjn2==0) {
		    			技能22 = 1;
					}else if(sjjn2==1){
						技能22 = 2;
					}else if(sjjn2==2){
						技能22 = 3;
					}else if(sjjn2==3){
						技能22 = 4;
					}else if(sjjn2==4){
						技能22 = 5;
					}else if(sjjn2==5){
						技能22 = 6;
					}
				}
				if (jj==1 && j3 && !del) {
					jnxz3.setVisible(false);del=true;p2jn2.setTexture(jns3.getTexture());jj=0;j3=false;
					if (sjjn3==0) {
		    			技能22 = 1;
					}else if(sjjn3==1){
						技能22 = 2;
					}else if(sjjn3==2){
						技能22 = 3;
					}else if(sjjn3==3){
						技能22 = 4;
					}else if(sjjn3==4){
						技能22 = 5;
					}else if(sjjn3==5){
						技能22 = 6;
					}
				}
				if (jj==1 && j4 && !del) {
					jnxz4.setVisible(false);del=true;p2jn2.setTexture(jns4.getTexture());jj=0;j4=false;
					if (sjjn4==0) {
		    			技能22 = 1;
					}else if(sjjn4==1){
						技能22 = 2;
					}else if(sjjn4==2){
						技能22 = 3;
					}else if(sjjn4==3){
						技能22 = 4;
					}else if(sjjn4==4){
						技能22 = 5;
					}else if(sjjn4==5){
						技能22 = 6;
					}
				}
				if (jj==1 && j1 && del) {
					jnxz1.setVisible(false);p2jn3.setTexture(jns1.getTexture());jj=0;j1=false;
					if (sjjn1==0) {
		    			技能23 = 1;
					}else if(sjjn1==1){
						技能23 = 2;
					}else if(sjjn1==2){
						技能23 = 3;
					}else if(sjjn1==3){
						技能23 = 4;
					}else if(sjjn1==4){
						技能23 = 5;
					}else if(sjjn1==5){
						技能23 = 6;
					}
				}
				if (jj==1 && j2 && del) {
					jnxz2.setVisible(false);p2jn3.setTexture(jns2.getTexture());jj=0;j2=false;
					if (sjjn2==0) {
		    			技能23 = 1;
					}else if(sjjn2==1){
						技能23 = 2;
					}else if(sjjn2==2){
						技能23 = 3;
					}else if(sjjn2==3){
						技能23 = 4;
					}else if(sjjn2==4){
						技能23 = 5;
					}else if(sjjn2==5){
						技能23 = 6;
					}
				}
				if (jj==1 && j3 && del) {
					jnxz3.setVisible(false);p2jn3.setTexture(jns3.getTexture());jj=0;j3=false;
					if (sjjn3==0) {
		    			技能23 = 1;
					}else if(sjjn3==1){
						技能23 = 2;
					}else if(sjjn3==2){
						技能23 = 3;
					}else if(sjjn3==3){
						技能23 = 4;
					}else if(sjjn3==4){
						技能23 = 5;
					}else if(sjjn3==5){
						技能23 = 6;
					}
				}
				if (jj==1 && j4 && del) {
					jnxz4.setVisible(false);p2jn3.setTexture(jns4.getTexture());jj=0;j4=false;
					if (sjjn4==0) {
		    			技能23 = 1;
					}else if(sjjn4==1){
						技能23 = 2;
					}else if(sjjn4==2){
						技能23 = 3;
					}else if(sjjn4==3){
						技能23 = 4;
					}else if(sjjn4==4){
						技能23 = 5;
					}else if(sjjn4==5){
						技能23 = 6;
					}
				}
			}
			
		}
		// During the fight, once the active slot has run longer than its duration, the side moves
		// to the next slot (1, then 2, then 3, then back to 1), its extra attack and defence are
		// zeroed, and its time is reset. With the default 技能时间1 of 2, the first change comes after
		// 2 s.
		if (jncd1>技能时间1 && fight1) {jqh1++;jncd1=0;额外防御1=0;额外伤害1=0;time1=0;}
		if (jqh1>3) {jqh1=1;}
		if (jncd2>技能时间2 && fight1) {jqh2++;jncd2=0;额外防御2=0;额外伤害2=0;time2=0;}
		if (jqh2>3) {jqh2=1;}
		// The active slot's skill object is called every frame it stays active, and its cd becomes
		// the slot duration. An id with no matching branch (0 for an empty slot) calls nothing and
		// keeps the previous duration.
		if (jqh1==1) {
			技能1.setTexture(p1jn1.getTexture());
			if (技能11 == 1) {
				技能时间1 = game.jnmd.cd;
				game.jnmd.cxxg1();
				ai4=0;
				// In slot 1, time1 wraps to 0 after passing 1 s, so it cycles within about a
				// second; slots 2 and 3 leave it growing until the next slot change.
				if (time1>1) {
					time1=0;
				}
			}else if(技能11 == 2){
				技能时间1 = game.jnam.cd;
				game.jnam.cxxg1();
				ai4=0;
				if (time1>1) {
					time1=0;
				}
			}else if (技能11 == 3){
				技能时间1 = game.jnae.cd;
				game.jnae.cxxg1();
				ai4=0;
				if (time1>1) {
					time1=0;
				}
			}else if(技能11 == 4){
				技能时间1 = game.jnlh.cd;
				game.jnlh.cxxg1();
				ai4=0;
				if (time1>1) {
					time1=0;
				}
			}
		}else if (jqh1==2) {
			技能1.setTexture(p1jn2.getTexture());
			if (技能12 == 1) {
				技能时间1 = game.jn1.cd;
				game.jn1.gjxg1();
				ai4=0;
			}else if(技能12 == 2){
				技能时间1 = game.jn2.cd;
				game.jn2.cxxg1();
				ai4=-10;
			}else if(技能12 == 3){
				技能时间1 = game.jn3.cd;
				game.jn3.gjxg1();
				ai4=0;
			}else if(技能12 == 4){
				技能时间1 = game.jn4.cd;
				game.jn4.gjxg1();
				ai4=0;
			}else if(技能12 == 5){
				技能时间1 = game.jn5.cd;
				game.jn5.gjxg1();
				ai4=0;
			}else if(技能12 == 6){
				技能时间1 = game.jn6.cd;
				game.jn6.cxxg1();
				ai4=-20;
			}
		}else if (jqh1==3) {
			技能1.setTexture(p1jn3.getTexture());
			if (技能13 == 1) {
				技能时间1 = game.jn1.cd;
				game.jn1.gjxg1();
				ai4=0;
			} else if (技能13 == 2) {
				技能时间1 = game.jn2.cd;
				game.jn2.cxxg1();
				ai4=-10;
			} else if (技能13 == 3) {
				技能时间1 = game.jn3.cd;
				game.jn3.gjxg1();
				ai4=0;
			} else if (技能13 == 4) {
				技能时间1 = game.jn4.cd;
				game.jn4.gjxg1();
				ai4=0;
			} else if (技能13 == 5) {
				技能时间1 = game.jn5.cd;
				game.jn5.gjxg1();
				ai4=0;
			} else if (技能13 == 6) {
				技能时间1 = game.jn6.cd;
				game.jn6.cxxg1();
				ai4=-20;
			}
		}
		// The right side's slots set ai3: 40 for most ids, 0 for id 2 and 30 for id 6. Fighter
		// skill id 4 sets ai4 to 100 instead, and because this runs after the left side's code, it
		// overrides the left side's ai4 for that frame.
		if (jqh2==1) {
			技能2.setTexture(p2jn1.getTexture());
			if (技能21 == 1) {
				技能时间2 = game.jnmd.cd;
				game.jnmd.cxxg2();
				ai3=40;
				if (time2>1) {
					time2=0;
				}
			}else if(技能21 == 2){
				技能时间2 = game.jnam.cd;
				game.jnam.cxxg2();
				ai3=40;
				if (time2>1) {
					time2=0;
				}
			}else if (技能21 == 3){
				技能时间2 = game.jnae.cd;
				game.jnae.cxxg2();
				ai3=40;
				if (time2>1) {
					time2=0;
				}
			}else if(技能21 == 4){
				技能时间2 = game.jnlh.cd;
				game.jnlh.cxxg2();
				ai4=100;
				if (time2>1) {
					time2=0;
				}
			}
		}else if (jqh2==2) {
			技能2.setTexture(p2jn2.getTexture());
			if (技能22 == 1) {
				技能时间2 = game.jn1.cd;
				game.jn1.gjxg2();
				ai3=40;
			}else if(技能22 == 2){
				技能时间2 = game.jn2.cd;
				game.jn2.cxxg2();
				ai3=0;
			}else if(技能22 == 3){
				技能时间2 = game.jn3.cd;
				game.jn3.gjxg2();
				ai3=40;
			}else if(技能22 == 4){
				技能时间2 = game.jn4.cd;
				game.jn4.gjxg2();
				ai3=40;
			}else if(技能22 == 5){
				技能时间2 = game.jn5.cd;
				game.jn5.gjxg2();
				ai3=40;
			}else if(技能22 == 6){
				技能时间2 = game.jn6.cd;
				game.jn6.cxxg2();
				ai3=30;
			}
		}else if (jqh2==3) {
			技能2.setTexture(p2jn3.getTexture());
			if (技能23 == 1) {
				技能时间2 = game.jn1.cd;
				game.jn1.gjxg2();
				ai3=40;
			} else if (技能23 == 2) {
				技能时间2 = game.jn2.cd;
				game.jn2.cxxg2();
				ai3=0;
			} else if (技能23 == 3) {
				技能时间2 = game.jn3.cd;
				game.jn3.gjxg2();
				ai3=40;
			} else if (技能23 == 4) {
				技能时间2 = game.jn4.cd;
				game.jn4.gjxg2();
				ai3=40;
			} else if (技能23 == 5) {
				技能时间2 = game.jn5.cd;
				game.jn5.gjxg2();
				ai3=40;
			} else if (技能23 == 6) {
				技能时间2 = game.jn6.cd;
				game.jn6.cxxg2();
				ai3=30;
			}
		}
	}
	
	/**
	 * Keeps the game reference only; everything else is built in show.
	 */
	public xuan(MyGdxGame game) {
        this.game = game;
    }
}

/*
 * Shows an eight-page story screen with a page label, previous and next buttons and a home button.
 * Pages 3 to 8 are locked behind a 299-point purchase. show builds the batch, stage, click sound
 * and button textures. render draws the current page through game.zy.font, runs the stage, then
 * sets the page's lines and button states from pageIndex. The listeners change pageIndex and
 * showBuyPrompt, and the buy listener changes the integers "ys" (pages bought) and "p数" (points)
 * kept in game.zy.pre. hide disposes everything show made, so show must run again before the next
 * render.
 */
package com.pritevik.cldj;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class fwgs implements Screen{

	SpriteBatch batch;
	OrthographicCamera camera;
	ImageButton homeButton;
	private MyGdxGame game;
	Sound clickSound;
	Texture buyTexture;
	ImageButton buyButton;

	Stage stage;

	ImageButton prevButton;
	Texture prevTexture;

	ImageButton nextButton;
	Texture nextTexture;

	/**
	 * Current page, 1 to 8 as the previous and next buttons allow. It keeps its value across hide
	 * and show, and only the home button resets it.
	 */
	int pageIndex = 1;
	/**
	 * When true, the text area shows the purchase prompt instead of the page lines. render sets it
	 * on a locked page; page changes, home and a successful purchase clear it.
	 */
	boolean showBuyPrompt = false;

	@Override
	public void resize(int w, int h) {
		// The camera always stays at 1280x720 to match the stage's viewport, which is fitted to the
		// new size. The camera made in show has no projection until this runs, so it relies on
		// resize being called after show.
		camera.setToOrtho(false, 1280, 720);
		stage.getViewport().update(w, h, true);
	}

	/**
	 * Lines of the current page, drawn from y 650 down to 300 in 50-pixel steps. They hold "p"
	 * until render first assigns a page's text.
	 */
	String textLine1 = "p";
	String textLine2 = "p";
	String textLine3 = "p";
	String textLine4 = "p";
	String textLine5 = "p";
	String textLine6 = "p";
	String textLine7 = "p";
	String textLine8 = "p";

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();

		// Drawn on every page, prompt or not, with the page label at the far left.
		game.zy.font.draw(batch, "***************   ***************   ****************  ***********", 200, 700);

		game.zy.font.draw(batch, "第"+pageIndex+"页", 50, 700);

		if(!showBuyPrompt){
			game.zy.font.draw(batch, textLine1, 200, 650);
			game.zy.font.draw(batch, textLine2, 200, 600);
			game.zy.font.draw(batch, textLine3, 200, 550);
			game.zy.font.draw(batch, textLine4, 200, 500);
			game.zy.font.draw(batch, textLine5, 200, 450);
			game.zy.font.draw(batch, textLine6, 200, 400);
			game.zy.font.draw(batch, textLine7, 200, 350);
			game.zy.font.draw(batch, textLine8, 200, 300);

			// Footer under the story lines, shown only while the page is readable.
			game.zy.font.draw(batch, "原创故事，与游戏内容无关" , 200, 150);
		}else{
			game.zy.font.draw(batch, "花费299p购买此页的内容？如果没有p数，请去肝游戏" , 200, 650);
		}

		batch.end();

		// The stage is drawn after the batch ends, so the buttons appear over the text.
		stage.act();
		stage.draw();

		// From page 3 on, a page is locked until the stored "ys" count of bought pages reaches it
		if(pageIndex==1){
			// Hiding previous on page 1 keeps pageIndex from dropping below 1; page 2 shows it
			// again.
			prevButton.setVisible(false);
			// Lines are assigned after the batch has ended, so a new page's text first appears on
			// the frame after pageIndex changes.
			textLine1 = "“那个叫法克儿的人出来！”狗剩在门口愤怒的喊到。";
			textLine2 = "此时在拽科睡的法克儿被喊醒，很生气的走到门口:“叫湿啊！刚刚睡着就遭闹醒。”";
			textLine3 = "“那个……管你在干啥子，先给你说，我叫狗剩，听说你打架凶得很，所以你给我出来切磋一下，看哈";
			textLine4 = "那个更凶。”";
			textLine5 = "听到这话的法克儿二话没说一脚把狗剩蹬到外面的坝子头，然后乌鸦坐飞机跳到空中，准备扎实给对";
			textLine6 = "方焖一锭子结束战斗。可是狗剩一个鲤鱼打挺跳了起来接住了那一拳，抓到法克儿的手一个转身一脚";
			textLine7 = "顶到腰杆使其两人分开。";
			textLine8 = "此时，坝子头围起一浪浪的人在观看他们打斗。法克儿欣慰的一笑……";
		}else if(pageIndex==2){
			prevButton.setVisible(true);
			textLine1 = "“hia hia hia …看来你娃儿还可以嘛，可以跟我过几招了，但是接下来我要出全力莽起打了。”";
			textLine2 = "听到这句话的狗剩毫不畏惧，还挑衅说:“来塞，你以为我会虚你啊！”说完立即使出全力的一拳锤向";
			textLine3 = "法克儿。";
			textLine4 = "Boom！~  这一拳惊天动地，其拳风都把周围围观的人轰倒。等到灰尘散去，发现法克儿仍然站到那";
			textLine5 = "里，看来他接住了那一拳。不过应该多少受到了点伤害。";
			textLine6 = "“喂，看你脚杆打闪闪，我这一拳你接得很恼火吧，怕是你现在都要遭不住了。”";
			textLine7 = "“开什么玩笑，我脚杆还来得起。”说完一脚顶到狗剩的肋巴骨，使其漂移了十多米远。";
			textLine8 = "法克儿没有停下，他跑向狗剩，飞起再给一脚……";
		}else if(pageIndex==3){
			// Page N locks when ys equals N-3. With ys at 2, pages 3 and 4 stay open and page 5
			// shows the prompt. After a purchase raises ys, the test fails on the next frame and
			// the page stays open.
			if(game.zy.pre.getInteger("ys")==0){
				// The buy button sits where next sits and is added to the stage later, so while
				// visible it covers next and takes its clicks.
				buyButton.setVisible(true);
				showBuyPrompt = true;
			}
			textLine1 = "狗剩一个转身，闪过了那一脚。反而那一脚栽进了地里扯不出来了。";
			textLine2 = "“哈哈，你歪塞，扯不出来了哇，这哈我要把你打到住。”说完狗剩就是一顿输出。这下";
			textLine3 = "法克儿就恼火了，一边扯脚杆，一边勉强招架狗剩的攻击。突然，法克儿好像爆发了！";
			textLine4 = "大喊了一声:“咿啊！”";
			textLine5 = "Boom的一声，他直接把地扯了出来，扯出一大块。然后顺势一脚甩到狗剩身上。";
			textLine6 = "狗剩毫无防备，直接被轰到墙上卡起。现在狗剩已经输了，毫无还手之力。法克儿";
			textLine7 = "抠了半天才把狗剩抠下来。";
			textLine8 = "“你更凶些，你是大哥，我狗剩就跟到你混了。”……";
		}else if(pageIndex==4){
			if(game.zy.pre.getInteger("ys")==1){
				buyButton.setVisible(true);
				showBuyPrompt = true;
			}
			textLine1 = "“哦呵呵呵呵~看这两个莽汉打架可真要意思……”在观战的人群中竟有一位手拿黄瓜的的神秘男子说";
			textLine2 = "出了这句话。";
			textLine3 = "不巧这句话被法克儿听到，很冒火:“哪个在说！”";
			textLine4 = "这时狗剩却神情紧张，悄悄地对法克儿说:“他是我们班上的人，虽然看起来像是个弱鸡，但据说是";
			textLine5 = "个很凶的人，人称黄瓜君-瓜太。”听这么一说，法克儿似乎感受到那个瓜太强大的气场。";
			textLine6 = "“哼！瓜娃子一个，今天先放过他，以后才找他算账。”";
			textLine7 = "说完，天色已晚，人们纷纷回家了。法克儿蕉灼地走在路上，看起来很不自然。他面部狰狞，手杆扭";
			textLine8 = "曲，走路乱拐，屁儿夹得梆紧。心想:……";
		}else if(pageIndex==5){
			if(game.zy.pre.getInteger("ys")==2){
				buyButton.setVisible(true);
				showBuyPrompt = true;
			}
			textLine1 = "这个瓜太什么来头，听狗剩那娃儿说得我都有点虚了。特别是他那根黄瓜，一定是把杀伤力极大的";
			textLine2 = "武器。";
			textLine3 = "法克儿到家了，很自然的喊了声:“妈老汉儿，我回来了。”";
			textLine4 = "“你还晓得回来胀饭啊，这么晚回来，是不是又跑到隔壁村跟那些小娃儿打玻弹儿了。”";
			textLine5 = "“没有，怎么可能，最近学习忙得很，哪里有时间去打玻弹儿。我只是打了哈哈儿耍耍架。”";
			textLine6 = "妈妈看他们不耐烦说:“你两爷子不要搅了，法克儿快上楼去把小天喊起来吃饭了。”";
			textLine7 = "法克儿走上楼，看到睡在床上的妹妹小天，喊了声:“妹儿，起来吃饭了！”接着兄妹俩走下楼，妈妈";
			textLine8 = "很严肃的对法克儿说:……";
		}else if(pageIndex==6){
			if(game.zy.pre.getInteger("ys")==3){
				buyButton.setVisible(true);
				showBuyPrompt = true;
			}
			textLine1 = "“你怎么总是这么脾气暴躁，这个坏毛病要改掉才行。你妹妹从小身体就虚弱，为了让她更强壮点，";
			textLine2 = "才给她起名为爱蜜力霸天。所以你以后要好好照顾你妹妹。”";
			textLine3 = "早上，法克儿一出门，狗剩早早的就在门口等着一起去上学。他们俩走在田坎上，狗剩很是兴奋，";
			textLine4 = "法克儿笑了笑说:“你娃儿昨天被我打成重伤，今天就好了，身体还是可以嘛。”";
			textLine5 = "狗剩很自信的回答道:“那是当然，而且你的伤也好了啊。”法克儿又笑了笑说:“不光伤好了，而且";
			textLine6 = "还更强了。就是把你打败的那一招，我基本上掌握了。先把脚杆插入地下，再扯出一大块地面出来，";
			textLine7 = "威力大得惊人。”";
			textLine8 = "这时，狗剩的目光转向在田地里一个手持镰刀的人……";
		}else if(pageIndex==7){
			if(game.zy.pre.getInteger("ys")==4){
				buyButton.setVisible(true);
				showBuyPrompt = true;
			}
			// Page 7 shows next again because page 8 hides it.
			nextButton.setVisible(true);
			textLine1 = "“哇！法克儿你快看，还有这么勤奋的人，这么早就来割猪草了。”";
			textLine2 = "法克儿却一本正经的说:“不要看那个人，小心把你娃儿命都割了。”听起来挺玄乎的。";
			textLine3 = "到了学校，好像今天不用上课。因为昨天的战斗，使学校损坏严重，现在正有一些工人在维修，";
			textLine4 = "而且那个瓜太也在那儿，看到他们俩一来就说:“工人叔叔，就是那两个调皮的小朋友搞成这样的。”";
			textLine5 = "听到这话的法克儿很冒火，直接冲过去给瓜太一脚。反正都这样了，狗剩也跟着冲过去给他一拳。";
			textLine6 = "一脚加一拳，瓜太就像一根竹竿被轰飞，飞进了教室里，连桌凳都被轰得凌乱不堪。在周围的工";
			textLine7 = "人被吓坏了，有个推鸡公车的工人都遭推翻了。";
			textLine8 = "本以为就这样结束了战斗，可事情没这么简单……";
		}else if(pageIndex==8){
			if(game.zy.pre.getInteger("ys")==5){
				buyButton.setVisible(true);
				showBuyPrompt = true;
			}
			// Hiding next stops pageIndex at 8.
			nextButton.setVisible(false);
			textLine1 = "突然，一道闪光从教室里闪出来，没错，那道闪光正是瓜太。他用黄瓜捅到狗剩，狗剩完全没有";
			textLine2 = "反应过来，被捅到爆衣，然后吐了一口老血，倒地不起。";
			textLine3 = "法克儿瞬间闪到一边，与瓜太保持一定距离。并把脚杆插入地下，看来是准备使用那一招了。";
			textLine4 = "这次扯出来的是一大块混凝土钢筋石块，比之前那次大好几倍。法克儿使出全力甩向瓜太。但是，";
			textLine5 = "瓜太只是用黄瓜轻轻地一点，石块就被震得粉碎。就连法克儿的脚也被震得打闪闪，站着都恼火。";
			textLine6 = "“大，大，大…”这根黄瓜竟然还能变大，变成一根40米的大棒棒。";
			textLine7 = "“莽汉就是莽汉，怎么可能打得过我黄瓜君。hia，hia，hia……”说完，一黄瓜敲下去，法克儿";
			textLine8 = "直接被敲倒。“御瓜飞行！”瓜太坐着黄瓜飞走了……";
		}

	}

	@Override
	public void show() {
		camera = new OrthographicCamera();
		batch = new SpriteBatch();

		// The stage works in a fixed 1280x720 space stretched to the window, the same size resize
		// gives the camera, so font and button coordinates share one layout.
		StretchViewport viewport = new StretchViewport( 1280, 720);
		stage = new Stage( viewport );
		// The stage gets input on every show, so the buttons respond after returning from another
		// screen.
		Gdx.input.setInputProcessor( stage );
		clickSound = Gdx.audio.newSound(Gdx.files.internal("yx/fy.mp3"));

		prevTexture = new Texture(Gdx.files.internal("fwgs/syy.png"));
		nextTexture = new Texture(Gdx.files.internal("fwgs/xyy.png"));
		buyTexture = new Texture(Gdx.files.internal("fwgs/gm.png"));

		ImageButton.ImageButtonStyle homeStyle = new ImageButton.ImageButtonStyle();
		// Up and down use the same region, so the button does not change when pressed.
		homeStyle.up = new TextureRegionDrawable(new TextureRegion(game.zy.fhbntp));
		homeStyle.down = new TextureRegionDrawable(new TextureRegion(game.zy.fhbntp));

		homeButton = new ImageButton(homeStyle);
		homeButton.setPosition(10, 10);
		homeButton.setSize(100, 50);
		homeButton.addListener( new HomeListener() );
		stage.addActor(homeButton);

		ImageButton.ImageButtonStyle prevStyle = new ImageButton.ImageButtonStyle();
		prevStyle.up = new TextureRegionDrawable(new TextureRegion(prevTexture));
		prevStyle.down = new TextureRegionDrawable(new TextureRegion(prevTexture));
		prevButton = new ImageButton(prevStyle);
		prevButton.setPosition(10, 500);
		prevButton.setSize(100, 50);
		prevButton.addListener(new PrevPageListener());
		stage.addActor(prevButton);

		ImageButton.ImageButtonStyle nextStyle = new ImageButton.ImageButtonStyle();
		nextStyle.up = new TextureRegionDrawable(new TextureRegion(nextTexture));
		nextStyle.down = new TextureRegionDrawable(new TextureRegion(nextTexture));
		nextButton = new ImageButton(nextStyle);
		nextButton.setPosition(10, 350);
		nextButton.setSize(100, 50);
		nextButton.addListener(new NextPageListener());
		stage.addActor(nextButton);

		ImageButton.ImageButtonStyle buyStyle = new ImageButton.ImageButtonStyle();
		buyStyle.up = new TextureRegionDrawable(new TextureRegion(buyTexture));
		buyStyle.down = new TextureRegionDrawable(new TextureRegion(buyTexture));
		buyButton = new ImageButton(buyStyle);
		// Same spot as nextButton; render relies on this overlap to block paging on a locked page.
		buyButton.setPosition(10, 350);
		buyButton.setSize(100, 50);
		// Starts hidden; only render's lock test shows it.
		buyButton.setVisible(false);

		buyButton.addListener(new BuyPageListener());
		stage.addActor(buyButton);
	}

	public fwgs(MyGdxGame game) {
		this.game = game;
	}

	@Override
	public void hide() {
		// show makes all of these again; fhbntp belongs to game.zy and stays.
		batch.dispose();
		stage.dispose();
		clickSound.dispose();
		prevTexture.dispose();
		nextTexture.dispose();
		buyTexture.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	class HomeListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Resetting here makes the next show start at page 1 without the prompt.
			pageIndex = 1;
			game.setScreen(game.zhu);
			buyButton.setVisible(false);
			showBuyPrompt = false;
		}
	}

	class PrevPageListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			clickSound.play();
			// Clearing the lock state before moving lets render run the lock test for the new
			// page; otherwise the prompt and buy button would carry over to an open page.
			buyButton.setVisible(false);
			showBuyPrompt = false;
			pageIndex--;
		}
	}

	class NextPageListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			clickSound.play();
			// Same reset as the previous button; if the new page is still locked, render turns the
			// prompt back on next frame.
			buyButton.setVisible(false);
			showBuyPrompt = false;
			pageIndex++;
		}
	}

	class BuyPageListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Unlocking a page costs 299 points
			if(game.zy.pre.getInteger("p数")>=299){
				game.zy.pre.putInteger("p数",game.zy.pre.getInteger("p数")-299);
				game.zy.pre.putInteger("ys",game.zy.pre.getInteger("ys")+1);
				game.zy.pre.flush();
				buyButton.setVisible(false);
				showBuyPrompt = false;
			}
		}
	}
}
